/*
 * Prepares map overlays for one bus route. It builds polylines for the whole route and each
 * direction, stop and exit markers for the route's stations, and factories for selected markers,
 * linked stops, dashed user-to-station lines and nearest-station lookup. The constructor that
 * takes route data builds the lines and marker lists once and notifies the presenter, and the
 * getters return those prebuilt objects. Other methods create new overlay objects on demand from
 * the data passed in, using app resources through BaseApplication.
 */
package com.skt.tts.mobility.ui.bus.model;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.util.TypedValue;

import com.cysanix.lbs.ptransit.R;
import com.skt.TmapTnavi.TMapMarkerItem;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.TmapTnavi.TMapPolyLine;
import com.skt.tts.bigmac.transport.dto.common.GateInfo;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.pattern.Model;
import com.skt.tts.commonlib.pattern.Presenter;
import com.skt.tts.mobility.base.util.DistanceUtil;
import com.skt.tts.mobility.ui.bus.BusLaneBISData;
import com.skt.tts.mobility.ui.bus.BusRouteData;
import com.skt.tts.mobility.ui.framework.domainmodel.GraphData;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class BusMapModel extends Model {

    /**
     * Replaced by the route-data constructor. The presenter-only constructor keeps this empty
     * default and leaves the lines null and the marker lists empty.
     */
    public BusRouteData routeData = new BusRouteData();
    public TMapPolyLine fullLane;
    public TMapPolyLine upperLane;
    public TMapPolyLine lowerLane;
    public ArrayList<TMapMarkerItem> busStopMarkers = new ArrayList<TMapMarkerItem>();
    public ArrayList<TMapMarkerItem> exitMarkers = new ArrayList<TMapMarkerItem>();

    public BusMapModel(IPresenter presenter) {
        super(presenter);
    }

    public BusMapModel(Presenter presenter, BusRouteData data) {
        super(presenter);
        this.routeData = data;

        int id = data.getRouteId();

        List<GraphData> points = new ArrayList<>();
        List<GraphData> downwardPoints = new ArrayList<>();
        List<GraphData> upwardPoints = new ArrayList<>();
        if (this.routeData != null && this.routeData.getGraphPoints() != null) {
            for (GraphData p : this.routeData.getGraphPoints()) {
                // Points labelled "하행", and any label other than "상행", go to the downward list,
                // and "상행" points go to the upward list. Every point also goes into the full list.
                if ((p.getDirection().equals("하행"))) {
                    downwardPoints.add(p);
                } else if ((p.getDirection().equals("상행"))) {
                    upwardPoints.add(p);
                } else {
                    downwardPoints.add(p);
                }
                points.add(p);
            }
        }

        // 경로 전체는 파란색
        fullLane = createPolyLine("id_bus_up_lane",
                BaseApplication.getInstance().getResources().getColor(R.color.tts_blue), points);

        // Each direction line is built only when that direction has points, otherwise it stays
        // null; the full lane is built even from an empty list. The lower line is blue and the
        // upper line red.
        if (downwardPoints.size() != 0)
            lowerLane = createPolyLine("id_bus_up_lane",
                    BaseApplication.getInstance().getResources().getColor(R.color.tts_blue), downwardPoints);
        if (upwardPoints.size() != 0)
            upperLane = createPolyLine("id_bus_down_lane",
                    BaseApplication.getInstance().getResources().getColor(R.color.tts_red), upwardPoints);

        // Terminal stations get no markers. Every other station adds one stop marker and one exit
        // marker, so both lists share indexes.
        for (BusLaneBISData bisLane : this.routeData.getUpBisLanes()) {
            if (!bisLane.isTerminal()) {
                TMapMarkerItem item = createBusStopMarker(bisLane);
                busStopMarkers.add(item);

                TMapMarkerItem exitMark = createExitMarker(bisLane);
                exitMarkers.add(exitMark);
            }
        }
        notifyPresenter();
    }

    /**
     * Returns null only for a null list; null entries inside it are skipped. The line is drawn
     * with alpha 200.
     */
    public TMapPolyLine createPolyLine(String name, int r, List<GraphData> points) {
        if (points == null) {
            return null;
        }

        TMapPolyLine polyLine = new TMapPolyLine();
        polyLine.setName(name);
        polyLine.setColor(r);
        polyLine.setAlpha(200);
        // 6dp is converted to pixels for the screen density and truncated, e.g. 18 px at density
        // 3.0.
        int lineWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, BaseApplication.getInstance().getResources().getDisplayMetrics());
        polyLine.setWidth(lineWidth);
        for (GraphData graphPoint : points) {
            if (graphPoint == null) {
                continue;
            }
            polyLine.addPoint(new TMapPoint(graphPoint.getLatitude(), graphPoint.getLongitude()));
        }
        return polyLine;
    }

    public BusRouteData getRouteData() {
        return routeData;
    }

    /**
     * The stop pin is anchored at its centre. The "default" prefix gives it a different title from
     * the exit marker for the same station, which uses the bare id.
     */
    public final TMapMarkerItem createBusStopMarker(BusLaneBISData bisLane) {
        TMapMarkerItem item = new TMapMarkerItem();
        Context context = BaseApplication.getInstance();

        BitmapDrawable bdUserMarker = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.route_pin_bus_sation);
        item.setTitle("default" + String.valueOf(bisLane.getStationId()));
        item.setName(bisLane.getStationName());
        item.setPosition(new TMapPoint(bisLane.getLatitude(), bisLane.getLongitude()));
        item.setIcon(bdUserMarker.getBitmap());
        item.setAnchor(0.5f, 0.5f);

        return item;
    }

    /**
     * A null linked-stop list yields an empty list, not null; marker titles are the bare station
     * id.
     */
    public ArrayList<TMapMarkerItem> createLinkedStopMarkers(GateInfo gateInfo) {
        ArrayList<TMapMarkerItem> linkedDefaultMarkers = new ArrayList<TMapMarkerItem>();
        if (gateInfo.getLinkedBusStops() == null) {
            return linkedDefaultMarkers;
        }

        for (Station bisLane : gateInfo.getLinkedBusStops()) {
            TMapMarkerItem item = new TMapMarkerItem();
            Context context = BaseApplication.getInstance();

            BitmapDrawable bdUserMarker = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.route_pin_bus_sation);
            item.setTitle(String.valueOf(bisLane.getStationId()));
            item.setName(bisLane.getName());
            item.setPosition(new TMapPoint(bisLane.getGeoCoordinate().getLatitude(), bisLane.getGeoCoordinate().getLongitude()));
            item.setIcon(bdUserMarker.getBitmap());
            item.setAnchor(0.5f, 0.5f);

            linkedDefaultMarkers.add(item);
        }
        return linkedDefaultMarkers;
    }

    public final TMapMarkerItem createExitMarker(BusLaneBISData bisLane) {
        TMapMarkerItem item = new TMapMarkerItem();
        Context context = BaseApplication.getInstance();

        BitmapDrawable bdUserMarker = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.route_pin_exitbus_def);
        item.setTitle(String.valueOf(bisLane.getStationId()));
        item.setName(bisLane.getStationName());
        item.setPosition(new TMapPoint(bisLane.getLatitude(), bisLane.getLongitude()));
        item.setIcon(bdUserMarker.getBitmap());
        // Anchor (0.5, 1.0) puts the bottom centre of the pin on the station coordinate.
        item.setAnchor(0.5f, 1.0f);

        return item;
    }

    /**
     * Builds a two-point gray dashed line from the user's location to the station.
     */
    public TMapPolyLine createDashedLine(BusLaneBISData bisLane, Location myLocation) {
        TMapPolyLine grayLine = new TMapPolyLine();
        grayLine.setName("id_bus_dash_line");
        grayLine.setColor(BaseApplication.getInstance().getResources().getColor(R.color.tts_bus_dash_line));
        grayLine.setAlpha(200);

        // Dashes are 20 on and 20 off with phase 5, applied to both the line and its border.
        DashPathEffect dashEffect = new DashPathEffect(new float[]{20, 20}, 5);
        grayLine.setDashEffect(dashEffect);
        grayLine.setBorderDashEffect(dashEffect);

        int lineWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, BaseApplication.getInstance().getResources().getDisplayMetrics());
        grayLine.setWidth(lineWidth);

        // The array holds longitude first, so the indexes are swapped back to give TMapPoint
        // latitude first.
        double[] mapCoord = {myLocation.getLongitude(), myLocation.getLatitude()};
        grayLine.addPoint(new TMapPoint(mapCoord[1], mapCoord[0]));

        grayLine.addPoint(new TMapPoint(bisLane.getLatitude(), bisLane.getLongitude()));
        return grayLine;
    }

    public TMapPolyLine getFullLane() {
        return fullLane;
    }

    public TMapPolyLine getLowerLane() {
        return lowerLane;
    }

    public TMapPolyLine getUpperLane() {
        return upperLane;
    }

    public Location toLocation(GeoCoordinate coordinate) {
        // Uses an empty provider name and sets only latitude and longitude.
        Location searchedLoc = new Location("");
        searchedLoc.setLatitude(coordinate.getLatitude());
        searchedLoc.setLongitude(coordinate.getLongitude());
        return searchedLoc;
    }

    /**
     * Scans the down-direction stations linearly, unlike the markers, which use the up list.
     * Returns the nearest station only when its distance is below 1000f. An empty list leaves the
     * distance at Float.MAX_VALUE, so null is returned; on ties the first station wins.
     */
    public BusLaneBISData findNearestStation(Location myLocation) {
        double longitude = myLocation.getLongitude();
        double latitude = myLocation.getLatitude();

        BusLaneBISData nearestStation = new BusLaneBISData();
        float nearestDistance = Float.MAX_VALUE;

        for (BusLaneBISData station : routeData.getDownBisLanes()) {
            float distance = DistanceUtil.distanceBetween(myLocation.getLatitude(), myLocation.getLongitude(),
                    station.getLatitude(), station.getLongitude());
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearestStation = station;
            }
        }

        if (nearestDistance < 1000f) {
            return nearestStation;
        }
        return null;
    }

    /**
     * Selected markers use the selected pin, a "selected" title prefix and a bottom-centre anchor,
     * so they sit above the plain markers' positions with distinct titles.
     */
    public TMapMarkerItem createSelectedStationMarker(Station station) {
        TMapMarkerItem item = new TMapMarkerItem();
        Context context = BaseApplication.getInstance();

        BitmapDrawable bdUserMarker = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.route_pin_exitbus_sel);
        item.setTitle("selected" + String.valueOf(station.getStationId()));
        item.setName(station.getName());
        item.setPosition(new TMapPoint(station.getGeoCoordinate().getLatitude(), station.getGeoCoordinate().getLongitude()));
        item.setIcon(bdUserMarker.getBitmap());
        item.setAnchor(0.5f, 1f);

        return item;
    }

    public TMapMarkerItem createSelectedExitMarker(BusLaneBISData bisLane) {
        TMapMarkerItem item = new TMapMarkerItem();
        Context context = BaseApplication.getInstance();

        BitmapDrawable bdUserMarker = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.route_pin_exitbus_sel);
        item.setTitle("selected" + String.valueOf(bisLane.getStationId()));
        item.setName(bisLane.getStationName());
        item.setPosition(new TMapPoint(bisLane.getLatitude(), bisLane.getLongitude()));
        item.setIcon(bdUserMarker.getBitmap());
        item.setAnchor(0.5f, 1f);

        return item;
    }

    public ArrayList<TMapMarkerItem> getBusStopMarkers() {
        return busStopMarkers;
    }

    public ArrayList<TMapMarkerItem> getExitMarkers() {
        return exitMarkers;
    }
}
