/*
 * Request body naming one bus station by id, plus an optional origin coordinate, written as
 * stationId and origin.
 */
package com.skt.tts.bigmac.transport.dto.request.bus;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class BusStationRequest {

    /**
     * With NON_EMPTY, a null origin is left out of the JSON.
     */
    @JsonProperty("origin")
    public GeoCoordinate mOrigin;
    @JsonProperty("stationId")
    public long mStationId;

    public GeoCoordinate getOrigin() {
        return mOrigin;
    }

    public long getStationId() {
        return mStationId;
    }

    public void setOrigin(GeoCoordinate pOrigin) {
        this.mOrigin = pOrigin;
    }

    public void setStationId(long pStationId) {
        this.mStationId = pStationId;
    }


    /**
     * Only the station id is printed, and the origin does not appear in this text.
     */
    @Override
    public String toString() {
        return "BusStationRequest{" +
                "mStationId=" + mStationId +
                '}';
    }
}
