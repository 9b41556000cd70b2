/*
 * Fetches an access token once and keeps it: fetchToken reuses a stored AuthResult, or starts a
 * user-API transaction whose reply arrives in onResult, which stores the reply and notifies the
 * presenter. Requests go out only when the presenter also implements ITransactionStatusListener;
 * otherwise fetchToken does nothing.
 */
package com.skt.tts.mobility.ui.home.model;

import com.skt.tts.bigmac.transport.dto.request.user.AuthResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.mobility.transport.api.Transaction;

import app.solvatec.api.ApiClient;

public class AccessTokenModel extends DtoModel<AuthResult> {
    public AuthResult authResult;
    public ITransactionStatusListener listener;

    public AccessTokenModel(IPresenter presenter) {
        super(presenter);
        if(presenter instanceof ITransactionStatusListener) listener = (ITransactionStatusListener) presenter;
    }

    public void fetchToken(){
        if(listener != null) {
            if(authResult != null) notifyPresenter();
            else Transaction.createWithListener(ApiClient.createUserApi().getAccessToken(), this, listener);
        }
    }

    @Override
    public void onResult(AuthResult result) {
        // A null reply keeps any earlier token and sends no notification.
        if(result != null) {
            authResult = result;
            notifyPresenter();
        }
    }
}
