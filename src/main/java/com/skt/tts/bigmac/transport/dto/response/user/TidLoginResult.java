/*
 * Holds what a T ID login returns: the user id, the access and refresh tokens, the user status and
 * T ID details, each bound by Jackson from the matching JSON key. The public fields and the
 * getters and setters expose the same state, and TidUpdateResult reuses the whole shape by
 * extending this class.
 */
package com.skt.tts.bigmac.transport.dto.response.user;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.UserStatus;
import com.skt.tts.bigmac.transport.dto.common.UserTid;

/**
 * T아이디 로그인 결과
 */
public class TidLoginResult{
    /**
     * mUserId is a primitive long, so a response without "userId" leaves it at 0.
     */
    @JsonProperty("userId")
    public long mUserId;
    /**
     * Both tokens are stored as plain strings exactly as received; nothing here checks their form
     * or expiry.
     */
    @JsonProperty("accessToken")
    public String mAccessToken;
    @JsonProperty("refreshToken")
    public String mRefreshToken;
    @JsonProperty("status")
    public UserStatus mStatus;
    @JsonProperty("tidInfo")
    public UserTid mTidInfo;

    public long getUserId() {
        return mUserId;
    }

    public void setUserId(long userId) {
        mUserId = userId;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        mRefreshToken = refreshToken;
    }

    public UserStatus getStatus() {
        return mStatus;
    }

    public void setStatus(UserStatus status) {
        mStatus = status;
    }

    public UserTid getTidInfo() {
        return mTidInfo;
    }

    public void setTidInfo(UserTid tidInfo) {
        mTidInfo = tidInfo;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TidLoginResult{");
        sb.append("mAccessToken='").append(mAccessToken).append('\'');
        sb.append(", mUserId=").append(mUserId);
        sb.append(", mRefreshToken='").append(mRefreshToken).append('\'');
        sb.append(", mStatus=").append(mStatus);
        sb.append(", mTidInfo=").append(mTidInfo);
        sb.append('}');
        return sb.toString();
    }
}
