/*
 * Holds a single subway station lookup, binding the JSON "station" object to a Station. A missing
 * key leaves mStation null, and getStation returns it unchanged.
 */
package com.skt.tts.bigmac.transport.dto.response.subway;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

/**
 * 지하철 역 정보 조회 응답 DTO
 */
public class SubwayStationResult extends HeaderDto {

    @JsonProperty("station")
    public Station mStation;

    public Station getStation() {
        return mStation;
    }

    public void setStation(Station station) {
        mStation = station;
    }

    @Override
    public String toString() {
        return "SubwayStationResult{" +
                "mStation=" + mStation +
                '}';
    }
}
