/*
 * Receives station search data and events: autocomplete and bus search responses, each paired with
 * a query string, clearing, page changes that also carry a spinner position, and item clicks by
 * page.
 */
package com.skt.tts.mobility.ui.bus;

import com.skt.tts.bigmac.transport.dto.response.search.SearchAutoCompleteResult;
import com.skt.tts.bigmac.transport.dto.response.search.SearchBusResult;

public interface IBusStationSearchPresenter {
    void onAutoCompleteResult(String query, SearchAutoCompleteResult body);
    void onSearchCleared();
    void onBusSearchResult(String query, SearchBusResult body);
    void onPageChanged(int page, int spinnerPosition);
    void onItemClick(int page);
}
