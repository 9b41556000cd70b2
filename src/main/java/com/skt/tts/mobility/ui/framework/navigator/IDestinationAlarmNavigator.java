package com.skt.tts.mobility.ui.framework.navigator;

import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

/**
 * Screen actions for the destination alarm. startAlarm and startRouteGuide both take the same
 * request and view model pair.
 */
public interface IDestinationAlarmNavigator {
    void showStation(RouteGuideViewModel.MobilityStation station);

    void showMapPage(int type, boolean enabled);

    void startRouteGuide(RouteGuideRequest request, RouteGuideViewModel viewModel, int option);

    void moveToDestinationAlarm();

    void startAlarm(RouteGuideRequest request, RouteGuideViewModel viewModel);
}
