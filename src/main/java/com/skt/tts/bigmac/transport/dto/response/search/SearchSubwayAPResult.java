/*
 * Holds the per-line station arrival response for platforms, binding the JSON "datum" array to a
 * list of SubwayAPListData. The field is declared as ArrayList, so the getter and setter expose
 * that concrete type rather than List.
 */
package com.skt.tts.bigmac.transport.dto.response.search;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.SubwayAPListData;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

import java.util.ArrayList;

/**
 * 지하철호선별역사 도착 정보 조회(플랫홈) 응답 DTO
 */
public class SearchSubwayAPResult extends HeaderDto {

    @JsonProperty("datum")
    public ArrayList<SubwayAPListData> mDatum;

    public ArrayList<SubwayAPListData> getDatum() {
        return mDatum;
    }

    public void setDatum(ArrayList<SubwayAPListData> datum) {
        mDatum = datum;
    }

}
