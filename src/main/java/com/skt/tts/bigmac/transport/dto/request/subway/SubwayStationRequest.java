package com.skt.tts.bigmac.transport.dto.request.subway;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;

/**
 * Request transfer object of subway station request.
 *
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class SubwayStationRequest {

    /**
     * {@link GeoCoordinate} instance.
     */
    @JsonProperty("origin")
    public GeoCoordinate mOrgin;

    /**
     * ID of the subway station.
     */
    @JsonProperty("stationId")
    public long mStationId;

    /**
     * @return  {@link GeoCoordinate} instance
     */
    public GeoCoordinate getOrgin() {
        // Returns null when no origin was set. With NON_EMPTY on the class, a null origin is left
        // out of the JSON.
        return mOrgin;
    }

    /**
     * @return  ID of the subway station
     */
    public long getStationId() {
        // Defaults to 0 when never set.
        return mStationId;
    }

    /**
     * @param orgin             {@link GeoCoordinate} to set
     */
    public void setOrgin(GeoCoordinate orgin) {
        // Stored without copying or a null check.
        this.mOrgin = orgin;
    }

    /**
     * @param stationId         ID of the subway station to set
     */
    public void setStationId(long stationId) {
        this.mStationId = stationId;
    }
}
