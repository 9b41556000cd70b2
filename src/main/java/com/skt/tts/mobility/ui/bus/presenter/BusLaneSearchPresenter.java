/*
 * Presents bus line search. The view passes autocomplete and search results in through
 * loadAutoComplete and onSearchResult, the matching model takes them, and onModelUpdated renders
 * them and records the screen name that later logs use. Recent bus searches are reloaded on every
 * start and handed to the autocomplete model, which combines them with suggestions. Selections
 * open the line result screen and send a search log whose typed text is the keyword last stored in
 * query.
 */
package com.skt.tts.mobility.ui.bus.presenter;

import android.os.Bundle;
import android.os.Handler;

import com.skt.tts.bigmac.transport.dto.response.search.SearchAutoCompleteResult;
import com.skt.tts.bigmac.transport.dto.response.search.SearchBusResult;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.transport.dto.request.log.LogForm;
import com.skt.tts.mobility.ui.bus.AutoCompleteData;
import com.skt.tts.mobility.ui.bus.BusLaneSearchData;
import com.skt.tts.mobility.ui.bus.IBusLaneSearchPresenter;
import com.skt.tts.mobility.ui.bus.IBusLaneSearchView;
import com.skt.tts.mobility.ui.bus.model.BusHistoryModel;
import com.skt.tts.mobility.ui.bus.model.BusLaneSearchModel;
import com.skt.tts.mobility.ui.bus.model.BusLineAutoSearchModel;
import com.skt.tts.mobility.ui.bus.view.BusSearchActivity;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;

import java.util.List;

import retrofit2.Call;

public class BusLaneSearchPresenter extends CommonUseCasePresenter implements IBusLaneSearchPresenter, ITransactionStatusListener {

    public IBusLaneSearchView view;
    public BusLineAutoSearchModel autoSearchModel;
    public BusLaneSearchModel searchModel;
    public BusHistoryModel historyModel;

    /**
     * Holds the last keyword passed to loadAutoComplete. It is used to combine and highlight
     * results and as the typed text in every log.
     */
    public String query = "";
    /**
     * Screen name put on each LogForm. onModelUpdated sets it, so it matches whichever result list
     * was rendered last.
     */
    public String logScreenName = "";

    public BusLaneSearchPresenter(IBusLaneSearchView view) {
        super(view);
        new Handler();
        this.view = view;
        autoSearchModel = new BusLineAutoSearchModel(this);
        searchModel = new BusLaneSearchModel(this);
        historyModel = new BusHistoryModel(this);
    }

    @Override
    public void loadAutoComplete(String keyword, SearchAutoCompleteResult result) {
        // query must hold the new keyword before the autocomplete render in onModelUpdated reads
        // it.
        this.query = keyword;
        autoSearchModel.onResult(result);
    }

    @Override
    public void onModelUpdated(IModel model) {
        super.onModelUpdated(model);
        // An autocomplete update clears the stored search results and switches the view back to
        // the autocomplete list.
        if (model == autoSearchModel) {
            view.showAutoCompleteList(autoSearchModel.searchWithHistory(query));
            searchModel.clearResults();
            view.showAutoComplete();
            setLogScreenName("bus_search_auto");
        } else if (model == searchModel) {
            view.showGroupedResults(searchModel.highlightKeyword(query));
            // A non-empty result sets the result screen name and clears autocomplete results; an
            // empty one sets the no-result name and hides the keyboard.
            if (searchModel.getBusLanesByCity().size() > 0) {
                setLogScreenName("bus_search_result");
                autoSearchModel.clearResults();
                view.showNoResult();
            } else {
                setLogScreenName("bus_search_noresult");
                view.hideKeyboard();
            }
        } else if (model == historyModel) {
            // History only feeds the autocomplete model; nothing is drawn until the next
            // autocomplete update.
            autoSearchModel.setHistoryBuses(historyModel.getHistories());
        }
    }

    @Override
    public void onItemSelected(int category, int position) {
        // A null lane for a stale position does nothing. The lane code is parsed as a Long for
        // navigation, history removal and the log, and 7003 is the request code for the opened
        // screen.
        postThrottled(() -> {
            BusLaneSearchData busLane = searchModel.getLane(category, position);
            if(busLane == null) return;

            Navigator.getNavigator().openBusLineResult(Long.valueOf(busLane.getLaneCode()),
                    busLane.getLaneName(),
                    busLane.getLaneType(),
                    busLane.getLaneDirection(),
                    7003);

            historyModel.removeBusHistory(Long.valueOf(busLane.getLaneCode()));

            LogForm logForm = LogForm.getInstance(getLogScreenName(), "tap_list_searchresult_bus");
            logForm.setSearchObjectId(Long.valueOf(busLane.getLaneCode()));
            // Index across all city groups; sendSearchLog stores it 1-based.
            int listIndex = searchModel.getFlatPosition(category, position);
            sendSearchLog(logForm, busLane.getLaneName(), searchModel.getBusLineCount(), listIndex);
        });
    }

    @Override
    public void onSearchResult(String keyword, SearchBusResult searchLaneResult) {
        searchModel.onResult(searchLaneResult);
    }

    /**
     * Logs a tap on an autocomplete entry, then asks BusSearchActivity to search for its keyword.
     * Entries without a name or with an empty keyword are logged as plain suggestions; the rest
     * are logged as history suggestions.
     */
    @Override
    public void onRecentSelected(int position) {
        List<AutoCompleteData> results = autoSearchModel.getAutoCompleteResults();
        if (ValidationUtils.isEmpty(results)) return;

        if (autoSearchModel.getAutoCompleteResults().size() <= position) {
            return;
        }

        AutoCompleteData data = results.get(position);
        String eventCode = null;
        if (data == null || data.getName() == null || "".equals(data.getKeyword())) {
            eventCode = "tap_list_auto_bus";
        } else {
            eventCode = "tap_list_auto_history_bus";
        }

        LogForm logForm = LogForm.getInstance(getLogScreenName(), eventCode);
        sendSearchLog(logForm, data.getKeyword(), results.size(), position);

        if (view.getActivity() instanceof BusSearchActivity) {
            ((BusSearchActivity) view.getActivity()).requestSearchIfNotEmpty(data.getKeyword());
        }
    }

    /**
     * The parameter query shadows the field. userInputText gets the typed keyword from the field,
     * and userInputQuery gets the selected text passed in. position is stored 1-based, so index 0
     * is logged as 1.
     */
    public final void sendSearchLog(LogForm logForm, String query, int totalCount, int position) {
        logForm.setUserInputText(this.query);
        logForm.setUserInputQuery(query);
        logForm.setSearchObjectType("bus_line");
        logForm.setSearchTotalCnt(totalCount);
        logForm.setListIndex(position + 1);
        AnalyticsTool.sendToAllTools(logForm);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        historyModel.reloadHistory();
    }

    @Override
    public void onClearHistory() {
        view.clearSearchResults();
    }

    public final void setLogScreenName(String screenName) {
        if (!screenName.equals(logScreenName)) {
            logScreenName = screenName;
        }
    }

    public final String getLogScreenName() {
        return logScreenName;
    }
    /**
     * Errors that arrive after no activity is active are dropped.
     */
    @Override
    public void onTransactionError(Call call, Throwable t, String tag) {
        if (getActiveActivity() == null) {
            return;
        }
        // Code 1018 is applied as an empty search result; any other error reaches the superclass
        // handler.
        if (t instanceof ServiceThrowable) {
            ServiceThrowable throwable = (ServiceThrowable) t;
            if(throwable.getErrorCode() == 1018) {
                // no search result: show an empty result
                searchModel.onResult(new SearchBusResult());
                return;
            }
        }
        super.onTransactionError(call, t, tag);
    }

}
