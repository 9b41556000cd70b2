/*
 * Declares the commute edit view: a station name, a route list, hour and minute shown separately,
 * an icon toggled with a resource id, a name-and-duration label, keyboard hiding and an enabled
 * state.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

import java.util.ArrayList;

public interface IRouteCommutingEditView extends ICommonUseCaseView {
    void showStationName(String stationName);

    void showRoutes(ArrayList<RouteGuideViewModel> routeDataList);

    void showHour(int hour);

    void showMinute(int minute);

    void showIcon(boolean show, int resId);

    void showLabel(String name, String duration);

    void hideKeyboard();

    void setEnabledState(boolean enabled);
}
