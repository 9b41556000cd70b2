/*
 * Declares presenter callbacks that receive autocomplete and search results with their query text,
 * plus recent and tabbed item selection and clearing history.
 */
package com.skt.tts.mobility.ui.bus;

import com.skt.tts.bigmac.transport.dto.response.search.SearchAutoCompleteResult;
import com.skt.tts.bigmac.transport.dto.response.search.SearchBusResult;

public interface IBusLaneSearchPresenter {
    void loadAutoComplete(String newText, SearchAutoCompleteResult autoCompleteResult);

    void onRecentSelected(int position);

    void onItemSelected(int tabPosition, int position);

    void onClearHistory();

    void onSearchResult(String query, SearchBusResult searchBusResult);
}
