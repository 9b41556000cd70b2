/*
 * Wraps a single subway-station search-history entry, which Jackson reads from the
 * subwayStationSearchHistory key, alongside whatever HeaderDto holds. The getter and setter work
 * on the same public field.
 */
package com.skt.tts.bigmac.transport.dto.response.history;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.history.SubwayStationSearchHistory;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

public class HistorySubwayResult extends HeaderDto {

    /**
     * Stays null when the key is absent; the key names a station history, not a line or route.
     */
    @JsonProperty("subwayStationSearchHistory")
    public SubwayStationSearchHistory mSubwayStationSearchHistory;

    public SubwayStationSearchHistory getSubwayStationSearchHistory() {
        return mSubwayStationSearchHistory;
    }

    public void setSubwayStationSearchHistory(SubwayStationSearchHistory subwayStationSearchHistory) {
        mSubwayStationSearchHistory = subwayStationSearchHistory;
    }

    @Override
    public String toString() {
        return "HistorySubwayResult{" +
                "mSubwayStationSearchHistory=" + mSubwayStationSearchHistory +
                '}';
    }
}
