/*
 * Reports whether accounts already exist for the user, as returned by the server along with the
 * HeaderDto fields. Two booleans give the answer for the keys "isExistAccount" and
 * "isExistHeimdalAccount", and the remaining fields carry what the server sends alongside: a
 * Heimdal user key, user details, a refresh token, a URL of registration terms, a status and T ID
 * details. Jackson binds every field from its @JsonProperty key, and the getters and setters only
 * read and write those public fields.
 */
package com.skt.tts.bigmac.transport.dto.response.user;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.UserInfo;
import com.skt.tts.bigmac.transport.dto.common.UserStatus;
import com.skt.tts.bigmac.transport.dto.common.UserTid;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

/**
 * Mapki User 확인 결과
 */
public class UserExistResult extends HeaderDto {
    /**
     * Both existence flags are primitive booleans, so a missing key reads as false, which callers
     * cannot tell apart from an explicit false.
     */
    @JsonProperty("isExistAccount")
    public boolean isExistAccount;
    @JsonProperty("isExistHeimdalAccount")
    public boolean isExistHeimdalAccount;
    /**
     * The reference fields from here on stay null when their keys are absent, so each one needs a
     * null check before use.
     */
    @JsonProperty("heimdalUserKey")
    public String mHeimdalUserKey;
    @JsonProperty("user")
    public UserInfo mUser;
    @JsonProperty("refreshToken")
    public String mRefreshToken;
    /**
     * The terms URL is kept as a plain string; nothing here opens or validates it.
     */
    @JsonProperty("registerTermsUrl")
    public String mRegisterTermsUrl;
    @JsonProperty("status")
    public UserStatus mStatus;
    @JsonProperty("tidInfo")
    public UserTid mTidInfo;

    public boolean isExistAccount() {
        return isExistAccount;
    }

    public void setExistAccount(boolean existAccount) {
        isExistAccount = existAccount;
    }

    public boolean isExistHeimdalAccount() {
        return isExistHeimdalAccount;
    }

    public void setExistHeimdalAccount(boolean existHeimdalAccount) {
        isExistHeimdalAccount = existHeimdalAccount;
    }

    public String getHeimdalUserKey() {
        return mHeimdalUserKey;
    }

    public void setHeimdalUserKey(String heimdalUserKey) {
        mHeimdalUserKey = heimdalUserKey;
    }

    public UserInfo getUser() {
        return mUser;
    }

    public void setUser(UserInfo user) {
        mUser = user;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        mRefreshToken = refreshToken;
    }

    public String getRegisterTermsUrl() {
        return mRegisterTermsUrl;
    }

    public void setRegisterTermsUrl(String registerTermsUrl) {
        mRegisterTermsUrl = registerTermsUrl;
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
        return "UserExistResult{" +
                "isExistAccount=" + isExistAccount +
                ", isExistHeimdalAccount=" + isExistHeimdalAccount +
                ", mHeimdalUserKey='" + mHeimdalUserKey + '\'' +
                ", mUser=" + mUser +
                ", mRefreshToken='" + mRefreshToken + '\'' +
                ", mRegisterTermsUrl='" + mRegisterTermsUrl + '\'' +
                ", mStatus=" + mStatus +
                ", mTidInfo=" + mTidInfo +
                '}';
    }
}
