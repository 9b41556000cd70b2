/*
 * Receives station detail events, adding to the shared station-detail presenter: station selection
 * and position changes by index, refresh, marker clicks, panel state changes, map scroll end, and
 * loading the station from the launching intent.
 */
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
    void loadStationFromIntent();

    /**
     * Receives the centre of the visible map once a map scroll ends.
     */
    void onMapScrollEnd(Location mLocation);
    /**
     * Exposes the station id for callers that need to read it back.
     */
    String getStationId();
}
