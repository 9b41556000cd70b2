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
     * Receives the centre of the visible map once a map scroll ends.
     */
    void onMapScrollEnd(Location mLocation);
}
