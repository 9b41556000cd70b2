/*
 * Gathers four search-history lists in one response: routes, buses, subways and points of
 * interest. Jackson fills each from its own key, alongside whatever HeaderDto holds. The getters
 * and setters pass the stored list references through unchanged, and toString prints all four in
 * field order.
 */
package com.skt.tts.bigmac.transport.dto.response.history;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.SearchHistory;
import com.skt.tts.bigmac.transport.dto.history.BusSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.RouteSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.SubwayAllSearchHistory;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

import java.util.List;

public class HistorySearchResult extends HeaderDto {

    /**
     * Each of the four lists stays null when its key is absent, so an empty history and a missing
     * one look different to callers.
     */
    @JsonProperty("routeSearchHistories")
    public List<RouteSearchHistory> mRouteSearchHistories;

    @JsonProperty("busSearchHistories")
    public List<BusSearchHistory> mBusSearchHistories;

    /**
     * The JSON key subwaySearchHistories maps to a field and accessors named
     * SubwayAllSearchHistories. The annotation, not the field name, decides which key is read.
     */
    @JsonProperty("subwaySearchHistories")
    public List<SubwayAllSearchHistory> mSubwayAllSearchHistories;

    /**
     * Point-of-interest entries use the shared SearchHistory type from the common package, while
     * the other three lists use types from the history package.
     */
    @JsonProperty("poiSearchHistories")
    public List<SearchHistory> mPoiSearchHistories;

    public List<BusSearchHistory> getBusSearchHistories() {
        return mBusSearchHistories;
    }

    public List<SearchHistory> getPoiSearchHistories() {
        return mPoiSearchHistories;
    }

    public List<RouteSearchHistory> getRouteSearchHistories() {
        return mRouteSearchHistories;
    }

    public List<SubwayAllSearchHistory> getSubwayAllSearchHistories() {
        return mSubwayAllSearchHistories;
    }

    public void setBusSearchHistories(List<BusSearchHistory> busSearchHistories) {
        mBusSearchHistories = busSearchHistories;
    }

    public void setPoiSearchHistories(List<SearchHistory> poiSearchHistories) {
        mPoiSearchHistories = poiSearchHistories;
    }

    public void setRouteSearchHistories(List<RouteSearchHistory> routeSearchHistories) {
        mRouteSearchHistories = routeSearchHistories;
    }

    public void setSubwayAllSearchHistories(List<SubwayAllSearchHistory> subwayAllSearchHistories) {
        mSubwayAllSearchHistories = subwayAllSearchHistories;
    }

    @Override
    public String toString() {
        return "HistorySearchResult{" +
                "mRouteSearchHistories=" + mRouteSearchHistories +
                ", mBusSearchHistories=" + mBusSearchHistories +
                ", mSubwayAllSearchHistories=" + mSubwayAllSearchHistories +
                ", mPoiSearchHistories=" + mPoiSearchHistories +
                '}';
    }
}
