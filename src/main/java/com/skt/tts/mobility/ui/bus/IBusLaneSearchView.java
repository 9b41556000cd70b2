/*
 * Declares view operations for autocomplete, results grouped by string key into BusLaneSearchData
 * lists, a no-result state, clearing results and hiding the keyboard.
 */
package com.skt.tts.mobility.ui.bus;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface IBusLaneSearchView extends ICommonUseCaseView {
    void showAutoComplete();

    void showAutoCompleteList(List<AutoCompleteData> autoCompleteDataList);

    void showGroupedResults(Map<String, ArrayList<BusLaneSearchData>> groupedLaneListData);

    void showNoResult();

    void clearSearchResults();

    void hideKeyboard();
}
