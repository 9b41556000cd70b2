/*
 * Drives the detail screen for one favorite place read from the launching Intent. It shows the
 * place's title and address lines, requests POI details for the current location, and hands the
 * result to FavoritePoiDetailModel, whose updates redraw the panel. Location work follows the
 * lifecycle: onStart checks settings and subscribes to updates, and onStop stops them. A settings
 * resolution started from onMyLocationClick comes back through onActivityResult with request code
 * 9201. The buttons open search with the place, toggle its favorite state, dial, open its website
 * or leave the screen, logging each action under a screen id derived from the place's favorite
 * type.
 */
package com.skt.tts.mobility.ui.favorite.presenter;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.common.api.ResolvableApiException;
import com.cysanix.lbs.ptransit.R;
import com.skt.TmapTnavi.TMapMarkerItem;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.common.PoiSearchInfo;
import com.skt.tts.bigmac.transport.dto.request.search.SearchPoiDetailsRequest;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.favorite.IFavoriteMapPresenter;
import com.skt.tts.mobility.ui.favorite.IFavoriteMapView;
import com.skt.tts.mobility.ui.favorite.model.FavoritePoiDetailModel;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.location.ILocationUpdatesListener;
import com.skt.tts.mobility.ui.framework.location.LocationClient;
import com.skt.tts.mobility.ui.framework.navigator.ExternalNavigator;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.widget.MapCurrentPositionButton;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.framework.widget.view.ITMapEventDetector;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;
import com.skt.tts.mobility.ui.route.model.LocationModel;
import com.skt.tts.mobility.ui.search.SearchData;
import com.skt.tts.mobility.ui.search.model.SearchHistoryModel;

import app.solvatec.api.ApiClient;

import java.util.List;

public class FavoriteMapPresenter extends CommonUseCasePresenter implements IFavoriteMapPresenter {

    public FavoritePlaceData place;
    public FavoritePoiDetailModel poiDetailModel;
    public LocationModel locationModel;
    public SearchHistoryModel searchHistoryModel;
    /**
     * Holds the last SearchData built by openSearchResult.
     */
    public SearchData searchData = null;
    public IFavoriteMapView favoriteMapView;
    public MobilityTmapViewWrapper mapView;
    /**
     * Starts COLLAPSED and is overwritten on every panel change.
     */
    public SlidingUpPanelLayout.PanelState panelState = SlidingUpPanelLayout.PanelState.COLLAPSED;

    public FavoriteMapPresenter(IFavoriteMapView view) {
        super(view);
        this.favoriteMapView = view;

        // The place arrives as a Parcelable extra; when it is missing the view is asked to close,
        // construction still finishes with a null place, and updateTitleInfo is skipped.
        place = view.getActivity().getIntent().getParcelableExtra("extra_favorite_site_item");
        if (place == null) {
            view.close();
        }

        locationModel = new LocationModel(this);
        poiDetailModel = new FavoritePoiDetailModel(favoriteMapView.getActivity(), this);
        poiDetailModel.setFavoritePlace(place);

        searchHistoryModel = new SearchHistoryModel(this, favoriteMapView.getActivity());

        if (place != null) {
            updateTitleInfo();
        }
    }

    @Override
    public void onPanelStateChanged(SlidingUpPanelLayout.PanelState newState) {
        panelState = newState;
        // Only EXPANDED and COLLAPSED are logged; other states are still stored.
        if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            AnalyticsTool.trackEventAll(getScreenId(),"scroll_up_area");
        } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            AnalyticsTool.trackEventAll(getScreenId(),"scroll_down_area");
        }
    }

    @Override
    public void onModelUpdated(IModel model) {
        // Updates that arrive after the activity is gone or finishing are dropped, so no view
        // calls reach a finished screen.
        if (favoriteMapView == null || favoriteMapView.getActivity() == null || favoriteMapView.getActivity().isFinishing()) {
            return;
        }
        if (poiDetailModel == model) {
            // Compares references, so the title is rebuilt only when the model now holds a
            // different place object, not when fields of the same object changed.
            if (place != poiDetailModel.getFavoritePlace()) {
                place = poiDetailModel.getFavoritePlace();
                updateTitleInfo();
            }

            favoriteMapView.showPoiDetail(poiDetailModel);

            // Progress is hidden only after a POI detail update; updates from other models do
            // nothing.
            favoriteMapView.hideProgress();
        }
    }

    @Override
    public void onMapReady() {
        // Runs through postThrottled and opens search with type 2, while onRefresh uses type 1;
        // both go through openSearchResult.
        postThrottled(() -> {
            AnalyticsTool.trackEventAll(getScreenId(),"tap_setdbtn");
            openSearchResult(2);
        });
    }

    public final void updateTitleInfo() {
        // Requires a non-null place; the constructor calls this only when the extra was present.
        favoriteMapView.setTitle(place.getItemName());

        int type = place.getFavoriteType();

        String itemName = place.getPoiName2();
        String roadAddress = place.getRoadAddress2();
        String roadAddress2 = place.getAddress().getSimpleRoadAddress();
        String lotAddress = place.getLotAddress2();
        String lotAddress2 = place.getAddress().getSimpleLotAddress();
        String userName = place.getNickName();


        // Types 11 and 12 never use the nickname: the POI name leads, or, for ROAD and LOT, an
        // address when the name is empty. If the address type is none of POI, ROAD or LOT, no
        // address is shown.
        if (type == 11 || type == 12) {

            if (place.isAddressType("POI")) {
                favoriteMapView.showAddress(itemName, place.getRoadAddressWithLot());
            } else if (place.isAddressType("ROAD")) {
                if (TextUtils.isEmpty(itemName)) {
                    favoriteMapView.showAddress(roadAddress, lotAddress);
                } else {
                    // Avoids showing the same text twice: a name equal to the road address puts
                    // the lot address on the second line, while a different name gets the combined
                    // road-and-lot text.
                    if (TextUtils.equals(itemName, roadAddress)) {
                        favoriteMapView.showAddress(itemName, lotAddress);
                    } else {
                        favoriteMapView.showAddress(itemName, place.getRoadAddressWithLot());
                    }
                }
            } else if (place.isAddressType("LOT")) {
                if (TextUtils.isEmpty(itemName)) {
                    favoriteMapView.showAddress(lotAddress, roadAddress);
                } else {
                    if (TextUtils.equals(itemName, lotAddress)) {
                        favoriteMapView.showAddress(itemName, roadAddress);
                    } else {
                        favoriteMapView.showAddress(itemName, place.getLotAddressWithRoad());
                    }
                }
            }
        } else {

            // For other types the nickname leads when present, then the POI name, then a bare
            // address; for ROAD and LOT the second line uses combined text only when the simple
            // address of the other kind is non-empty.
            if (!TextUtils.isEmpty(userName)) {
                if (place.isAddressType("POI")) {
                    favoriteMapView.showAddress(userName, place.getRoadAddressWithLot());
                } else if (place.isAddressType("ROAD")) {
                    // Example: with a nickname, type ROAD and an empty simple lot address, the
                    // second line is the getLotAddress2 value instead of the combined text.
                    if (!TextUtils.isEmpty(lotAddress2)) {
                        favoriteMapView.showAddress(userName, place.getRoadAddressWithLot());
                    } else {
                        favoriteMapView.showAddress(userName, lotAddress);
                    }
                } else if (place.isAddressType("LOT")) {
                    if (!TextUtils.isEmpty(roadAddress2)) {
                        favoriteMapView.showAddress(userName, place.getLotAddressWithRoad());
                    } else {
                        favoriteMapView.showAddress(userName, roadAddress);
                    }
                }
            } else if (!TextUtils.isEmpty(itemName)) {
                if (place.isAddressType("POI")) {
                    favoriteMapView.showAddress(itemName, place.getRoadAddressWithLot());
                } else if (place.isAddressType("ROAD")) {
                    // Same duplicate-text check as for types 11 and 12, applied before the
                    // simple-address test.
                    if (TextUtils.equals(itemName, roadAddress)) {
                        favoriteMapView.showAddress(itemName, lotAddress);
                    } else {
                        if (!TextUtils.isEmpty(lotAddress2)) {
                            favoriteMapView.showAddress(itemName, place.getRoadAddressWithLot());
                        } else {
                            favoriteMapView.showAddress(itemName, roadAddress);
                        }
                    }
                } else if (place.isAddressType("LOT")) {
                    if (TextUtils.equals(itemName, lotAddress)) {
                        favoriteMapView.showAddress(itemName, roadAddress);
                    } else {
                        if (!TextUtils.isEmpty(roadAddress2)) {
                            favoriteMapView.showAddress(itemName, place.getLotAddressWithRoad());
                        } else {
                            favoriteMapView.showAddress(itemName, lotAddress);
                        }
                    }
                }
            } else {
                // Without a nickname or name, ROAD and LOT show their two addresses in opposite
                // order; any other address type, POI included, shows the empty name over the road
                // address.
                if (place.isAddressType("ROAD")) {
                    favoriteMapView.showAddress(roadAddress, lotAddress);
                } else if (place.isAddressType("LOT")) {
                    favoriteMapView.showAddress(lotAddress, roadAddress);
                } else {
                    favoriteMapView.showAddress(itemName, roadAddress);
                }
            }
        }
    }

    @Override
    public void onPhoneClick() {
        // Dials only when the model has a non-empty number; otherwise the tap does nothing, not
        // even logging.
        if (poiDetailModel != null && !TextUtils.isEmpty(poiDetailModel.getPhoneNumber())) {
            AnalyticsTool.trackEventAll(getScreenId(),"tap_call");
            ExternalNavigator.getInstance().dial(poiDetailModel.getPhoneNumber());
        }
    }

    @Override
    public void onRefresh() {
        postThrottled(() -> {
            AnalyticsTool.trackEventAll(getScreenId(),"tap_setobtn");
            openSearchResult(1);
        });
    }

    public final void openSearchResult(int searchType) {
        PoiSearchInfo searchInfo = new PoiSearchInfo();
        // The search request carries only the place's address and coordinate, not its name.
        searchInfo.setAddress(place.getAddress());
        searchInfo.setNavLocation(place.getGeoCoordinate());
        searchData = new SearchData(searchInfo);

        if (searchData != null && searchData.getPoiSearchInfo() != null) {
            // This screen closes right after the search opens, and the matching search history
            // entry is then deleted through SearchHistoryModel.
            Navigator.getNavigator().openSearch(searchType, searchData);
            favoriteMapView.close();

            searchHistoryModel.deleteSearchHistory(searchData);
        }
    }

    @Override
    public void onHomeClicked() {
        AnalyticsTool.trackEventAll(getScreenId(),"tap_mainhome");

        // 메인 화면으로 이동
        Navigator.getNavigator().goBack();
        favoriteMapView.close();
    }

    @Override
    public void onBackPressed() {
        AnalyticsTool.trackEventAll(getScreenId(),"tap_back");
        favoriteMapView.close();
    }

    @Override
    public void onFavoriteToggleClicked() {
        postThrottled(() -> {
            AnalyticsTool.trackEventAll(getScreenId(),"tap_favoritetoggle");
            // Chooses save or delete from the model's current favorite state, so successive taps
            // alternate.
            if (!poiDetailModel.isFavorite()) {
                poiDetailModel.saveFavorite(favoriteMapView.getActivity());
            } else {
                poiDetailModel.deleteFavorite(favoriteMapView.getActivity());
            }
        });
    }

    public final String getScreenId() {
        // Types 11, 12 and 13 get their own detail ids, other types a generic detail id, and a
        // null place the map id; onStart and setMapView read the current value.
        if (place != null) {
            if (place.getFavoriteType() == 11) {
                return "menu_favorite_home_detail";
            } else if (place.getFavoriteType() == 12) {
                return "menu_favorite_office_detail";
            } else if (place.getFavoriteType() == 13) {
                return "menu_favorite_gooften_detail";
            } else {
                return "menu_favorite_site_detail";
            }
        }
        return "menu_favorite_site_map";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9201 is the request code that onMyLocationClick passes to resolveLocationSettings; any
        // result other than RESULT_OK, cancel included, shows the toast.
        if (requestCode == 9201 &&
                resultCode != Activity.RESULT_OK) {
            CommonToast.showShortResource(favoriteMapView.getActivity(), R.string.toast_turn_on_location);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Page tracking repeats on every start, using the screen id for the current place.
        AnalyticsTool.trackPageAll(getScreenId());

        // 위치정보 이용 동의 확인 및 현재 위치 조회
        locationModel.checkLocationSettings(favoriteMapView.getActivity(),
                new LocationModel.OnLocationSettingsListener() {
            @Override
            public void onLocationSettingsResult(boolean isEnabled, ResolvableApiException exception) {
                // With settings enabled, updates start and every new fix goes through
                // updateLocation; otherwise the default location is used once.
                if (isEnabled) {
                    // 위치 조회 시작
                    LocationClient.getInstance().startLocationUpdates();
                    locationModel.addLocationUpdatesListener(new ILocationUpdatesListener.SimpleLocationUpdateListener() {
                        @Override
                        public void onLocationChanged(Location location) {
                            updateLocation(location);
                        }

                        @Override
                        public void onLocationUnavailable() {
                            // On failure a toast is shown and the model's current location is used
                            // instead; updateLocation ignores it if it is null.
                            CommonToast.showShort(favoriteMapView.getActivity(),
                                    "현 위치 조회에 실패 하였습니다.");
                            updateLocation(locationModel.getCurrentLocation());
                        }
                    });
                } else {
                    updateLocation(locationModel.getDefaultLocation());
                }
            }
        });
    }

    @Override
    public void onStop() {
        // Stops the location updates that onStart began.
        super.onStop();

        // 현재 위치 업데이트 중지
        LocationClient.getInstance().stopLocationUpdates();
    }

    public final void updateLocation(Location location) {
        // A null location, or one with latitude or longitude at or below zero, is ignored; e.g.
        // 37.5, 127.0 passes, while 0.0, 0.0 is dropped.
        if (location != null && location.getLatitude() > 0 && location.getLongitude() > 0) {
            favoriteMapView.refreshData();

            // The model gets the position before either branch below runs, so both see it.
            poiDetailModel.setLocation(new GeoCoordinate(location));

            // With a POI id, details are requested for the current location and delivered to
            // poiDetailModel through startTransaction; without one, onResult(null) is called
            // directly.
            if (!TextUtils.isEmpty(place.getAddress().getPoiId())){
                // POI 상세 정보 요청
                SearchPoiDetailsRequest request = new SearchPoiDetailsRequest(
                        place.getAddress().getPoiId(),
                        place.getAddress().getNavSeq(),
                        place.getAddress().getPkey());
                request.setCurLocation(new GeoCoordinate(location));
                startTransaction(ApiClient.createSearchApi().poiDetails(request), poiDetailModel, this);
            } else {
                poiDetailModel.onResult(null);
            }
        }
    }

    @Override
    public void setMapView(MobilityTmapViewWrapper mapView) {
        this.mapView = mapView;
        // A null wrapper is stored but gets no log screen id or listener.
        if (mapView != null) {
            mapView.setScreenIdForLog(getScreenId());
            mapView.setMapEventDetector(new ITMapEventDetector.SimpleTMapEventListener() {
                @Override
                public void onSingleTapConfirmed(MotionEvent motionEvent, TMapPoint tMapPoint, List<TMapMarkerItem> list) {
                    // A confirmed single tap or the end of a scroll both reset the marker count to
                    // 0.
                    favoriteMapView.showMarkerCount(0);
                }

                @Override
                public void onScrollEnd(MotionEvent motionEvent) {
                    favoriteMapView.showMarkerCount(0);
                }
            });
        }
    }

    /** 사이트 바로가기 하이퍼링크!
     * @param url*/
    @Override
    public void onWebsiteClick(String url) {

        // Same guard as onModelUpdated: no work once the activity is missing or finishing.
        if (favoriteMapView == null || favoriteMapView.getActivity() == null || favoriteMapView.getActivity().isFinishing()) {
            return;
        }
        // Null or empty URLs are ignored without logging.
        if (url != null && !url.isEmpty()) {
            AnalyticsTool.trackEventAll(getScreenId(),"tap_url");
            // Builds a VIEW intent in the browsable category; any exception from parsing or
            // starting, such as no app handling the URL, is printed and swallowed, and the screen
            // stays open.
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.addCategory(Intent.CATEGORY_DEFAULT);
                i.addCategory(Intent.CATEGORY_BROWSABLE);
                i.setData(Uri.parse(url));
                favoriteMapView.getActivity().startActivity(i);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onMyLocationClick(View view) {
        AnalyticsTool.trackEventAll(getScreenId(),"tap_currentlocation");
        locationModel.checkLocationSettings(favoriteMapView.getActivity(),
                new LocationModel.OnLocationSettingsListener() {
                    @Override
                    public void onLocationSettingsResult(boolean isEnabled, ResolvableApiException exception) {
                        // With settings enabled, only a MapCurrentPositionButton reacts, by
                        // cycling its state; otherwise the system resolution runs with request
                        // code 9201, whose result onActivityResult checks.
                        if (isEnabled) {
                            if (view instanceof MapCurrentPositionButton) {
                                ((MapCurrentPositionButton) view).cycleMapViewState();
                            }
                        } else {
                            locationModel.resolveLocationSettings(favoriteMapView.getActivity(),
                                    9201, exception);
                        }
                    }
                });
    }
}
