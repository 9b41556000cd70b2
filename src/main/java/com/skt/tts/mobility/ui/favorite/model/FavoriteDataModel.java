/*
 * Keeps the favorites list for one list type and a map of chosen favorites keyed by favorite id,
 * and sends nickname, bus station and route edits to the shared FavoriteManager.
 * loadFavoritesByType (through getFavorites) empties the map and pulls a fresh list from the
 * manager for listType. The cache methods then add or remove entries built from that list. Each
 * edit sends a request to the manager, and its success listener shows a toast and calls
 * notifyPresenter so the view redraws.
 */
package com.skt.tts.mobility.ui.favorite.model;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBusStation;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteRoute;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.Presenter;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.ui.favorite.FavoriteBusStationData;
import com.skt.tts.mobility.ui.favorite.FavoriteRouteData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 즐겨찾기 목록 데이터와 선택된 즐겨찾기 캐시를 보관하는 Model
 */
public class FavoriteDataModel extends DtoModel {
    /**
     * Selection cache keyed by favorite id: putting an entry whose id is already present replaces
     * the earlier entry, so each id appears once.
     */
    public final Map<Long, IFavoriteData> favoriteMap = new HashMap<>();

    public FavoriteManager favoriteManager = FavoriteManager.getInstance();

    /**
     * Null until loadFavoritesByType first runs with a listType from 0 to 4.
     */
    public List<IFavoriteData> favoriteList;

    /**
     * Chooses the manager query in loadFavoritesByType: 0 all places, 1 address, 2 route, 3 bus, 4
     * subway favorites.
     */
    public int listType;

    public FavoriteDataModel(Presenter presenter, int listType) {
        super(presenter);
        this.listType = listType;
    }

    /**
     * 즐겨찾기 데이터를 리스닝한다.
     *
     * @param account The account name
     * @param listener 이벤트 리스너
     */
    public void fetchFavorites(String account, IFavoriteDataListener listener) {
        // The account is not stored here; setAccount only calls unregisterListener with it, so
        // unregistering under this key comes before registering the new listener.
        setAccount(account);
        favoriteManager.registerListener(account, listener);
    }

    /**
     * 즐겨찾기 데이터를 캐시한다.
     *
     * @param favoriteData 즐겨찾기 데이터
     */
    public void cacheFavorite(IFavoriteData favoriteData) {
        favoriteMap.put(favoriteData.getFavoriteId(), favoriteData);
    }

    /**
     * 즐겨찾기 데이터 전체를 캐시한다.
     */
    public void cacheAllFavorites() {
        IFavoriteData favoriteData;

        // Expects favoriteList to have been loaded first; for a list whose ids are 5, 5, 7, the
        // map ends with two entries, and the later 5 wins.
        for (int i = 0; i < favoriteList.size(); i++) {
            favoriteData = favoriteList.get(i);
            favoriteMap.put(favoriteData.getFavoriteId(), favoriteData);
        }
    }

    /**
     * 즐겨찾기 캐시를 클리어한다.
     */
    public void clearCache() {
        favoriteMap.clear();
    }

    /**
     * 특정 종류의 즐겨찾기 데이터를 읽어온다.
     */
    public List<IFavoriteData> getFavorites() {
        return loadFavoritesByType(true);
    }

    /**
     * 즐겨찾기 데이터를 읽어와 보관한다.
     *
     * @param active 활성화된 값만 선택적으로 읽어올지 설정한다
     * @return 즐겨찾기 데이터
     */
    public List<IFavoriteData> loadFavoritesByType(boolean active) {
        // Loading a new list drops every cached selection, so the map never holds ids from an
        // earlier list.
        favoriteMap.clear();

        switch (listType) {
            case 0:
                // getAllPlaces takes no flag, so the active argument has no effect for list type
                // 0.
                favoriteList = favoriteManager.getAllPlaces();
                break;
            case 1:
                favoriteList = favoriteManager.getAddressFavorites(active);
                break;
            case 2:
                favoriteList = favoriteManager.getRouteDataList(active);
                break;
            case 3:
                favoriteList = favoriteManager.getBusFavorites(active);
                break;
            case 4:
                favoriteList = favoriteManager.getSubwayFavorites(active);
                break;
        }

        // For a listType outside 0 to 4 no case runs, and the previous list (or null) is returned
        // unchanged.
        return favoriteList;
    }

    public int getFavoriteCount() {
        // A null or empty list both count as 0.
        return ValidationUtils.isEmpty(favoriteList) ? 0 : favoriteList.size();
    }

    public List<Long> getFavoriteIds() {
        // Returns a new list, so changing it does not touch the map; HashMap iteration sets the
        // order, which is not the list order.
        return new ArrayList<>(favoriteMap.keySet());
    }

    public int getCachedCount() {
        return favoriteMap.size();
    }

    public Map<Long, IFavoriteData> getFavoriteMap() {
        return favoriteMap;
    }

    public boolean isCached(IFavoriteData data) {
        return favoriteMap.containsKey(data.getFavoriteId());
    }

    public void setAccount(String account) {
        favoriteManager.unregisterListener(account);
    }

    public void removeFromCache(IFavoriteData favoriteData) {
        favoriteMap.remove(favoriteData.getFavoriteId());
    }

    public void editNickName(final IFavoriteData favoriteData, final String nickName) {
        // A null item, or an item of favorite type 51, is ignored and no request is made.
        if (favoriteData == null || favoriteData.getFavoriteType() == 51){
            return;
        }

        if (favoriteData instanceof FavoriteBusStationData) {
            // FavoriteBusStationData is used through its FavoriteBusStation type; a new object is
            // built with the same id, station, order and update time and only the nickname
            // replaced, then sent through updateBusStation.
            FavoriteBusStation busStation = ((FavoriteBusStationData) favoriteData);
            FavoriteBusStationData favoriteBusStationData = new FavoriteBusStationData();
            favoriteBusStationData.setFavoriteId(busStation.getFavoriteId());
            favoriteBusStationData.setStation(busStation.getStation());
            favoriteBusStationData.setNickName(nickName);
            favoriteBusStationData.setOrder(busStation.getOrder());
            favoriteBusStationData.setUpdateAt(busStation.getUpdateAt());
            updateBusStation(favoriteBusStationData);
        } else {
            // Other types are renamed by favorite type and id; on success the new nickname is also
            // set on the object the manager hands back, which is the callback's own parameter and
            // not the outer favoriteData.
            favoriteManager.editFavoriteName(favoriteData.getFavoriteType(), favoriteData.getFavoriteId(), nickName, new IFavoriteDataListener.SimpleFavoriteDataListener() {
                @Override
                public void onFavoriteUpdated(IFavoriteData favoriteData) {
                    favoriteData.setNickName(nickName);
                    CommonToast.showShortResource(BaseApplication.getAppContext(), R.string.notice_favorite_edit);
                    refreshAfterNickNameEdit(FavoriteDataModel.this);
                }
            });
        }
    }

    public static void refreshAfterNickNameEdit(FavoriteDataModel model) {
        model.notifyPresenter();
    }

    public void updateBusStation(final FavoriteBusStationData model) {
        // The instanceof test is also false for null, so a null station returns before any manager
        // call.
        if (!(model instanceof FavoriteBusStationData)) {
            return;
        }

        favoriteManager.editBusStation(model, new IFavoriteDataListener.SimpleFavoriteDataListener() {
            @Override
            public void onFavoriteUpdated(IFavoriteData favoriteData) {
                CommonToast.showShortResource(BaseApplication.getAppContext(), R.string.notice_favorite_edit);
                refreshAfterStationEdit(FavoriteDataModel.this);
            }
        });
    }


    public static void refreshAfterStationEdit(FavoriteDataModel model) {
        model.notifyPresenter();
    }

    public void updateRoute(final FavoriteRouteData model, String originNickName, String viaNickName, String destNickName) {
        if (model == null) {
            return;
        }

        // A new FavoriteRoute copies id, endpoints, waypoint, modal, type and order from the
        // model; only the three nicknames come from the arguments.
        FavoriteRoute route = new FavoriteRoute();
        route.setFavoriteId(model.getFavoriteId());
        route.setOrigin(model.getOrigin());
        route.setDestination(model.getDestination());
        route.setWayPoint(model.getWayPoint());
        route.setRouteModal(model.getRouteModal());
        route.setType(model.getType());
        route.setOriginNickName(originNickName);
        route.setWayPointNickName(viaNickName);
        route.setDestinationNickName(destNickName);
        route.setOrder(model.getOrder());

        favoriteManager.editRoute(model.getFavoriteType(), route, new IFavoriteDataListener.SimpleFavoriteDataListener() {
            @Override
            public void onFavoriteUpdated(IFavoriteData favoriteData) {
                CommonToast.showShortResource(BaseApplication.getAppContext(), R.string.notice_favorite_edit);
                refreshAfterRouteEdit(FavoriteDataModel.this);
            }
        });
    }

    public static void refreshAfterRouteEdit(FavoriteDataModel model) {
        model.notifyPresenter();
    }

    @Override
    public void onResult(Object state) {
        notifyPresenter();
    }
}
