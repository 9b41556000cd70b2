/*
 * Carries the result of looking up a user by T ID: a numeric user id, a status object and T ID
 * details, bound from JSON by Jackson. existTidUser reduces these to a yes or no answer.
 */
package com.skt.tts.bigmac.transport.dto.response.user;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.UserStatus;
import com.skt.tts.bigmac.transport.dto.common.UserTid;

public class FindTidUserResult{

    @JsonProperty("userId")
    public long mUserId;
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

    /**
     * True only when the id is positive and the status code equals "AVAILABLE"; an id of 0 returns
     * false without reading the status, while a positive id with a null status throws
     * NullPointerException.
     */
    public boolean existTidUser() {
        return (mUserId > 0 && TextUtils.equals(mStatus.getStatusCode(), "AVAILABLE"));
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TidLoginResult{");
        sb.append(", mUserId=").append(mUserId);
        sb.append(", mStatus=").append(mStatus);
        sb.append(", mTidInfo=").append(mTidInfo);
        sb.append('}');
        return sb.toString();
    }
}
