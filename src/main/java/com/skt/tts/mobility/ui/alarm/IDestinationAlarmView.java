/*
 * View contract for the destination alarm screen, extending ICommonUseCaseView to show the route
 * guide, a title, hour, minute and distance values and a count, to show alerts, and to hide the
 * keyboard or the loading indicator.
 */
package com.skt.tts.mobility.ui.alarm;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

public interface IDestinationAlarmView extends ICommonUseCaseView {
    void showRouteGuide(RouteGuideViewModel routeGuideViewModel);

    void showTitle(String title);

    void showTime(int hour, int minute, int distance);

    void hideKeyboard();

    void dismissLoading();

    void showAlert(String title, String msg);

    void showCount(int size);
}
