/*
 * Holds an integrated transit search response that splits matches into four typed lists: bus
 * lines, bus stations, POIs and subway stations. Unlike the autocomplete result, each category has
 * its own item type, except that bus and subway stations both use StationSearchInfo. No toString
 * is declared here, so printing this object uses the inherited one and does not show these lists.
 */
package com.skt.tts.bigmac.transport.dto.response.search;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.BusLineSearchInfo;
import com.skt.tts.bigmac.transport.dto.common.PoiSearchInfo;
import com.skt.tts.bigmac.transport.dto.common.StationSearchInfo;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

import java.util.List;

/**
 * 대중교통 수단배타적 통합 검색 응답 DTO
 */
public class SearchPoiResult extends HeaderDto {

    @JsonProperty("busLines")
    public List<BusLineSearchInfo> mBusLines;

    @JsonProperty("busStations")
    public List<StationSearchInfo> mBusStations;

    @JsonProperty("pois")
    public List<PoiSearchInfo> mPois;

    /**
     * This list shares StationSearchInfo with mBusStations, so the same code can handle both, and
     * only the field tells subway from bus. An absent key leaves it null.
     */
    @JsonProperty("subwayStations")
    public List<StationSearchInfo> mSubwayStations;

    public List<BusLineSearchInfo> getBusLines() {
        return mBusLines;
    }

    public List<StationSearchInfo> getBusStations() {
        return mBusStations;
    }

    public List<PoiSearchInfo> getPois() {
        return mPois;
    }

    public List<StationSearchInfo> getSubwayStations() {
        return mSubwayStations;
    }

    public void setBusLines(List<BusLineSearchInfo> busLines) {
        mBusLines = busLines;
    }

    public void setBusStations(List<StationSearchInfo> busStations) {
        mBusStations = busStations;
    }

    public void setPois(List<PoiSearchInfo> pois) {
        mPois = pois;
    }

    public void setSubwayStations(List<StationSearchInfo> subwayStations) {
        mSubwayStations = subwayStations;
    }
}
