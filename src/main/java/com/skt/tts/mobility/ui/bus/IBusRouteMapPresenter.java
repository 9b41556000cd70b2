/*
 * Receives route-map events, adding to the shared station-detail presenter: tab and station-index
 * changes, location updates with the current station index, zoom changes, map load and route
 * selection.
 */
package com.skt.tts.mobility.ui.bus;

import android.location.Location;

public interface IBusRouteMapPresenter extends IBusCommonStationDetailPresenter {
    void onMapTabChanged(int clickTab);
    void onStationIndexChanged(int stationIndex);
    void onLocationUpdated(Location mLocation, int currentStationIndex);
    void onZoomChanged(int currentStationIndex);
    void onMapLoaded();
    void onRouteSelected(int routeIndex);
}
