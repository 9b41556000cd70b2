/*
 * Declares what a bus map screen can be told to do: show a bus's info and a station marker, draw,
 * add or remove route polylines, show a batch of markers, and move, rotate, clear or set the
 * location mode of the map. It also shows traffic, arrival items, dialogs, errors and toasts, on
 * top of what it inherits from ICommonUseCaseView.
 */
package com.skt.tts.mobility.ui.bus;

import com.skt.TmapTnavi.TMapMarkerItem;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.TmapTnavi.TMapPolyLine;
import com.skt.tts.mobility.ui.favorite.FavoriteBusSubArrivalItem;
import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

import java.util.ArrayList;

public interface IBusMapView extends ICommonUseCaseView {
    void showBusInfo(String busNo, String time, String locationNo1, String locationNo2);
    void showStationMarker(String name, String isDirection, String stationId);
    void drawPolyLine(TMapPolyLine tMapPolyLine);
    void showDialog(String title, String message);

    void setLocationMode(int zoomLevel);
    void showError(String error);
    void clearMap();
    void showMarkers(ArrayList<TMapMarkerItem> tMapMarkerItem);
    void moveToPoint(TMapPoint center);

    void setMapRotation(float t);

    void setTrafficVisible(boolean checked);

    void addPolyLine(TMapPolyLine tMapPolyLine);

    /**
     * Both parameters have the type FavoriteBusSubArrivalItem, so only their order tells the two
     * items apart.
     */
    void updateArrivalItems(FavoriteBusSubArrivalItem favoriteBusSubArrivalItem, FavoriteBusSubArrivalItem favoriteBusArrivalItem);

    void showToast(String routeNotAvailable);

    void removePolyLine(TMapPolyLine tMapPolyLine);
}
