/*
 * Holds two long identifiers, sent as id and modifiedBy, and a reason string. Both longs read 0
 * until set, and the class declares no inclusion rule.
 */
package com.skt.tts.bigmac.transport.dto.request.user;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UserWithdrawRequest {

    @JsonProperty("id")
    public long mId;

    @JsonProperty("modifiedBy")
    public long mModifiedBy;

    @JsonProperty("reason")
    public String mReason;

    public long getId() {
        return mId;
    }

    public long getModifiedBy() {
        return mModifiedBy;
    }

    public String getReason() {
        return mReason;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public void setModifiedBy(long modifiedBy) {
        this.mModifiedBy = modifiedBy;
    }

    public void setReason(String reason) {
        this.mReason = reason;
    }

    /**
     * Unlike the other requests, prints mReason without quotes, so a null reason shows as the bare
     * word null.
     */
    @Override
    public String toString() {
        return "UserWithdrawRequest{" +
                "mId=" + mId +
                ", mModifiedBy=" + mModifiedBy +
                ", mReason=" + mReason +
                '}';
    }
}
