/*
 * Drives the place-search screen: it reads the search mode from the launching intent, watches
 * location settings and the current position, and turns typed or history keywords into POI search
 * requests near that position. Network results come back through onModelUpdated, which opens a
 * result list or favorite-group list, returns a picked place to the caller, or saves it as a
 * favorite. Screens opened with request codes 1001 to 1004 report back through onActivityResult,
 * which finishes the same way. searchType 3 or 4 selects the favorite-saving path, and other
 * values return the picked SearchData to the calling activity. Analytics events are tagged with
 * screenId, which callers may replace.
 */
package com.skt.tts.mobility.ui.search.presenter;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;

import com.google.android.gms.common.api.ResolvableApiException;
import com.cysanix.lbs.ptransit.R;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.common.PoiSearchInfo;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.bigmac.transport.dto.request.search.SearchPoiRequest;
import com.skt.tts.bigmac.transport.dto.request.search.SearchReverseGeocodingRequest;
import com.skt.tts.bigmac.transport.dto.response.search.SearchPoiResult;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.manager.search.TtsSearchManager;
import com.skt.tts.mobility.transport.dto.request.log.LogForm;
import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.favorite.view.MyFavoriteHorizontalStaticView;
import com.skt.tts.mobility.ui.favorite.view.MyFavoritePlaceItem;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.location.ILocationUpdatesListener;
import com.skt.tts.mobility.ui.framework.location.LocationClient;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.route.model.FindPoiModel;
import com.skt.tts.mobility.ui.route.model.LocationModel;
import com.skt.tts.mobility.ui.search.IHistoryData;
import com.skt.tts.mobility.ui.search.ISearchNavigator;
import com.skt.tts.mobility.ui.search.ISearchPresenter;
import com.skt.tts.mobility.ui.search.ISearchView;
import com.skt.tts.mobility.ui.search.SearchData;
import com.skt.tts.mobility.ui.search.model.SearchFavoriteModel;
import com.skt.tts.mobility.ui.search.model.SearchHistoryModel;
import com.skt.tts.mobility.ui.search.model.SearchModel;

import app.solvatec.api.ApiClient;

import retrofit2.Call;

public class SearchPresenter extends CommonUseCasePresenter implements ISearchPresenter, MyFavoriteHorizontalStaticView.OnMyFavoriteItemSelectedListener {

    /**
     * Request code passed to resolveLocationSettings. onActivityResult restarts location updates
     * when it returns OK and shows a toast when it is canceled.
     */
    private final int REQUEST_ID_RESOLUTION = 1011;

    public final ISearchView view;
    public SearchModel searchModel;
    public FindPoiModel findPoiModel;
    public LocationModel locationModel;

    /**
     * Analytics screen name for every tracked event and log form. onRecentKeywordSelected replaces
     * it, and the value "route_search_auto" makes onHistoryClick fill extra log fields.
     */
    public String screenId = "route_search";

    public SearchHistoryModel historyModel;
    public SearchFavoriteModel favoriteModel;
    /**
     * resultCount and extraCount are set by onHistoryRemoved and onTabSelected and summed by
     * getTotalCount for the logged total.
     */
    public int resultCount = 0;
    public int extraCount = 0;

    /**
     * Favorite slot that toggleFavorite writes to and getSearchMode reports. It is read from the
     * intent only in searchType 3 or 4 and is otherwise fixed at 21.
     */
    @IFavoriteData.FavoriteType
    public int favoriteType;
    /**
     * Read from the intent and -1 when absent. Values 3 and 4 save picked places as favorites, and
     * other values return them to the caller.
     */
    public int searchType;

    public SearchPresenter(ISearchView view) {
        super(view);
        this.view = view;
        this.locationModel = new LocationModel(this);
        this.searchModel = new SearchModel(this);
        this.findPoiModel = new FindPoiModel(this);

        // The intent is read in the constructor, so view.getActivity() must already return the
        // launching activity when the presenter is created.
        searchType = this.view.getActivity().getIntent().getIntExtra("extra_key_search_type", -1);
        if (searchType == 3 || searchType == 4) {
            favoriteType = this.view.getActivity().getIntent().getIntExtra("extra_key_favorite_type", -1);
        } else {
            favoriteType = 21;
        }

        // History and favorite models are created after searchType is known because the favorite
        // model takes it as an argument.
        this.historyModel = new SearchHistoryModel(this, this.view.getActivity());
        this.favoriteModel = new SearchFavoriteModel(this, this.view.getActivity(), searchType);
    }

    @Override
    public int getSearchMode() {
        return favoriteType;
    }

    @Override
    public int getSearchTabIndex() {
        return searchType;
    }

    @Override
    public void onStart() {
        super.onStart();

        this.view.setSearchTab(searchType);
        AnalyticsTool.trackPageAll(screenId);
        // Location updates start only when settings are already satisfied. Unlike onPageResumed, a
        // failed check here asks for no resolution.
        locationModel.checkLocationSettings(view.getActivity(), new LocationModel.OnLocationSettingsListener() {
            @Override
            public void onLocationSettingsResult(boolean status, ResolvableApiException exception) {
                if (status) {
                    // 사용 가능 상태
                    LocationClient.getInstance().startLocationUpdates();
                }
            }
        });
    }

    @Override
    public void onPageResumed() {
        // Returns early when the screen is gone or finishing, so no listener or settings dialog is
        // attached to an activity that is closing.
        if (view == null
                || view.getActivity() == null
                || view.getActivity().isFinishing()
                || locationModel == null) {
            return;
        }

        locationModel.checkLocationSettings(view.getActivity(), new LocationModel.OnLocationSettingsListener() {
            @Override
            public void onLocationSettingsResult(boolean status, ResolvableApiException exception) {
                if (status) {
                    locationModel.addLocationUpdatesListener(new ILocationUpdatesListener.SimpleLocationUpdateListener() {
                        @Override
                        public void onLocationChanged(Location location) {
                            trackScreenEvent(SearchPresenter.this.screenId, "tap_currentlocation");
                            // Reverse geocoding runs only when both latitude and longitude are
                            // greater than zero. Other fixes are ignored without a message.
                            if (location != null && location.getLatitude() > 0.0 && location.getLongitude() > 0.0) {
                                reverseGeocode(location);
                            }
                        }

                        @Override
                        public void onLocationUnavailable() {
                            CommonToast.showShort(SearchPresenter.this.view.getActivity(), "현 위치 조회에 실패 하였습니다.");
                            // After the failure toast, updates are restarted so a later fix can
                            // still arrive.
                            LocationClient.getInstance().startLocationUpdates();
                        }
                    });
                } else {
                    // When settings are not satisfied, the system resolution dialog is launched
                    // with REQUEST_ID_RESOLUTION, and its outcome is handled in onActivityResult.
                    locationModel.resolveLocationSettings(SearchPresenter.this.view.getActivity(), REQUEST_ID_RESOLUTION, exception);
                }
            }
        });
    }

    @Override
    public void onKeywordSubmitted(final String keyword) {
        // A fixed keyword skips the search: it sends the navigator home and closes this screen.
        if(keyword  != null && keyword.equalsIgnoreCase("*#862740364#*")) {
            Navigator.getNavigator().goHome();
            view.close();
            return;
        }
        // The search waits for a location and falls back to locationModel.getDefaultLocation()
        // when none is available. A fix with a non-positive coordinate starts no search at all.
        locationModel.addLocationUpdatesListener(new ILocationUpdatesListener.SimpleLocationUpdateListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (location != null && location.getLatitude() > 0 && location.getLongitude() > 0) {
                    searchPoiAt(location, keyword);
                }
            }

            @Override
            public void onLocationUnavailable() {
                searchPoiAt(locationModel.getDefaultLocation(), keyword);
            }
        });
    }

    @Override
    public void onKeywordTyped(String keyword) {

        // The tap_enter log records the current search id and the typed text before the search
        // itself is started.
        LogForm logForm = LogForm.getInstance(screenId, "tap_enter");
        logForm.setUserInputText(TtsSearchManager.getInstance().getSearchId());
        logForm.setUserInputQuery(keyword);
        AnalyticsTool.sendToAllTools(logForm);

        onKeywordSubmitted(keyword);
    }

    @Override
    public void onRecentKeywordSelected(String screenId) {
        this.screenId = screenId;
    }

    @Override
    public void onSearchCleared() {
        // Clearing also resets the search id kept by TtsSearchManager, so later logs no longer
        // carry the previous keyword.
        trackScreenEvent(screenId, "tap_deletetxt");
        view.showSearchHeader();
        TtsSearchManager.getInstance().setSearchId("");
    }

    @Override
    public void onSearchReset() {

        if (view == null
                || view.getActivity() == null
                || view.getActivity().isFinishing()
                || locationModel == null) {
            return;
        }

        trackScreenEvent(screenId, "tap_selectmap");

        // Opens map-based place picking with request code 1001, and the picked place comes back in
        // onActivityResult.
        Navigator.getNavigator().startSelectPlaceOnMap(
                1001
        );
    }

    @Override
    public void onTabChanged() {
        trackScreenEvent(screenId, "tap_back");
        view.close();
    }

    @Override
    public void onMoreClicked() {
        // Opens the stop list with request code 1004, which onActivityResult handles like 1001.
        Navigator.getNavigator().showStopList(
                1004
        );
    }

    @Override
    public void onHistoryRemoved(int count) {
        resultCount=count;
    }

    @Override
    public void onHistoryClick(final IHistoryData data, int index) {
        // Null entries and unknown type strings are ignored.
        if (data == null) return;

        switch (data.getType()) {
            case "HISTORY_POI":
            case "HISTORY_BUS_STATION":
            case "HISTORY_SUBWAY_STATION": {
                LogForm logForm = LogForm.getInstance(screenId, "tap_list_history_poi");
                // Object type, id, total count and a 1-based list index are added only for the
                // auto-complete screen. For example, the third row (index 2) logs list index 3.
                if (TextUtils.equals(screenId, "route_search_auto")) {
                    logForm.setSearchObjectType(TtsSearchManager.toHistoryCategory(data.getType()));
                    logForm.setSearchObjectId(data.getItemId());
                    logForm.setSearchTotalCnt(getTotalCount());
                    logForm.setListIndex(index + 1);
                }
                trackLog(logForm);

                // Place entries follow the same split as other picks: they are returned to the
                // caller outside searchType 3 and 4 and saved as a favorite inside them.
                if (searchType != 3 && searchType != 4) {
                    finishWithResult(searchType, data.toSearchData());
                } else {
                    toggleFavorite(data.toSearchData());
                }
                // The history entry is recorded again (moved to the top) after its data has been
                // handed to finishWithResult or toggleFavorite.
                historyModel.deleteHistory(data);
                break;
            }

            case "HISTORY_KEYWORD": {
                LogForm logForm = LogForm.getInstance(screenId, "tap_list_history_keyword");
                if (TextUtils.equals(screenId, "route_search_auto")) {
                    logForm.setUserInputText(TtsSearchManager.getInstance().getSearchId());
                    logForm.setUserInputQuery(data.getName());
                    logForm.setSearchTotalCnt(getTotalCount());
                    logForm.setListIndex(index + 1);
                }
                trackLog(logForm);

                // Keyword entries rerun the search instead of returning a place.
                onKeywordSubmitted(data.getName());
                break;
            }
        }
    }

    /**
     * The request codes match those sent from onSearchReset (1001), onMoreClicked (1004) and
     * onModelUpdated (1002 and 1003).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int status = resultCode;
        if (status == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:
                case 1004: {
                    if (data != null) {
                        // The picked place travels under the same extra key that finishWithResult
                        // writes.
                        SearchData searchData = data.getParcelableExtra("extra_key_search_item");
                        if (searchData != null) {
                            if (searchType == 3 || searchType == 4) {
                                toggleFavorite(searchData);
                            } else {
                                finishWithResult(searchType, searchData);
                            }
                        }

                        // Returns whether or not the extra held a place. Location updates are
                        // resumed only when no result Intent came back.
                        return;
                    }
                    // no result data: resume location updates
                    LocationClient.getInstance().startLocationUpdates();
                    break;
                }

                case 1002: {
                    if (data != null) {
                        String keyword = data.getStringExtra("extra_key_search_keyword");
                        if (!TextUtils.isEmpty(keyword)) {
                            view.setSearchHint(keyword);
                            notifyNavigator();
                        } else {
                            // Without a keyword, the list screen's own search type and item are
                            // passed back unchanged, with the type defaulting to this screen's
                            // searchType.
                            finishWithResult(data.getIntExtra("extra_key_search_type", searchType), (SearchData)data.getParcelableExtra("extra_key_search_item"));
                        }
                    }
                    break;
                }

                case 1003: {
                    if (data != null) {
                        String keyword = data.getStringExtra("extra_key_search_keyword");
                        // When a keyword came back, the hint is set and the screen stays open.
                        // Otherwise the favorite-group result, possibly null, is forwarded to the
                        // caller and the screen closes.
                        if (!TextUtils.isEmpty(keyword)) {
                            view.setSearchHint(keyword);
                            notifyNavigator();
                            break;
                        }
                    }
                    view.getActivity().setResult(Activity.RESULT_OK, data);
                    view.close();
                    break;
                }

                case REQUEST_ID_RESOLUTION: {
                    LocationClient.getInstance().startLocationUpdates();
                    break;
                }
            }
        } else if (status == Activity.RESULT_CANCELED) {
            switch (requestCode) {
                case REQUEST_ID_RESOLUTION: {
                    CommonToast.showShortResource(view.getActivity(), R.string.toast_turn_on_location);
                    break;
                }
            }
        }
    }

    @Override
    public void onModelUpdated(IModel model) {
        // Progress is hidden first for every model, including ones not matched below.
        view.hideProgress();

        // Models are matched by identity, so each branch belongs to one field created in the
        // constructor.
        if (model == searchModel) {
            if (searchType == 3 || searchType == 4) {
                // In favorite mode the POI results go to the favorite-group screen (1003).
                // Otherwise the POI, subway and bus results go to the result list (1002).
                Navigator.getNavigator().showFavoriteGroup(1003, favoriteType, searchModel.getKeyword(), searchModel.getPoiResults());
            } else {
                Navigator.getNavigator().showSearchResultList(1002, searchType, searchModel.getKeyword(), searchModel.getPoiResults(),
                        searchModel.getSubwayStationResults(), searchModel.getBusStationResults());
            }
        } else if (model == findPoiModel) {
            if (findPoiModel.getPoi() != null) {
                SearchData data = new SearchData(findPoiModel.getPoi());
                if (searchType == 3 || searchType == 4) {
                    toggleFavorite(data);
                } else {
                    finishWithResult(searchType, data);
                }
            } else {
                // A reverse geocode with no POI leaves the screen open and only shows a toast.
                CommonToast.showShort(view.getActivity(), "현위지 정보가 정확하지 않습니다.");
            }
        } else if (model == favoriteModel) {
            // A finished favorite save returns RESULT_OK with no data Intent.
            view.getActivity().setResult(Activity.RESULT_OK);
            view.close();
        }
    }

    @Override
    public void onTransactionError(Call call, Throwable t, String id) {
        // Errors that arrive while the screen is closing are dropped.
        if (view ==  null
                || view.getActivity() == null
                || view.getActivity().isFinishing()) {
            return;
        }

        if (t instanceof ServiceThrowable) {
            int errorCode = ((ServiceThrowable) t).getErrorCode();
            // Code 1018 hands searchModel an empty SearchPoiResult instead of reporting an error.
            // Code 3301 shows the search progress, except in searchType 4, where the screen
            // closes. Other service codes are ignored, and only non-service throwables reach the
            // superclass handler.
            if (errorCode == 1018) {
                searchModel.onResult(new SearchPoiResult());
            } else if (errorCode == 3301) {
                if (searchType != 4) view.showSearchProgress();
                else view.close();
            }
        } else {
            super.onTransactionError(call, t, id);
        }
    }

    @Override
    public void onItemSelected(MyFavoritePlaceItem.MyFavoriteUIType id, FavoritePlaceData data) {
        // The favorite is returned to the caller whatever searchType is, and only its address and
        // coordinate are copied into the new PoiSearchInfo.
        if (data != null) {
            PoiSearchInfo poiSearchInfo = new PoiSearchInfo();
            poiSearchInfo.setAddress(data.getAddress());
            poiSearchInfo.setNavLocation(data.getGeoCoordinate());
            SearchData item = new SearchData(poiSearchInfo);
            finishWithResult(searchType, item);
        }
    }

    @Override
    public void onTabSelected(int count) {
        extraCount = count;
    }

    public final int getTotalCount() {
        // For example, a history count of 4 and a tab count of 6 give 10.
        return resultCount + extraCount;
    }

    public final void searchPoiAt(Location location, String keyword) {
        // Any exception while building or starting the request is printed and swallowed, so this
        // method shows no progress or error when a search fails.
        try {
            if (TextUtils.isEmpty(keyword)) return;
            // A fresh search key is created for each submitted search, and the keyword becomes the
            // search id used by later log forms.
            TtsSearchManager.getInstance().setSearchWord(TtsSearchManager.createSearchKey());
            TtsSearchManager.getInstance().setSearchId(keyword);
            // The keyword is recorded in history (the server moves it to the top) before the view
            // is refreshed.
            historyModel.deleteKeywordHistory(keyword);
            view.refreshData();
            SearchPoiRequest request = new SearchPoiRequest();
            request.setSearchName(keyword);
            request.setCurLocation(new GeoCoordinate(location));
            Call<SearchPoiResult> call = ApiClient.createSearchApi().searchPoi(request);
            // The keyword is stored on searchModel before the request starts because
            // onModelUpdated reads it back when opening the result screen.
            searchModel.setKeyword(keyword);
            startTransaction(call, searchModel, SearchPresenter.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void reverseGeocode(Location location) {
        if (location == null) return;

        // The coordinate passes through TMapPoint and back before it is put on the request.
        TMapPoint tMapPoint = new TMapPoint(location.getLatitude(), location.getLongitude());

        // The raw location is stored on findPoiModel as its entrance before the request is sent.
        findPoiModel.setEntrance(new GeoCoordinate(location));
        SearchReverseGeocodingRequest request = new SearchReverseGeocodingRequest();
        request.setCurrentLocation(new GeoCoordinate(tMapPoint.getLatitude(), tMapPoint.getLongitude()));
        startTransaction(ApiClient.createSearchApi().reverseGeocoding(request), findPoiModel, SearchPresenter.this);
    }

    public final void finishWithResult(int searchType, SearchData searchData) {
        // Writes the two extras that onActivityResult reads from returned screens, then closes
        // with RESULT_OK.
        Intent data = new Intent();
        data.putExtra("extra_key_search_item", searchData);
        data.putExtra("extra_key_search_type", searchType);

        view.getActivity().setResult(Activity.RESULT_OK, data);
        view.close();
    }

    public final void notifyNavigator() {
        // Activities that do not implement ISearchNavigator are left alone.
        if (view.getActivity() instanceof ISearchNavigator) {
            ISearchNavigator.class.cast(view.getActivity()).navigateToHome();
        }
    }

    public void trackScreenEvent(String screenId, String Event) {
        // An empty screen id only writes a debug log, and no event is sent.
        if (TextUtils.isEmpty(screenId)) {
            LogEx.debug(SearchPresenter.class.getSimpleName(), "screenId is empty ...");
        }
        else {
            AnalyticsTool.trackEventAll(screenId, Event);
        }
    }

    public void trackLog(LogForm logForm) {
        // The check is on this presenter's screenId, not on the screen id inside logForm.
        if (TextUtils.isEmpty(screenId)) {
            LogEx.debug(SearchPresenter.class.getSimpleName(), "screenId is empty ...");
        }
        else {
            AnalyticsTool.sendToAllTools(logForm);
        }
    }

    public final void toggleFavorite(SearchData searchData) {
        if (view == null || view.getActivity() == null || view.getActivity().isFinishing()) {
            return;
        }

        // When the slot already holds a place, the user must confirm in a dialog before it is
        // overwritten (third argument true), and cancel does nothing. Otherwise the place is added
        // directly.
        if (FavoriteManager.getInstance().hasPlaceFavorite(favoriteType)) {
            // The label in the dialog message depends on the commute work type from
            // FavoriteManager.
            String work = "등/하교";
            if (FavoriteManager.getInstance().getCommuteWorkType() == TypeValue.CommuteWorkEnumType.GO_TO_WORK) {
                work = "출/퇴근";
            }

            CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(view.getActivity());
            builder.setMessage(getActiveActivity().getString(R.string.notice_favorite_home_and_work_change, work));
            builder.setCancelButton((di, which) -> {

            });
            builder.setOkButton((di, which) -> favoriteModel.addPlaceFavorite(searchData, favoriteType, true));

            builder.show();
        } else {
            favoriteModel.addPlaceFavorite(searchData, favoriteType);
        }

        if (searchType != 3 && searchType != 4)
            trackScreenEvent(screenId, "tap_favoritetoggle");
    }
}
