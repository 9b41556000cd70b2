/*
 * Holds the arrival information for trains at a subway station, binding the JSON "subwayArrivals"
 * array to a list of SubwayArrivalInfo. An absent key leaves the list null.
 */
package com.skt.tts.bigmac.transport.dto.response.subway;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.SubwayArrivalInfo;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

import java.util.ArrayList;

/**
 * 지하철 열차 도착 정보 조회 응답 DTO
 */
public class SubwayStationArrivalResult extends HeaderDto {

    /**
     * Declared as ArrayList rather than List, so Jackson builds an ArrayList and the getter and
     * setter expose that concrete type.
     */
    @JsonProperty("subwayArrivals")
    public ArrayList<SubwayArrivalInfo> mSubwayArrivalInfos;

    public ArrayList<SubwayArrivalInfo> getSubwayArrivalInfos() {
        return mSubwayArrivalInfos;
    }

    public void setSubwayArrivalInfos(ArrayList<SubwayArrivalInfo> subwayArrivalInfos) {
        mSubwayArrivalInfos = subwayArrivalInfos;
    }

    @Override
    public String toString() {
        // A null list prints as "null"; otherwise each arrival prints through its own toString.
        return "SubwayStationArrivalResult{" +
                "mSubwayArrivalInfos=" + mSubwayArrivalInfos +
                '}';
    }
}
