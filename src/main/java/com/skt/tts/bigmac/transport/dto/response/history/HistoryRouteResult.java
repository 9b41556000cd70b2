/*
 * Wraps a single route search-history entry, which Jackson reads from the routeSearchHistory key,
 * alongside whatever HeaderDto holds. The getter and setter work on the same public field.
 */
package com.skt.tts.bigmac.transport.dto.response.history;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.history.RouteSearchHistory;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

public class HistoryRouteResult extends HeaderDto {

    /**
     * Stays null when the key is absent from the response.
     */
    @JsonProperty("routeSearchHistory")
    public RouteSearchHistory mRouteSearchHistory;

    public RouteSearchHistory getRouteSearchHistory() {
        return mRouteSearchHistory;
    }

    public void setRouteSearchHistory(RouteSearchHistory routeSearchHistory) {
        mRouteSearchHistory = routeSearchHistory;
    }

    @Override
    public String toString() {
        return "HistoryRouteResult{" +
                "mRouteSearchHistory=" + mRouteSearchHistory +
                '}';
    }
}
