/*
 * Declares how a bus route screen is updated: route data, per-index decorations, the current
 * index, bus arrival details, the map's zoom, polylines and markers, the selected tab, the panel
 * state and the bookmark state. It can also show an empty view or close the screen.
 */
package com.skt.tts.mobility.ui.bus;

import com.skt.TmapTnavi.TMapMarkerItem;
import com.skt.TmapTnavi.TMapPolyLine;
import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface IBusRouteView extends ICommonUseCaseView {
    void showRouteData(BusRouteData busRouteData);
    /**
     * Decorations arrive keyed by Integer, and each key maps to a list of
     * BusRouteDecoration.DrawBitmapInfo entries.
     */
    void showDecorations(Map<Integer, List<BusRouteDecoration.DrawBitmapInfo>> hashMap);
    void setCurrentIndex(int findIndex);
    /**
     * Eight positional arguments, seven of them strings, so location1, location2, locationNo1 and
     * locationNo2 are told apart only by order.
     */
    void showBusArrival(String busNo, int state, String location1, String location2, String routeId, String updownFlag, String locationNo1, String locationNo2);
    void clearMap();
    void setMapZoom(float zoomLevel);
    void addPolyLine(TMapPolyLine polyLine);
    void showMarkers(ArrayList<TMapMarkerItem> markers);
    void setSelectedTab(int selectedTab);
    void setPanelState(SlidingUpPanelLayout.PanelState panelState);
    void removePolyLine(TMapPolyLine polyLine);
    void setBookmarkChecked(boolean isFavorite);

    void finishScreen();
    void showEmptyView();
}
