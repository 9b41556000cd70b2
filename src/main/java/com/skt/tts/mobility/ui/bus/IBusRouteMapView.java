/*
 * Declares how a route map screen is updated: markers and polylines, added one at a time or given
 * as a whole, a route drawn between two points, and the map centre. It also covers guide text,
 * loading, error and route dialogs, station count, lane data, a lane list header, the selected
 * tab, station name and bookmark state.
 */
package com.skt.tts.mobility.ui.bus;

import android.text.Spanned;

import com.skt.TmapTnavi.TMapMarkerItem;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.TmapTnavi.TMapPolyLine;

import java.util.ArrayList;
import java.util.List;

public interface IBusRouteMapView extends IBusCommonStationDetailView {
    void addMarker(TMapMarkerItem markerItem);
    void addPolyLine(TMapPolyLine polyLine);
    void showMarkers(ArrayList<TMapMarkerItem> markers);
    /**
     * This guide-text call takes a route id as a third argument, after the text and its background
     * resource id.
     */
    void showGuideText(Spanned spannedText, int contentBackgroundResId, String routeId);
    void showLoading();
    void showErrorMessage(String message);
    void moveToPoint(TMapPoint centerPoint);
    void drawRouteBetween(TMapPoint startPoint, TMapPoint endPoint);
    void drawPolyLine(TMapPolyLine polyLine);
    void hideRouteInfo();
    void showStationCount(int totalStations);
    void showLaneInfo(List<BusLaneBISData> list);
    void showLaneList(BusLaneListData header);
    void setSelectedTab(int tab);
    void showStationName(String stationName, String stationId);
    void setBookmarkChecked(boolean isFavorite);
    void showRouteDialog(String error, String string);
}
