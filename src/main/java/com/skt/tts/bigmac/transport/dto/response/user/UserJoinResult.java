/*
 * Holds a user result with user details, T ID details, a status and an access token, bound by
 * Jackson from the matching JSON keys on top of the HeaderDto fields. Unlike the login results it
 * carries no refresh token or separate numeric user id, and its getters and setters just read and
 * write the public fields.
 */
package com.skt.tts.bigmac.transport.dto.response.user;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.UserInfo;
import com.skt.tts.bigmac.transport.dto.common.UserStatus;
import com.skt.tts.bigmac.transport.dto.common.UserTid;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

/**
 * T아이디 회원 관리 결과
 *
 */
public class UserJoinResult extends HeaderDto {
    @JsonProperty("user")
    public UserInfo mUser;
    @JsonProperty("tidInfo")
    public UserTid mTidInfo;
    @JsonProperty("status")
    public UserStatus mStatus;
    /**
     * The access token is a plain string as received and stays null if the key is missing.
     */
    @JsonProperty("accessToken")
    public String mAccessToken;

    public UserInfo getUser() {
        return mUser;
    }

    public void setUser(UserInfo user) {
        mUser = user;
    }

    public UserTid getTidInfo() {
        return mTidInfo;
    }

    public void setTidInfo(UserTid tidInfo) {
        mTidInfo = tidInfo;
    }

    public UserStatus getStatus() {
        return mStatus;
    }

    public void setStatus(UserStatus status) {
        mStatus = status;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    @Override
    public String toString() {
        return "UserJoinResult{" +
                "mUser=" + mUser +
                ", mTidInfo=" + mTidInfo +
                ", mStatus=" + mStatus +
                ", mAccessToken='" + mAccessToken + '\'' +
                '}';
    }
}
