/*
 * Declares the driving result presenter: loading routes, picking one by index, and attaching a
 * MobilityTmapView with pause and resume hooks. It also covers favorite, four route-option clicks,
 * a call-out click, moving to current location and swapping origin and destination.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapView;

public interface IRouteSearchResultDrivePresenter {
    void onCallTmapClicked();

    void loadDriveRoute();

    void selectRoute(int index);

    void setFavorite(boolean checked);

    void attachMap(MobilityTmapView mobilityTmapView);

    void onFastestRouteClicked();

    void onFreeRouteClicked();

    void onPause();

    void onShortestRouteClicked();

    void onResume();

    void onBestRouteClicked();
    void moveToCurrentLocation();
    void swapOriginDestination();
}
