/*
 * Holds a place read from a link: a text label, a coordinate and a location flag, kept in public
 * fields that are also reachable through setters and getters.
 */
package com.skt.tts.mobility.ui.home;

import com.skt.tts.mobility.ui.framework.domainmodel.Coordinate;

public class CalendarData {

    public String label;
    public Coordinate coordinate;
    /**
     * Set by the caller and not derived from coordinate; parseGeoUri sets it true only when the
     * label is non-empty.
     */
    public boolean hasLocation;

    public void setHasLocation(final boolean bHasLocation) {
        hasLocation = bHasLocation;
    }

    public void createCoordinate(double lat, double

                                         lon) {
        coordinate = new Coordinate(lat,
                lon);

    }


    public void setLabel(final String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public Coordinate getCoordinate() {
        return coordinate;
    }

    public boolean hasLocation() {
        return hasLocation;
    }
}
