/*
 * Wraps a response header with a list of route candidates, each a RouteListInfo holding its own
 * totals and segment summaries.
 */
package com.skt.tts.mobility.transport.dto.response.route;

import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;

import java.util.List;

public class RouteSummaryInfoDto implements INddsHeader {
    public HeaderDto header;
    /**
     * Stored and returned by reference without copying, and null when never set.
     */
    public List<RouteListInfo> routeList;

    @Override
    public HeaderDto getHeader() {
        return header;
    }

    public List<RouteListInfo> getRouteList() {
        return routeList;
    }

    public void setHeader(HeaderDto header) {
        this.header = header;
    }

    public void setRouteList(List<RouteListInfo> routeList) {
        this.routeList = routeList;
    }
}
