/*
 * Presenter contract for the station map: attach a MobilityTmapView, then handle map readiness and
 * current-location clicks.
 */
package com.skt.tts.mobility.ui.alarm;

import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapView;

public interface IDestinationAlarmStationMapPresenter {
    void attachMapView(MobilityTmapView mapView);

    void onMapReady();

    void onCurrentLocationClick();
}
