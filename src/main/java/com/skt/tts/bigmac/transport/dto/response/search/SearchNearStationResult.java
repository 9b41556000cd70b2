/*
 * Holds a nearby-station search response with two lists of StationSearchInfo: bus stops under
 * "busStations" and subway stations under "subwayStations". Both lists share one item type, so the
 * field an entry came from is what marks it as bus or subway. An absent key leaves its list null
 * rather than empty.
 */
package com.skt.tts.bigmac.transport.dto.response.search;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.StationSearchInfo;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

import java.util.List;

/**
 * 근접 역 검색 응답 DTO
 */
public class SearchNearStationResult extends HeaderDto {

    @JsonProperty("busStations")
    public List<StationSearchInfo> mBusStations;

    @JsonProperty("subwayStations")
    public List<StationSearchInfo> mSubwayStations;

    public List<StationSearchInfo> getBusStations() {
        return mBusStations;
    }

    public List<StationSearchInfo> getSubwayStations() {
        return mSubwayStations;
    }

    public void setBusStations(List<StationSearchInfo> busStations) {
        mBusStations = busStations;
    }

    public void setSubwayStations(List<StationSearchInfo> subwayStations) {
        mSubwayStations = subwayStations;
    }

    @Override
    public String toString() {
        // A null list prints as "null", so this output can tell a missing category from an empty
        // one, shown as [].
        return "SearchNearStationResult{" +
                "mBusStations=" + mBusStations +
                ", mSubwayStations=" + mSubwayStations +
                '}';
    }
}
