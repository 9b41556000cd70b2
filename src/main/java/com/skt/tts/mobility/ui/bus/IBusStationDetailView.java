/*
 * Declares how a station detail map screen is updated: markers added one at a time or in a batch,
 * loading and error states, the map centre and zoom, the selected tab and the sliding panel state.
 */
package com.skt.tts.mobility.ui.bus;

import com.skt.TmapTnavi.TMapMarkerItem;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;

import java.util.ArrayList;

public interface IBusStationDetailView extends IBusCommonStationDetailView {
    void addMarker(TMapMarkerItem markerItem);
    void showMarkers(ArrayList<TMapMarkerItem> markers);
    void showLoading();
    void showErrorMessage(String message);
    void moveToPoint(TMapPoint centerPoint);
    void setMapZoom(float zoom);
    void setSelectedTab(int tab);
    void setPanelState(SlidingUpPanelLayout.PanelState panelState);
}
