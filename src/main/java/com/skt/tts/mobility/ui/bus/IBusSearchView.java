/*
 * Declares how the bus search screen is updated. showBusResult and showAutoComplete each take the
 * query string together with a response body from the transport search types. Other calls show or
 * clear history, hide autocomplete, the keyboard or loading, open voice input, toggle voice, clear
 * the field and set the query text.
 */
package com.skt.tts.mobility.ui.bus;

import com.skt.tts.bigmac.transport.dto.response.search.SearchAutoCompleteResult;
import com.skt.tts.bigmac.transport.dto.response.search.SearchBusResult;
import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;
import com.skt.tts.mobility.ui.search.HistoryBusData;

import java.util.List;

public interface IBusSearchView extends ICommonUseCaseView {
    void dismissProgress();

    void showBusResult(String query, SearchBusResult body);

    void showAutoComplete(String query, SearchAutoCompleteResult body);

    void showNoResult();

    void hideAutoComplete();

    void clearSearchField();

    void showSearchHistory();

    void showHistoryList(List<HistoryBusData> autoCompleteList);

    void hideKeyboard();

    void showVoiceInput();

    void clearHistoryView();

    void setVoiceEnabled(boolean b);

    void hideLoading();

    void setQueryText(String query);
}
