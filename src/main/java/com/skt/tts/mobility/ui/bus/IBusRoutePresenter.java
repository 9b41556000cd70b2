/*
 * Receives events from a bus route screen. These cover loading and refreshing the route, station
 * and marker selection, map scroll end, zoom, map clicks, current location, the sliding panel
 * state, the favorite toggle, starting navigation, and the return, close and home actions.
 * getRouteId lets a caller read the route id back, and unlike the route-map presenter this
 * interface extends no other presenter.
 */
package com.skt.tts.mobility.ui.bus;

import android.location.Location;

import com.skt.TmapTnavi.TMapMarkerItem;
import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;

/**
 * 버스 노선 + 정류장
 */
public interface IBusRoutePresenter {
    void loadRoute();
    void onStationSelected(int stationNo);
    void onNavigationStarted();
    /**
     * Receives the centre of the visible map once a map scroll ends.
     */
    void onMapScrollEnd(Location mLocation);
    void onMarkerClicked(TMapMarkerItem stationMarkerItem);
    void onPanelStateChanged(SlidingUpPanelLayout.PanelState panelState);
    void onFavoriteToggled(boolean selected);

    void onReturnClicked();
    void onPositionChanged(int mapZoomLevel);

    void onCloseClicked();

    void onRouteRefresh();
    String getRouteId();

    void onHomeClicked();
    void onCurrentLocationClicked();
    void onMapClicked();
}
