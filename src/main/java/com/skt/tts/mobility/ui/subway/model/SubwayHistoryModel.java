/*
 * Mirrors the subway search history held by the shared HistoryManager for one presenter. The
 * constructor asks for the subway history at once. Every manager call passes historyListener, so
 * all results come back through its callbacks. Only the two list callbacks notify the presenter;
 * the add and delete callbacks request the subway history again instead.
 */
package com.skt.tts.mobility.ui.subway.model;

import com.skt.tts.bigmac.transport.dto.history.DeleteSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.RouteSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.SubwayAllSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.SubwayStationSearchHistory;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.pattern.Model;
import com.skt.tts.mobility.manager.history.IHistoryDataListener;
import com.skt.tts.mobility.manager.history.presenter.HistoryManager;
import com.skt.tts.mobility.ui.search.HistoryRouteData;
import com.skt.tts.mobility.ui.search.HistorySubwayStationData;

import java.util.ArrayList;
import java.util.List;

/**
 * The full-history callback refills these lists; the other callbacks append to them.
 */
public class SubwayHistoryModel extends Model {
    public HistoryManager historyManager = HistoryManager.getInstance();
    public List<HistorySubwayStationData> historyStations = new ArrayList<HistorySubwayStationData>();
    public List<HistoryRouteData> historyRoutes = new ArrayList<HistoryRouteData>();
    public List<SubwayAllSearchHistory> allHistories = new ArrayList<SubwayAllSearchHistory>();

    /**
     * The callbacks refer to historyListener itself; this works because they run only after the
     * field initializer has assigned it.
     */
    public IHistoryDataListener.SimpleHistoryDataListener historyListener = new IHistoryDataListener.SimpleHistoryDataListener() {

        @Override
        public void onHistoriesDeleted(List<DeleteSearchHistory> deleteSearchHistoryList) {
            // A null list triggers neither a refresh nor a presenter notification.
            if (deleteSearchHistoryList != null) {
                historyManager.queryHistoryByType("HISTORY_QUERY_SUBWAY", historyListener);
            }
        }

        @Override
        public void onRouteSearchHistoriesChanged(List<RouteSearchHistory> routeSearchHistories) {
            // Appends without clearing, so routes already held stay in the list ahead of the new
            // ones.
            if (routeSearchHistories != null) {
                for (RouteSearchHistory history : routeSearchHistories) {
                    if (history != null) {
                        historyRoutes.add(new HistoryRouteData(history));
                    }
                }
            }

            notifyPresenter();
        }

        @Override
        public void onRouteSearchHistoryAdded(RouteSearchHistory routeSearchHistory) {
            // The new route is appended locally, then the whole subway history is requested again
            // through the same listener.
            if (routeSearchHistory != null) {
                historyRoutes.add(new HistoryRouteData(routeSearchHistory));
            }

            historyManager.queryHistoryByType("HISTORY_QUERY_SUBWAY", historyListener);
        }

        @Override
        public void onSubwayStationSearchHistoryAdded(SubwayStationSearchHistory subwayStationSearchHistory) {
            if (subwayStationSearchHistory != null) {
                historyStations.add(new HistorySubwayStationData(subwayStationSearchHistory));
            }

            historyManager.queryHistoryByType("HISTORY_QUERY_SUBWAY", historyListener);
        }

        @Override
        public void onSubwayAllSearchHistoriesChanged(List<SubwayAllSearchHistory> subwayAllSearchHistories) {
            if (subwayAllSearchHistories != null) {
                // Both lists are cleared only when a list arrives; a null list keeps the old
                // entries but still notifies the presenter.
                historyStations.clear();
                historyRoutes.clear();
                for (SubwayAllSearchHistory history : subwayAllSearchHistories) {
                    if (history.getSubwayStationSearchHistory() != null) {
                        historyStations.add(new HistorySubwayStationData(history.getSubwayStationSearchHistory()));
                    }
                    if (history.getRouteSearchHistory() != null) {
                        historyRoutes.add(new HistoryRouteData(history.getRouteSearchHistory()));
                    }

                    // allHistories is replaced only inside the loop, so an empty list clears both
                    // display lists while allHistories keeps its previous contents.
                    allHistories = subwayAllSearchHistories;
                }
            }

            notifyPresenter();
        }
    };;

    public SubwayHistoryModel(IPresenter presenter) {
        super(presenter);
        historyManager.queryHistoryByType("HISTORY_QUERY_SUBWAY", historyListener);
    }

    /**
     * Passes historyListener, so any callback from the manager reaches this model's lists.
     */
    public void saveRouteHistory(RouteSearchHistory subwayRouteSearchHistory) {
        historyManager.addRecentRoute(subwayRouteSearchHistory, historyListener);
    }

    public void deleteHistory(Long pk) {
        historyManager.addSubwayStation(pk, historyListener);
    }

    /**
     * Returns the list object from the last non-empty full-history callback, not a copy; it starts
     * as an empty list.
     */
    public List<SubwayAllSearchHistory> getAllHistories() {
        return allHistories;
    }
}
