package com.skt.tts.bigmac.transport.dto.common;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The user as the exist/join replies describe it.
 */
public class UserInfo {

    /**
     * Join time in epoch milliseconds; 0 when absent.
     */
    @JsonProperty("joinedAt")
    public long mJoinedAt;

    public long getJoinedAt() {
        return mJoinedAt;
    }

    public void setJoinedAt(long joinedAt) {
        mJoinedAt = joinedAt;
    }

    @Override
    public String toString() {
        return "UserInfo{" +
                "mJoinedAt=" + mJoinedAt +
                '}';
    }
}
