/*
 * Keeps the favorites in memory as lists keyed by an integer category, matching what
 * FavoriteFacade stores, and provides lookups, edits and bulk replacement on those lists.
 * initialize fills every category from FavoriteFacade on a background thread. The apply methods
 * rebuild categories from server results and push each new list back through notifyCategory.
 * Lookups return the live list elements, so updateFavorite and applyOrderResult change the cached
 * objects in place before persisting them. Several methods lock the shared map, while
 * removeFavorite and notifyCategory lock the class instead.
 */
package com.skt.tts.mobility.manager.favorite;

import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBus;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBusLine;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBusStation;
import com.skt.tts.bigmac.transport.dto.response.favorite.FavoriteOrderResult;
import com.skt.tts.bigmac.transport.dto.response.favorite.FavoriteResult;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.ui.favorite.FavoriteBusLineData;
import com.skt.tts.mobility.ui.favorite.FavoriteBusStationData;
import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.favorite.FavoriteRouteData;
import com.skt.tts.mobility.ui.favorite.FavoriteSubwayStationData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;

import app.facade.AppCommonFacade;
import app.facade.FavoriteFacade;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class FavoriteCache {

    /**
     * Maps a category number to its list. getCategoryList returns these same list objects, so
     * clearing or editing one changes what every holder of that list sees. A category that was
     * never put gives null, not an empty list.
     */
    public static final Map<Integer, List<IFavoriteData>> cache = new HashMap<>();

    /**
     * Each list is emptied before the map entries are dropped, so code still holding a list from
     * getCategoryList also sees it empty. The facade's stored data is cleared after the lock is
     * released.
     */
    public static void clearAll(){
        synchronized (cache){
            for (List<IFavoriteData> datas : cache.values()){
                if (ValidationUtils.isEmpty(datas)) continue;
                datas.clear();
            }
            cache.clear();
        }
        FavoriteFacade.clearFavoriteData();
    }
    /**
     * Scans every category under the lock and returns the first element with this favorite id, or
     * null. HashMap has no fixed order, so if one id were in two categories, which one is returned
     * would depend on that order.
     */
    public static IFavoriteData findById(long favoriteId){
        synchronized (cache){
            IFavoriteData data = null;
            for (List<IFavoriteData> datas : cache.values()){
                data = findInList(datas, favoriteId);
                if (data != null) break;
            }
            return data;
        }
    }

    /**
     * Keeps the map entry but empties its list in place, and sets the category's saved last-update
     * time to 0.
     */
    public static void clearCategory(@IFavoriteData.FavoriteCategory int category){
        List<IFavoriteData> datas = getCategoryList(category);
        if (!ValidationUtils.isEmpty(datas)) datas.clear();
        FavoriteFacade.refreshLastUpdate(category, 0L);
    }

    /**
     * Only types 71 and 61 do anything. Type 71 resets category 70 and deletes alarms of type 1;
     * type 61 resets category 60 and deletes alarms of type 2. Any other type changes nothing. The
     * last-update reset and the alarm deletion happen even when the list is already empty.
     */
    public static void clearCommute(@IFavoriteData.FavoriteType int favoriteType){
        List<IFavoriteData> datas = null;
        if (favoriteType == 71) {
            FavoriteFacade.refreshLastUpdate(70, 0L);
            AppCommonFacade.deleteAlarmsByType(1);
            datas = getCategoryList(70);
        }else if (favoriteType == 61) {
            FavoriteFacade.refreshLastUpdate(60, 0L);
            AppCommonFacade.deleteAlarmsByType(2);
            datas = getCategoryList(60);
        }

        if (datas != null && datas.size() > 0)datas.clear();

    }

    /**
     * Searches category 40 for a station entry whose station id equals id, or a line entry whose
     * line id equals id, and returns that entry's updateAt. For example, a station 500 favorite
     * updated at 1200 makes getUpdateAtByStation(500) return 1200. No match, an empty or absent
     * list, or a caught exception gives -1.
     */
    public static long getUpdateAtByStation(long id){
        long uid = -1;
        try {
            List<IFavoriteData> datas = getCategoryList(40);
            if (ValidationUtils.isEmpty(datas)) return uid;
            for (IFavoriteData data : datas){
                if (data instanceof FavoriteBusStationData){
                    // FavoriteBusStationData is a FavoriteBusStation, so the station id is read
                    // through that type's getters.
                    FavoriteBusStation station = (FavoriteBusStationData)data;
                    if (station.getStation().getStationId() == id){
                        return data.getUpdateAt();
                    }
                }else if (data instanceof FavoriteBusLineData){
                    FavoriteBusLine line = (FavoriteBusLineData)data;
                    if (line.getBusLine().getLineId() == id){
                        return data.getUpdateAt();
                    }
                }
            }
        }catch (Exception ignored){
            ignored.printStackTrace();
        }
        return uid;
    }

    /**
     * Uses the same match rules as getUpdateAtByStation but returns the matching entry's favorite
     * id. Returns -1 when nothing matches or an exception is caught.
     */
    public static long findBusIdByStationOrLine(long id){
        long uid = -1;
        try {
            List<IFavoriteData> datas = getCategoryList(40);
            if (ValidationUtils.isEmpty(datas)) return uid;
            for (IFavoriteData data : datas){
                if (data instanceof FavoriteBusStationData){
                    FavoriteBusStation station = (FavoriteBusStationData)data;
                    if (station.getStation().getStationId() == id){
                        return data.getFavoriteId();
                    }
                }else if (data instanceof FavoriteBusLineData){
                    FavoriteBusLine line = (FavoriteBusLineData)data;
                    if (line.getBusLine().getLineId() == id){
                        return data.getFavoriteId();
                    }
                }
            }
        }catch (Exception ignored){
            ignored.printStackTrace();
        }
        return uid;
    }

    /**
     * Only station entries count. The station id must match, then one of its bus lines must match
     * both the line id and its stationOrder. A station with the right id but no lines is skipped
     * and the search moves to the next entry. Returns the station's favorite id, or -1.
     */
    public static long findBusStationLineOrderId(long stationId, long lineId, int lineOrderNumber){
        long uid = -1;
        try {
            List<IFavoriteData> datas = getCategoryList(40);
            if (ValidationUtils.isEmpty(datas)) return uid;
            for (IFavoriteData data : datas){
                FavoriteBusStation station = null;
                if (data instanceof FavoriteBusStationData){
                    station = (FavoriteBusStationData)data;

                    if (station.getStation().getStationId() == stationId){

                        List<FavoriteBusLine> lines = station.getBusLines();
                        if (ValidationUtils.isEmpty(lines)) continue;
                        for (FavoriteBusLine line : lines){
                            if (line.getBusLine().getLineId() == lineId && line.getStationOrder() == lineOrderNumber){
                               return data.getFavoriteId();
                            }
                        }
                    }
                }
            }
        }catch (Exception ignored){
            ignored.printStackTrace();
        }
        return uid;
    }

    /**
     * Same search as findBusStationLineOrderId, except the last parameter is compared with each
     * line's getStationViaCount instead of getStationOrder.
     */
    public static long findBusStationLineViaId(long stationId, long lineId, int lineOrderNumber){
        long uid = -1;
        try {
            List<IFavoriteData> datas = getCategoryList(40);
            if (ValidationUtils.isEmpty(datas)) return uid;
            for (IFavoriteData data : datas){
                FavoriteBusStation station = null;
                if (data instanceof FavoriteBusStationData){
                    station = (FavoriteBusStationData)data;

                    if (station.getStation().getStationId() == stationId){

                        List<FavoriteBusLine> lines = station.getBusLines();
                        if (ValidationUtils.isEmpty(lines)) continue;
                        for (FavoriteBusLine line : lines){
                            if (line.getBusLine().getLineId() == lineId && line.getStationViaCount() == lineOrderNumber){
                                return data.getFavoriteId();
                            }
                        }
                    }
                }
            }
        }catch (Exception ignored){
            ignored.printStackTrace();
        }
        return uid;
    }

    public static void removeBusLine(long stationId, long lineId, int stationOrder, long updateAt){
        // findById matches the stationId argument against favorite ids in all categories, so it
        // must be the station favorite's id. Nothing happens unless the hit is a bus station
        // entry.
        IFavoriteData data = FavoriteCache.findById(stationId);
        try {
            if (data instanceof FavoriteBusStationData){
                FavoriteBusStation station = (FavoriteBusStationData)data;
                if (ValidationUtils.isEmpty(station.getBusLines())) return;
                // Removes only the first line matching both the line id and the station order. It
                // then stamps the station with updateAt, persists it, and saves updateAt as
                // category 40's last update. Returning right after the removal means the loop
                // never advances over the changed list.
                for (FavoriteBusLine line : station.getBusLines()){
                    if (line.getBusLine().getLineId() == lineId && line.getStationOrder() == stationOrder){
                        station.getBusLines().remove(line);
                        data.setUpdateAt(updateAt);
                        FavoriteFacade.refreshFavorite(data);
                        FavoriteFacade.saveLastUpdateAt(40, updateAt);
                        return;
                    }
                }
            }
        }catch (Exception ignored){
            ignored.printStackTrace();
        }
    }

    /**
     * Returns the live list for the category, or null if none was put. Callers that change it
     * change the cache.
     */
    public static List<IFavoriteData> getCategoryList(@IFavoriteData.FavoriteCategory int category){
        return cache.get(category);
    }

    /**
     * Replaces the category's list without locking and returns the list it replaced, or null.
     */
    public static List<IFavoriteData> putCategory(@IFavoriteData.FavoriteCategory int category, List<IFavoriteData> childs) {
        return cache.put(category, childs);
    }

    /**
     * Looks only in category 10; see findAddressId.
     */
    public static long findHomeWorkId(com.skt.tts.bigmac.transport.dto.common.Address address) {
        return findAddressId(10, address);
    }

    /**
     * Looks only in category 20.
     */
    public static long findPlaceAddressId(com.skt.tts.bigmac.transport.dto.common.Address address) {
        return findAddressId(20, address);
    }

    /**
     * Returns the favorite id of the first FavoritePlaceData in the category whose address matches
     * by Address.Equals. Returns -1 when the list is empty, nothing matches or an exception is
     * caught.
     */
    public static long findAddressId(@IFavoriteData.FavoriteCategory int category, com.skt.tts.bigmac.transport.dto.common.Address address) {
        long uid = -1;
        try {
            List<IFavoriteData> datas = getCategoryList(category);
            if (ValidationUtils.isEmpty(datas)) return uid;
            for (IFavoriteData data : datas){
                if (data instanceof FavoritePlaceData && ((FavoritePlaceData) data).getAddress().Equals(address)){
                    uid = data.getFavoriteId();
                    break;
                }
            }
        }catch (Exception ignored){
            ignored.printStackTrace();
        }
        return uid;
    }

    /**
     * Searches category 30 for a subway station entry with this station id, skipping route entries
     * in the same category. Returns its favorite id or -1.
     */
    public static long findSubwayStationId(long stationId) {
        long uid = -1;
        try {
            List<IFavoriteData> datas = getCategoryList(30);
            if (ValidationUtils.isEmpty(datas)) return uid;
            for (IFavoriteData data : datas){
                if (data instanceof FavoriteSubwayStationData){
                    FavoriteSubwayStationData subwayStation = (FavoriteSubwayStationData) data;
                    if (subwayStation.getStation().getStationId() == stationId){
                        uid = data.getFavoriteId();
                        break;
                    }
                }
            }
        }catch (Exception ignored){
            ignored.printStackTrace();
        }
        return uid;

    }

    /**
     * Linear scan that returns the first element with the favorite id, or null for a null or empty
     * list. It does not lock, so findById provides the lock when it scans the whole map.
     */
    public static IFavoriteData findInList(List<IFavoriteData> childs, long favoriteId) {
        if (ValidationUtils.isEmpty(childs)) return null;
        for (IFavoriteData data : childs){
            if (data.getFavoriteId() == favoriteId){
                return data;
            }
        }
        return null;
    }


    /**
     * Loads all seven categories from FavoriteFacade on a new single-thread executor and returns
     * at once. Until the task finishes, getCategoryList gives null for categories not yet loaded.
     * Listeners get notifyInitialized(true) only after the lock is released.
     */
    public static void initialize() {
        ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        scheduledExecutorService.execute(() -> {
            FavoriteFacade.logTimestamp("initializeData", true);
            synchronized (cache){
                cache.put(10, FavoriteFacade.getFavorites(10));
                cache.put(20, FavoriteFacade.getFavorites(20));
                cache.put(30, FavoriteFacade.getFavorites(30));
                cache.put(40, FavoriteFacade.getFavorites(40));
                cache.put(50, FavoriteFacade.getFavorites(50));
                cache.put(70, FavoriteFacade.getFavorites(70));
                cache.put(60, FavoriteFacade.getFavorites(60));

            }

            FavoriteFacade.logTimestamp("initializeData", false);
            FavoriteEventDispatcher.notifyInitialized(true);
        });
        // shutdown still lets the one queued task run, then lets the executor's thread end so no
        // idle thread is left behind.
        scheduledExecutorService.shutdown();
    }

    /**
     * Merges fields into the cached object rather than replacing it, so other holders of that
     * object see the change. An id that is not in the cache is ignored.
     */
    public static void updateFavorite(IFavoriteData data){
        IFavoriteData favorite = findById(data.getFavoriteId());
        if (favorite == null) return;
        // A branch applies only when both objects are the same kind; for routes, the three
        // nicknames are copied.
        if (favorite instanceof FavoriteRouteData && data instanceof FavoriteRouteData){
            FavoriteRouteData newFavorite = (FavoriteRouteData)favorite;
            FavoriteRouteData newData = (FavoriteRouteData)data;
            newFavorite.setOriginNickName(newData.getOriginNickName());
            newFavorite.setWayPointNickName(newData.getWayPointNickName());
            newFavorite.setDestinationNickName(newData.getDestinationNickName());
        }else if (favorite instanceof FavoriteBusStationData && data instanceof FavoriteBusStationData){
            FavoriteBusStationData newFavorite = (FavoriteBusStationData)favorite;
            FavoriteBusStationData newData = (FavoriteBusStationData)data;
            newFavorite.setNickName(newData.getNickName());
            // If either side has no bus lines, no line names are copied.
            if (!ValidationUtils.isEmpty(newFavorite.getBusLines()) &&
                !ValidationUtils.isEmpty(newData.getBusLines())) {
                for (FavoriteBusLine busLine : newFavorite.getBusLines()){
                    // Each cached line takes the nickname of the line with the same line id in the
                    // incoming station.
                    FavoriteBusLine updateBusLine = newData.getFavoriteBusLine(busLine.getBusLine().getLineId());
                    busLine.setNickName(updateBusLine.getNickName());
                }
            }
        }else {
            // Any other pairing, including mismatched kinds, copies only the nickname.
            favorite.setNickName(data.getNickName());
        }
        // updateAt is copied and the merged object persisted whichever branch ran.
        favorite.setUpdateAt(data.getUpdateAt());
        FavoriteFacade.refreshFavorite(favorite);
    }





    /**
     * Looks only in category 10. Matches are collected first and removed afterwards, so the list
     * is not changed while it is being iterated.
     */
    public static void removeByType(@IFavoriteData.FavoriteType int type){
        List<IFavoriteData> remove = new ArrayList<>();
        List<IFavoriteData> datas = getCategoryList(10);
        if (!ValidationUtils.isEmpty(datas)){
            for (IFavoriteData data : datas){
                if (data.getFavoriteType() == type){
                    remove.add(data);
                }
            }
        }
        if (!ValidationUtils.isEmpty(remove)){
            for (IFavoriteData data : remove) FavoriteCache.removeFavorite(data);
        }
    }

    /**
     * Removes each id found in the cache, then asks the facade to delete all the given ids, found
     * or not, under the category of the last entry found. If none is found, the category sent is
     * 0. For example, ids 7 (category 20) and 9 (category 30) send 30.
     */
    public static void removeFavorites(List<Long> ids, long updateAt){
        if (ValidationUtils.isEmpty(ids)) return;
        int category = 0;
        for (Long id : ids){
            IFavoriteData data = FavoriteCache.findById(id);
            if (data != null) {
                FavoriteCache.removeFavorite(data);
                category = data.getFavoriteCategory();
            }
        }
        FavoriteFacade.deleteFavoritesByIds(category,ids, updateAt);
    }

    /**
     * Locks the class object, not the cache map. Removing a type 11 or 12 entry also empties
     * categories 70 and 60, resets their last-update times and deletes alarm types 1 and 2, the
     * same pairs clearCommute uses for 71 and 61.
     */
    public static synchronized void removeFavorite(IFavoriteData data) {
        if (data == null) return;
        List<IFavoriteData> datas = FavoriteCache.getCategoryList(data.getFavoriteCategory());
        if (ValidationUtils.isEmpty(datas) || !datas.contains(data)) return;

        datas.remove(data);

        if (data.getFavoriteType() == 12 ||
            data.getFavoriteType() == 11){

            List<IFavoriteData> usualToWork = getCategoryList(70);
            // Each of the two lists is reset only when it is non-empty, so an already empty list
            // leaves its alarms and last-update time alone.
            if (!ValidationUtils.isEmpty(usualToWork)){
                usualToWork.clear();
                FavoriteFacade.refreshLastUpdate(70, 0L);
                AppCommonFacade.deleteAlarmsByType(1);
            }
            List<IFavoriteData> usualToHome = getCategoryList(60);
            if (!ValidationUtils.isEmpty(usualToHome)){
                usualToHome.clear();
                FavoriteFacade.refreshLastUpdate(60, 0L);
                AppCommonFacade.deleteAlarmsByType(2);
            }
        }
    }

    /**
     * Ignores null data and ids of 0 or below. A missing category list is created here and put
     * back into the map at the end, which is what makes a new list visible.
     */
    public static void addFavorite(@IFavoriteData.FavoriteCategory int category, IFavoriteData data, boolean addFirst) {
        if (data == null) return;
        if (data.getFavoriteId() <= 0) return;
        synchronized (cache){
            List<IFavoriteData> childs = getCategoryList(category);
            if (childs == null) {
                childs = new ArrayList<>();
            }

            boolean exists = false;
            // An id already in the list is never added twice. For type 42, the incoming bus lines
            // are merged into the cached station and that station is persisted; other types are
            // left as they are.
            for (IFavoriteData child : childs){
                if (child.getFavoriteId() == data.getFavoriteId()){
                    exists = true;
                    // an existing bus station gets the new bus lines merged in
                    if (data.getFavoriteType() == 42){
                        FavoriteBusStationData child2 = (FavoriteBusStationData) child;
                        FavoriteBusStation data2 = (FavoriteBusStationData) data;
                        if (!ValidationUtils.isEmpty(data2.getBusLines())){
                            for (FavoriteBusLine line : data2.getBusLines()) child2.addBusLine(line);
                        }
                        FavoriteFacade.updateFavorite(child2);
                    }
                    break;
                }
            }
            if (exists) return;
            // Before a type 11 or 12 favorite is added, entries of that type in category 10 are
            // removed, and removeFavorite also clears categories 70 and 60. After this add,
            // category 10 holds one entry of that type.
            if (data.getFavoriteType() == 11 ||
                    data.getFavoriteType() == 12) {
                removeByType(data.getFavoriteType());
            }

            // addFirst puts the new entry at index 0; otherwise it goes at the end.
            if (addFirst) childs.add(0, data);
            else childs.add(data);
            FavoriteFacade.updateFavorite(data);
            cache.put(category, childs);
        }
    }

    /**
     * Rebuilds one category in the server's order. Bus results go to category 40; otherwise toWork
     * goes to 70 and toHome to 60, with toHome winning when both are present. Cached entries are
     * reused with their new order and updateAt. Server ids not in the cache are skipped, and
     * cached entries missing from the result drop out.
     */
    public static void applyOrderResult(FavoriteOrderResult result){
        List<IFavoriteData> orders = new ArrayList<>();
        int category = 0;
        List<IFavoriteData> target = null;
        long updateAt = 0;
        if (!ValidationUtils.isEmpty(result.getBus())){
            category = 40;
            target = getCategoryList(40);

            for (FavoriteBus bus : result.getBus()){
                IFavoriteData data = null;
                if (bus.getBusStation() != null){
                    data = findInList(target, bus.getBusStation().getFavoriteId());
                    if (data instanceof FavoriteBusStationData){
                        FavoriteBusStationData busStationData = (FavoriteBusStationData)data;
                        busStationData.setOrder(bus.getBusStation().getOrder());
                        data.setUpdateAt(bus.getBusStation().getUpdateAt());
                    }
                }else if (bus.getBusLine() != null){
                    data = findInList(target, bus.getBusLine().getFavoriteId());
                    if (data instanceof FavoriteBusLineData){
                        FavoriteBusLineData busLineData = (FavoriteBusLineData)data;
                        busLineData.setOrder(bus.getBusLine().getOrder());
                        data.setUpdateAt(bus.getBusLine().getUpdateAt());
                    }
                }
                if (data != null) {
                    orders.add(data);
                    // Tracks the highest updateAt among the reordered entries, which becomes the
                    // category's saved last update. For example, 100, 250 and 180 give 250.
                    if (data.getUpdateAt() > updateAt){
                        updateAt = data.getUpdateAt();
                    }
                }
            }

        }else{
            List<com.skt.tts.bigmac.transport.dto.favorite.FavoriteRoute> routes = null;

            if (result.getToWork() != null){
                category = 70;
                target = getCategoryList(category);
                routes = result.getToWork();
            }
            if (result.getToHome() != null){
                category = 60;
                target = getCategoryList(category);
                routes = result.getToHome();
            }
            // With no cached list or no routes, the method returns before notifying or saving
            // anything.
            if (ValidationUtils.isEmpty(target) || ValidationUtils.isEmpty(routes)) return;
            for (com.skt.tts.bigmac.transport.dto.favorite.FavoriteRoute route : routes){

                IFavoriteData favorite = FavoriteCache.findInList(target, route.getFavoriteId());

                if (favorite != null){
                    ((FavoriteRouteData)favorite).setOrder(route.getOrder());
                    favorite.setUpdateAt(route.getUpdateAt());
                    orders.add(favorite);
                    if (favorite.getUpdateAt() > updateAt){
                        updateAt = favorite.getUpdateAt();
                    }
                }
            }
        }
        // The old list is cleared and replaced only when at least one entry matched. Otherwise the
        // cache keeps its list, but the notify and the last-update save still run, with updateAt
        // 0.
        if (!ValidationUtils.isEmpty(orders)){
            target.clear();
            cache.put(category, orders);
        }
        FavoriteCache.notifyCategory(category);
        FavoriteFacade.saveLastUpdateAt(category, updateAt);
    }

    /**
     * Pushes the category's whole current list, which may be null, to
     * FavoriteFacade.replaceFavorites. It locks the class, not the map.
     */
    public static synchronized void notifyCategory(@IFavoriteData.FavoriteCategory int category){
        FavoriteFacade.replaceFavorites(category, getCategoryList(category));
    }
    /**
     * Empties the given category, then builds entries from the server list and always stores them
     * under 40, whatever category is passed. Null entries are skipped, and an entry with both a
     * station and a line becomes a station. An empty or null list leaves the category emptied but
     * neither stored nor notified.
     */
    public static void applyBuses(@IFavoriteData.FavoriteCategory int category, List<com.skt.tts.bigmac.transport.dto.favorite.FavoriteBus> buses, long updateAt){
        clearCategory(category);
        if (!ValidationUtils.isEmpty(buses)){
            List<IFavoriteData> favorites = new ArrayList<>();
            IFavoriteData data = null;
            for (com.skt.tts.bigmac.transport.dto.favorite.FavoriteBus bus : buses){
                data = null;
                if (bus != null && bus.getBusStation() != null){
                    data = new FavoriteBusStationData(bus.getBusStation());
                }else if (bus != null && bus.getBusLine() != null){
                    data = new FavoriteBusLineData(bus.getBusLine());
                }
                if (data != null) favorites.add(data);
            }
            putCategory(40, favorites);
            notifyCategory(40);
        }
    }

    /**
     * Same pattern for category 30: each entry is tried as a subway station, then a route, then a
     * routeOd, and the result is stored under 30.
     */
    public static void applySubways(@IFavoriteData.FavoriteCategory int category, List<com.skt.tts.bigmac.transport.dto.favorite.FavoriteSubway> subways, long updateAt){
        clearCategory(category);
        if (!ValidationUtils.isEmpty(subways)){
            List<IFavoriteData> favorites = new ArrayList<>();
            IFavoriteData data = null;
            for (com.skt.tts.bigmac.transport.dto.favorite.FavoriteSubway subway : subways){
                data = null;
                if (subway != null && subway.getSubwayStation() != null){
                    data = new FavoriteSubwayStationData(subway.getSubwayStation());
                }else if (subway != null && subway.getRoute() != null){
                    data = new FavoriteRouteData(subway.getRoute(), 30);
                } else if (subway != null && subway.getRouteOd() != null){
                    data = new FavoriteRouteData(subway.getRouteOd(), 30);
                }
                if (data != null) favorites.add(data);
            }
            putCategory(30, favorites);
            notifyCategory(30);
        }
    }

    /**
     * Rebuilds all seven categories under the cache lock. getFavoriteLastUpdateAt must be
     * non-null, since every call reads a timestamp from it. A category missing from the body ends
     * up emptied.
     */
    public static void applyResult(FavoriteResult body){
        synchronized (cache){
            applyPlaces(10, body.getHomeAndWork(), body.getFavoriteLastUpdateAt().getHomeAndWorkLastUpdateAt());
            applyPlaces(20,body.getPlace(), body.getFavoriteLastUpdateAt().getPlaceLastUpdateAt());

            applyBuses(40, body.getBus(), body.getFavoriteLastUpdateAt().getBusLastUpdateAt());

            applySubways(30,body.getSubway(), body.getFavoriteLastUpdateAt().getSubwayLastUpdateAt());

            applyRoutes(50, body.getRoute(), body.getFavoriteLastUpdateAt().getRouteLastUpdateAt());

            applyRoutes(70, body.getToWork(), body.getFavoriteLastUpdateAt().getToWorkLastUpdateAt());

            applyRoutes(60, body.getToHome(), body.getFavoriteLastUpdateAt().getToHomeLastUpdateAt());
        }
    }

    /**
     * Wraps each non-null route as a route favorite tagged with the given category.
     */
    public static void applyRoutes(@IFavoriteData.FavoriteCategory int category, List<com.skt.tts.bigmac.transport.dto.favorite.FavoriteRoute> routes, long updateAt){
        clearCategory(category);
        if (!ValidationUtils.isEmpty(routes)){
            List<IFavoriteData> favorites = new ArrayList<>();
            for (com.skt.tts.bigmac.transport.dto.favorite.FavoriteRoute route : routes){
                if (route != null) favorites.add(new FavoriteRouteData(route, category));
            }
            putCategory(category, favorites);
            notifyCategory(category);
        }
    }

    /**
     * Unlike the other apply methods, entries are not null-checked before being wrapped.
     */
    public static void applyPlaces(@IFavoriteData.FavoriteCategory int category, List<com.skt.tts.bigmac.transport.dto.favorite.FavoritePlace> places, long updateAt){
        clearCategory(category);
        if (!ValidationUtils.isEmpty(places)){
            List<IFavoriteData> favorites = new ArrayList<>();
            for (com.skt.tts.bigmac.transport.dto.favorite.FavoritePlace place : places){
                favorites.add(new FavoritePlaceData(category, place));
            }
            putCategory(category, favorites);
            notifyCategory(category);
        }
    }
}
