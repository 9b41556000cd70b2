/*
 * Declares how a bus route view shows a BusRouteData, summary strings with an int vehicle type, a
 * selected stop by leg index, an error and a loading flag.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.mobility.ui.bus.BusRouteData;
import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

public interface IRouteDiyBusRouteView extends ICommonUseCaseView {
    void showSelectedStop(int legIdx);

    void showError();

    void showBusRoute(BusRouteData busRouteData);

    void showRouteInfo(String publicName, int veType, String startStationName, String endStationName, String upDown, String description);

    void setLoading(boolean loading);
}
