/*
 * Declares how a subway-nearby bus station map is updated: markers added one at a time or in a
 * batch, subway station info, errors, the map location and zoom, and the selected tab.
 */
package com.skt.tts.mobility.ui.bus;

import android.location.Location;

import com.skt.TmapTnavi.TMapMarkerItem;

import java.util.ArrayList;

public interface ISubwayNearBusStationView extends IBusCommonStationDetailView {
    void addMarker(TMapMarkerItem tMapMarkerItem);

    void showMarkers(ArrayList<TMapMarkerItem> markers);
    /**
     * The four strings come in the order stationId, stationName, stationEng and line, followed by
     * distance as an int.
     */
    void showSubwayInfo(String stationId, String stationName,  String stationEng, String line,int distance);
    void showErrorMessage(String message);

    void moveToLocation(Location lastLocation);
    void setMapZoom(float mapZoomLevel);
    void setSelectedTab(int tab);
}
