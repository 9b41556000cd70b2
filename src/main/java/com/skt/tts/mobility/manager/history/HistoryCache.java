/*
 * Keeps one process-wide, in-memory copy of the search history result and edits its four lists in
 * place as the user searches, deletes entries or changes favorites. All state is in the static
 * searchResult and maxHistorySize, and nothing is recorded until setSearchResult has stored a
 * non-null result. The list getters attach an empty list to the result when it has none, so the
 * add methods can always insert. Adds move an entry with the same id to the front and trim the
 * list to maxHistorySize, and station and POI entries are also wrapped into the shared
 * SearchHistory list. Favorite updates copy a favorite id into matching entries, and the reset
 * methods put -1 back.
 */
package com.skt.tts.mobility.manager.history;

import android.text.TextUtils;

import com.skt.tts.bigmac.transport.dto.common.Place;
import com.skt.tts.bigmac.transport.dto.common.SearchHistory;
import com.skt.tts.bigmac.transport.dto.history.BusSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.DeleteSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.PoiSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.RouteSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.SubwayAllSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.SubwayStationSearchHistory;
import com.skt.tts.bigmac.transport.dto.response.history.HistorySearchResult;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.ui.favorite.FavoriteBusLineData;
import com.skt.tts.mobility.ui.favorite.FavoriteBusStationData;
import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.favorite.FavoriteRouteData;
import com.skt.tts.mobility.ui.favorite.FavoriteSubwayStationData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members, so every caller in the process shares the same cached lists.
 */
public final class HistoryCache {

    /** 검색 결과 */
    public static HistorySearchResult searchResult;
    /** 검색 결과 최대 갯수 */
    public static int maxHistorySize = 35;

    /**
     * Puts the entry at the front of the bus list. Example with maxHistorySize 35 and 35 stored
     * entries: a new id makes 36 and the last one is dropped, leaving 35; a known id is removed
     * first, so the list goes to 34 and back to 35 with no trim.
     */
    public static void addBusSearchHistory(BusSearchHistory history) {
        if (!hasSearchResult()) {
            return;
        }

        // Cannot be null here: the result exists and the getter creates a missing list.
        List<BusSearchHistory> histories = getBusSearchHistories();
        if (!ValidationUtils.isEmpty(histories)) {
            BusSearchHistory removed = null;
            // The loop does not break, so if an id appears twice the later match is the one
            // removed, and only one copy goes per call.
            for (BusSearchHistory h : histories) {
                if (h.getId() == history.getId()) {
                    removed = h;
                }
            }
            if (removed != null) {
                histories.remove(removed);
            }
        }

        histories.add(0, history);


        // Only one element is dropped, so a list that is already over the limit, for example after
        // setMaxHistorySize lowers it, keeps its length instead of shrinking to the limit.
        if (histories.size() > maxHistorySize) {
            histories.remove(histories.size() -1);
        }

        // Only HISTORY_BUS_STATION entries are mirrored into the shared search list; other bus
        // entries live only in the bus list.
        if (TextUtils.equals(history.getType(), "HISTORY_BUS_STATION")) {
            SearchHistory searchHistory = new SearchHistory();
            searchHistory.setBusStationSearchHistory(history);
            addSearchHistory(searchHistory);
        }
    }

    /**
     * Adds to the shared list returned by getPoiSearchHistories, which holds wrappers for POI, bus
     * station and subway station entries. Matching is by the wrapper's id alone, whatever kind of
     * entry the wrapper holds, and the same front-insert and one-element trim rules as the bus
     * list apply.
     */
    public static void addSearchHistory(SearchHistory history) {
        if (!hasSearchResult()) {
            return;
        }

        List<SearchHistory> histories = getPoiSearchHistories();
        if (!ValidationUtils.isEmpty(histories)) {
            SearchHistory removed = null;
            for (SearchHistory h : histories) {
                if (h.getId() == history.getId()) {
                    removed = h;
                }
            }
            if (removed != null) {
                histories.remove(removed);
            }
        }

        histories.add(0, history);

        if (histories.size() > maxHistorySize) {
            histories.remove(histories.size() -1);
        }
    }

    /**
     * Has no result check of its own; addSearchHistory returns early when there is no result.
     */
    public static void addPoiSearchHistory(PoiSearchHistory history) {
        SearchHistory searchHistory = new SearchHistory();
        searchHistory.setPoiSearchHistory(history);
        addSearchHistory(searchHistory);
    }

    /**
     * The type chooses the list: HISTORY_ROUTE goes straight into the route list,
     * HISTORY_SUBWAY_ROUTE is wrapped and goes into the subway list, and any other type is
     * ignored.
     */
    public static void addRouteSearchHistory(RouteSearchHistory history) {
        if (!hasSearchResult()) {
            return;
        }

        if (TextUtils.equals(history.getType(), "HISTORY_ROUTE")) {
            List<RouteSearchHistory> histories = getRouteSearchHistories();
            if (!ValidationUtils.isEmpty(histories)) {
                RouteSearchHistory removed = null;
                for (RouteSearchHistory h : histories) {
                    if (h.getId() == history.getId()) {
                        removed = h;
                    }
                }
                if (removed != null) {
                    histories.remove(removed);
                }
            }

            histories.add(0, history);

            if (histories.size() > maxHistorySize) {
                histories.remove(histories.size() -1);
            }
        } else if (TextUtils.equals(history.getType(), "HISTORY_SUBWAY_ROUTE")) {
            List<SubwayAllSearchHistory> histories = getSubwayAllSearchHistories();
            if (!ValidationUtils.isEmpty(histories)) {
                SubwayAllSearchHistory removed = null;
                for (SubwayAllSearchHistory h : histories) {
                    // Compares the wrapper's id with the route's id, so the new wrapper is
                    // expected to carry the same id as the route it holds.
                    if (h.getId()  == history.getId()) {
                        removed = h;
                    }
                }
                if (removed != null) {
                    histories.remove(removed);
                }
            }

            // A fresh wrapper is made on each call rather than the removed one being reused.
            SubwayAllSearchHistory searchHistory = new SubwayAllSearchHistory();
            searchHistory.setRouteSearchHistory(history);
            histories.add(0, searchHistory);

            if (histories.size() > maxHistorySize) {
                histories.remove(histories.size() -1);
            }
        }
    }

    /**
     * Goes into two lists: wrapped into the subway list, and wrapped again into the shared search
     * list through addSearchHistory, which applies its own dedupe and trim.
     */
    public static void addSubwayStationSearchHistory(SubwayStationSearchHistory history) {
        if (!hasSearchResult()) {
            return;
        }

        List<SubwayAllSearchHistory> histories = getSubwayAllSearchHistories();
        if (!ValidationUtils.isEmpty(histories)) {
            SubwayAllSearchHistory removed = null;
            for (SubwayAllSearchHistory h : histories) {
                if (h.getId()  == history.getId()) {
                    removed = h;
                }
            }
            if (removed != null) {
                histories.remove(removed);
            }
        }

        SubwayAllSearchHistory searchHistory = new SubwayAllSearchHistory();
        searchHistory.setSubwayStationSearchHistory(history);
        histories.add(0, searchHistory);

        if (histories.size() > maxHistorySize) {
            histories.remove(histories.size() -1);
        }

        SearchHistory searchHistory_1 = new SearchHistory();
        searchHistory_1.setSubwayStationSearchHistory(history);
        addSearchHistory(searchHistory_1);
    }

    /**
     * Walks all four lists and sets -1 on the first entry in each list whose favorite id matches.
     * Each break stops that list only, so a later duplicate in the same list keeps the id. A
     * wrapper is checked in a fixed order (subway station, then route; in the shared list subway
     * station, bus station, then POI), and only the first non-null part is looked at.
     */
    public static void resetFavoriteId(long favoriteId) {
        if (!hasSearchResult()) {
            return;
        }

        List<RouteSearchHistory> routeSearchHistories = getRouteSearchHistories();
        if (!ValidationUtils.isEmpty(routeSearchHistories)) {
            for (RouteSearchHistory h : routeSearchHistories) {
                if (h.getFavoriteId() == favoriteId) {
                    h.setFavoriteId(-1L);
                    break;
                }
            }
        }

        List<BusSearchHistory> busSearchHistories = getBusSearchHistories();
        if (!ValidationUtils.isEmpty(busSearchHistories)) {
            for (BusSearchHistory h : busSearchHistories) {
                if (h.getFavoriteId() == favoriteId) {
                    h.setFavoriteId(-1L);
                    break;
                }
            }
        }

        List<SubwayAllSearchHistory> subwayAllSearchHistories = getSubwayAllSearchHistories();
        if (!ValidationUtils.isEmpty(subwayAllSearchHistories)) {
            for (SubwayAllSearchHistory h : subwayAllSearchHistories) {
                if (h.getSubwayStationSearchHistory() != null) {
                    SubwayStationSearchHistory s = h.getSubwayStationSearchHistory();
                    if (s.getFavoriteId() == favoriteId) {
                        s.setFavoriteId(-1L);
                        break;
                    }
                } else  if (h.getRouteSearchHistory() != null) {
                    RouteSearchHistory r = h.getRouteSearchHistory();
                    if (r.getFavoriteId() == favoriteId) {
                        r.setFavoriteId(-1L);
                        break;
                    }
                }
            }
        }

        List<SearchHistory> searchHistories = getPoiSearchHistories();
        if (!ValidationUtils.isEmpty(searchHistories)) {
            for (SearchHistory h : searchHistories) {
                if (h.getSubwayStationSearchHistory() != null) {
                    SubwayStationSearchHistory s = h.getSubwayStationSearchHistory();
                    if (s.getFavoriteId() == favoriteId) {
                        s.setFavoriteId(-1L);
                        break;
                    }
                } else  if (h.getBusStationSearchHistory() != null) {
                    BusSearchHistory b = h.getBusStationSearchHistory();
                    if (b.getFavoriteId() == favoriteId) {
                        b.setFavoriteId(-1L);
                        break;
                    }
                } else  if (h.getPoiSearchHistory() != null) {
                    PoiSearchHistory p = h.getPoiSearchHistory();
                    if (p.getFavoriteId() == favoriteId) {
                        p.setFavoriteId(-1L);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Ids of zero or below are skipped, so -1 markers in the list cost nothing.
     */
    public static void resetFavoriteIds(List<Long> favoriteIds) {
        if (!hasSearchResult()) {
            return;
        }

        if (ValidationUtils.isEmpty(favoriteIds)) {
            return;
        }

        for (Long id : favoriteIds) {
            if (id > 0) {
                resetFavoriteId(id);
            }
        }
    }

    /**
     * The lists are emptied before the reference is dropped, so any code still holding one of
     * those list objects sees it empty. Afterwards hasSearchResult is false and the add, reset and
     * remove methods do nothing until a new result is set.
     */
    public static void clearSearchResult() {
        if (searchResult != null) {
            if (searchResult.getPoiSearchHistories() != null) {
                searchResult.getPoiSearchHistories().clear();
            }

            if (searchResult.getBusSearchHistories() != null) {
                searchResult.getBusSearchHistories().clear();
            }

            if (searchResult.getSubwayAllSearchHistories() != null) {
                searchResult.getSubwayAllSearchHistories().clear();
            }

            if (searchResult.getRouteSearchHistories() != null) {
                searchResult.getRouteSearchHistories().clear();
            }

            searchResult = null;
        }
    }

    /**
     * For each deleted id, removes at most one match from each of the four lists, so one id can
     * remove entries in several lists. The work is the number of deletes times the total size of
     * the lists.
     */
    public static void removeDeletedHistories(List<DeleteSearchHistory> removedHistories) {
        if (!hasSearchResult()) {
            return;
        }

        if (ValidationUtils.isEmpty(removedHistories)) {
            return;
        }

        for (DeleteSearchHistory delete : removedHistories) {
            List<RouteSearchHistory> routeSearchHistories = getRouteSearchHistories();
            if (!ValidationUtils.isEmpty(routeSearchHistories)) {
                RouteSearchHistory removed = null;
                for (RouteSearchHistory h : routeSearchHistories) {
                    if (h.getId() == delete.getId()) {
                        removed = h;
                    }
                }
                if (removed != null) {
                    routeSearchHistories.remove(removed);
                }
            }

            List<SubwayAllSearchHistory> subwayAllSearchHistories = getSubwayAllSearchHistories();
            if (!ValidationUtils.isEmpty(subwayAllSearchHistories)) {
                SubwayAllSearchHistory removed = null;
                for (SubwayAllSearchHistory h : subwayAllSearchHistories) {
                    if (h.getId() == delete.getId()) {
                        removed = h;
                    }
                }
                if (removed != null) {
                    subwayAllSearchHistories.remove(removed);
                }
            }

            List<BusSearchHistory> busSearchHistories = getBusSearchHistories();
            if (!ValidationUtils.isEmpty(busSearchHistories)) {
                BusSearchHistory removed = null;
                for (BusSearchHistory h : busSearchHistories) {
                    if (h.getId() == delete.getId()) {
                        removed = h;
                    }
                }
                if (removed != null) {
                    busSearchHistories.remove(removed);
                }
            }

            List<SearchHistory> poiSearchHistories = getPoiSearchHistories();
            if (!ValidationUtils.isEmpty(poiSearchHistories)) {
                SearchHistory removed = null;
                for (SearchHistory h : poiSearchHistories) {
                    if (h.getId() == delete.getId()) {
                        removed = h;
                    }
                }
                if (removed != null) {
                    poiSearchHistories.remove(removed);
                }
            }
        }
    }

    /**
     * A subway-route history matches only SUBWAY_OD or SUBWAY_ROUTE favorites, and only when the
     * guide's origin and destination both equal the favorite's before Equals is asked. A plain
     * route history matches ROUTE, ROUTE_DIY, TO_WORK or TO_HOME and goes straight to Equals.
     * Example: HISTORY_SUBWAY_ROUTE against a ROUTE favorite returns false at once; any other
     * history type also gives false.
     */
    public static boolean isSameRoute(RouteSearchHistory history, FavoriteRouteData route) {
        if (history == null || route == null) {
            return false;
        }

        if (TextUtils.equals(history.getType(), "HISTORY_SUBWAY_ROUTE")) {
            if (!(TextUtils.equals(route.getType(), "SUBWAY_OD")
                    || TextUtils.equals(route.getType(), "SUBWAY_ROUTE"))) {
                return false;
            }

            Place routeOrigin = history.getGuide().getOrigin();
            Place routeDestination = history.getGuide().getDestination();

            if (routeOrigin.Equals(route.getOrigin())
                    && routeDestination.Equals(route.getDestination())) {
                return history.Equals(route);
            }
        } else if (TextUtils.equals(history.getType(), "HISTORY_ROUTE")) {
            if (!(TextUtils.equals(route.getType(), "ROUTE")
                    || TextUtils.equals(route.getType(), "ROUTE_DIY")
                    || TextUtils.equals(route.getType(), "TO_WORK")
                    || TextUtils.equals(route.getType(), "TO_HOME"))) {
                return false;
            }

            return history.Equals(route);
        }

        return false;
    }

    /**
     * Returns null when there is no result. Otherwise a missing list is replaced by a new empty
     * ArrayList that is stored on the result before it is returned, so entries added to it stay in
     * the cache. The other three getters follow the same pattern.
     */
    public static List<BusSearchHistory> getBusSearchHistories() {
        if (!hasSearchResult()) {
            return null;
        }

        List<BusSearchHistory> busSearchHistories = searchResult.getBusSearchHistories();
        if (busSearchHistories == null) {
            busSearchHistories = new ArrayList<>();
            searchResult.setBusSearchHistories(busSearchHistories);
        }

        return busSearchHistories;
    }

    public static HistorySearchResult getSearchResult() {
        return searchResult;
    }

    public static int getMaxHistorySize() {
        return maxHistorySize;
    }

    public static List<SearchHistory> getPoiSearchHistories() {
        if (!hasSearchResult()) {
            return null;
        }

        List<SearchHistory> poiSearchHistories = searchResult.getPoiSearchHistories();
        if (poiSearchHistories == null) {
            poiSearchHistories = new ArrayList<>();
            searchResult.setPoiSearchHistories(poiSearchHistories);
        }

        return poiSearchHistories;
    }

    public static List<RouteSearchHistory> getRouteSearchHistories() {
        if (!hasSearchResult()) {
            return null;
        }

        List<RouteSearchHistory> routeSearchHistories = searchResult.getRouteSearchHistories();
        if (routeSearchHistories == null) {
            routeSearchHistories = new ArrayList<>();
            searchResult.setRouteSearchHistories(routeSearchHistories);
        }

        return routeSearchHistories;
    }

    public static List<SubwayAllSearchHistory> getSubwayAllSearchHistories() {
        if (!hasSearchResult()) {
            return null;
        }

        List<SubwayAllSearchHistory> subwayAllSearchHistories = searchResult.getSubwayAllSearchHistories();
        if (subwayAllSearchHistories == null) {
            subwayAllSearchHistories = new ArrayList<>();
            searchResult.setSubwayAllSearchHistories(subwayAllSearchHistories);
        }

        return subwayAllSearchHistories;
    }

    public static boolean hasSearchResult() {
        return searchResult != null;
    }

    /**
     * A new limit takes effect only on later adds, and each add trims at most one element.
     */
    public static void setMaxHistorySize(int maxHistorySize) {
        HistoryCache.maxHistorySize = maxHistorySize;
    }

    /**
     * Passing null turns caching off, but unlike clearSearchResult the old result's lists are left
     * as they are.
     */
    public static void setSearchResult(HistorySearchResult searchResult) {
        HistoryCache.searchResult = searchResult;
    }

    /**
     * Sets the favorite on every bus entry whose id equals the line id, with no break. Has no
     * result check of its own and is meant to be reached through updateFavorite.
     */
    public static void updateBusLineFavorite(FavoriteBusLineData data) {
        List<BusSearchHistory> busSearchHistories = getBusSearchHistories();
        if (!ValidationUtils.isEmpty(busSearchHistories)) {
            for (BusSearchHistory h : busSearchHistories) {
                if (h.getId() == data.getBusLine().getLineId()) {
                    h.setFavoriteId(data.getFavoriteId());
                }
            }
        }
    }

    /**
     * A bus station favorite can sit in two places, the shared list wrapper and the bus list, so
     * both are updated, and every match in each.
     */
    public static void updateBusStationFavorite(FavoriteBusStationData data) {
        List<SearchHistory> searchHistories = getPoiSearchHistories();
        if (!ValidationUtils.isEmpty(searchHistories)) {
            for (SearchHistory h : searchHistories) {
                if (h.getBusStationSearchHistory() != null
                        && h.getBusStationSearchHistory().getId() == data.getStation().getStationId()) {
                    h.getBusStationSearchHistory().setFavoriteId(data.getFavoriteId());
                }
            }
        }

        List<BusSearchHistory> busSearchHistories = getBusSearchHistories();
        if (!ValidationUtils.isEmpty(busSearchHistories)) {
            for (BusSearchHistory h : busSearchHistories) {
                if (h.getId() == data.getStation().getStationId()) {
                    h.setFavoriteId(data.getFavoriteId());
                }
            }
        }
    }

    /**
     * The do-while skips wrappers that hold no POI or no address, stops at the first POI whose
     * address Equals the favorite's, and sets the id on that one entry only. It returns without
     * change when the iterator runs out.
     */
    public static void updatePlaceFavorite(FavoritePlaceData data) {
        List<SearchHistory> searchHistories = getPoiSearchHistories();
        if (!ValidationUtils.isEmpty(searchHistories)) {
            Iterator<SearchHistory> iterator = searchHistories.iterator();
            PoiSearchHistory poiSearchHistory;
            do {
                if (!iterator.hasNext()) {
                    return;
                }
                poiSearchHistory = iterator.next().getPoiSearchHistory();
            } while (poiSearchHistory == null || poiSearchHistory.getAddress() == null
                    || !poiSearchHistory.getAddress().Equals(data.getAddress()));
            poiSearchHistory.setFavoriteId(data.getFavoriteId());
        }
    }

    /**
     * Checks route wrappers in the subway list and entries in the route list; isSameRoute does the
     * type and endpoint filtering, so each list may hold several matches and all of them are
     * updated.
     */
    public static void updateRouteFavorite(FavoriteRouteData data) {
        List<SubwayAllSearchHistory> subwayAllHistories = getSubwayAllSearchHistories();
        if (!ValidationUtils.isEmpty(subwayAllHistories)) {
            for (SubwayAllSearchHistory h : subwayAllHistories) {
                if (h.getRouteSearchHistory() != null) {
                    RouteSearchHistory route = h.getRouteSearchHistory();
                    if (HistoryCache.isSameRoute(route, data)) {
                        route.setFavoriteId(data.getFavoriteId());
                    }
                }
            }
        }

        List<RouteSearchHistory> subwayRouteHistories = getRouteSearchHistories();
        if (!ValidationUtils.isEmpty(subwayRouteHistories)) {
            for (RouteSearchHistory id : subwayRouteHistories) {
                if (HistoryCache.isSameRoute(id, data)) {
                    id.setFavoriteId(data.getFavoriteId());
                }
            }
        }
    }

    /**
     * A subway station favorite can sit in both the shared list and the subway list, so both are
     * scanned and every matching wrapper is updated.
     */
    public static void updateSubwayStationFavorite(FavoriteSubwayStationData data) {
        List<SearchHistory> searchHistories = getPoiSearchHistories();
        if (!ValidationUtils.isEmpty(searchHistories)) {
            for (SearchHistory h : searchHistories) {
                if (h.getSubwayStationSearchHistory() != null
                        && h.getSubwayStationSearchHistory().getId() == data.getStation().getStationId()) {
                    h.getSubwayStationSearchHistory().setFavoriteId(data.getFavoriteId());
                }
            }
        }

        List<SubwayAllSearchHistory> subwayAllSearchHistories = getSubwayAllSearchHistories();
        if (!ValidationUtils.isEmpty(subwayAllSearchHistories)) {
            for (SubwayAllSearchHistory h : subwayAllSearchHistories) {
                if (h.getSubwayStationSearchHistory() != null
                        && h.getSubwayStationSearchHistory().getId() == data.getStation().getStationId()) {
                    h.getSubwayStationSearchHistory().setFavoriteId(data.getFavoriteId());
                }
            }
        }
    }

    /**
     * Routes the favorite to the update for its runtime class; other classes and null (instanceof
     * is false) do nothing. Any exception from the update, such as a missing station or bus line
     * on the data, is caught and printed so it does not reach the caller. An update already done
     * on one list stays done.
     */
    public static void updateFavorite(IFavoriteData data) {
        if (!hasSearchResult()) {
            return;
        }

        try {
            if (data instanceof FavoritePlaceData) {
                updatePlaceFavorite((FavoritePlaceData) data);
            } else if (data instanceof FavoriteSubwayStationData) {
                updateSubwayStationFavorite((FavoriteSubwayStationData) data);
            } else if (data instanceof FavoriteBusStationData) {
                updateBusStationFavorite((FavoriteBusStationData) data);
            } else if (data instanceof FavoriteBusLineData) {
                updateBusLineFavorite((FavoriteBusLineData) data);
            } else if (data instanceof FavoriteRouteData) {
                updateRouteFavorite((FavoriteRouteData) data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
