/*
 * Holds a login response on top of the HeaderDto fields: an access token and a refresh token, the
 * user's status, a numeric user id and T ID details, each bound by Jackson from its JSON key. It
 * carries the same five values as TidLoginResult but also inherits HeaderDto, and its getters and
 * setters only read and write the public fields.
 */
package com.skt.tts.bigmac.transport.dto.response.user;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.UserStatus;
import com.skt.tts.bigmac.transport.dto.common.UserTid;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

/**
 * 아이디 유저 관리 결과
 *
 */
public class UserLoginResult extends HeaderDto {

    @JsonProperty("accessToken")
    public String mAccessToken; //빅맥 accessToken
    @JsonProperty("status")
    public UserStatus mStatus; //User status
    /**
     * mUserId is a primitive long, so it reads as 0 when the response has no "userId"; callers
     * that need a real id can test for a positive value.
     */
    @JsonProperty("userId")
    public long mUserId;
    @JsonProperty("refreshToken")
    public String mRefreshToken; //빅맥 refreshToken
    @JsonProperty("tidInfo")
    public UserTid mTidInfo;

    public String getAccessToken() {
        return mAccessToken;
    }

    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    public UserStatus getStatus() {
        return mStatus;
    }

    public void setStatus(UserStatus status) {
        mStatus = status;
    }

    public long getUserId() {
        return mUserId;
    }

    public void setUserId(long userId) {
        mUserId = userId;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        mRefreshToken = refreshToken;
    }

    public UserTid getTidInfo() {
        return mTidInfo;
    }

    public void setTidInfo(UserTid tidInfo) {
        mTidInfo = tidInfo;
    }

    @Override
    public String toString() {
        return "UserLoginResult{" +
                "mAccessToken='" + mAccessToken + '\'' +
                ", mStatus=" + mStatus +
                ", mUserId=" + mUserId +
                ", mRefreshToken='" + mRefreshToken + '\'' +
                ", mTidInfo=" + mTidInfo +
                '}';
    }
}
