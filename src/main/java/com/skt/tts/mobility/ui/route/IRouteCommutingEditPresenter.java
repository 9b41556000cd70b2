/*
 * Declares the commute route edit presenter: start and stop hooks, station selection by mobility
 * segment, hour-and-minute time updates, save, delete, select-all and release.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

public interface IRouteCommutingEditPresenter {
    void onStart();

    void onStop();

    void selectStation(RouteGuideViewModel.MobilityViewModel type);

    void updateTime(int hour, int minute);

    void deleteRoute();

    void saveRoute(RouteGuideViewModel routeData);

    void release();
    void showDeleteDialog();
    void selectAll();
}
