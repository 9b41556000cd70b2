/*
 * Adds, checks and removes favorites for search entries through the shared FavoriteManager
 * singleton, choosing the lookup by the entry's search type: 1 for a place, 2 for a subway
 * station, 4 for a bus station. For any other type, addFavorite still adds the favorite unchanged,
 * isFavorited returns false and removeFavorite does nothing. registerListener keys its listener by
 * this class's simple name, and loadFavorites only issues a request for places of type 21.
 */
package com.skt.tts.mobility.ui.search.model;

import android.content.Context;

import com.skt.tts.commonlib.pattern.Model;
import com.skt.tts.commonlib.pattern.Presenter;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.ui.favorite.FavoriteBusStationData;
import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.favorite.FavoriteSubwayStationData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.search.SearchData;

public class SearchRouteODFavoriteModel extends Model {

    /**
     * All favorite state lives in this singleton rather than in the model.
     */
    public FavoriteManager favoriteManager = FavoriteManager.getInstance();

    /**
     * The context argument is not used.
     */
    public SearchRouteODFavoriteModel(Presenter presenter, Context context) {
        super(presenter);
    }

    public void addFavorite(SearchData history) {
        if (history != null) {
            IFavoriteData favorite = history.toFavoriteData();
            // Only places get a category set (20); the subway and bus branches only cast, which
            // throws ClassCastException if toFavoriteData returned a different class.
            switch (history.getSearchType()) {
            case 1:
                FavoritePlaceData place = (FavoritePlaceData) favorite;
                place.setFavoriteCategory(20);
                break;
            case 2:
                FavoriteSubwayStationData subway = (FavoriteSubwayStationData) favorite;
                break;
            case 4:
                FavoriteBusStationData bus = (FavoriteBusStationData) favorite;
                break;
            }

            favoriteManager.addFavorite(favorite.getFavoriteType(), favorite);
        }
    }

    public boolean isFavorited(SearchData history) {
        if (history != null) {
            // Places are matched by address, while stations are matched by the entry's id.
            switch (history.getSearchType()) {
            case 1:
                return favoriteManager.hasAddressFavorite(history.getPoiSearchInfo().getAddress());
            case 2:
                return favoriteManager.hasSubwayFavorite(history.getId());
            case 4:
                return favoriteManager.hasBusFavorite(history.getId());
            }
        }

        return false;
    }

    public void removeFavorite(SearchData history) {
        if (history != null) {

            // -1 means not found; the place lookup uses 20, the same category addFavorite sets,
            // while stations use 30 and 40.
            long favoriteId = -1;
            switch (history.getSearchType()) {
            case 1:
                favoriteId = favoriteManager.getFavoriteIdByAddress(20, history.getPoiSearchInfo().getAddress());
                break;
            case 2:
                favoriteId = favoriteManager.getFavoriteId(30, history.getId());
                break;
            case 4:
                favoriteId = favoriteManager.getFavoriteId(40, history.getId());
                break;
            }

            if (favoriteId != -1) {
                favoriteManager.removeFavorite(favoriteId);
            }
        }
    }

    public void registerListener(IFavoriteDataListener listener) {
        // Any listener already registered under this class's simple name is removed before the new
        // one is registered under that key.
        favoriteManager.unregisterListener(SearchRouteODFavoriteModel.class.getSimpleName());
        favoriteManager.registerListener(SearchRouteODFavoriteModel.class.getSimpleName(), listener);
    }

    public void loadFavorites() {
        // Returns nothing itself; it only passes type 21 to the manager.
        favoriteManager.getPlacesByType(21);
    }

}
