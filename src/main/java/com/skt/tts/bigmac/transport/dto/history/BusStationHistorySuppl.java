/*
 * Carries a bus station's direction, one display id and a list of display ids for a search-history
 * record, bound to JSON by Jackson.
 */
package com.skt.tts.bigmac.transport.dto.history;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * 버스 검색 기록 보조
 */
public class BusStationHistorySuppl {

    @JsonProperty("direction")
    public String mDirection;

    @JsonProperty("displayId")
    public String mDisplayId;

    /**
     * The getter hands out this same list and the setter stores the caller's list, so changes made
     * through either reference show up here.
     */
    @JsonProperty("displayIds")
    public ArrayList<String> mDisplayIds;

    public String getDirection() {
        return mDirection;
    }

    public String getDisplayId() {
        return mDisplayId;
    }

    public ArrayList<String> getDisplayIds() {
        return mDisplayIds;
    }

    public void setDirection(String direction) {
        this.mDirection = direction;
    }

    public void setDisplayId(String displayId) {
        this.mDisplayId = displayId;
    }

    public void setDisplayIds(ArrayList<String> displayIds) {
        this.mDisplayIds = displayIds;
    }

    @Override
    public String toString() {
        // Leaves out the display id list and prints the single display id without quotes.
        return "BusStationHistorySuppl{" +
                "mDisplayId=" + mDisplayId +
                ", mDirection='" + mDirection + '\'' +
                '}';
    }
}
