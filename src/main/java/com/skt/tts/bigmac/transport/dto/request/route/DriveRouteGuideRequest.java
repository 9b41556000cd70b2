/*
 * Request body for a car route lookup, pairing origin and destination coordinates with an integer
 * flag under the keys "origin", "destination" and "flag". The NON_EMPTY rule keeps unset
 * coordinates out of the JSON, and the setters store the given GeoCoordinate references without
 * copying.
 */
package com.skt.tts.bigmac.transport.dto.request.route;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;

/**
 * 자동차 경로 조회 API의 Request Class.
 *
 */

@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class DriveRouteGuideRequest {

    @JsonProperty("origin")
    public GeoCoordinate mOrigin;

    @JsonProperty("destination")
    public GeoCoordinate mDestination;

    /**
     * Holds whatever int the caller passes; the class applies no range check and it defaults to 0.
     */
    @JsonProperty("flag")
    public int mFlag;

    public GeoCoordinate getDestination() {
        return mDestination;
    }

    public int getFlag() {
        return mFlag;
    }

    public GeoCoordinate getOrigin() {
        return mOrigin;
    }

    public void setDestination(GeoCoordinate pDestination) {
        mDestination = pDestination;
    }

    public void setFlag(int pFlag) {
        mFlag = pFlag;
    }

    public void setOrigin(GeoCoordinate pOrigin) {
        mOrigin = pOrigin;
    }

    @Override
    public String toString() {
        return "DriveRouteGuideRequest{" +
                "mOrigin=" + mOrigin +
                ", mDestination=" + mDestination +
                ", mFlag=" + mFlag +
                '}';
    }
}
