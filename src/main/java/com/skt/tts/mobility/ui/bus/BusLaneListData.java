/*
 * One bus route at a stop: its id, label, destination, route type, and a list of upcoming
 * arrivals, plus UI state for expansion and ordering. BusBisStationInfoData reads the first entry
 * of arrivals to decide whether the lane appears in a stop summary.
 */
package com.skt.tts.mobility.ui.bus;

import com.skt.tts.mobility.ui.favorite.FavoriteBusSubArrivalItem;

import java.util.List;

public class BusLaneListData {

    public long laneId;
    public String busLabel = "";
    public boolean expanded = false;
    /**
     * Null until setArrivals is called. Summary code calls get(0) on this list, so a lane used
     * there needs at least one arrival.
     */
    public List<FavoriteBusSubArrivalItem> arrivals;
    /**
     * busOrder and sortOrder start at -1 and hold it until a setter assigns a value.
     */
    public int busOrder = -1;
    public int sortOrder = -1;
    public String destination = "";
    public int arrivalCount = 0;
    public int routeType;
    public int routeCategory;

    public List<FavoriteBusSubArrivalItem> getArrivals() {
        return arrivals;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public long getLaneId() {
        return laneId;
    }

    public String getBusLabel() {
        return busLabel;
    }

    public int getRouteType() {
        return this.routeType;
    }

    public int getRouteCategory() {
        return this.routeCategory;
    }

    public int getBusOrder() {
        return busOrder;
    }

    public int getArrivalCount() {
        return arrivalCount;
    }

    public String getDestination() {
        return destination;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setArrivals(List<FavoriteBusSubArrivalItem> arrivals) {
        this.arrivals = arrivals;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setLaneId(long laneId) {
        this.laneId = laneId;
    }

    public void setBusLabel(String busLabel) {
        this.busLabel = busLabel;
    }

    /**
     * Sets routeCategory to the same value. There is no separate setter for routeCategory, so the
     * two stay equal unless a field is written directly.
     */
    public void setRouteType(int routeType) {
        this.routeType = routeType;
        this.routeCategory = routeType;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setBusOrder(int busOrder) {
        this.busOrder = busOrder;
    }

    public void setArrivalCount(int count) {
        this.arrivalCount = count;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }
}
