/*
 * Declares the map presenter side of the destination alarm screen: it receives a
 * MobilityTmapViewWrapper, reacts when the map is ready, and handles zoom, refresh, adding,
 * removing and selecting MobilityViewModel items, the route and its presence, the destination
 * mobility and current-location controls. It defines no call order.
 */
package com.skt.tts.mobility.ui.alarm;

import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

public interface IDestinationAlarmMapPresenter {

    void attachMapView(MobilityTmapViewWrapper tMapView);

    void onMapReady();

    void setZoomLevel(int level);

    void refresh();

    void addMobility(RouteGuideViewModel.MobilityViewModel mobilityViewModel);

    void removeMobility(RouteGuideViewModel.MobilityViewModel mobilityViewModel);

    void selectMobility(RouteGuideViewModel.MobilityViewModel mobilityViewModel);

    void clearRoute();

    boolean hasRoute();

    void setDestinationMobility(RouteGuideViewModel.MobilityViewModel mobilityViewModel);

    void moveToCurrentLocation();

    void toggleLocationMode();
}
