/*
 * Asks the server whether the current user and device already have an account, and exposes the
 * answer through getters that tolerate a missing response. The presenter passed in must also be a
 * transaction status listener, and it receives the start, finish and error events. This model
 * receives the parsed result in onResult and then notifies the presenter.
 */
package com.skt.tts.mobility.ui.home.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.skt.tts.bigmac.transport.dto.common.UserInfo;
import com.skt.tts.bigmac.transport.dto.common.UserMobileDevice;
import com.skt.tts.bigmac.transport.dto.common.UserTid;
import com.skt.tts.bigmac.transport.dto.request.user.UserExistRequest;
import com.skt.tts.bigmac.transport.dto.response.user.UserExistResult;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.commonlib.utils.NetworkStateUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.util.ApplicationUtil;
import com.skt.tts.mobility.repository.memory.StatusRepository;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.ui.home.presenter.VersionChecker;

import app.solvatec.api.ApiClient;

import retrofit2.Call;

public class UserExistModel extends DtoModel<UserExistResult> {

    /**
     * Stays null until a non-null response arrives; later null responses keep the previous value.
     */
    public UserExistResult result = null;
    public final ITransactionStatusListener listener;

    public UserExistModel(IPresenter presenter) {
        super(presenter);
        // Checking here makes a mismatched presenter fail at construction rather than when a
        // request is sent.
        if (!(presenter instanceof ITransactionStatusListener)) {
            throw new ClassCastException("IPresenter must be used with a ITransactionStatusListener");
        }
        listener = (ITransactionStatusListener) presenter;
    }

    public long getJoinedAt(){
        if (result != null && result.getUser() != null ){
            return result.getUser().getJoinedAt();
        }
        // Returns 0 when there is no response or no user.
        return 0;
    }

    public String getHeimdalUserKey() {
        // Falls back to an empty string, unlike getRefreshToken and getTidInfo, which return null.
        return result != null ? result.getHeimdalUserKey() : "";
    }

    public String getRefreshToken(){
        return result == null ? null : result.getRefreshToken();
    }

    public String getRegisterTermsUrl() {
        return result != null ? result.getRegisterTermsUrl() : "";
    }

    public UserTid getTidInfo() {
        return result != null ? result.getTidInfo() : null;
    }

    public UserInfo getUser() {
        return result == null ? null : result.getUser();
    }

    public UserExistResult getResult() {
        return result;
    }

    public boolean isExistingAccount(){
        return result == null ? false : result.isExistAccount();
    }

    public boolean hasHeimdalAccount() {
        // Requires both the server flag and a non-empty key, so a flagged account without a key
        // reports false.
        return result != null && result.isExistHeimdalAccount() && !TextUtils.isEmpty(result.getHeimdalUserKey());
    }

    @Override
    public void onResult(UserExistResult entity) {
        if (entity != null) {
            AnalyticsTool.sendAppDebug("ttsdebug", "exist", entity.toString());
            result = entity;
        }
        // The presenter is notified even for a null entity, so it should check getResult.
        notifyPresenter();
    }

    public void requestUserExist(Context context, String stateId, String idToken) {
        // The access key comes from private shared preferences and is an empty string if it was
        // never stored.
        SharedPreferences reqPreferences = context.getSharedPreferences("request_propert", Context.MODE_PRIVATE);
        String accessKey = reqPreferences.getString("access_key", "");
        UserExistRequest exists = new UserExistRequest();

        exists.setAccessKey(accessKey);
        exists.setMdn(ApplicationUtil.getPhoneNumber(context));
        exists.setDeviceId(StatusRepository.refreshDeviceId());
        // The carrier name comes from looking up the SIM operator code in the device enum.
        exists.setCarrier(UserMobileDevice.MccMncType.ValueOf(NetworkStateUtils.getSimOperator()).name);
        exists.setStateId(stateId);
        exists.setIdToken(idToken);
        exists.setAppVersion(VersionChecker.getAppVersion(BaseApplication.getInstance()));
        exists.setUserMobileDevice(UserMobileDevice.createUserMobileDevice(BaseApplication.getInstance()));
        // Sent as the build ID and the incremental version, joined by a slash.
        exists.setOsBuildNumber(Build.ID + "/" + Build.VERSION.INCREMENTAL);
        Call<UserExistResult> call = ApiClient.createUserApi().checkUserExist(exists);
        // This model handles the result, while the presenter gets the transaction status events.
        Transaction.createWithListener(call, this, listener);
    }
}
