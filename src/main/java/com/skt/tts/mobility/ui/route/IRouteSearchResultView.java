/*
 * Defines the calls a route search result screen must accept: favorite visibility, time, departure
 * and arrival names, vehicle type, an empty or filled route list, a route guide model, messages,
 * hiding progress and reloading the route.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

public interface IRouteSearchResultView extends ICommonUseCaseView {
    void setFavoriteVisible(boolean visible);

    void showTime(String name);
    void showEmptyResult();
    void showRouteList();
    void showArrivalName(String name);
    void showDepartureName(String name);
    void showVehicleType(VehicleType type);

    void showRouteGuide(RouteGuideViewModel info);
    void hideProgress();
    void showMessage(String message);
    void reloadRoute();
}
