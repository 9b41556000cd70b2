/*
 * Declares a subway route view: a station name and a list of RouteModal routes. It draws the map
 * from start, center and end Points, transfer station info and a further Point list, and has a
 * separate clearMap call.
 */
package com.skt.tts.mobility.ui.route;

import android.graphics.Point;

import com.skt.tts.bigmac.transport.dto.common.RouteModal;
import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;
import com.skt.tts.mobility.ui.subway.SubwayTransferStationInfo;

import java.util.ArrayList;

public interface IRouteDiySubwayView extends ICommonUseCaseView {
    void showStationName(String stationName);


    void showRoutes(ArrayList<RouteModal> routes);

    void drawSubwayMap(Point startPoint, Point centerPoint, Point endPoint, ArrayList<SubwayTransferStationInfo> transfers, ArrayList<Point> timestamps);

    void clearMap();
}
