package com.skt.tts.mobility.ui.home;

import com.skt.tts.mobility.ui.framework.domainmodel.Coordinate;

/**
 * Built by SplashUtil.parseGeoUri from a label and a latitude/longitude pair.
 */
public class CalendarData {

    public void setHasLocation(final boolean bHasLocation) {
    }

    public void createCoordinate(double lat, double

                                         lon) {
        Coordinate coordinate = new Coordinate(lat,
                lon);

    }


    public void setLabel(final String label) {
    }
}
