/*
 * Wraps one PoiSearchHistory record as the body for adding a place search to history, which
 * Jackson writes under poiSearchHistory.
 */
package com.skt.tts.bigmac.transport.dto.request.history;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.history.PoiSearchHistory;

/**
 * Define request of poi search history add.
 *
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class HistoryAddPoiSearchRequest {

    /**
     * When this is null, NON_EMPTY leaves the key out and the request serializes as an empty JSON
     * object.
     */
    @JsonProperty("poiSearchHistory")
    public PoiSearchHistory mPoiSearchHistory;

    public PoiSearchHistory getPoiSearchHistory() {
        return mPoiSearchHistory;
    }

    public void setPoiSearchHistory(PoiSearchHistory mPoiSearchHistory) {
        this.mPoiSearchHistory = mPoiSearchHistory;
    }

    @Override
    public String toString() {
        return "HistoryAddPoiSearchRequest{" +
                "mPoiSearchHistory=" + mPoiSearchHistory +
                '}';
    }
}
