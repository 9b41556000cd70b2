/*
 * Wraps one subway recent-search entry that Jackson fills from either the
 * "subwayStationSearchHistory" or the "subwayRouteSearchHistory" property, and gives callers a
 * single id for whichever of the two is set.
 */
package com.skt.tts.bigmac.transport.dto.history;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 지하철 최근 조회 를 호출하기 위한 DTO
 */
public class SubwayAllSearchHistory {

    @JsonProperty("subwayStationSearchHistory")
    public SubwayStationSearchHistory mSubwayStationSearchHistory;

    @JsonProperty("subwayRouteSearchHistory")
    public RouteSearchHistory mRouteSearchHistory;

    /**
     * get id
     */
    public long getId() {
        // The station entry is checked first, so when both are set the route id is never reported.
        // The value -1 means neither entry is present.
        if (mSubwayStationSearchHistory != null) {
            return mSubwayStationSearchHistory.getId();
        } else if (mRouteSearchHistory != null) {
            return mRouteSearchHistory.getId();
        } else {
            return -1;
        }
    }

    public RouteSearchHistory getRouteSearchHistory() {
        return mRouteSearchHistory;
    }

    public SubwayStationSearchHistory getSubwayStationSearchHistory() {
        return mSubwayStationSearchHistory;
    }

    public void setRouteSearchHistory(RouteSearchHistory mRouteSearchHistory) {
        this.mRouteSearchHistory = mRouteSearchHistory;
    }

    public void setSubwayStationSearchHistory(SubwayStationSearchHistory mSubwayStationSearchHistory) {
        this.mSubwayStationSearchHistory = mSubwayStationSearchHistory;
    }

    @Override
    public String toString() {
        return "SubwayAllSearchHistory{" +
                "mSubwayStationSearchHistory=" + mSubwayStationSearchHistory +
                ", mRouteSearchHistory=" + mRouteSearchHistory +
                '}';
    }
}
