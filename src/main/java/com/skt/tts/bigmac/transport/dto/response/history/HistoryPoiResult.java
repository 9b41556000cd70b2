/*
 * Wraps a single point-of-interest search-history entry, which Jackson reads from the
 * poiSearchHistory key, alongside whatever HeaderDto holds. The getter and setter work on the same
 * public field.
 */
package com.skt.tts.bigmac.transport.dto.response.history;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.history.PoiSearchHistory;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

public class HistoryPoiResult extends HeaderDto {

    /**
     * Stays null when the key is absent from the response.
     */
    @JsonProperty("poiSearchHistory")
    public PoiSearchHistory mPoiSearchHistory;

    public PoiSearchHistory getPoiSearchHistory() {
        return mPoiSearchHistory;
    }

    public void setPoiSearchHistory(PoiSearchHistory poiSearchHistory) {
        mPoiSearchHistory = poiSearchHistory;
    }

    @Override
    public String toString() {
        return "HistoryPoiResult{" +
                "mPoiSearchHistory=" + mPoiSearchHistory +
                '}';
    }
}
