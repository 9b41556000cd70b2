package com.skt.tts.mobility.ui.bus;

import android.location.Location;

import com.skt.TmapTnavi.TMapMarkerItem;
import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;

public interface IBusStationDetailPresenter extends IBusCommonStationDetailPresenter {
    void onStationSelected(int position);
    void onRefreshClicked();
    void onPositionChanged(int position);
    void onMarkerClicked(TMapMarkerItem tMapMarkerItem);
    void onPanelStateChanged(SlidingUpPanelLayout.PanelState panelState);
    void loadStationDetail2();

    /**
     * The numbered name keeps this apart from the other onLocationChanged variants if one class
     * implements several presenters.
     */
    void onLocationChanged5(Location mLocation);
    String getStationId();
}
