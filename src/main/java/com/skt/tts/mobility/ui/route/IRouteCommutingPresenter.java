/*
 * Declares the commute route presenter: view clicks, segment and route selection, loading and
 * refreshing routes, alarm and route enabling, time settings, navigation start and back handling.
 * isCommuteRouteSet is its only method that returns a value.
 */
package com.skt.tts.mobility.ui.route;

import android.view.View;

import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

public interface IRouteCommutingPresenter {
 
    void onViewClick(View view);

    void selectRouteSegment(RouteGuideViewModel.MobilityViewModel data);

    void loadCommuteRoutes();

    void setAlarmEnabled(boolean enabled);

    void setRouteEnabled(boolean enabled);

    void selectRoute(RouteGuideViewModel data);

    /**
     * saveTimeRange takes arrival and departure as longs plus an isTime flag; setArrivalTime's
     * parameter is named as epoch milliseconds.
     */
    void saveTimeRange(long arrivalTime, long departureTime, boolean isTime);

    boolean isCommuteRouteSet();

    void onSegmentClick(RouteGuideViewModel.MobilityViewModel data);

    void startNavigation();

    void refreshRoutes();

    void setArrivalTime(long arrivalEpochMilli);

    void onBackPress();
}
