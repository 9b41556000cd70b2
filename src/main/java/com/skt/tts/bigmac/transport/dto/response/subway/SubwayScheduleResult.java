/*
 * Holds a subway timetable response, binding the JSON "subwayTimeTables" array to a list of
 * SubwayTimeTable. If the key is absent, the list stays null.
 */
package com.skt.tts.bigmac.transport.dto.response.subway;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.SubwayTimeTable;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

import java.util.ArrayList;

/**
 * 지하철 시간표 조회 응답 DTO
 */
public class SubwayScheduleResult extends HeaderDto {

    /**
     * Declared as ArrayList rather than List, so Jackson builds an ArrayList and callers of the
     * setter must pass one.
     */
    @JsonProperty("subwayTimeTables")
    public ArrayList<SubwayTimeTable> mSubwayTimeTables;

    public ArrayList<SubwayTimeTable> getSubwayTimeTables() {
        return mSubwayTimeTables;
    }

    public void setSubwayTimeTables(ArrayList<SubwayTimeTable> subwayTimeTables) {
        mSubwayTimeTables = subwayTimeTables;
    }

    @Override
    public String toString() {
        // A null list prints as "null", which separates a missing timetable from an empty one.
        return "SubwayScheduleResult{" +
                "mSubwayTimeTables=" + mSubwayTimeTables +
                '}';
    }
}
