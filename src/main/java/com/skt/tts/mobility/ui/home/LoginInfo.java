/*
 * Copies a login result into a UserLoginResult subclass, so both login paths yield one type. Each
 * constructor copies the same five values through the inherited setters: access token, status,
 * user id, refresh token and tid info.
 */
package com.skt.tts.mobility.ui.home;

import com.skt.tts.bigmac.transport.dto.response.user.TidLoginResult;
import com.skt.tts.bigmac.transport.dto.response.user.UserLoginResult;

public class LoginInfo extends UserLoginResult {

    /**
     * A null argument throws NullPointerException at the first getter call, before any value is
     * copied.
     */
    public LoginInfo(final TidLoginResult tidLoginResult) {
        setAccessToken(tidLoginResult.getAccessToken());
        setStatus(tidLoginResult.getStatus());
        setUserId(tidLoginResult.getUserId());
        setRefreshToken(tidLoginResult.getRefreshToken());
        setTidInfo(tidLoginResult.getTidInfo());
    }

    public LoginInfo(final UserLoginResult userLoginResult) {
        setAccessToken(userLoginResult.getAccessToken());
        setStatus(userLoginResult.getStatus());
        setUserId(userLoginResult.getUserId());
        setRefreshToken(userLoginResult.getRefreshToken());
        setTidInfo(userLoginResult.getTidInfo());
    }
}
