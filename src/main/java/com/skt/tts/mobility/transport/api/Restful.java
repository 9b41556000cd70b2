package com.skt.tts.mobility.transport.api;

import android.text.TextUtils;

import com.skt.tts.bigmac.transport.dto.request.user.UserLoginRequest;
import com.skt.tts.bigmac.transport.dto.response.user.UserLoginResult;
import com.skt.tts.commonlib.pattern.IDtoModel;
import com.skt.tts.mobility.config.ReleaseManager;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.home.LoginInfo;

import java.net.HttpCookie;
import java.util.List;

import app.solvatec.api.ApiClient;

/**
 * The channel APIs (bus station info, notices, user removal) on the app's base URL, the cookies
 * the API clients keep, and the login refresh asked for on an unauthorized reply.
 */
public class Restful {

    public static IBusApi getService() {
        return ApiClient.createRetrofit(ReleaseManager.getBaseUrl()).create(IBusApi.class);
    }

    public static ICommonApi getInstance() {
        return ApiClient.createRetrofit(ReleaseManager.getBaseUrl()).create(ICommonApi.class);
    }

    public static ICommonApi getNoticeApi() {
        return getInstance();
    }

    /**
     * Logs in again with the stored refresh token and saves the new login. Without a refresh
     * token nothing is sent.
     */
    public static void requestAuthorization() {
        UserLoginResult loginInfo = UseCasePreference.getLoginInfo();
        if (loginInfo == null || TextUtils.isEmpty(loginInfo.getRefreshToken())) {
            return;
        }
        UserLoginRequest request = new UserLoginRequest();
        request.setRefreshToken(loginInfo.getRefreshToken());
        Transaction.create(ApiClient.createUserApi().login(request), new IDtoModel<UserLoginResult>() {
            @Override
            public void onResult(UserLoginResult dto) {
                if (dto != null) {
                    UseCasePreference.setLoginInfo(new LoginInfo(dto));
                }
            }
        }).enqueue(null);
    }

    /**
     * The cookies of the shared store, or null before ApiClient.init.
     */
    public static List<HttpCookie> getCookies() {
        if (ApiClient.cookieStore == null) {
            return null;
        }
        return ApiClient.cookieStore.getCookies();
    }
}
