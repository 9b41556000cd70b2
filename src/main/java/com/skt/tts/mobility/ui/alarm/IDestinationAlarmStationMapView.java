/*
 * View contract for the station map screen, extending ICommonUseCaseView to show a selected
 * station, resource-id or titled alert messages, and to move to a given latitude and longitude.
 */
package com.skt.tts.mobility.ui.alarm;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

public interface IDestinationAlarmStationMapView extends ICommonUseCaseView {
    void showStation(RouteGuideViewModel.MobilityStation selectedStation);

    void showMessageRes(int searchMessageRes);

    void showAlert(String title, String msg);

    void moveToLocation(double latitude, double longitude);
}
