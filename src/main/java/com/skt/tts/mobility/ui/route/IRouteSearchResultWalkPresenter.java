/*
 * Declares the events a walking route result presenter handles, from view lifecycle and map
 * binding through route selection, refresh, favorite toggling and navigation start, plus a call
 * that pushes a route guide model.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

public interface IRouteSearchResultWalkPresenter {
    void onStartNavigation();
    void onViewReady();
    void onViewDestroyed();
    void onRouteSelected();
    void onRouteRequested();
    void onFavoriteToggled(boolean on);
    void bindMapView(MobilityTmapViewWrapper mapView);
    void onRefresh();

    void showRouteGuide(RouteGuideViewModel model);
}
