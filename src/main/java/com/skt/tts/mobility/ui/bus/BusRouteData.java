/*
 * Carries one bus route between screens as a Parcelable: names, stations, type, ids, map URL, lane
 * lists for both directions, a selection flag and drawable graph points. The graph points are
 * built from route sections by buildGraphPoints; everything else arrives through public fields or
 * setters. writeToParcel writes the fields in one fixed sequence, and the Parcel constructor,
 * which CREATOR calls, reads them back in that same sequence.
 */
package com.skt.tts.mobility.ui.bus;

import android.os.Parcel;
import android.os.Parcelable;

import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.common.Section;
import com.skt.tts.mobility.ui.framework.domainmodel.GraphData;

import java.util.ArrayList;
import java.util.List;

public class BusRouteData implements Parcelable {

    public BusRouteData() {
        selected = false;
    }

    public List<GraphData> getGraphPoints() {
        return graphPoints;
    }

    /**
     * Replaces graphPoints with one GraphData per polyline coordinate of every section, in section
     * order, numbered by a counter that keeps running across sections; for sections of 3 and 2
     * points the indices are 0 to 4, each point tagged with its own section's direction. The list
     * and every section's polyline must be non-null.
     */
    public void buildGraphPoints(List<Section> sections) {
        graphPoints = new ArrayList<>();
        int i = 0;
        for (Section section : sections) {
            for (GeoCoordinate point : section.getPolyline()) {
                graphPoints.add(new GraphData(i++, point.getLatitude(), point.getLongitude(), section.getDirection()));
            }
        }
    }

    /**
     * Both lane lists start empty rather than null, but their setters accept any list, null
     * included.
     */
    public List<BusLaneBISData> upBisLanes = new ArrayList<>();
    public List<BusLaneBISData> downBisLanes = new ArrayList<>();
    public String routeName;
    public int routeType;
    public String routeNumber;
    public String firstStation, lastStation;
    public String startName, endName;
    public String nextStation;
    public String mapUrl;
    public int routeId;
    public String description;
    /**
     * The bus line's id as text; routeId holds the index of the turning point.
     */
    public String lineId = "";
    /**
     * Stays null until buildGraphPoints runs, so getGraphPoints can return null before then.
     */
    public List<GraphData> graphPoints;
    public boolean selected;

    public String getRouteName() {
        return routeName;
    }

    public int getRouteType() {
        return routeType;
    }

    public String getEndName() {
        return endName;
    }

    public String getLastStation() {
        return lastStation;
    }

    public String getMapUrl() {
        return mapUrl;
    }

    public String getFirstStation() {
        return firstStation;
    }

    public int getRouteId() {
        return routeId;
    }

    public String getRouteNumber() {
        return routeNumber;
    }

    public String getNextStation() {
        return nextStation;
    }

    public void setRouteType(int routeType) {
        this.routeType = routeType;
    }

    public void setRouteNumber(String routeNumber) {
        this.routeNumber = routeNumber;
    }

    public void setNextStation(String nextStation) {
        this.nextStation = nextStation;
    }

    public void setDownBisLanes(List<BusLaneBISData> downBisLanes) {
        this.downBisLanes = downBisLanes;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<BusLaneBISData> getUpBisLanes() {
        return upBisLanes;
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding, removing or reordering a field on
     * one side without the other shifts every later value.
     */
    public BusRouteData(Parcel in) {
        routeName = in.readString();
        startName = in.readString();
        endName = in.readString();
        routeType = in.readInt();
        routeNumber = in.readString();
        firstStation = in.readString();
        lastStation = in.readString();
        nextStation = in.readString();
        mapUrl = in.readString();
        routeId = in.readInt();
        description = in.readString();
        // A null lineId written by writeToParcel comes back as null here, not as the empty
        // default.
        lineId = in.readString();
        graphPoints = in.createTypedArrayList(GraphData.CREATOR);
        upBisLanes = in.createTypedArrayList(BusLaneBISData.CREATOR);
        downBisLanes = in.createTypedArrayList(BusLaneBISData.CREATOR);
        // The flag travels as a byte, 1 for true and 0 for false.
        selected = in.readByte() != 0;
    }

    /**
     * Lets Parcel and Bundle readers rebuild instances through the Parcel constructor and size
     * arrays of them.
     */
    public static final Creator<BusRouteData> CREATOR = new Creator<BusRouteData>() {
        @Override
        public BusRouteData createFromParcel(Parcel in) {
            return new BusRouteData(in);
        }

        @Override
        public BusRouteData[] newArray(int size) {
            return new BusRouteData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order the Parcel constructor reads; the three lists go through writeTypedList,
     * so each element writes itself through its own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(routeName);
        dest.writeString(startName);
        dest.writeString(endName);
        dest.writeInt(routeType);
        dest.writeString(routeNumber);
        dest.writeString(firstStation);
        dest.writeString(lastStation);
        dest.writeString(nextStation);
        dest.writeString(mapUrl);
        dest.writeInt(routeId);
        dest.writeString(description);
        dest.writeString(lineId);
        dest.writeTypedList(graphPoints);
        dest.writeTypedList(upBisLanes);
        dest.writeTypedList(downBisLanes);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public void setMapUrl(String mapUrl) {
        this.mapUrl = mapUrl;
    }

    public void setFirstStation(String firstStation) {
        this.firstStation = firstStation;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setUpBisLanes(List<BusLaneBISData> upBisLanes) {
        this.upBisLanes = upBisLanes;
    }

    public String getStartName() {
        return startName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public void setLastStation(String lastStation) {
        this.lastStation = lastStation;
    }

    public List<BusLaneBISData> getDownBisLanes() {
        return downBisLanes;
    }
}
