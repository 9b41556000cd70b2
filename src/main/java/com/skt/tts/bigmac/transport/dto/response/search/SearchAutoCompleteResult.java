/*
 * Holds one autocomplete response. Jackson binds the JSON to four lists of AutoCompleteSearchInfo,
 * one per category: POIs, subway stations, bus lines and bus stations. The getters and setters
 * only read and write the public fields, so callers may use either. A category whose key is absent
 * from the JSON stays null rather than empty, so check each list before iterating.
 */
package com.skt.tts.bigmac.transport.dto.response.search;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.AutoCompleteSearchInfo;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

import java.util.List;

/**
 * 자동완성(전체 대상) 응답 DTO
 */
public class SearchAutoCompleteResult extends HeaderDto {

    /**
     * Every category uses the same item type, so the list an entry sits in is the only thing that
     * marks it as a POI, station or bus line.
     */
    @JsonProperty("pois")
    public List<AutoCompleteSearchInfo> mPois;

    @JsonProperty("subwayStations")
    public List<AutoCompleteSearchInfo> mSubwayStations;

    @JsonProperty("busLines")
    public List<AutoCompleteSearchInfo> mBusLines;

    @JsonProperty("busStations")
    public List<AutoCompleteSearchInfo> mBusStations;

    public List<AutoCompleteSearchInfo> getBusLines() {
        return mBusLines;
    }

    public List<AutoCompleteSearchInfo> getBusStations() {
        return mBusStations;
    }

    public List<AutoCompleteSearchInfo> getPois() {
        return mPois;
    }

    public List<AutoCompleteSearchInfo> getSubwayStations() {
        return mSubwayStations;
    }

    public void setBusLines(List<AutoCompleteSearchInfo> busLines) {
        mBusLines = busLines;
    }

    public void setBusStations(List<AutoCompleteSearchInfo> busStations) {
        mBusStations = busStations;
    }

    public void setPois(List<AutoCompleteSearchInfo> pois) {
        mPois = pois;
    }

    public void setSubwayStations(List<AutoCompleteSearchInfo> subwayStations) {
        mSubwayStations = subwayStations;
    }

    @Override
    public String toString() {
        // String concatenation prints a null category as "null". A filled list prints each entry
        // through its own toString.
        return "SearchAutoCompleteResult{" +
                "mPois=" + mPois +
                ", mSubwayStations=" + mSubwayStations +
                ", mBusLines=" + mBusLines +
                ", mBusStations=" + mBusStations +
                '}';
    }
}
