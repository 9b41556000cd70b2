package com.skt.tts.bigmac.transport.dto.request.history;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Adds a subway station to the search history by its station id.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class HistoryAddSubwaySearchRequest {

    @JsonProperty("id")
    public long mId;

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    @Override
    public String toString() {
        return "HistoryAddSubwaySearchRequest{" +
                "mId=" + mId +
                '}';
    }
}
