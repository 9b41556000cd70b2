/*
 * Carries one route-search response: an in-city route result, an out-city route result and a
 * search type string, plus the header that getHeader returns for INddsHeader. Each public field
 * also has a plain getter and setter that reach the same value, and either route part stays null
 * unless it is set.
 */
package com.skt.tts.mobility.transport.dto.response.route;

import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;

/**
 * 시내/시외 경로 정보를 매핑하기 위한 DTO 클래스
 */
public class RouteListForTopCityDto implements INddsHeader {
    public HeaderDto header;
    public InCityRouteInfo inCityInfo;
    public OutCityRouteInfo outCityInfo;
    /**
     * Held as free text; nothing here checks that it agrees with which route part is filled.
     */
    public String searchType;

    @Override
    public HeaderDto getHeader() {
        return header;
    }

    public InCityRouteInfo getInCityInfo() {
        return inCityInfo;
    }

    public OutCityRouteInfo getOutCityInfo() {
        return outCityInfo;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setHeader(HeaderDto header) {
        this.header = header;
    }

    public void setInCityInfo(InCityRouteInfo inCityInfo) {
        this.inCityInfo = inCityInfo;
    }

    public void setOutCityInfo(OutCityRouteInfo outCityInfo) {
        this.outCityInfo = outCityInfo;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }
}
