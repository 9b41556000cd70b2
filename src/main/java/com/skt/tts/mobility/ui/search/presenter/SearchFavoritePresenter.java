/*
 * Shows the type-1 favorites for picking during a search and returns a picked place to the calling
 * activity as its result. onStart renders the cached list at once, then fetches with a listener
 * that renders again on every event; onStop passes TAG to the model's setAccount. onViewReady
 * opens favorite editing, or shows a message when there are none. Clicks on anything other than a
 * place favorite are ignored, and onModelUpdated does nothing because updates arrive through the
 * listener.
 */
package com.skt.tts.mobility.ui.search.presenter;

import android.content.Intent;
import android.view.View;

import com.skt.tts.bigmac.transport.dto.common.PoiSearchInfo;
import com.skt.tts.bigmac.transport.dto.favorite.FavoritePlace;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.favorite.model.FavoriteDataModel;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.search.ISearchFavoritePresenter;
import com.skt.tts.mobility.ui.search.ISearchFavoriteView;
import com.skt.tts.mobility.ui.search.SearchData;

public class SearchFavoritePresenter extends CommonUseCasePresenter implements ISearchFavoritePresenter {

    /**
     * Built with type 1, the same value passed to startFavoriteEdit.
     */
    public FavoriteDataModel model;
    /**
     * This key is used both when fetching and in onStop.
     */
    public static final String TAG = "SearchFavoritePresenter";

    // region ui
    public ISearchFavoriteView view;
    // endregion

    public SearchFavoritePresenter(ISearchFavoriteView view) {
        super(view);

        this.view = view;

        model = new FavoriteDataModel(this, 1);
    }

    @Override
    public void onViewReady() {
        // 즐겨찾기 관리 페이지로 이동
        AnalyticsTool.trackEventAll("route_search_favorite", "tap_editfavorite");


        // With zero favorites the message is shown and no navigation happens.
        if (model.getFavoriteCount() == 0) {
            view.showFavoriteMessage("저장된 즐겨찾기가 없습니다");
            return;
        }

        Navigator.getNavigator().startFavoriteEdit(1);
    }

    @Override
    public void onBackClicked() {
        AnalyticsTool.trackEventAll("route_search_favorite", "tap_back");
        view.close();
    }

    @Override
    public void onMoreClick(View v) {

    }

    @Override
    public void onAddClick(View view) {

    }

    @Override
    public void onItemClick(IFavoriteData data) {
        // Items that are not place favorites get no analytics and no result.
        if (data instanceof FavoritePlaceData) {
            AnalyticsTool.trackEventAll("route_search_favorite", "tap_list_favorite_site");

            final FavoritePlace place = (FavoritePlaceData) data;
            final PoiSearchInfo info = new PoiSearchInfo();
            info.setAddress(place.getAddress());
            info.setNavLocation(place.getGeoCoordinate());

            // Only the address and navigation location are copied, so the center location stays
            // unset.
            final SearchData item = new SearchData(info);
            final Intent intent = new Intent();
            intent.putExtra("extra_key_search_item", item);
            // -1 is Activity.RESULT_OK; the item travels under extra_key_search_item.
            view.getActivity().setResult(-1, intent);
            view.close();
        }
    }

    @Override
    public void onStart() {
        AnalyticsTool.trackPageAll("route_search_favorite");
        // The current list is shown before the fetch completes; the listener then replaces it.
        view.showFavoriteList(model.loadFavoritesByType(true));
        model.fetchFavorites(TAG, new IFavoriteDataListener.SimpleFavoriteDataListener() {
            @Override
            public void onEvent(int eventType) {
                // Events can arrive after the view is cleared, so it is checked before use.
                if (view != null) {
                    view.showFavoriteList(model.loadFavoritesByType(true));
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        if (model != null) {
            model.setAccount(TAG);
        }
    }

    @Override
    public void onModelUpdated(IModel model) {

    }
}
