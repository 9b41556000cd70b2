/*
 * Builds the bus station autocomplete list for the search screen. onResult replaces the list with
 * the keywords from the server. filterSuggestions then puts matching bus station history entries
 * in front and adds highlighted text for the typed keyword. setHistoryList supplies that history,
 * and clearResults empties the suggestions.
 */
package com.skt.tts.mobility.ui.bus.model;

import com.skt.tts.bigmac.transport.dto.common.AutoCompleteSearchInfo;
import com.skt.tts.bigmac.transport.dto.response.search.SearchAutoCompleteResult;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.base.util.TransportTextUtil;
import com.skt.tts.mobility.ui.bus.AutoCompleteData;
import com.skt.tts.mobility.ui.search.HistoryBusData;

import java.util.ArrayList;
import java.util.List;

public class BusStationAutoSearchModel extends DtoModel<SearchAutoCompleteResult> {

    public List<AutoCompleteData> autoCompleteList = new ArrayList<>();
    public List<HistoryBusData> historyList = new ArrayList<>();

    public BusStationAutoSearchModel(IPresenter presenter) {
        super(presenter);
    }

    public void clearResults() {
        autoCompleteList.clear();
    }

    public List<AutoCompleteData> getAutoCompleteList() {
        return autoCompleteList;
    }

    /**
     * Every call inserts the history matches again in front of whatever the list already holds. An
     * empty keyword matches every bus station history entry, since contains("") is always true.
     * All entries, both from the server and from history, get their highlighted text rebuilt, and
     * the shared list itself is returned.
     */
    public List<AutoCompleteData> filterSuggestions(final String keyword) {
        List<AutoCompleteData> autoCompleteDataList = new ArrayList<>();
        for (HistoryBusData data : historyList) {
            // Only history entries whose type is "HISTORY_BUS_STATION" can become suggestions.
            if (data.getType().equals("HISTORY_BUS_STATION") &&
                    data.getName().contains(keyword)) {
                AutoCompleteData tempData = new AutoCompleteData(data.getName(), "");
                tempData.setName(data.getName());
                autoCompleteDataList.add(tempData);
            }
        }

        autoCompleteList.addAll(0, autoCompleteDataList);

        for (AutoCompleteData data : autoCompleteList) {
            data.setHighlightedText(TransportTextUtil.highlightText(BaseApplication.getInstance(), data.getKeyword(), keyword));
        }
        return autoCompleteList;
    }

    @Override
    public void onResult(SearchAutoCompleteResult dto) {
        // The list is cleared first, so a null DTO or a null station list leaves it empty, and the
        // presenter is still notified.
        autoCompleteList.clear();
        if (dto != null && dto.getBusStations() != null) {
            for (AutoCompleteSearchInfo item : dto.getBusStations()) {
                AutoCompleteData autoComplete = new AutoCompleteData(item.getKeyword(), "");
                autoCompleteList.add(autoComplete);
            }

        }

        //Adapter data change 정의
        notifyPresenter();
    }

    /**
     * Copies the entries into the model's own list. A null or empty argument leaves the history
     * empty.
     */
    public void setHistoryList(List<HistoryBusData> list) {
        historyList.clear();
        if (!ValidationUtils.isEmpty(list))
            historyList.addAll(list);
    }
}
