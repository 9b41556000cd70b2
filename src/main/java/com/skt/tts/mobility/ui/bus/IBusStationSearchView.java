/*
 * Declares how the station search screen is updated: grouped results, an empty view, autocomplete
 * entries shown or hidden, cleared results and hidden loading.
 */
package com.skt.tts.mobility.ui.bus;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface IBusStationSearchView extends ICommonUseCaseView {
    /**
     * Results come grouped as lists of BusStationSearchData under String keys.
     */
    void showStationResults(Map<String, ArrayList<BusStationSearchData>> searchStationMap);
    void showEmptyView();
    void hideAutoComplete();
    void showAutoComplete(List<AutoCompleteData> convertAutoCompleteDataList);
    void clearResults();
    void hideLoading();
}
