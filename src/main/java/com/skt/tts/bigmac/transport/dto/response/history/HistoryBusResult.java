/*
 * Wraps a single bus search-history entry, which Jackson reads from the busSearchHistory key,
 * alongside whatever HeaderDto holds. The getter and setter work on the same public field.
 */
package com.skt.tts.bigmac.transport.dto.response.history;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.history.BusSearchHistory;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

public class HistoryBusResult extends HeaderDto {

    /**
     * Stays null when the key is absent from the response.
     */
    @JsonProperty("busSearchHistory")
    public BusSearchHistory mBusSearchHistory;

    public BusSearchHistory getBusSearchHistory() {
        return mBusSearchHistory;
    }

    public void setBusSearchHistory(BusSearchHistory busSearchHistory) {
        mBusSearchHistory = busSearchHistory;
    }

    @Override
    public String toString() {
        return "HistoryBusResult{" +
                "mBusSearchHistory=" + mBusSearchHistory +
                '}';
    }
}
