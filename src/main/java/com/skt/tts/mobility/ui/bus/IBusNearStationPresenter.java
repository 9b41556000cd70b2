package com.skt.tts.mobility.ui.bus;

import android.location.Location;

import com.skt.TmapTnavi.TMapMarkerItem;

public interface IBusNearStationPresenter extends IBusCommonStationDetailPresenter {
    void onPositionChanged(int position);
    void onRadiusChanged(int radius);
    void onStationSelected(int position);
    void refreshNearStations();
    void setAlarmEnabled(boolean b);
    void onMarkerClicked(TMapMarkerItem marker);
    /**
     * The numbered name keeps this separate from the other onLocationChanged variants when one
     * class implements several presenters.
     */
    void onLocationChanged3(Location mLocation);
}
