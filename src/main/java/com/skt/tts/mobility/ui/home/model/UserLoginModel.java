/*
 * Logs a user in with a stored token and persists the outcome. requestLogin sends the call with
 * this model as the result handler and the presenter as the status listener. The constructor
 * requires that presenter to be a transaction status listener. onResult saves the login info to
 * preferences before notifying, so the presenter can read it back from there.
 */
package com.skt.tts.mobility.ui.home.model;

import com.skt.tts.bigmac.transport.dto.request.user.UserLoginRequest;
import com.skt.tts.bigmac.transport.dto.response.user.UserLoginResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.ui.home.LoginInfo;

import app.solvatec.api.ApiClient;

import retrofit2.Call;

public class UserLoginModel extends DtoModel<UserLoginResult> {
    public UserLoginResult loginResult = null;
    public final ITransactionStatusListener listener;

    public UserLoginModel(IPresenter presenter) {
        super(presenter);
        if (!(presenter instanceof ITransactionStatusListener)) {
            throw new ClassCastException("IPresenter must be used with a ITransactionStatusListener");
        }
        listener = (ITransactionStatusListener) presenter;
    }

    @Override
    public void onResult(UserLoginResult entity) {
        // A null response keeps any earlier loginResult and sends no notification.
        if (entity != null) {
            loginResult = entity;
            UseCasePreference.setLoginInfo(new LoginInfo(loginResult));
            notifyPresenter();
        }
    }

    public void requestLogin(String accessToken) {
        UserLoginRequest request = new UserLoginRequest();
        // The argument is sent in the request's refresh token field.
        request.setRefreshToken(accessToken);
        Call<UserLoginResult> call = ApiClient.createUserApi().login(request);
        Transaction.createWithListener(call, this, listener);
    }
}
