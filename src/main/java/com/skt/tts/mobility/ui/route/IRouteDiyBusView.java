/*
 * Declares the bus search view: lane results in a map from string keys to BusLaneSearchData lists,
 * plus history and autocomplete lists. It has separate empty states for search, history and the
 * general list, along with keyword set and clear, and keyboard hiding.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.mobility.ui.bus.AutoCompleteData;
import com.skt.tts.mobility.ui.bus.BusLaneSearchData;
import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;
import com.skt.tts.mobility.ui.search.HistoryBusData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface IRouteDiyBusView extends ICommonUseCaseView {
    void showLaneResults(Map<String, ArrayList<BusLaneSearchData>> laneMap);

    void hideKeyboard();

    void setEmptyVisible(boolean visible);

    void setKeyword(String keyword);

    void clearKeyword();

    void showSearchEmpty();

    void showHistory(List<HistoryBusData> data);

    void showAutoComplete(List<AutoCompleteData> data);

    void showHistoryEmpty();
}
