/*
 * Presenter for the login screen that drives a chain of asynchronous steps. The login or skip
 * button leads to an SSO login or to empty credentials, then to a user-exist check. An existing
 * user logs in with a refresh token, while a new user is sent to a terms screen under request
 * 8449, whose result also leads to login. Both models report back through onModelUpdated, which
 * tells them apart by identity. The key, secret, auto-login flag and tidInfo fields carry state
 * between these steps. finishLogin ends the flow, either by closing with a result or by starting
 * migration under request 8450.
 */
package com.skt.tts.mobility.ui.login.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.skt.tts.bigmac.transport.dto.common.UserTid;
import com.skt.tts.bigmac.transport.dto.response.user.UserJoinResult;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.manager.tlogin.ITLoginListener;
import com.skt.tts.mobility.manager.tlogin.TLoginDto;
import com.skt.tts.mobility.manager.tlogin.presenter.TLoginManager;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.home.LoginInfo;
import com.skt.tts.mobility.ui.home.model.UserExistModel;
import com.skt.tts.mobility.ui.home.model.UserLoginModel;
import com.skt.tts.mobility.ui.login.ITLoginPresenter;
import com.skt.tts.mobility.ui.login.ITLoginView;

import java.io.IOException;

public class TLoginPresenter extends CommonUseCasePresenter implements ITLoginPresenter {

    private final ITLoginView view;

    private UserTid tidInfo;

    /**
     * Filled from the SSO response and passed to the terms screen; reset to empty strings on skip.
     */
    private String loginKey = "", loginSecret = "";

    private boolean loginFlag = false;

    private UserExistModel userExistModel;

    private UserLoginModel userLoginModel;


    public TLoginPresenter(ITLoginView view) {
        super(view);

        this.view = view;

        userExistModel = new UserExistModel(this);

        userLoginModel = new UserLoginModel(this);
    }

    @Override
    public void onLoginClicked() {

        retry();
        // Called with false as a request starts and with true where the flow stops without
        // navigating.
        view.setProgressVisible(false);

        postThrottled(() -> {

            AnalyticsTool.trackEventAll("start_tid", "tap_login");
            requestTidLogin();
        });
    }

    private void requestTidLogin() {

        TLoginManager tLoginManager = new TLoginManager(view.getActivity());
        tLoginManager.startSsoLogin(new ITLoginListener<TLoginDto>() {
            @Override
            public void onFailure(Throwable throwable) {

                if (throwable instanceof ServiceThrowable) {
                    ServiceThrowable serviceThrowable = (ServiceThrowable) throwable;
                    CommonToast.showShort(BaseApplication.getInstance(), serviceThrowable.getErrorMessage());
                } else {
                    CommonToast.showShort(BaseApplication.getInstance(), "T 아이디 로그인을 실패하였습니다.");
                }

                hideProgressIfActive();
                // After a failure the user sees a toast, with the service's own message when
                // available, and the button state is restored.
                view.setProgressVisible(true);
            }

            @Override
            public void onSuccess(TLoginDto response) {
                if (response != null) {

                    loginKey = response.getState();
                    loginSecret = response.getIdToken();
                    // Kept so onModelUpdated can store the auto-login preference after a
                    // successful login.
                    loginFlag = response.isLocalAutoLogin();

                    userExistModel.requestUserExist(view.getActivity(), loginKey, loginSecret);

                } else {
                    view.setProgressVisible(true);
                }
            }
        });
    }

    @Override
    public void onSkipClicked() {

        retry();
        view.setProgressVisible(false);

        postThrottled(() -> {

            AnalyticsTool.trackEventAll("start_tid", "tap_skip");

            loginKey = "";
            loginSecret = "";
            loginFlag = false;

            tidInfo = null;

            // Skipping checks user existence with empty credentials, after clearing any earlier
            // login state so it cannot leak into the stored login info.
            userExistModel.requestUserExist(view.getActivity(), "", "");
        });
    }

    @Override
    public void onModelUpdated(IModel model) {

        hideProgressIfActive();

        // Models are compared by reference, so each update is routed to the step that requested
        // it.
        if (model == userExistModel) {
            onUserExistChecked();
        } else if (model == userLoginModel) {

            // tidInfo is merged into the stored login info only when an access token was saved and
            // a tid was obtained; a skipped login has null tidInfo and leaves LoginInfo unchanged.
            if (!TextUtils.isEmpty(UseCasePreference.getAccessToken()) && tidInfo != null) {

                LoginInfo loginInfo = UseCasePreference.getLoginInfo();
                loginInfo.setTidInfo(tidInfo);
                UseCasePreference.setLoginInfo(loginInfo);

                UseCasePreference.setLocalAutoLogin(loginFlag);

            }

            // Reached for every login-model update, whether or not the token check above passed.
            finishLogin(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 8449: terms agreement, 8450: migration
        if (requestCode == 8449) {
            // Both refreshToken and the JSON data must be present and non-empty; otherwise no
            // login is attempted and the progress state is reset.
            if (data != null && data.hasExtra("refreshToken")) {
                String refreshToken = data.getStringExtra("refreshToken");
                String dataJson = data.getStringExtra("data");
                if(!TextUtils.isEmpty(refreshToken) && !TextUtils.isEmpty(dataJson)) {
                    UserJoinResult result = parseUserJoinResult(dataJson);
                    if(result != null) {
                        tidInfo = result.getTidInfo();
                    }
                    // Login proceeds even when parsing fails, leaving tidInfo unchanged.
                    requestLogin(refreshToken);
                } else {
                    view.setProgressVisible(true);
                }
            } else {
                view.setProgressVisible(true);
            }
        } else if ( requestCode == 8450) {
            // Both branches set -1, which equals Activity.RESULT_OK, so the caller sees success
            // either way; a failed migration only adds a long toast.
            if ( resultCode == Activity.RESULT_OK ) {
                view.getActivity().setResult(-1);
                view.close();
            } else {
                CommonToast.showLong(view.getActivity(), "즐겨찾기와 검색 이력 정보를 불러오는데 실패하였습니다.");
                view.getActivity().setResult(-1);
                view.close();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsTool.trackPageAll("start_tid");
    }

    @Override
    public void onStop() {
        super.onStop();
        hideProgressIfActive();
    }

    private UserJoinResult parseUserJoinResult(String dataJson) {
        UserJoinResult result = null;
        // Returns null for empty input or when Jackson throws an IOException while reading the
        // JSON.
        if(!TextUtils.isEmpty(dataJson)) {
            ObjectMapper mapper = new ObjectMapper();
            try {
                result = mapper.readValue(dataJson, UserJoinResult.class);
                String str = result.toString();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    private void finishLogin(boolean result) {
        // An account flagged by hasHeimdalAccount is sent to migration first; its result returns
        // under request 8450, and onActivityResult closes this screen.
        if(userExistModel != null && userExistModel.hasHeimdalAccount()) {
            Navigator.getNavigator().navigateToMigration(8450, userExistModel.getResult().getHeimdalUserKey());
        } else {
            view.getActivity().setResult(result? Activity.RESULT_OK: Activity.RESULT_CANCELED);
            view.close();
        }
    }

    private void onUserExistChecked() {

        retry();

        // An existing account logs in at once with the refresh token from the check. Otherwise a
        // non-empty terms URL opens the terms flow with the credentials and join data, and the
        // result returns under request 8449. When neither holds, nothing further happens.
        if (userExistModel.getUser() != null &&
                userExistModel.isExistingAccount()) { // 기존 사용자 로그인 해야함
            tidInfo = userExistModel.getTidInfo();
            String refreshToken = userExistModel.getRefreshToken();
            requestLogin(refreshToken);
        } else if (!TextUtils.isEmpty(userExistModel.getRegisterTermsUrl())) {
            Navigator.getNavigator().showAlarmSchedule(userExistModel.getRegisterTermsUrl(), loginKey, loginSecret, userExistModel.getHeimdalUserKey(), userExistModel.getJoinedAt(), 8449);
        }
    }

    private void requestLogin(String refreshToken) {
        retry();
        userLoginModel.requestLogin(refreshToken);
    }
}
