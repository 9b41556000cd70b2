/*
 * Holds the single station ID sent for a schedule lookup, together with a header object created
 * with each instance. Callers fill it through either constructor or setStationId, and a JSON
 * mapper reads the annotated fields.
 */
package com.skt.tts.bigmac.transport.dto.request.subway;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.request.HeaderForm;

/**
 * Request transfer object of schedule information request.
 *
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class SubwayScheduleRequest {

    /**
     * ID of the subway station.
     */
    @JsonProperty("stationId")
    public long mStationId;

    /**
     * Properties that are not sent to the server.
     */
    @JsonIgnore
    @JsonProperty("header")
    public HeaderForm mHeader = new HeaderForm();

    /**
     * Leaves mStationId at 0 until setStationId is called. A JSON mapper can use this constructor
     * to build an instance.
     */
    public SubwayScheduleRequest() {
    }

    public SubwayScheduleRequest(long stationId) {
        mStationId = stationId;
    }

    public long getStationId() {
        return mStationId;
    }

    public void setStationId(long stationId) {
        this.mStationId = stationId;
    }

    @Override
    public String toString() {
        return "SubwayScheduleRequest{" +
                "mStationId=" + mStationId +
                ", mHeader=" + mHeader +
                '}';
    }
}
