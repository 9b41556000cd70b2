/*
 * Holds one position as a pair of doubles, latitude and longitude, with public fields and getters;
 * it is Serializable, so it can be written with Java serialization.
 */
package com.skt.tts.mobility.ui.framework.domainmodel;

import java.io.Serializable;

/**
 * A latitude / longitude pair in degrees (WGS84).
 */
public class Coordinate implements Serializable {

    public double latitude;
    public double longitude;

    public Coordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
