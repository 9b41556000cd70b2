/*
 * Reply that carries the id of the latest notice next to the code and message it inherits from
 * HeaderDto.
 */
package com.skt.tts.bigmac.transport.dto.response.notice;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

/**
 * Id of the latest notice.
 */
public class LatestNoticeResult extends HeaderDto {

    /**
     * A primitive, so it stays 0 when the reply has no noticeId key.
     */
    @JsonProperty("noticeId")
    public long mNoticeId;

    public long getNoticeId() {
        return mNoticeId;
    }

    public void setNoticeId(long noticeId) {
        mNoticeId = noticeId;
    }

    @Override
    public String toString() {
        return "LatestNoticeResult{" +
                "mNoticeId=" + mNoticeId +
                '}';
    }
}
