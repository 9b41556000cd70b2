/*
 * Shows the details of one POI. onCreate reads the POI id, nav sequence, key and distance from the
 * activity's intent and requests the details from the search API together with the current
 * location. When poiDetailsModel reports back, the view is redrawn, with the intent's distance
 * applied if it is positive. Favourite toggling goes through the FavoriteManager singleton, using
 * a listener that updates the model's favourite id, redraws and shows a toast. Choosing a detail
 * tab first removes the POI from search history, then returns it as a SearchData result with the
 * tab position as the search type. The models are built in the constructor from
 * view.getActivity(), so the view must already have an activity at that point.
 */
package com.skt.tts.mobility.ui.search.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.request.search.SearchPoiDetailsRequest;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.ExternalNavigator;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.route.model.LocationModel;
import com.skt.tts.mobility.ui.search.ISearchPlaceDetailPresenter;
import com.skt.tts.mobility.ui.search.ISearchPlaceDetailView;
import com.skt.tts.mobility.ui.search.SearchData;
import com.skt.tts.mobility.ui.search.model.SearchHistoryModel;
import com.skt.tts.mobility.ui.search.model.SearchPoiDetailsModel;

import app.solvatec.api.ApiClient;

import java.util.List;

public class SearchPlaceDetailPresenter extends CommonUseCasePresenter implements ISearchPlaceDetailPresenter, ITransactionStatusListener {
    public final ISearchPlaceDetailView view;

    public SearchPoiDetailsModel poiDetailsModel;
    public SearchHistoryModel historyModel;
    /**
     * Comes from the intent and is 0 when absent; only a positive value overrides the model's
     * distance, narrowed to int.
     */
    public long distance;

    public LocationModel locationModel;

    public FavoriteManager favoriteManager = FavoriteManager.getInstance();

    /**
     * Each callback returns early when the view or its activity is gone or finishing, since the
     * toasts and the redraw need a live activity.
     */
    public IFavoriteDataListener.SimpleFavoriteDataListener favoriteListener = new IFavoriteDataListener.SimpleFavoriteDataListener() {
        @Override
        public void onFavoriteAdded(IFavoriteData item) {
            if (view == null || view.getActivity() == null || view.getActivity().isFinishing()) {
                return;
            }
            poiDetailsModel.setFavoriteId(item.getFavoriteId());
            view.showPlaceDetails(poiDetailsModel);
            CommonToast.showShortResource(view.getActivity(), R.string.notice_favorite_save);
        }

        @Override
        public void onFavoritesDeleted(List<Long> ids) {
            if (view == null || view.getActivity() == null || view.getActivity().isFinishing()) {
                return;
            }
            // Deletion resets the model's favourite id to 0L before redrawing.
            poiDetailsModel.setFavoriteId(0L);
            view.showPlaceDetails(poiDetailsModel);
            CommonToast.showShortResource(view.getActivity(), R.string.notice_favorite_delete);
        }

        @Override
        public void onError(int errorCode, ServiceThrowable error, Object data) {
            if (view == null || view.getActivity() == null || view.getActivity().isFinishing()) {
                return;
            }
            // Only error code 3301 shows the duplicate notice, and other codes show nothing;
            // because the parameter is already a ServiceThrowable, the else branch runs only when
            // error is null.
            if (error instanceof ServiceThrowable) {
                if (error.getErrorCode() == 3301) {
                    CommonToast.showShortResource(view.getActivity(), R.string.notice_favorite_duplicate);
                }
            } else {
                CommonToast.showShortResource(view.getActivity(), R.string.notice_favorite_adding_fail);
            }
        }
    };

    public SearchPlaceDetailPresenter(ISearchPlaceDetailView view) {
        super(view);
        this.view = view;

        poiDetailsModel = new SearchPoiDetailsModel(this.view.getActivity(), this);
        historyModel = new SearchHistoryModel(this, this.view.getActivity());

        locationModel = new LocationModel(this);
    }

    @Override
    public void onModelUpdated(IModel model) {
        super.onModelUpdated(model);
        if (model == poiDetailsModel) {
            // For example, a distance of 1500 calls setDistance(1500), while 0, the default when
            // the extra is missing, leaves the model's own distance.
            if (distance > 0) {
                poiDetailsModel.setDistance((int) distance);
            }
            view.showPlaceDetails(poiDetailsModel);
        }
    }

    public final void loadPoiFromIntent() {
        if(view==null){
            return;
        }
        Intent intent = view.getActivity().getIntent();
        String poiData = intent.getStringExtra("extra_key_poi_data");
        // Defaults when extras are missing: navSeq -1, null strings and distance 0, which are
        // passed to the request as they are.
        int navSeq = intent.getIntExtra("extra_key_poi_nav_seq", -1);
        String pKey = intent.getStringExtra("extra_key_poi_pkey");
        distance = intent.getLongExtra("extra_key_poi_distance", 0L);
        requestPoiDetails(poiData, navSeq, pKey);
    }

    public final void requestPoiDetails(String poiId, int navSeq, String pKey) {
        // The same current location is stored on the model and sent with the request.
        poiDetailsModel.setLocation(new GeoCoordinate(locationModel.getCurrentLocation()));
        SearchPoiDetailsRequest searchPoiDetailsRequest = new SearchPoiDetailsRequest(poiId, navSeq, pKey);
        searchPoiDetailsRequest.setCurLocation(new GeoCoordinate(locationModel.getCurrentLocation()));
        // The response fills poiDetailsModel, whose update reaches onModelUpdated and redraws the
        // view.
        startTransaction(ApiClient.createSearchApi().poiDetails(searchPoiDetailsRequest), poiDetailsModel, this);

    }

    @Override
    public void loadDetails() {
        if (poiDetailsModel != null) {
            // Dials and tracks the event only when a phone number is present; otherwise nothing
            // happens.
            if (!TextUtils.isEmpty(poiDetailsModel.getPhoneNumber())) {
                ExternalNavigator.getInstance().dial(poiDetailsModel.getPhoneNumber());
                AnalyticsTool.trackEventAll("route_search_result_poi_detail", "tap_call");
            }
        }
    }

    @Override
    public void onDetailTabSelected(int position) {
        // Position 1 logs one event and any other position logs the other; the position also goes
        // into the result as the search type.
        if (position == 1) {
            AnalyticsTool.trackEventAll("route_search_result_poi_detail", "tap_setobtn");
        } else {
            AnalyticsTool.trackEventAll("route_search_result_poi_detail", "tap_setdbtn");
        }

        SearchData searchData = poiDetailsModel.toSearchData();
        if (searchData != null) {
            // The entry is removed from search history before the result is set and the screen
            // closes.
            historyModel.deleteSearchHistory(searchData);
            Intent result = new Intent();
            result.putExtra("extra_key_search_item", searchData);
            result.putExtra("extra_key_search_type", position);
            view.getActivity().setResult(Activity.RESULT_OK, result);
            view.close();
        } else {
            // Without usable SearchData only a toast is shown, and the screen stays open.
            CommonToast.showShort(view.getActivity(), "위치정보가 정상적이지 않습니다.");
        }
    }

    @Override
    public void onBackClicked() {
        AnalyticsTool.trackEventAll("route_search_result_poi_detail", "tap_back");
        view.close();
    }

    @Override
    public void onDetailShown() {
        // Toggles the favourite: a place that is not a favourite is added with the listener, and
        // otherwise it is removed by its stored id; the tap is tracked in either case.
        if (!poiDetailsModel.isFavorite()) {
            favoriteManager.addFavoriteWithListener(21, poiDetailsModel.toFavoritePlace(), favoriteListener);
        } else {
            long favoriteId = poiDetailsModel.getFavoriteId();
            favoriteManager.removeById(favoriteId, favoriteListener);
        }
        AnalyticsTool.trackEventAll("route_search_result_poi_detail", "tap_favoritetoggle");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading starts as soon as the presenter is created, using the intent of the view's
        // activity.
        loadPoiFromIntent();
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsTool.trackPageAll("route_search_result_poi_detail");
    }
}
