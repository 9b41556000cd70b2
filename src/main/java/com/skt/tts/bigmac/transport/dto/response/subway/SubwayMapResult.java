/*
 * Holds the full subway network map response, binding the JSON "datum" array to a list of
 * SubwayMapData entries.
 */
package com.skt.tts.bigmac.transport.dto.response.subway;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.SubwayMapData;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

import java.util.List;

/**
 * 지하철 전체 노선도 응답 DTO
 */
public class SubwayMapResult extends HeaderDto {
    @JsonProperty("datum")
    public List<SubwayMapData> mSubwayMapDatas;

    public List<SubwayMapData> getSubwayMapDatas() {
        return mSubwayMapDatas;
    }

    public void setSubwayMapDatas(List<SubwayMapData> subwayMapDatas) {
        mSubwayMapDatas = subwayMapDatas;
    }

    @Override
    public String toString() {
        // A null list prints as "null"; otherwise each SubwayMapData prints through its own
        // toString.
        return "SubwayMapResult{" +
            "mSubwayMapDatas =" + mSubwayMapDatas +
            '}';
    }
}
