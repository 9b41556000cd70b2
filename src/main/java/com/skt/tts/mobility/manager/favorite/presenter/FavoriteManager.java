/*
 * Single entry point for favorites: reads come from FavoriteCache, and writes go to the server
 * through short-lived model objects. Read methods take a category list from the cache, optionally
 * sort a copy of it, and filter by type or class. Id lookups return -1 for categories they do not
 * handle, and the has methods treat an id above 0 as present. Each write method creates a new
 * model with this manager as presenter, plus the caller's listener where the method takes one, so
 * results arrive later through the models' callbacks. A shared instance is created eagerly, and
 * the constructor initializes FavoriteFacade with the application context.
 */
package com.skt.tts.mobility.manager.favorite.presenter;

import com.skt.tts.bigmac.transport.dto.common.Address;
import com.skt.tts.bigmac.transport.dto.common.Line;
import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBusLine;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteRoute;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.manager.favorite.FavoriteCache;
import com.skt.tts.mobility.manager.favorite.FavoriteEventDispatcher;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.manager.favorite.model.FavoriteAddModel;
import com.skt.tts.mobility.manager.favorite.model.FavoriteChangeOrderModel;
import com.skt.tts.mobility.manager.favorite.model.FavoriteCommuteSettingModel;
import com.skt.tts.mobility.manager.favorite.model.FavoriteDelModel;
import com.skt.tts.mobility.manager.favorite.model.FavoriteEditModel;
import com.skt.tts.mobility.manager.favorite.model.FavoriteSyncCommuteModel;
import com.skt.tts.mobility.manager.favorite.model.FavoriteUpdateModel;
import com.skt.tts.mobility.ui.favorite.FavoriteBusLineData;
import com.skt.tts.mobility.ui.favorite.FavoriteBusStationData;
import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.favorite.FavoriteRouteData;
import com.skt.tts.mobility.ui.favorite.FavoriteSubwayStationData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;

import app.facade.FavoriteFacade;
import app.widget.preference.AppPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FavoriteManager implements IPresenter {

    /**
     * Created when the class loads, which runs the constructor and so FavoriteFacade.initialize.
     * The public constructor can still create further instances, and each one initializes the
     * facade again.
     */
    public static FavoriteManager instance = new FavoriteManager();

    public static FavoriteManager getInstance() {
        return instance;
    }

    /**
     * Raw Comparator used on IFavoriteData. A null item compares as equal to anything; other items
     * are ordered by String.compareTo on the item name, which is case-sensitive and goes by
     * character code.
     */
    public Comparator nameComparator = new Comparator<IFavoriteData>() {
        @Override
        public int compare(IFavoriteData o1, IFavoriteData o2) {
            if (o1 == null || o2 == null) {
                return 0;
            }
            return o1.getItemName().compareTo(o2.getItemName());
        }
    };

    public FavoriteManager() {
        // Reads the application context from BaseApplication at construction time.
        FavoriteFacade.initialize(BaseApplication.getAppContext());
    }

    /**************************************************************************************************************
     * 데이터 목록 조회
     **************************************************************************************************************/
    public List<IFavoriteData> getBusFavorites(boolean isOriginWithOrder) {
        return getFavoritesByCategory(40,isOriginWithOrder);
    }

    public final List<IFavoriteData> getFavoritesByCategory(@IFavoriteData.FavoriteCategory int category, boolean isOriginWithOrder) {
        // With isOriginWithOrder true, or an empty list, the cache's list is returned as is, so
        // callers see cache order and share that list object. Otherwise a name-sorted copy is
        // returned and the cache order is untouched.
        List<IFavoriteData> data = FavoriteCache.getCategoryList(category);
        if (!isOriginWithOrder && !ValidationUtils.isEmpty(data)) {
            List<IFavoriteData> clone = new ArrayList<>(data);
            Collections.sort(clone, nameComparator);
            return clone;
        }
        return data;
    }

    public List<FavoritePlaceData> getPlacesByType(@IFavoriteData.FavoriteType int favoriteType) {
        // Places of all types come from category 10. This method filters them by favoriteType and
        // returns a new list, which is empty when nothing matches.
        List<IFavoriteData> places = FavoriteCache.getCategoryList(10);
        List<FavoritePlaceData> foundAddressList = new ArrayList<>();
        if (ValidationUtils.isEmpty(places)) {
        }
        else {
            for (IFavoriteData data : places) {
                // Entries of other classes are skipped even when their type matches.
                if (data instanceof FavoritePlaceData && favoriteType == data.getFavoriteType()) {
                    foundAddressList.add((FavoritePlaceData)data);
                }
            }

        }
        return foundAddressList;

    }

    public FavoritePlaceData getFirstPlace(@IFavoriteData.FavoriteType int favoriteType) {
        // Returns the first match in cache order, or null when there is none.
        List<FavoritePlaceData> ftype = getPlacesByType(favoriteType);
        if (!ValidationUtils.isEmpty(ftype)) {
            return ftype.get(0);
        }
        return null;
    }

    public List<IFavoriteData> getRouteFavorites(boolean isOriginWithOrder) {
        return getFavoritesByCategory(50, isOriginWithOrder);
    }

    // 경로 즐겨찾기 중 FavoriteRouteData 항목만 추린다.
    public List<IFavoriteData> getRouteDataList(boolean isOriginWithOrder) {
        // Keeps only FavoriteRouteData items from category 50, in the order getRouteFavorites
        // gave, and always returns a new list.
        List<IFavoriteData> routes = getRouteFavorites(isOriginWithOrder);
        List<IFavoriteData> routeDataList = new ArrayList<>();
        if (!ValidationUtils.isEmpty(routes)) {
            for (IFavoriteData data : routes) {
                if (data instanceof FavoriteRouteData) {
                    routeDataList.add(data);
                }
            }
        }
        return routeDataList;
    }

    public List<IFavoriteData> getSubwayFavorites(boolean isOriginWithOrder) {
        // When isOriginWithOrder is false and the list is not empty, data is the name-sorted copy,
        // so sorting it again here leaves the cache untouched.
        List<IFavoriteData> data = getFavoritesByCategory(30, isOriginWithOrder);

        if(!isOriginWithOrder && !data.isEmpty()) {
            // Collections.sort is stable, so this orders items by favoriteType while keeping name
            // order within each type. Example: B(type 2), A(type 1), C(type 1) becomes A, B, C by
            // name, then A, C, B by type.
            Collections.sort(data, new Comparator<IFavoriteData>() {
                @Override
                public int compare(IFavoriteData o1, IFavoriteData o2) {
                    if (o1 == null || o2 == null) {
                        return 0;
                    }
                    return o1.getFavoriteType() - o2.getFavoriteType();
                }
            });
        }
        return data;
    }

    public List<IFavoriteData> getAddressFavorites(boolean isOriginWithOrder) {
        return getFavoritesByCategory(20, isOriginWithOrder);
    }

    public List<FavoritePlaceData> getPlaceFavorites() {
        // Type 13 places in cache order; types 11 and 12 are not included.
        return getPlacesByType(13);
    }

    public FavoritePlaceData getHomeFavorite() {
        return getFirstPlace(11);
    }

    public FavoritePlaceData getWorkFavorite() {
        return getFirstPlace(12);
    }

    // 출/퇴근을 위한 설정
    public List<IFavoriteData> getCommuteFavorites(@IFavoriteData.FavoriteType int favoriteType) {
        List<IFavoriteData> favorites = null;
        // Type 71 reads category 70 and type 61 reads category 60. Any other type returns null,
        // not an empty list.
        if (favoriteType == 71) {
            favorites = FavoriteCache.getCategoryList(70);
        }
        else if (favoriteType == 61) {
            favorites = FavoriteCache.getCategoryList(60);
        }
        return favorites;
    }

    // 모든 장소형태 정보 리스트.
    public List<IFavoriteData> getAllPlaces() {
        List<IFavoriteData> places = new ArrayList<>();
        // The order is fixed: the type 11 place first, then the type 12 place, then all type 13
        // places. Missing entries are simply left out.
        FavoritePlaceData home = getHomeFavorite();
        if (home != null) {
            places.add(home);
        }
        FavoritePlaceData work = getWorkFavorite();
        if (work != null) {
            places.add(work);
        }
        List<FavoritePlaceData> place = getPlaceFavorites();
        if (!ValidationUtils.isEmpty(place)) {
            places.addAll(place);
        }
        return places;
    }

    /**************************************************************************************************************
     * 중복등록 확인
     **************************************************************************************************************/
    // 분류별로 등록된 즐겨찾기 Id를 찾는다.
    public long getFavoriteId(@IFavoriteData.FavoriteCategory int type, long stationIdOrLineId) {
        // Returns -1 for any category other than 40 and 30. For those two, the cache's answer is
        // returned unchanged.
        long favoriteId = -1;

        if (type == 40 ) {
            favoriteId = FavoriteCache.findBusIdByStationOrLine(stationIdOrLineId);
        }

        else if(type ==  30) {
            favoriteId = FavoriteCache.findSubwayStationId(stationIdOrLineId);
        }
        return favoriteId;
    }

    public long getFavoriteIdByAddress(@IFavoriteData.FavoriteCategory int category, Address address) {
        // Categories 10 and 20 use different cache searches; any other category gives -1.
        if (category == 10) {
            return FavoriteCache.findHomeWorkId(address);
        }
        else if (category == 20) {
            return FavoriteCache.findPlaceAddressId(address);
        }
        return -1;
    }
    public boolean hasPlaceFavorite(@IFavoriteData.FavoriteType int favoriteType) {
        // 장소 즐겨찾기 타입별 검사한다.
        return (favoriteType == 11 && getHomeFavorite() != null)
                        || (favoriteType == 12 && getWorkFavorite() != null);
    }

    public boolean hasBusFavorite(long id) {
        // An id above 0 counts as present, and 0 or a negative id counts as absent; the two has
        // methods below use the same rule.
        return FavoriteCache.findBusIdByStationOrLine(id) > 0;
    }

    public boolean hasAddressFavorite(Address pe) {
        return FavoriteCache.findPlaceAddressId(pe) > 0;
    }

    public boolean hasSubwayFavorite(long id) {
        return FavoriteCache.findSubwayStationId(id) > 0;
    }


    public long getSubwayFavoriteId(long stationId) {
        return FavoriteCache.findSubwayStationId(stationId);
    }

    public long getRouteFavoriteId(long id) {
        // Delegates to FavoriteCache.getUpdateAtByStation with the given id and returns its value
        // as is.
        return FavoriteCache.getUpdateAtByStation(id);
    }

    @Deprecated
    public long getBusStationFavoriteIdLegacy(long stationId,long lineId,int order) {
        return FavoriteCache.findBusStationLineOrderId(stationId, lineId,order);
    }
    /**
     * 버스정류장 + 버스노선 + 경유 횟수로 등록된 즐겨찾기 Id를 찾는다.
     */
    public long getBusStationFavoriteId(long stationId, long lineId, int viaCount) {
        return FavoriteCache.findBusStationLineViaId(stationId, lineId, viaCount);
    }

    public TypeValue.CommuteWorkEnumType getCommuteWorkType() {
        // Falls back to GO_TO_WORK when no type 12 place exists; otherwise the type is built from
        // the display name stored in preferences.
        return getWorkFavorite() != null ? TypeValue.CommuteWorkEnumType.ValueOf(
                        AppPreferences.getDisplayNameToWork()) : TypeValue.CommuteWorkEnumType.GO_TO_WORK;
    }


    /**************************************************************************************************
     * Backend 호출
     **************************************************************************************************/
    // 즐겨찾기 sync
    public void syncFavorites() {
        // Creates a new model per call. The cache is updated asynchronously, so it is still
        // unchanged when this method returns.
        new FavoriteUpdateModel(this).requestUpdate();
    }

    // 즐겨찾기 sync for commute
    public void syncCommuteFavorites(
                    @IFavoriteData.FavoriteType int type,
                    ArrayList<IFavoriteData> data,
                    IFavoriteDataListener listener)
    {
        // The sync model maps only types 61 and 71 to cache categories; any other type is cached
        // under 0.
        new FavoriteSyncCommuteModel(this, listener).syncCommute(type, data);
    }

    public void addFavorite(@IFavoriteData.FavoriteType int itemType, IFavoriteData data) {
        addFavoriteWithListener(itemType, data, null);
    }
    public void addFavoriteWithListener(@IFavoriteData.FavoriteType int itemType, IFavoriteData data, IFavoriteDataListener listener) {
        // Every add helper below passes through here with its own type code; the listener may be
        // null.
        new FavoriteAddModel(this, listener).addFavorite(itemType, data);
    }

    public void addBusLine(long lineId, IFavoriteDataListener listener) {
        FavoriteBusLineData data = new FavoriteBusLineData();

        // Only the line id is set before the item is sent as type 41.
        data.setBusLine(new Line.Bus(lineId));
        addFavoriteWithListener(41, data, listener);
    }

    public void addBusStation(
                    long favoriteId,
                    long stationId,
                    long lineId,
                    int stationOrder,
                    int stationViaCount,
                    IFavoriteDataListener listener){

        // Builds a type 42 item carrying the given favoriteId and one bus line with order and via
        // count; the via count is also set on the station.
        FavoriteBusStationData data = new FavoriteBusStationData();
        data.setFavoriteId(favoriteId);
        data.setStation(new Station(stationId,stationViaCount));

        FavoriteBusLine busLine = new FavoriteBusLineData();
        busLine.setBusLine(new Line.Bus(lineId));
        busLine.setStationOrder(stationOrder);
        busLine.setStationViaCount(stationViaCount);

        data.addBusLine(busLine);

        addFavoriteWithListener(42,data,listener);
    }

    public void addStation(long stationId, IFavoriteDataListener listener) {

        FavoriteBusStationData data = new FavoriteBusStationData();
        // Same type 42 as addBusStation, but with no bus line and no favorite id.
        data.setStation(new Station(stationId));
        addFavoriteWithListener(42, data, listener);
    }

    public void registerListener(String uuid, IFavoriteDataListener listener) {
        FavoriteEventDispatcher.registerListener(uuid, listener);
    }

    public void unregisterListener(String uuid) {
        FavoriteEventDispatcher.unregisterListener(uuid);
    }

    public void addRouteGo(FavoriteRoute route, IFavoriteDataListener listener) {
        FavoriteRouteData data = new FavoriteRouteData(route);
        // addRouteGo and addRouteBack differ only in their type code, 51 and 52.
        addFavoriteWithListener(51, data, listener);
    }

    public void addRouteBack(FavoriteRoute route, IFavoriteDataListener listener) {
        FavoriteRouteData data = new FavoriteRouteData(route);
        addFavoriteWithListener(52, data, listener);
    }

    public void addSubwayStation(long stationId, IFavoriteDataListener listener) {

        FavoriteSubwayStationData data = new FavoriteSubwayStationData();
        data.setStation(new Station(stationId));

        addFavoriteWithListener(31,data,listener);

    }

    public void addCommuteRoute(FavoriteRouteData favoriteData, IFavoriteDataListener listener) {
        // 61 and 71 are the two commute types that getCommuteFavorites and the sync model map to
        // cache categories.
        addFavoriteWithListener(61, favoriteData, listener);
    }

    public void addCommuteRouteAlt(FavoriteRouteData favoriteData, IFavoriteDataListener listener) {
        addFavoriteWithListener(71, favoriteData, listener);
    }



    public void updateCommuteSetting(TypeValue.CommuteWorkEnumType cType, IFavoriteDataListener listener) {
        // This model receives the listener in the save call rather than in its constructor.
        new FavoriteCommuteSettingModel(this).saveCommuteWork(cType, listener);
    }

    // 순서 변경시 연동함수.
    public void changeOrder(long favoriteId, int newOrder) {
        changeOrderWithListener(favoriteId, newOrder, null);
    }

    public void changeOrderWithListener(long favoriteId, int newOrder, IFavoriteDataListener listener) {
        new FavoriteChangeOrderModel(this, listener).changeOrder(favoriteId, newOrder);
    }

    public void removeFavorite(long favoriteId) {
        // Wraps the id in a one-element list and deletes it through removeByIds with no listener.
        removeById(favoriteId, null);
    }

    public void removeFavoriteItem(long favoriteId,long itemId,int itemType,int favoriteType,IFavoriteDataListener listener)
    {
        // Uses the model's single-item delete with the item id and types, unlike removeByIds,
        // which sends only favorite ids.
        new FavoriteDelModel(this,listener).deleteFavorite(favoriteId,itemId,itemType,favoriteType);
    }

    /******************************************************************************************
     * 편집 화면, 삭제, 등록 수정,정렬 처리
     *******************************************************************************************/
    /**
     * 즐겨찾기 하나를 삭제한다.
     * @param identifier 즐겨찾기의 아이디 값.
     */
    public void removeById(long identifier, IFavoriteDataListener listener) {
        List<Long> listIds = new ArrayList<>();
        listIds.add(identifier);
        removeByIds(listIds, listener);
    }

    /**
     * 즐겨찾기 여러 개를 삭제한다.
     * @param listIds 즐겨찾기의 아이디 목록.
     */
    public void removeByIds(List<Long> listIds, IFavoriteDataListener listener) {
        // All ids go to a single FavoriteDelModel call.
        new FavoriteDelModel(this, listener).deleteFavorites(listIds);
    }

   /**
     * 즐겨찾기 이름 변경 등록 처리
     */
    public void editFavoriteName(
                    @IFavoriteData.FavoriteType int category,
                    long favoriteId,
                    String favoriteName,
                    IFavoriteDataListener listener) {

        // Name edits, route edits and bus station edits each use a fresh FavoriteEditModel with
        // the caller's listener.
        new FavoriteEditModel(this, listener).editFavorite(category, favoriteId, favoriteName);
    }

    /**
     * 경로 방향 정보에 대한 변경사항 등록처리
     */
    public void editRoute(@IFavoriteData.FavoriteType int category, FavoriteRoute route, IFavoriteDataListener listener) {
        new FavoriteEditModel(this, listener).editRoute(category, route);
    }
    /**
     * 버스 정류장 즐겨찾기 변경사항 등록처리
     */
    public void editBusStation(FavoriteBusStationData station, IFavoriteDataListener listener) {
        new FavoriteEditModel(this, listener).editBusStation(station);
    }

    /**
     * Empty: this manager does not react to model updates; the sync and update models above report
     * through listeners and FavoriteEventDispatcher instead.
     */
    @Override
    public void onModelUpdated(IModel source) {

    }
}
