/*
 * Wraps one RouteSearchHistory record as the body for adding a route search to history, serialized
 * under routeSearchHistory.
 */
package com.skt.tts.bigmac.transport.dto.request.history;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.history.RouteSearchHistory;

/**
 * Define request of route search history add.
 *
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class HistoryAddRouteSearchRequest {

    /**
     * Left null, this field is dropped by the class-level NON_EMPTY rule, so the request
     * serializes as an empty JSON object.
     */
    @JsonProperty("routeSearchHistory")
    public RouteSearchHistory mRouteSearchHistory;

    public RouteSearchHistory getRouteSearchHistory() {
        return mRouteSearchHistory;
    }

    public void setRouteSearchHistory(RouteSearchHistory mRouteSearchHistory) {
        this.mRouteSearchHistory = mRouteSearchHistory;
    }

    @Override
    public String toString() {
        return "HistoryAddRouteSearchRequest{" +
                "mRouteSearchHistory=" + mRouteSearchHistory +
                '}';
    }
}
