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
     * Numbered for the same reason as the other onLocationChanged variants.
     */
    void onLocationChanged4(Location mLocation);
    void onMarkerClicked(TMapMarkerItem stationMarkerItem);
    void onPanelStateChanged(SlidingUpPanelLayout.PanelState panelState);
    void onFavoriteToggled(boolean selected);

    void onReturnClicked();
    void onPositionChanged(int mapZoomLevel);

    /**
     * With a plain onStart() name, a class that already has an onStart() would serve both with one
     * method.
     */
    void onStart3();

    void onRouteRefresh();
    String getRouteId();

    void onRefreshRequested();
    void onBackClicked();
    void onMapClicked();
}
