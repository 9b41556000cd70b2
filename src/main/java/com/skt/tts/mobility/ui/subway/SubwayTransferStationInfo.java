/*
 * One transfer station on a route: id, name and a screen Point, with the line name added later
 * through its setter. ISubwayRouteView.showRouteMap takes a list of these.
 */
package com.skt.tts.mobility.ui.subway;

import android.graphics.Point;

/**
 * 경로안내 환승역 정보 model
 */
public class SubwayTransferStationInfo {

    public String stationName;
    public long stationId;
    /**
     * An android.graphics.Point, so it holds integer x and y values.
     */
    public Point location;
    public String lineName;

    /**
     * lineName is not set here and stays null until setLineName is called.
     */
    public SubwayTransferStationInfo(long stationId, String stationName, Point location) {
        this.stationId = stationId;
        this.stationName = stationName;
        this.location = location;
    }

    public String getLineName() {
        return lineName;
    }

    public long getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public Point getLocation() {
        return location;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }
}
