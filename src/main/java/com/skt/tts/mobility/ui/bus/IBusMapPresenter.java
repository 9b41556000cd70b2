package com.skt.tts.mobility.ui.bus;

import android.location.Location;

import com.skt.TmapTnavi.TMapMarkerItem;

/**
 * Presenter for the bus map. Location arrives through onStartLocation, onMapCenterMoved and
 * updateBusPosition, each taking an Android Location.
 */
public interface IBusMapPresenter {
    void onZoomIn();

    void loadRoute();

    void onMapCenterMoved(Location location);

    void onStartLocation(Location location);

    void onMarkerClick(TMapMarkerItem marker);

    void refreshMap();

    void onBusSelected(int selectedIndex);

    void updateBusPosition(Location location, int selectedIndex);

    void onMyLocation();

    void onMapReady();

    void onRouteChanged();

    void onHomeClicked();
}
