/*
 * Carries the bus id and type string for adding a bus search to history. Jackson serializes them
 * as busId and type, and the class-level NON_EMPTY rule drops a null or empty type from the JSON.
 */
package com.skt.tts.bigmac.transport.dto.request.history;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Define request of bus search history add.
 *
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class HistoryAddBusSearchRequest {

    /**
     * A primitive long, so an id that was never set reads as 0 rather than null.
     */
    @JsonProperty("busId")
    public long mBusId;

    @JsonProperty("type")
    public String mType;

    public long getBusId() {
        return mBusId;
    }
    public String getType() {
        return mType;
    }

    public void setBusId(long mBusId) {
        this.mBusId = mBusId;
    }
    public void setType(String mType) {
        this.mType = mType;
    }

    @Override
    public String toString() {
        return "HistoryAddBusSearchRequest{" +
                "mBusId=" + mBusId +
                ", mType='" + mType + '\'' +
                '}';
    }
}
