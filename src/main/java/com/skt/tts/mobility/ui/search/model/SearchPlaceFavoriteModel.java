/*
 * Saves a searched place as a home, work, frequent-place or plain favorite, and lists existing
 * place favorites by type. Unlike SearchFavoriteModel, the add here passes no per-call listener.
 * Nothing in this class invokes favoriteListener directly: it reaches the manager only through
 * registerFavoriteListener, and unregisterFavoriteListener removes it. changeMode is stored on the
 * model between the add call and the callback, so the toast wording follows the most recent add.
 * loadPlaceList fills placeList immediately from the manager's getters according to searchType.
 */
package com.skt.tts.mobility.ui.search.model;

import android.content.Context;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.pattern.Model;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.search.SearchData;

import java.util.ArrayList;
import java.util.List;

public class SearchPlaceFavoriteModel extends Model {
    public final CommonUseCasePresenter useCasePresenter;
    public Context context;
    public FavoriteManager favoriteManager = FavoriteManager.getInstance();
    @IFavoriteData.FavoriteType
    public int searchType;
    /**
     * Cleared and refilled in place by loadPlaceList, without synchronization.
     */
    public List<FavoritePlaceData> placeList = new ArrayList<>();
    /**
     * Shared with the listener: each add sets it and the callback reads it, so overlapping adds
     * all use the last value.
     */
    public boolean changeMode = false;

    public SearchPlaceFavoriteModel(CommonUseCasePresenter presenter, Context context) {
        super(presenter);
        useCasePresenter = presenter;
        this.context = context;
    }

    public void addPlaceFavorite(SearchData search, @IFavoriteData.FavoriteType int type) {
        addPlaceFavorite(search, type, false);
    }
    public void addPlaceFavorite(SearchData search, @IFavoriteData.FavoriteType int type, boolean changeMode) {
        this.changeMode = changeMode;
        // Uses the same cast requirement and category rule as in SearchFavoriteModel: 10 by
        // default, 20 only for type 21.
        FavoritePlaceData fav = (FavoritePlaceData)search.toFavoriteData();
        fav.setFavoriteCategory(10);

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
        // Returns without a result. The outcome reaches this model only through favoriteListener
        // while it is registered.
        favoriteManager.addFavorite(type, fav);
    }

    /**
     * Unlike the per-call callback in SearchFavoriteModel, this listener sets no AppPreferences
     * flags for home or work.
     */
    public IFavoriteDataListener.SimpleFavoriteDataListener favoriteListener = new IFavoriteDataListener.SimpleFavoriteDataListener() {
        @Override
        public void onFavoriteAdded(IFavoriteData data) {
            switch (data.getFavoriteType()) {
                case 11:
                    if (changeMode) {
                        CommonToast.showShortResource(context, R.string.notice_favorite_my_place_change);
                    } else {
                        CommonToast.showShort(context, context.getString(R.string.notice_favorite_my_place_add, "집"));
                    }
                    break;
                case 12:
                    if (changeMode) {
                        CommonToast.showShortResource(context, R.string.notice_favorite_my_place_change);
                    } else {
                        final TypeValue.CommuteWorkEnumType type = favoriteManager.getCommuteWorkType();
                        CommonToast.showShort(context, context.getString(R.string.notice_favorite_my_place_add2, type.localName));
                    }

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
            // instanceof is false only for null, so a null throwable falls to the request-id
            // check, where request 2 shows the adding-failed toast. A non-null throwable is always
            // reported. Code 3301 then returns without notifying, and every other case falls
            // through to notifyPresenter.
            if (serviceThrowable instanceof ServiceThrowable) {
                useCasePresenter.onTransactionError(null, serviceThrowable, "");
                if (serviceThrowable.getErrorCode() == 3301) {
                    return;
                }
            } else if (requestId == 2) {
                CommonToast.showShortResource(context, R.string.notice_favorite_adding_fail);
            }

            notifyPresenter();
        }
    };

    public void registerFavoriteListener() {
        // Registration is keyed by the simple class name, so all instances share one key.
        // Registering a second instance first unregisters the earlier instance's listener.
        favoriteManager.unregisterListener(SearchPlaceFavoriteModel.class.getSimpleName());
        favoriteManager.registerListener(SearchPlaceFavoriteModel.class.getSimpleName(), favoriteListener);
    }

    public void unregisterFavoriteListener() {
        favoriteManager.unregisterListener(SearchPlaceFavoriteModel.class.getSimpleName());
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void loadPlaceList() {
        placeList.clear();

        // Types 11 and 12 both yield the home entry then the work entry, each only if present, so
        // 0 to 2 items. Type 13 takes the manager's places of that type, and 21 keeps only the
        // FavoritePlaceData entries among the address favorites. Any other type leaves the list
        // empty.
        switch (searchType) {
            case 11:
            case 12:
                if (favoriteManager.getHomeFavorite() != null) {
                    placeList.add(favoriteManager.getHomeFavorite());
                }
                if (favoriteManager.getWorkFavorite() != null) {
                    placeList.add(favoriteManager.getWorkFavorite());
                }
                break;
            case 13:
                // addAll throws if getPlacesByType returns null.
                placeList.addAll(favoriteManager.getPlacesByType(searchType));
                break;
            case 21:
                List<IFavoriteData> data = favoriteManager.getAddressFavorites(true);
                if (!ValidationUtils.isEmpty(data)) {
                    for (IFavoriteData d : data) {
                        if (d instanceof FavoritePlaceData) {
                            placeList.add((FavoritePlaceData) d);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
}
