/*
 * Plain Jackson-mapped request holding an origin, a destination and an integer flag; with no
 * inclusion rule on the class, null coordinates are written as null rather than left out.
 */
package com.skt.tts.bigmac.transport.dto.request.route;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;

public class BuxiRequest {

    @JsonProperty("origin")
    public GeoCoordinate mOrigin;

    @JsonProperty("destination")
    public GeoCoordinate mDestination;

    /**
     * A primitive, so it defaults to 0 and is present in the JSON even when never set.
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

    public void setDestination(GeoCoordinate pPoint) {
        mDestination = pPoint;
    }

    public void setFlag(int pFlag) {
        mFlag = pFlag;
    }

    public void setOrigin(GeoCoordinate pGeoCoordinate) {
        mOrigin = pGeoCoordinate;
    }

    @Override
    public String toString() {
        return "BuxiRequest{" +
                "mOrigin=" + mOrigin +
                ", mDestination=" + mDestination +
                ", mFlag=" + mFlag +
                '}';
    }
}
