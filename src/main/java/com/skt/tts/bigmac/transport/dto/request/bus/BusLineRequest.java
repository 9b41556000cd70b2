/*
 * Request body naming one bus line by id, with an optional origin coordinate, written under lineId
 * and origin.
 */
package com.skt.tts.bigmac.transport.dto.request.bus;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class BusLineRequest {

    /**
     * Needed because declaring the id constructor removes Java's implicit no-argument one, which
     * Jackson's default deserialization relies on.
     */
    public BusLineRequest() {}

    public BusLineRequest(long pId) {
        this.mLineId = pId;
    }

    @JsonProperty("lineId")
    public long mLineId;
    @JsonProperty("origin")
    public GeoCoordinate mOrigin;

    public long getLineId() {
        return mLineId;
    }

    public GeoCoordinate getOrigin() {
        return mOrigin;
    }

    public void setLineId(long pLineId) {
        this.mLineId = pLineId;
    }

    public void setOrigin(GeoCoordinate pOrigin) {
        this.mOrigin = pOrigin;
    }
}
