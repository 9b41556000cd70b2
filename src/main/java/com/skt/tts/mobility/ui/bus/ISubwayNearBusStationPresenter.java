/*
 * Receives events for bus stations near a subway station, adding to the shared station-detail
 * presenter: loading them, location updates, marker clicks, direction changes, requests for the
 * station list, and refresh.
 */
package com.skt.tts.mobility.ui.bus;

import android.location.Location;

import com.skt.TmapTnavi.TMapMarkerItem;

public interface ISubwayNearBusStationPresenter extends IBusCommonStationDetailPresenter {
    void loadNearBusStations();

    void onLocationUpdated(Location mLocation);

    void onMarkerClicked(TMapMarkerItem tMapMarkerItem);

    void onDirectionChanged();

    void onStationListRequested();
    void onRefreshClicked();

}
