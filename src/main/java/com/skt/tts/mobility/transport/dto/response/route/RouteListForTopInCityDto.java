/*
 * Pairs two in-city route results, one in the start slot and one in the end slot, with the
 * response header that getHeader exposes for INddsHeader. Both slots share one type, so only the
 * field a value was stored in tells start from end, and an unset slot reads as null.
 */
package com.skt.tts.mobility.transport.dto.response.route;

import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;

/**
 * 출발지/목적지 추천 정보를 매핑하기 위한 Dto 클래스
 */
public class RouteListForTopInCityDto implements INddsHeader {
    public HeaderDto header;
    public InCityRouteInfo endForTopInfo;
    public InCityRouteInfo startForTopInfo;

    public InCityRouteInfo getEndForTopInfo() {
        return endForTopInfo;
    }

    @Override
    public HeaderDto getHeader() {
        return header;
    }

    public InCityRouteInfo getStartForTopInfo() {
        return startForTopInfo;
    }

    public void setEndForTopInfo(InCityRouteInfo endForTopInfo) {
        this.endForTopInfo = endForTopInfo;
    }

    public void setHeader(HeaderDto header) {
        this.header = header;
    }

    public void setStartForTopInfo(InCityRouteInfo startForTopInfo) {
        this.startForTopInfo = startForTopInfo;
    }
}
