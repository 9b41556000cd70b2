/*
 * Routes search-history requests to per-call model objects. Each add, delete and full-query method
 * creates a new bus, POI, subway, route, delete or search model bound to this presenter and passes
 * the caller's listener through. queryHistoryByType instead answers straight from HistoryCache
 * without creating any model. Listeners can also be registered by query type with
 * HistoryEventDispatcher. clearHistory ties the two paths together by emptying the cache and then
 * starting a full-history request.
 */
package com.skt.tts.mobility.manager.history.presenter;

import com.skt.tts.bigmac.transport.dto.common.PoiSearchInfo;
import com.skt.tts.bigmac.transport.dto.history.DeleteSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.PoiSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.RouteSearchHistory;
import com.skt.tts.bigmac.transport.dto.response.history.HistorySearchResult;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.mobility.manager.history.HistoryCache;
import com.skt.tts.mobility.manager.history.HistoryEventDispatcher;
import com.skt.tts.mobility.manager.history.IHistoryDataListener;
import com.skt.tts.mobility.manager.history.model.HistoryAddBusModel;
import com.skt.tts.mobility.manager.history.model.HistoryAddPoiModel;
import com.skt.tts.mobility.manager.history.model.HistoryAddSubwayModel;
import com.skt.tts.mobility.manager.history.model.HistoryDeleteModel;
import com.skt.tts.mobility.manager.history.model.HistoryRouteModel;
import com.skt.tts.mobility.manager.history.model.HistorySearchModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for search history. Each operation builds a fresh model bound to this presenter, and
 * results go only to the listener passed in, since onModelUpdated here does nothing.
 */
public class HistoryManager implements IPresenter {

    /**
     * Created eagerly and never reassigned in this class; getInstance returns this same object,
     * and the models built below receive it as their presenter.
     */
    public static HistoryManager instance = new HistoryManager();

    /**
     * Only registers the listener under queryType with HistoryEventDispatcher; nothing is sent or
     * queried by this call.
     */
    public static void dispatchHistoryEvent(String queryType, IHistoryDataListener historyDataListener) {
        HistoryEventDispatcher.addListener(queryType, historyDataListener);
    }

    public static HistoryManager getInstance() {
        return instance;
    }

    @Override
    public void onModelUpdated(IModel model) {
    }

    /**
     * Shared by addBusLine and addBusStation, which differ only in the type string passed as
     * queryType; a new model is made on each call, so no model object is reused between requests.
     */
    public final void addBusHistory(String queryType, long sid, IHistoryDataListener historyDataListener) {
        HistoryAddBusModel busModel = new HistoryAddBusModel(this);
        busModel.addBusHistory(queryType, sid, historyDataListener);
    }

    public void addBusLine(long sid, IHistoryDataListener historyDataListener) {
        addBusHistory("HISTORY_BUS_LINE", sid, historyDataListener);
    }

    public void addBusStation(long sid, IHistoryDataListener historyDataListener) {
        addBusHistory("HISTORY_BUS_STATION", sid, historyDataListener);
    }

    public void addPoiSearch(PoiSearchInfo poiSearchInfo, IHistoryDataListener historyDataListener) {
        HistoryAddPoiModel poiModel = new HistoryAddPoiModel(this);
        poiModel.addPoiHistoryFromInfo(poiSearchInfo, historyDataListener);
    }

    public void addPoiHistory(PoiSearchHistory searchHistory, IHistoryDataListener historyDataListener) {
        HistoryAddPoiModel poiModel = new HistoryAddPoiModel(this);
        poiModel.sendPoiHistory(searchHistory, historyDataListener);
    }

    public void addPoiKeyword(String keyword, IHistoryDataListener historyDataListener) {
        HistoryAddPoiModel poiModel = new HistoryAddPoiModel(this);
        poiModel.addKeywordHistory(keyword, historyDataListener);
    }

    public void addRouteSearch(RouteSearchHistory routeSearchHistory, IHistoryDataListener historyDataListener) {
        HistoryRouteModel routeModel = new HistoryRouteModel(this);
        routeModel.addRouteHistory(routeSearchHistory, historyDataListener);
    }

    public void addRecentRoute(RouteSearchHistory routeSearchHistory, IHistoryDataListener historyDataListener) {
        HistoryRouteModel routeModel = new HistoryRouteModel(this);
        routeModel.requestRouteHistory(routeSearchHistory, historyDataListener);
    }

    public void addSubwayStation(long sid, IHistoryDataListener historyDataListener) {
        HistoryAddSubwayModel subwayModel = new HistoryAddSubwayModel(this);
        subwayModel.addSubwayHistory(sid, historyDataListener);
    }

    /**
     * Wraps the single id and type in a one-element list so that single and batch deletes both go
     * through HistoryDeleteModel.deleteHistories.
     */
    public void deleteSearchHistory(long id, String type, IHistoryDataListener historyDataListener) {
        HistoryDeleteModel deleteHistoryModel = new HistoryDeleteModel(this);
        List<DeleteSearchHistory> historyList = new ArrayList<>();
        historyList.add(new DeleteSearchHistory(id, type));
        deleteHistoryModel.deleteHistories(historyList, historyDataListener);
    }

    public void deleteSearchHistories(List<DeleteSearchHistory> deleteSearchHistories, IHistoryDataListener historyDataListener) {
        HistoryDeleteModel deleteHistoryModel = new HistoryDeleteModel(this);
        deleteHistoryModel.deleteHistories(deleteSearchHistories, historyDataListener);
    }

    /**
     * Asks the search model for every history type under the fixed key HISTORY_QUERY_ALL; unlike
     * queryHistoryByType, this goes through a model rather than the cache.
     */
    public void queryAllHistory(IHistoryDataListener historyDataListener) {
        HistorySearchModel searchHistoryModel = new HistorySearchModel(this);
        searchHistoryModel.requestAllHistory("HISTORY_QUERY_ALL", historyDataListener);
    }

    /**
     * Answers only from HistoryCache and makes no request. If the cache holds no result, or
     * queryType matches none of the four known keys, the listener is never called. For example,
     * HISTORY_QUERY_BUS with a cached result calls onBusSearchHistoriesChanged with that result's
     * bus list.
     */
    public void queryHistoryByType(String queryType, IHistoryDataListener historyDataListener) {
        HistorySearchResult result = HistoryCache.getSearchResult();

        if (result != null) {
            if ("HISTORY_QUERY_POI".equals(queryType)) {
                // A null listener is allowed and simply skipped in every branch.
                if (historyDataListener != null) {
                    historyDataListener.onSearchHistoriesChanged(result.getPoiSearchHistories());
                }
            } else if ("HISTORY_QUERY_BUS".equals(queryType)) {
                if (historyDataListener != null) {
                    historyDataListener.onBusSearchHistoriesChanged(result.getBusSearchHistories());
                }
            } else if ("HISTORY_QUERY_SUBWAY".equals(queryType)) {
                if (historyDataListener != null) {
                    historyDataListener.onSubwayAllSearchHistoriesChanged(result.getSubwayAllSearchHistories());
                }
            } else if ("HISTORY_QUERY_ROUTE_RECENT".equals(queryType)) {
                if (historyDataListener != null) {
                    historyDataListener.onRouteSearchHistoriesChanged(result.getRouteSearchHistories());
                }
            }
        }
    }

    public void queryPoiHistory(IHistoryDataListener historyDataListener) {
        queryHistoryByType("HISTORY_QUERY_POI", historyDataListener);
    }

    /**
     * Empties the cache first, then starts a full-history request with a null listener, so no
     * caller receives a callback from it; queryHistoryByType calls made in between see whatever
     * HistoryCache.getSearchResult returns after clearing.
     */
    public void clearHistory() {
        HistoryCache.clearSearchResult();
        queryAllHistory(null);
    }
}
