/*
 * Declares what a walking route result screen must show or hide: total time, a distance given as
 * an int, and a departure and arrival pair with a visibility flag.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

public interface IRouteSearchResultWalkView extends ICommonUseCaseView {
    void showWalkTime(String totalTime);
    void showWalkRoute(String departure, String arrival, boolean visible);
    void showWalkDistance(int walkDistance);
    void hideWalkRoute();
}
