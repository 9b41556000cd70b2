/*
 * Keeps the recent-search list for the search screen and forwards per-item history actions to the
 * shared HistoryManager. loadHistory queries the manager and, inside its callback, rebuilds
 * historyList. Each record is wrapped as a POI, bus or subway history item, stamped with its
 * favorite id from FavoriteManager, and the presenter is then notified. searchType is read when
 * that callback runs, so it must be set before then to control whether station entries are kept.
 * The delete methods branch on the item or search type and pass the item, id or info to a
 * HistoryManager add method, with a listener whose callback body is empty.
 */
package com.skt.tts.mobility.ui.search.model;

import android.content.Context;
import android.text.TextUtils;

import com.skt.tts.bigmac.transport.dto.common.SearchHistory;
import com.skt.tts.bigmac.transport.dto.history.BusSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.PoiSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.SubwayStationSearchHistory;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.pattern.Model;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.manager.history.IHistoryDataListener;
import com.skt.tts.mobility.manager.history.presenter.HistoryManager;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.search.HistoryBusData;
import com.skt.tts.mobility.ui.search.HistoryPoiData;
import com.skt.tts.mobility.ui.search.HistorySubwayStationData;
import com.skt.tts.mobility.ui.search.IHistoryData;
import com.skt.tts.mobility.ui.search.SearchData;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryModel extends Model {
    public FavoriteManager favoriteManager = FavoriteManager.getInstance();
    /**
     * Final, and cleared and refilled in place. getHistoryItems returns this same instance, so
     * callers see each later reload.
     */
    public final List<IHistoryData> historyList = new ArrayList<>();
    public final HistoryManager historyManager;
    /**
     * Defaults to 0. Values 3 and 4 make loadHistory skip bus and subway station entries.
     */
    public int searchType;

    public SearchHistoryModel(IPresenter presenter, Context context) {
        super(presenter);
        this.historyManager = HistoryManager.getInstance();
    }

    public void deleteHistory(IHistoryData historyData) {
        // POI and keyword items both take the POI path with a cast to HistoryPoiData, so a keyword
        // item must be a HistoryPoiData or the cast throws. Other types do nothing, and no
        // presenter notification follows any branch.
        if (TextUtils.equals(historyData.getType(), "HISTORY_POI") ||
                TextUtils.equals(historyData.getType(), "HISTORY_KEYWORD")) {
            historyManager.addPoiHistory((HistoryPoiData) historyData, new IHistoryDataListener.SimpleHistoryDataListener() {
                @Override
                public void onPoiSearchHistoryAdded(PoiSearchHistory item) {

                }
            });
        } else if (TextUtils.equals(historyData.getType(), "HISTORY_BUS_STATION")) {
            // Stations are identified by their record id only.
            historyManager.addBusStation(historyData.getRecordId(), new IHistoryDataListener.SimpleHistoryDataListener() {
                @Override
                public void onPoiSearchHistoryAdded(PoiSearchHistory item) {

                }
            });
        } else if (TextUtils.equals(historyData.getType(), "HISTORY_SUBWAY_STATION")) {
            historyManager.addSubwayStation(historyData.getRecordId(), new IHistoryDataListener.SimpleHistoryDataListener() {
                @Override
                public void onPoiSearchHistoryAdded(PoiSearchHistory item) {

                }
            });
        }
    }

    public void deleteSearchHistory(SearchData searchData) {
        // Handles type 1 with its POI search info, and 2 and 4 with the id. 2 and 4 are the
        // numbers SearchModel passes for subway and bus stations. Any other type is ignored.
        switch (searchData.getSearchType()) {
            case 1:
                historyManager.addPoiSearch(searchData.getPoiSearchInfo(), new IHistoryDataListener.SimpleHistoryDataListener() {
                    @Override
                    public void onPoiSearchHistoryAdded(PoiSearchHistory item) {

                    }
                });
                break;
            case 2:
                historyManager.addSubwayStation(searchData.getId(), new IHistoryDataListener.SimpleHistoryDataListener() {
                    @Override
                    public void onSubwayStationSearchHistoryAdded(SubwayStationSearchHistory item) {

                    }
                });
                break;
            case 4:
                historyManager.addBusStation(searchData.getId(), new IHistoryDataListener.SimpleHistoryDataListener() {
                    @Override
                    public void onBusSearchHistoryAdded(BusSearchHistory item) {

                    }
                });
                break;
            default:
                break;
        }
    }

    public void deleteKeywordHistory(String keyword) {
        // The keyword is passed through as is, with no null or empty check.
        historyManager.addPoiKeyword(keyword, new IHistoryDataListener.SimpleHistoryDataListener() {
            @Override
            public void onPoiSearchHistoryAdded(PoiSearchHistory item) {

            }
        });
    }

    public void onFavoriteTypeChanged(@IFavoriteData.FavoriteType int type) {
        
    }

    /**
     * Returns -1 for a null item, a keyword item or an unrecognised type. Otherwise it returns the
     * manager's lookup result, whose not-found value is up to FavoriteManager.
     */
    public final long resolveFavoriteId(IHistoryData historyData) {
        if (historyData != null &&
                !TextUtils.equals(historyData.getType(), "HISTORY_KEYWORD")) {

            if (TextUtils.equals(historyData.getType(), "HISTORY_POI")) {
                // Uses the same categories as deleteFavorite in SearchFavoriteModel (20 by
                // address, 40 bus, 30 subway), so both models map an item to the same favorite.
                return favoriteManager.getFavoriteIdByAddress(20,
                        ((HistoryPoiData)historyData).getAddress());
            } else if (TextUtils.equals(historyData.getType(), "HISTORY_BUS_STATION")) {
                return  favoriteManager.getFavoriteId(40,historyData.getRecordId());
            } else if (TextUtils.equals(historyData.getType(), "HISTORY_SUBWAY_STATION")) {
                return favoriteManager.getFavoriteId(30, historyData.getRecordId());
            }
        }

        return -1;
    }

    /**
     * get history list
     */
    public List<IHistoryData> getHistoryItems() {
        return historyList;
    }

    public void loadHistory() {
        // The list changes only when onSearchHistoriesChanged fires, which may be after this
        // method returns.
        historyManager.queryPoiHistory(new IHistoryDataListener.SimpleHistoryDataListener() {
            @Override
            public void onSearchHistoriesChanged(List<SearchHistory> list) {
                // Clear and refill happen under the list's monitor, so a reader that also
                // synchronizes on historyList never sees a half-built list. getHistoryItems itself
                // takes no lock.
                synchronized (historyList) {
                    historyList.clear();

                    // A null or empty result still leaves the list cleared and still notifies the
                    // presenter.
                    if (!ValidationUtils.isEmpty(list)) {
                        for (SearchHistory item : list) {
                            IHistoryData historyData = null;
                            // Kinds are checked in the order POI, bus, subway, and the first
                            // non-null one wins. A record with none stays null and is skipped.
                            if (item.getPoiSearchHistory() != null) {
                                historyList.add(historyData = new HistoryPoiData(item.getPoiSearchHistory()));
                            } else if (item.getBusStationSearchHistory() != null) {
                                // Example: with searchType 3, a result of one POI and two bus
                                // stations yields a one-item list.
                                if (searchType == 3 ||
                                        searchType == 4) {
                                    continue;
                                }
                                historyList.add(historyData = new HistoryBusData(item.getBusStationSearchHistory()));
                            } else if (item.getSubwayStationSearchHistory() != null) {
                                if (searchType == 3 ||
                                        searchType == 4) {
                                    continue;
                                }
                                historyList.add(historyData = new HistorySubwayStationData(item.getSubwayStationSearchHistory()));
                            }

                            if (historyData != null) {
                                // Each kept item gets its favorite id by a direct lookup while the
                                // lock is held.
                                historyData.setFavoriteId(resolveFavoriteId(historyData));
                            }
                        }
                    }
                }
                // Called after the lock is released.
                notifyPresenter();
            }
        });
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }
}
