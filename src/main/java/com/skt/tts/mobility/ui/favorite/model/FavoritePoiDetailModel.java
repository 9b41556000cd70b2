/*
 * Extends the POI detail search model for a place opened from the favorites list, and adds or
 * removes that POI as a favorite. setFavoritePlace must run before a search result arrives,
 * because onResult builds fallback details from favoritePlace when the search gives none. A save
 * or delete sends a request to FavoriteManager; its listener writes the new id, or 0, into
 * poiDetails, so isFavorite follows, and then notifies the presenter.
 */
package com.skt.tts.mobility.ui.favorite.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.PoiDetailsInfo;
import com.skt.tts.bigmac.transport.dto.response.search.SearchPoiDetailsResult;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.search.model.SearchPoiDetailsModel;

import java.util.List;

/**
 * 주소를 비롯한 POI의 데이터를 보관 및 표시하기 위한 Model
 *
 * <p>
 * 1. POI에 대한 상세 정보를 보여준다.
 * 2. 즐겨찾기를 등록 또는 해제한다.
 *
 */
public class FavoritePoiDetailModel extends SearchPoiDetailsModel {

    public FavoriteManager favoriteManager = FavoriteManager.getInstance();

    /**
     * Copied from favoritePlace in setFavoritePlace; it picks the pin icon and decides whether a
     * save replaces favoritePlace.
     */
    @IFavoriteData.FavoriteType
    public int favoriteType;

    /**
     * 즐겨찾기 장소 데이터.
     */
    public FavoritePlaceData favoritePlace;

    public FavoritePoiDetailModel(Context context, IPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public boolean isFavorite() {
        // A POI counts as a favorite only when its details carry a positive favorite id; 0 is
        // written after a delete.
        return poiDetails != null && poiDetails.getFavoriteId() > 0;
    }

    @Override
    public void onResult(SearchPoiDetailsResult response) {
        super.onResult(response);

        // When the search gives no POI, the details come from the favorite's stored address and
        // coordinate, and the distance is measured from the current location to that coordinate.
        if (poiDetails == null || poiDetails.getPoi() == null) {
            poiDetails = new PoiDetailsInfo();
            poiDetails.setPoi(favoritePlace.getAddress());
            poiDetails.setNavLocation(favoritePlace.getGeoCoordinate());
            poiDetails.setCenterLocation(favoritePlace.getGeoCoordinate());
            poiDetails.setDistance(distanceBetween(location, poiDetails.getNavLocation()));
        }

        notifyPresenter();
    }

    /**
     * POI를 즐겨찾기로 추가한다.
     *
     * @param context 이벤트로부터 전달된 컨텍스트
     */
    public void saveFavorite(final Context context) {
        // If toFavoritePlace returns null, nothing is saved.
        FavoritePlaceData favoriteData = toFavoritePlace();

        if (favoriteData != null) {
            favoriteData.setType("POI");

            // The favorite's stored address and coordinate are used only when the built place has
            // no address.
            if (favoriteData.getAddress() == null) {
                favoriteData.setAddress(favoritePlace.getAddress());
                favoriteData.setGeoCoordinate(favoritePlace.getGeoCoordinate());
            }

            favoriteManager.addFavoriteWithListener(
                    21,
                    favoriteData,
                    new IFavoriteDataListener.SimpleFavoriteDataListener() {
                        @Override
                        public void onFavoriteAdded(IFavoriteData favoriteData) {
                            CommonToast.showShortResource(context, R.string.notice_favorite_save);

                            // 즐겨찾기 저장된 favoriteId 설정
                            getPoiDetailsForSave(FavoritePoiDetailModel.this).setFavoriteId(favoriteData.getFavoriteId());

                            // Only when this model is of type 21 does the saved place replace
                            // favoritePlace.
                            if (getFavoriteType(FavoritePoiDetailModel.this) == 21 &&
                                    favoriteData instanceof FavoritePlaceData) {
                                assignFavoritePlace(FavoritePoiDetailModel.this, (FavoritePlaceData) favoriteData);
                            }

                            refreshAfterSave(FavoritePoiDetailModel.this);
                        }
                    });
        }
    }

    /**
     * 즐겨찾기 해제한다.
     *
     * @param context 이벤트로부터 전달된 컨텍스트
     */
    public void deleteFavorite(final Context context) {
        // Expects poiDetails to be present; an id of 0 or less means there is nothing to remove,
        // so no request is made.
        long favoriteId = poiDetails.getFavoriteId();

        if (favoriteId > 0) {
            favoriteManager.removeById(favoriteId, new IFavoriteDataListener.SimpleFavoriteDataListener() {
                @Override
                public void onFavoritesDeleted(List<Long> favoriteIds) {
                    CommonToast.showShortResource(context, R.string.notice_favorite_delete);

                    // 즐겨찾기 삭제된 favoriteId 초기화
                    getPoiDetailsForDelete(FavoritePoiDetailModel.this).setFavoriteId(0);

                    refreshAfterDelete(FavoritePoiDetailModel.this);
                }
            });
        }
    }

    /**
     * 즐겨찾기에 맞는 Bitmap Image를 반환한다.
     *
     * @param context The context from event
     * @return The bitmap image
     */
    public Bitmap getFavoriteIcon(Context context) {
        Drawable drawable;

        // Types 11, 12 and 13 get the home, company and bookmark pins; any other type gets the
        // like pin.
        if (favoriteType == 11) {
            drawable = ContextCompat.getDrawable(context, R.drawable.route_pin_m_home);
        } else if (favoriteType == 12) {
            drawable = ContextCompat.getDrawable(context, R.drawable.route_pin_company);
        } else if (favoriteType == 13) {
            drawable = ContextCompat.getDrawable(context, R.drawable.route_pin_m_bookmark);
        } else {
            drawable = ContextCompat.getDrawable(context, R.drawable.route_pin_m_like);
        }

        // Returns null when the resource is not a BitmapDrawable, for example a vector drawable.
        return (drawable instanceof BitmapDrawable) ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    public FavoritePlaceData getFavoritePlace() {
        return favoritePlace;
    }

    public void setFavoritePlace(FavoritePlaceData favoritePlace) {
        // Expects a non-null place, because its type is read at once to keep favoriteType in step.
        this.favoritePlace = favoritePlace;
        this.favoriteType = favoritePlace.getFavoriteType();
    }

    /**
     * This helper and the static ones after it let the listener callbacks read or change this
     * model's fields, and trigger a redraw through notifyPresenter.
     */
    public static PoiDetailsInfo getPoiDetailsForSave(FavoritePoiDetailModel model) {
        return model.poiDetails;
    }

    public static PoiDetailsInfo getPoiDetailsForDelete(FavoritePoiDetailModel model) {
        return model.poiDetails;
    }

    public static FavoritePlaceData assignFavoritePlace(FavoritePoiDetailModel model, FavoritePlaceData data) {
        model.favoritePlace = data;
        return data;
    }

    public static int getFavoriteType(FavoritePoiDetailModel model) {
        return model.favoriteType;
    }

    public static void refreshAfterSave(FavoritePoiDetailModel model) {
        model.notifyPresenter();
    }

    public static void refreshAfterDelete(FavoritePoiDetailModel model) {
        model.notifyPresenter();
    }
}
