/*
 * Holds a bus search response. The JSON "lines" array is bound to bus line entries and the
 * "stations" array to station entries. The field names differ from those keys, so the
 * @JsonProperty values decide which key fills each list.
 */
package com.skt.tts.bigmac.transport.dto.response.search;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.BusLineSearchInfo;
import com.skt.tts.bigmac.transport.dto.common.StationSearchInfo;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

import java.util.List;

/**
 * 버스 정보 검색 응답 DTO
 */
public class SearchBusResult extends HeaderDto {

    @JsonProperty("lines")
    public List<BusLineSearchInfo> mBusLines;

    /**
     * Stations use StationSearchInfo, the same item type as the station lists in the nearby and
     * integrated search results.
     */
    @JsonProperty("stations")
    public List<StationSearchInfo> mBusStations;

    public List<BusLineSearchInfo> getBusLines() {
        return mBusLines;
    }

    public List<StationSearchInfo> getBusStations() {
        return mBusStations;
    }

    public void setBusLines(List<BusLineSearchInfo> busLines) {
        mBusLines = busLines;
    }

    public void setBusStations(List<StationSearchInfo> busStations) {
        mBusStations = busStations;
    }

    @Override
    public String toString() {
        return "SearchBusResult{" +
                "mBusLines=" + mBusLines +
                ", mBusStations=" + mBusStations +
                '}';
    }
}
