/*
 * Declares how a nearby-stations map screen is updated: markers one by one or in a batch, a radius
 * circle, guide text with a background resource, loading and error states, a station count, lane
 * data, the selected tab, zoom and map position.
 */
package com.skt.tts.mobility.ui.bus;

import android.location.Location;
import android.text.Spanned;

import com.skt.TmapTnavi.TMapCircle;
import com.skt.TmapTnavi.TMapMarkerItem;

import java.util.ArrayList;
import java.util.List;

public interface IBusNearStationView extends IBusCommonStationDetailView {
    void addMarker(TMapMarkerItem nearBusStationMarkerItem);

    void showMarkers(ArrayList<TMapMarkerItem> markers);
    void drawRadiusCircle(TMapCircle circle);
    void showGuideText(Spanned spannedText, int contentBackgroundResId);
    void showLoading();
    void showErrorMessage(String message);
    void showStationCount(int count);
    void showLaneInfo(List<BusLaneBISData> laneBISDataList);
    void setSelectedTab(int tab);
    void setMapZoom(float zoom);
    void moveToLocation(Location location);
}
