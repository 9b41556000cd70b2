/*
 * Holds the bus favorites shown on a screen, together with the user's multi-selection, and
 * forwards add, remove, rename, reorder and lookup requests to the shared FavoriteManager. The
 * favorites list is read from the manager at construction and on each reload; a reload also clears
 * the selection and notifies the presenter. Many requests pass favoriteListener, whose callbacks
 * show toasts and reload on errors or events, while edit requests notify the presenter from their
 * own listeners. The selection is kept by favorite id in selectedFavorites.
 */
package com.skt.tts.mobility.ui.bus.model;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.pattern.Model;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.ui.favorite.FavoriteBusStationData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusFavoriteModel extends Model {
    /**
     * Set only by the two-argument deleteFavoriteByStation and read by isNotSaved; it is -1 until
     * that method runs.
     */
    public long stationFavoriteId = -1;
    public FavoriteManager favoriteManager = FavoriteManager.getInstance();
    public List<IFavoriteData> favorites;
    /**
     * Keyed by favorite id, so selecting the same favorite twice keeps one entry. The field is
     * final, so every clear happens in place.
     */
    public final Map<Long, IFavoriteData> selectedFavorites = new HashMap<>();

    /**
     * Default callbacks for the one-argument toggles, updateFavorite, moveFavorite and
     * addFavoriteRoute. They show toasts on add and delete, and do a full reload with a presenter
     * notification on any error or event.
     */
    public IFavoriteDataListener.SimpleFavoriteDataListener favoriteListener = new IFavoriteDataListener.SimpleFavoriteDataListener() {
        @Override
        public void onFavoriteDeleted(long subId, long dataId) {
            CommonToast.showShortResource(BaseApplication.getContext(), R.string.notice_favorite_delete);
        }

        @Override
        public void onFavoriteAdded(IFavoriteData data) {
            // Only types 41 and 42 show the save toast; any other type is added without a toast.
            switch (data.getFavoriteType()) {
                case 41:
                case 42:
                    CommonToast.showShortResource(BaseApplication.getContext(), R.string.notice_favorite_save);
                    break;
            }
        }

        @Override
        public void onFavoritesDeleted(List<Long> dataIds) {
            CommonToast.showShortResource(BaseApplication.getContext(), R.string.notice_favorite_delete);
        }

        @Override
        public void onInitialized() {

        }

        @Override
        public void onError(int type, ServiceThrowable throwable, Object extra) {
            // Reloading after a failed request drops the selection and reads the manager's list
            // again.
            reloadFavorites();
        }

        @Override
        public void onEvent(@IFavoriteDataListener.EventType int eventType) {
            reloadFavorites();
        }
    };

    public BusFavoriteModel(IPresenter presenter) {
        super(presenter);

        // Fills favorites without notifying the presenter; later refreshes go through
        // reloadFavorites, which does notify.
        loadFavorites();
    }

    /**
     * Matches by favorite id only, so a different object with the same id counts as selected.
     */
    public boolean isSelected(IFavoriteData data) {
        return selectedFavorites.containsKey(data.getFavoriteId());
    }

    public void reloadFavorites() {
        // The selection is cleared before the list is read again, so it never keeps ids from the
        // previous list.
        selectedFavorites.clear();

        favorites = favoriteManager.getBusFavorites(true);

        notifyPresenter();
    }

    public void loadFavorites() {
        favorites = favoriteManager.getBusFavorites(true);
    }

    public void deselectFavorite(IFavoriteData data) {
        selectedFavorites.remove(data.getFavoriteId());
    }

    public void editFavorite(IFavoriteData data, String nickName) {
        // Type 42 goes through editBusStation with the data object itself, and nickName is not
        // passed. Every other type is renamed through editFavoriteName. Both paths notify the
        // presenter from their own listener rather than from favoriteListener.
        if(data.getFavoriteType() == 42) {
            favoriteManager.editBusStation((FavoriteBusStationData) data, new IFavoriteDataListener.SimpleFavoriteDataListener() {
                @Override
                public void onFavoriteUpdated(IFavoriteData updated) {
                    CommonToast.showShortResource(BaseApplication.getContext(), R.string.notice_favorite_edit);

                    refreshAfterFavoriteEdit(BusFavoriteModel.this);
                }
            });
        } else {
            favoriteManager.editFavoriteName(data.getFavoriteType(), data.getFavoriteId(), nickName, new IFavoriteDataListener.SimpleFavoriteDataListener() {
                @Override
                public void onFavoriteUpdated(IFavoriteData updated) {
                    // The name is copied onto the object the manager returns before the presenter
                    // is notified.
                    updated.setNickName(nickName);

                    CommonToast.showShortResource(BaseApplication.getContext(), R.string.notice_favorite_edit);

                    refreshAfterNicknameEdit(BusFavoriteModel.this);
                }
            });
        }
    }

    public void registerUpdateListener(IFavoriteDataListener.SimpleFavoriteDataListener l) {
        // Every call registers under the same fixed key.
        favoriteManager.registerListener("BusFavoriteUpdateListener", l);
    }

    public void deleteFavoriteByStation(long stationId) {
        deleteFavoriteByStation(stationId, favoriteListener);
    }

    // removes the favorite if one exists, otherwise adds it
    public void deleteFavoriteByStation(long stationId, IFavoriteDataListener.SimpleFavoriteDataListener l) {
        // Looks up the type-40 favorite id for stationId. A positive id removes that favorite; any
        // other value, such as 0, calls addBusLine with the same stationId. The looked-up value
        // stays in stationFavoriteId either way.
        stationFavoriteId = favoriteManager.getFavoriteId(40, stationId);
        if (stationFavoriteId > 0) {
            favoriteManager.removeById(stationFavoriteId, l);
        } else {
            favoriteManager.addBusLine(stationId, l);
        }
    }

    public void unfavoriteStation(long stationId) {
        unfavoriteStation(stationId, favoriteListener);
    }

    public void unfavoriteStation(long stationId, IFavoriteDataListener.SimpleFavoriteDataListener l) {
        // Same toggle, but it adds through addStation. The id is held in a local variable that
        // shadows the field, so isNotSaved is not affected.
        long stationFavoriteId = favoriteManager.getFavoriteId(40, stationId);

        if (stationFavoriteId > 0) {
            favoriteManager.removeById(stationFavoriteId, l);
        } else {
            favoriteManager.addStation(stationId, l);
        }
    }

    public void updateFavorite(long routeId, long stationId, int laneId, int direction) {
        // subId is passed on unchecked, unlike the toggles above, which test it for a value above
        // 0.
        long subId = favoriteManager.getFavoriteId(40, routeId);
        favoriteManager.addBusStation(subId, routeId, stationId, laneId, direction, favoriteListener);
    }

    public void selectFavorite(IFavoriteData data) {
        selectedFavorites.put(data.getFavoriteId(), data);
    }

    public void selectAllFavorites() {
        // favorites must be non-null. Existing selections are kept, and entries with the same id
        // are overwritten.
        for (IFavoriteData data : favorites) {
            selectedFavorites.put(data.getFavoriteId(), data);
        }
    }

    public void moveFavorite(long dataId, int position) {
        favoriteManager.changeOrderWithListener(dataId, position, favoriteListener);
    }

    public void clearSelection() {
        selectedFavorites.clear();
    }

    public void addFavoriteRoute(long routeId, long stationId, int laneId, int direction) {
        // Forwards all four values to removeFavoriteItem with favoriteListener.
        favoriteManager.removeFavoriteItem(routeId, stationId, laneId, direction, favoriteListener);
    }

    public void deleteFavorites(List<Long> favoriteIds, IFavoriteDataListener.SimpleFavoriteDataListener l) {
        favoriteManager.removeByIds(favoriteIds, l);
    }

    public long getStationFavoriteId(long stationId) {
        // Same type-40 lookup as the toggles, but it leaves stationFavoriteId unchanged.
        return favoriteManager.getFavoriteId(40, stationId);
    }

    public long findFavoriteId(long stationId) {
        return favoriteManager.getRouteFavoriteId(stationId);
    }

    @Deprecated
    public long getRouteFavoriteId(long routeId, long stationId, int laneId) {
        return favoriteManager.getBusStationFavoriteIdLegacy(routeId, stationId, laneId);
    }

    public long findRouteFavoriteId(long routeId, long stationId, int laneId) {
        return favoriteManager.getBusStationFavoriteId(routeId, stationId, laneId);
    }

    public List<IFavoriteData> getFavorites() {
        return favorites;
    }

    public int getFavoriteCount() {
        // Returns 0 for a null or empty list.
        return ValidationUtils.isEmpty(favorites) ? 0 : favorites.size();
    }

    public List<Long> getSelectedFavoriteIds() {
        // Returns a copy, so changing it leaves the selection alone. Its order follows the HashMap
        // and is not fixed.
        return new ArrayList<>(selectedFavorites.keySet());
    }

    public int getSelectedCount() {
        return selectedFavorites.size();
    }

    public Map<Long, IFavoriteData> getSelectedFavorites() {
        // Returns the live map, so changes made by a caller alter the selection directly.
        return selectedFavorites;
    }

    public boolean isNotSaved() {
        // True until deleteFavoriteByStation finds a positive id. An add through that method
        // leaves the looked-up value unchanged, so this still returns true afterwards.
        return stationFavoriteId <= 0;
    }

    /**
     * Both refresh helpers only call notifyPresenter on the model they are given.
     */
    private static void refreshAfterNicknameEdit(BusFavoriteModel model) {
        model.notifyPresenter();
    }

    private static void refreshAfterFavoriteEdit(BusFavoriteModel model) {
        model.notifyPresenter();
    }
}
