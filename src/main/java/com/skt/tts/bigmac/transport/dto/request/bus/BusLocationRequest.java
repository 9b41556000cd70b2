/*
 * Request body holding a single bus line id, serialized as lineId; its toString prints that id for
 * logging.
 */
package com.skt.tts.bigmac.transport.dto.request.bus;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class BusLocationRequest {

    /**
     * A primitive long, so a request built without setLineId carries 0.
     */
    @JsonProperty("lineId")
    public long mLineId;

    public BusLocationRequest() {
    }


    public long getLineId() {
        return mLineId;
    }

    public void setLineId(long pLineId) {
        this.mLineId = pLineId;
    }

    @Override
    public String toString() {
        return "BusLocationRequest{" +
                "mLineId=" + mLineId +
                '}';
    }
}
