/*
 * Holds bus-line autocomplete suggestions from the server and merges them with locally stored line
 * history. onResult replaces the suggestion list with one plain entry per returned keyword and
 * notifies the presenter. setHistoryBuses stores the history; searchWithHistory then puts matching
 * history entries first and sets highlighting on every entry.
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

public class BusLineAutoSearchModel extends DtoModel<SearchAutoCompleteResult> {

    public List<AutoCompleteData> autoCompleteResults = new ArrayList<>();
    public List<HistoryBusData> historyBuses = new ArrayList<>();

    public BusLineAutoSearchModel(IPresenter presenter) {
        super(presenter);
    }

    public void clearResults() {
        autoCompleteResults.clear();
    }

    public List<AutoCompleteData> getAutoCompleteResults() {
        return autoCompleteResults;
    }

    /**
     * Inserts into autoCompleteResults itself, not a copy. Each call adds matching history entries
     * again, so call it once after onResult or clearResults has reset the list.
     */
    public List<AutoCompleteData> searchWithHistory(String keyword) {
        List<AutoCompleteData> histories = new ArrayList<>();
        for (HistoryBusData bus : historyBuses) {
            // Only entries of type "HISTORY_BUS_LINE" whose name contains the keyword as a
            // case-sensitive substring are used.
            if (bus.getType().equals("HISTORY_BUS_LINE")) {
                if (bus.getName().contains(keyword)) {
                    AutoCompleteData historyData = new AutoCompleteData(bus.getName(), "");
                    // The keyword field carries the bus name, which is what gets highlighted. The
                    // name field carries the formatted update date, and the area name carries the
                    // route type as text.
                    historyData.setName(bus.formatUpdatedDate());
                    historyData.setAddress(bus.getCityName() == null ? bus.getCityAreaName() : bus.getCityName());
                    String typeSubName = String.valueOf(bus.getBusLineHistorySuppl().getType());
                    historyData.setAreaName(typeSubName);
                    histories.add(historyData);
                }
            }
        }
        autoCompleteResults.addAll(0, histories);
        for (AutoCompleteData data : autoCompleteResults) {
            data.setHighlightedText(TransportTextUtil.highlightText(BaseApplication.getInstance(), data.getKeyword(), keyword));
        }

        return autoCompleteResults;
    }

    @Override
    public void onResult(SearchAutoCompleteResult data) {
        this.autoCompleteResults.clear();

        if (data != null && data.getBusLines() != null) {
            for (AutoCompleteSearchInfo info : data.getBusLines()) {
                AutoCompleteData newItemData = new AutoCompleteData(info.getKeyword(), "");
                this.autoCompleteResults.add(newItemData);
            }
        }
        notifyPresenter();
    }

    /**
     * Copies the given entries into the model's own list; null or empty input leaves the history
     * empty.
     */
    public void setHistoryBuses(List<HistoryBusData> bus) {
        this.historyBuses.clear();
        if (!ValidationUtils.isEmpty(bus)) {
            this.historyBuses.addAll(bus);
        }
    }
}
