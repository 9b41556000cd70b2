/*
 * Turns requests to save or remove a search or history item as a favorite into calls on the shared
 * FavoriteManager, and handles the callbacks those calls produce. addFavorite and deleteFavorite
 * branch on the history item's type string (POI, bus station or subway station) to choose the
 * manager call, then write the resulting favorite id back onto that same history item.
 * addPlaceFavorite builds a FavoritePlaceData from a SearchData and tags it with a category and a
 * type string. On success it shows a toast chosen by favorite type and notifies the presenter.
 * Failures go to the use-case presenter's onTransactionError, except for a few error codes that
 * are ignored.
 */
package com.skt.tts.mobility.ui.search.model;

import android.content.Context;
import android.text.TextUtils;

import app.widget.preference.AppPreferences;
import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.pattern.Model;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.search.HistoryPoiData;
import com.skt.tts.mobility.ui.search.IHistoryData;
import com.skt.tts.mobility.ui.search.SearchData;

import java.util.List;

public class SearchFavoriteModel extends Model {
    /**
     * Kept as its concrete type, alongside the base Model's presenter, because failures are
     * reported through its onTransactionError.
     */
    public final CommonUseCasePresenter useCasePresenter;
    public final Context context;
    /**
     * The singleton is captured once when the model is created.
     */
    public FavoriteManager favoriteManager = FavoriteManager.getInstance();
    /**
     * The constructor always overwrites this default. loadFavorites compares it with 3 to choose
     * between loading all places and loading address favorites.
     */
    public int favoriteMode = 3;

    public SearchFavoriteModel(CommonUseCasePresenter presenter, Context context, int mode) {
        super(presenter);
        useCasePresenter = presenter;
        this.context = context;
        this.favoriteMode = mode;
    }

    public void addFavorite(IHistoryData historyData) {
        // A null item is ignored, with no call, toast or notification.
        if(historyData == null) {
            return;
        }

        // The listener carries the history item so the callback can store the new favorite id on
        // it. For a type other than the three below, the listener is created but no call is made,
        // so nothing happens.
        OnAddFavoriteDataListener addFavoriteDataListener = new OnAddFavoriteDataListener(historyData);
        if (TextUtils.equals(historyData.getType(), "HISTORY_POI")) {
            // POI history is converted to a favorite place and added under type 21. Stations are
            // added by record id alone.
            favoriteManager.addFavoriteWithListener(21, ((HistoryPoiData) historyData).toFavoritePlace(), addFavoriteDataListener);
        } else if (TextUtils.equals(historyData.getType(), "HISTORY_BUS_STATION")) {
            favoriteManager.addStation(historyData.getRecordId(), addFavoriteDataListener);
        } else if (TextUtils.equals(historyData.getType(), "HISTORY_SUBWAY_STATION")) {
            favoriteManager.addSubwayStation(historyData.getRecordId(), addFavoriteDataListener);
        }
    }

    /**
     * A non-static inner class, so the callbacks can use the outer model's context,
     * useCasePresenter and notifyPresenter.
     */
    public class OnAddFavoriteDataListener extends IFavoriteDataListener.SimpleFavoriteDataListener {
        public final IHistoryData historyData;

        public OnAddFavoriteDataListener(IHistoryData historyData) {
            this.historyData = historyData;
        }

        @Override
        public void onFavoriteAdded(IFavoriteData favoriteData) {
            try {
                // If favoriteData is null or the toast throws, the exception is printed and
                // swallowed. In that case notifyPresenter is skipped.
                historyData.setFavoriteId(favoriteData.getFavoriteId());
                CommonToast.showShortResource(context, R.string.notice_favorite_save);
                notifyPresenter();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(int requestId, ServiceThrowable serviceThrowable, Object param) {
            // With a null throwable there is no report and no notification.
            if (serviceThrowable == null) {
                return;
            }

            // Error codes 3301 to 3305 are dropped silently and any other code is forwarded.
            // Neither branch calls notifyPresenter.
            switch (serviceThrowable.getErrorCode()) {
                case 3301:
                case 3302:
                case 3303:
                case 3304:
                case 3305:
                    break;
                default:
                    useCasePresenter.onTransactionError(null, serviceThrowable, "");
                    break;
            }
        }
    }

    public void addPlaceFavorite(SearchData search, @IFavoriteData.FavoriteType int type) {
        // Delegates with changeMode false, so the home and work callbacks show the add message
        // instead of the change message.
        addPlaceFavorite(search, type, false);
    }

    public void addPlaceFavorite(SearchData search, @IFavoriteData.FavoriteType int type, boolean changeMode) {
        // The cast requires toFavoriteData to return a FavoritePlaceData; any other subtype throws
        // ClassCastException. The category defaults to 10, and only type 21 moves it to 20.
        FavoritePlaceData fav = (FavoritePlaceData) search.toFavoriteData();
        fav.setFavoriteCategory(10);

        // Any type other than these four keeps the type string that toFavoriteData set, and is
        // still passed to the manager.
        switch (type) {
            case 11:
                fav.setType("HOME");
                break;
            case 12:
                fav.setType("WORK");
                break;
            case 13:
                fav.setType("POI");
                break;
            case 21:
                fav.setFavoriteCategory(20);
                fav.setType("POI");
                break;
        }
        favoriteManager.addFavoriteWithListener(type, fav, new IFavoriteDataListener.SimpleFavoriteDataListener() {
            @Override
            public void onFavoriteAdded(IFavoriteData data) {
                // The toast follows the type reported by the saved data, not the type passed in.
                switch (data.getFavoriteType()) {
                    case 11:
                        if (changeMode) {
                            CommonToast.showShortResource(context, R.string.notice_favorite_my_place_change);
                        } else {
                            // The add message is formatted with a literal label. In change mode a
                            // fixed change message is shown instead.
                            CommonToast.showShort(context, context.getString(R.string.notice_favorite_my_place_add, "집"));
                        }
                        // Only types 11 and 12, saved here as HOME and WORK, raise both preference
                        // flags.
                        AppPreferences.setMyPlaceChanged(true);
                        AppPreferences.setMyPlaceUpdateNeeded(true);
                        break;
                    case 12:
                        if (changeMode) {
                            CommonToast.showShortResource(context, R.string.notice_favorite_my_place_change);
                        } else {
                            // The second add message is filled with the localName of the
                            // commute-work type the manager reports at callback time.
                            final TypeValue.CommuteWorkEnumType workType = favoriteManager.getCommuteWorkType();
                            CommonToast.showShort(context, context.getString(R.string.notice_favorite_my_place_add2, workType.localName));
                        }
                        AppPreferences.setMyPlaceChanged(true);
                        AppPreferences.setMyPlaceUpdateNeeded(true);
                        break;
                    case 13:
                        CommonToast.showShort(context, context.getString(R.string.notice_favorite_my_place_add, "자주가는 곳 "));
                        break;
                    case 21:
                        CommonToast.showShortResource(context, R.string.notice_favorite_save);
                        break;
                }

                notifyPresenter();
            }

            @Override
            public void onError(int requestId, ServiceThrowable serviceThrowable, Object param) {
                // Every error, including a null throwable, is forwarded here, and the presenter is
                // not notified.
                useCasePresenter.onTransactionError(null, serviceThrowable, "");
            }
        });
    }

    /**
     * historyData must be non-null, since its type is read immediately.
     */
    public void deleteFavorite(final IHistoryData historyData) {
        // Stays 0 for any unmatched type. The favoriteId > 0 test then skips removal entirely: no
        // callback, no toast, no notification.
        long favoriteId = 0;
        if (TextUtils.equals(historyData.getType(), "HISTORY_POI")) {
            // A POI is found by address in category 20. Stations are found by record id in
            // category 40 for bus and 30 for subway.
            favoriteId = favoriteManager.getFavoriteIdByAddress(20, ((HistoryPoiData)historyData).getAddress());
        } else if (TextUtils.equals(historyData.getType(), "HISTORY_BUS_STATION")) {
            favoriteId = favoriteManager.getFavoriteId(40, historyData.getRecordId());
        } else if (TextUtils.equals(historyData.getType(), "HISTORY_SUBWAY_STATION")) {
            favoriteId = favoriteManager.getFavoriteId(30, historyData.getRecordId());
        }

        if (favoriteId > 0) {
            favoriteManager.removeById(favoriteId, new IFavoriteDataListener.SimpleFavoriteDataListener() {
                @Override
                public void onFavoritesDeleted(List<Long> deletedItemIds) {
                    // -1 is the same value resolveFavoriteId in SearchHistoryModel returns when no
                    // favorite matches.
                    historyData.setFavoriteId(-1L);
                    CommonToast.showShortResource(context, R.string.notice_favorite_delete);
                    notifyPresenter();
                }

                @Override
                public void onError(int requestId, ServiceThrowable serviceThrowable, Object param) {
                    // Only request id 3 shows the failure toast, but the presenter is notified on
                    // every error.
                    if (requestId == 3) {
                        CommonToast.showShortResource(context, R.string.notice_favorite_fail);
                    }
                    notifyPresenter();
                }
            });
        }
    }

    public void loadFavorites() {
        if (favoriteMode == 3) {
            favoriteManager.getAllPlaces();
        } else {
            favoriteManager.getAddressFavorites(true);
        }
    }
}
