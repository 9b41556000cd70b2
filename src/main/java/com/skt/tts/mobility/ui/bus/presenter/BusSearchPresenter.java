/*
 * Drives a bus search screen by turning view events into search, autocomplete, reverse-geocoding
 * and profile requests, and turning model updates back into view calls. The constructor wires one
 * model per concern, each built with this presenter as its callback, and onModelUpdated routes
 * each update by comparing which model sent it. The state field (0, 1 or 2) and hasNoResult choose
 * the analytics page name that getQuery returns, and most taps log with that name. Location comes
 * from the shared LocationClient and one-shot last-location requests. Lifecycle order matters:
 * onCreate and a region-select result either reverse-geocode the device location into the query
 * text or show the stored city's area name, and onResume reloads favorites and history.
 */
package com.skt.tts.mobility.ui.bus.presenter;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.gms.common.api.ResolvableApiException;
import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.AppCommonProfile;
import com.skt.tts.bigmac.transport.dto.common.AppUserProfile;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.history.BusSearchHistory;
import com.skt.tts.bigmac.transport.dto.request.profile.EditAppProfileRequest;
import com.skt.tts.bigmac.transport.dto.request.search.SearchBusRequest;
import com.skt.tts.bigmac.transport.dto.request.search.SearchReverseGeocodingRequest;
import com.skt.tts.bigmac.transport.dto.response.search.SearchAutoCompleteResult;
import com.skt.tts.bigmac.transport.dto.response.search.SearchBusResult;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.manager.search.TtsSearchManager;
import com.skt.tts.mobility.transport.dto.request.log.LogForm;
import com.skt.tts.mobility.ui.bus.IBusSearchPresenter;
import com.skt.tts.mobility.ui.bus.IBusSearchView;
import com.skt.tts.mobility.ui.bus.model.BusCityCodeModel;
import com.skt.tts.mobility.ui.bus.model.BusFavoriteModel;
import com.skt.tts.mobility.ui.bus.model.BusHistoryModel;
import com.skt.tts.mobility.ui.bus.model.BusSearchModel;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.location.ILocationUpdatesListener;
import com.skt.tts.mobility.ui.framework.location.LocationClient;
import com.skt.tts.mobility.ui.framework.navigator.INavigator;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.route.model.FindPoiModel;
import com.skt.tts.mobility.ui.route.model.LocationModel;
import com.skt.tts.mobility.ui.search.HistoryBusData;
import com.skt.tts.mobility.ui.search.model.AutoSearchModel;

import app.facade.AppCommonFacade;
import app.solvatec.api.ApiClient;
import app.widget.preference.AppPreferences;

import retrofit2.Call;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Implements the two listener interfaces so it can receive location fixes from the shared
 * LocationClient and request status callbacks passed to startTransaction.
 */
public class BusSearchPresenter extends CommonUseCasePresenter implements IBusSearchPresenter,
        ILocationUpdatesListener, ITransactionStatusListener {

    public IBusSearchView busSearchView;
    /**
     * Index of the page shown before the latest page change; onPageChanged reads it for logging
     * and only then stores the new position.
     */
    public int tabIndex = 0;
    /**
     * 0 is the history view, 1 the autocomplete view and 2 the result view, as mapped by getQuery.
     */
    public int state = 0;
    public FindPoiModel findPoiModel;
    public LocationClient locationClient;
    /**
     * Filled only by the last-location lookup in onStart, and used as the search centre in
     * onQueryChanged.
     */
    public Location currentLocation;
    public final AutoSearchModel autoSearchModel;
    public BusSearchModel busSearchModel;
    /**
     * Starts as a Location with an empty provider and is replaced by location callbacks; it is the
     * input to reverseGeocodeCurrentLocation.
     */
    public Location lastLocation = new Location("");
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so delayed
     * autocomplete runnables run on that thread.
     */
    public final Handler handler = new Handler();
    /**
     * Holds at most one pending autocomplete; each new request cancels and replaces it.
     */
    public AutoCompleteRunnable autoCompleteRunnable;
    /**
     * Only ever reset to false in this class; getQuery reads it in state 2.
     */
    public boolean hasNoResult = false;


    /**
     * The last text sent to search or autocomplete; onPageChanged attaches it to the tab log.
     */
    public String lastQuery = "";
    public LocationModel locationModel;
    public BusFavoriteModel busFavoriteModel;
    public BusHistoryModel busHistoryModel;
    public BusCityCodeModel cityCodeModel;

    /**
     * Registers on the singleton LocationClient with a 5000 ms update interval, and onDestroy
     * removes this registration.
     */
    public BusSearchPresenter(IBusSearchView view) {
        super(view);
        this.busSearchView = view;
        locationClient = LocationClient.getInstance();
        locationClient.addListener(this);
        locationClient.setUpdateInterval(5000L);

        locationModel = new LocationModel(this);
        findPoiModel = new FindPoiModel(this);
        cityCodeModel = new BusCityCodeModel(this);
        autoSearchModel = new AutoSearchModel(this, busSearchView.getActivity());
        busSearchModel = new BusSearchModel(this);
        busFavoriteModel = new BusFavoriteModel(this);
        busHistoryModel = new BusHistoryModel(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client is a shared instance, so without this it would keep calling back into a
        // destroyed presenter.
        locationClient.removeListener(this);
    }
    @Override
    public void onSearchCleared() {
        // The page is tracked only on entering state 2 or leaving the no-result flag; a second
        // call while already in state 2 with hasNoResult false logs nothing.
        if (state != 2 || hasNoResult) {
            hasNoResult = false;
            state = 2;
            AnalyticsTool.trackPageAll(getQuery());
        }
    }

    @Override
    public void onSearchFocused() {
        AnalyticsTool.trackEventAll(getQuery(), "tap_deletetxt");
        busSearchView.showVoiceInput();
    }

    /**
     * The first fix reverse-geocodes and then stops updates, so updates started after returning
     * from location settings yield a single lookup.
     */
    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
        reverseGeocodeCurrentLocation();
        locationClient.stopLocationUpdates();
        busSearchView.hideProgress();
    }
    @Override
    public void onModelUpdated(IModel model) {
        if (model == busHistoryModel) {
            if (busHistoryModel.getHistories().size() > 0) {
                refreshHistoryFavorites();
                sortHistory();
                busSearchView.showHistoryList(busHistoryModel.getHistories());

                // The keyboard is hidden only while in the history view, so typing in other states
                // is not interrupted.
                if (state == 0)
                    busSearchView.hideKeyboard();
            } else {
                if (state == 0) {
                    busSearchView.hideLoading();
                }
            }
        } else if (model == busFavoriteModel) {
            // A favorites change re-marks and re-sorts the existing history so that favorite
            // entries move to the top.
            refreshHistoryFavorites();
            sortHistory();
            busSearchView.showHistoryList(busHistoryModel.getHistories());
            if (busFavoriteModel.isNotSaved())
                busSearchView.dismissProgress();
        }
        else if (model == findPoiModel) {
            // The result arrives after reverseGeocodeCurrentLocation and fills the query text by
            // formatting a string resource with the upper address.
            busSearchView.setQueryText(String.format(busSearchView.getActivity().getString(R.string.auto_city_name), findPoiModel.getUpperAddress()));
        }
        else if(model == cityCodeModel){
            // Compares each city code with the stored search location; if several match, the last
            // match sets the text.
            for (AppCommonProfile.CityCode cityCode : AppCommonFacade.getCityCodes()) {
                if(cityCode.getCityCode() == AppPreferences.getSearchLocation())
                    busSearchView.setQueryText(cityCode.getCityAreaName());
            }
        }
        else if(model == autoSearchModel){
            busSearchView.showAutoComplete(autoSearchModel.getKeyword(), autoSearchModel.getResult());
        }
        else if(model == busSearchModel){
            busSearchView.showBusResult(busSearchModel.getKeyword(), busSearchModel.getResult());
        }
    }
    @Override
    public void onSearchSubmitted() {
        // Tracks the page only on entering state 1.
        if (state != 1) {
            hasNoResult = false;
            state = 1;
            AnalyticsTool.trackPageAll(getQuery());
        }
    }
    /**
     * For each history entry, sets the favorite id from the station lookup. The cached favorite id
     * is set only when findFavoriteId does not return -1, so a missing favorite keeps the previous
     * cached value. Voice input is enabled only when the history is not empty.
     */
    public final void refreshHistoryFavorites() {

        boolean isEmpty = false;
        if (!ValidationUtils.isEmpty(busHistoryModel.getHistories())) {
            for (HistoryBusData history : busHistoryModel.getHistories()) {
                long favoritePoiId = busFavoriteModel.getStationFavoriteId(history.getId());
                long favoriteId = busFavoriteModel.findFavoriteId(history.getId());
                history.setFavoriteId(favoritePoiId);
                if (favoriteId != -1)
                    history.setCachedFavoriteId(favoriteId);
            }
        } else {
            isEmpty = true;
        }

        busSearchView.setVoiceEnabled(!isEmpty);
    }

    /**
     * If location services are available, the last known fix is reverse-geocoded, or the model's
     * default location when none is known. Otherwise the settings resolution is launched with
     * request code 1001, which onActivityResult handles.
     */
    public final void requestLocationSettings() {
        locationModel.checkLocationSettings(busSearchView.getActivity(), new LocationModel.OnLocationSettingsListener() {
            @Override
            public void onLocationSettingsResult(boolean isLocationServiceAvailable, ResolvableApiException resolvableApiException) {
                if (isLocationServiceAvailable) {
                    // Request last location
                    LocationClient.requestLastLocation(new ILocationUpdatesListener() {
                        @Override
                        public void onLocationUpdatesStarted() {
                        }

                        @Override
                        public void onLocationChanged(Location location) {
                            lastLocation = location;

                            reverseGeocodeCurrentLocation();
                        }

                        @Override
                        public void onLocationUnavailable() {
                            lastLocation = locationModel.getDefaultLocation();
                            reverseGeocodeCurrentLocation();
                        }


                    });
                } else {

                    locationModel.resolveLocationSettings(
                            busSearchView.getActivity(),
                            1001,
                            resolvableApiException);
                }
            }
        });
    }

    @Override
    public void onBackClicked() {
        AnalyticsTool.trackEventAll(getQuery(), "tap_back");


        busSearchView.close();
    }

    @Override
    public void onQueryChanged(String query) {
        // Empty and whitespace-only queries are ignored; state and lastQuery stay unchanged.
        if (TextUtils.isEmpty(query) || TextUtils.isEmpty(query.trim()))
            return;
        // A coordinate of zero or below counts as missing; for example latitude -33.8 also falls
        // back to the model's default location.
        if(currentLocation == null || currentLocation.getLongitude()<=0 || currentLocation.getLatitude()<=0){
            currentLocation = locationModel.getDefaultLocation();
        }
        // A new search key is registered before each bus search, as it is before each autocomplete
        // call.
        TtsSearchManager.getInstance().setSearchWord(TtsSearchManager.createSearchKey());

        SearchBusRequest request  = new SearchBusRequest();
        request.setSearchName(query);
        request.setCurrentLocation(new GeoCoordinate(currentLocation.getLatitude(), currentLocation.getLongitude()));
        Call<SearchBusResult> call = ApiClient.createSearchApi().searchBus(request);
        lastQuery = query;
        busSearchModel.setKeyword(query);
        startTransaction(call,  busSearchModel, this);

        // Set after the request starts, so getQuery reports the result page for later taps.
        state = 2;
    }
    /**
     * Debounces typing: each call cancels the pending runnable and its request, then posts a new
     * one after 200 ms. Typing "a" and then "ab" within 200 ms sends only "ab".
     */
    public final void requestAutoComplete(String query) {
        if(StringUtil.isNullOrEmpty(query))
            return;
        lastQuery = query;
        autoSearchModel.setKeyword(query);
        if (autoCompleteRunnable != null) {
            autoCompleteRunnable.cancelRequest();
            handler.removeCallbacks(autoCompleteRunnable);
        }
        autoCompleteRunnable = new AutoCompleteRunnable(query);
        handler.postDelayed(autoCompleteRunnable, 200);
    }

    @Override
    public void onHistorySelected(String item) {
        // Logs the selected item as both input text and query, then runs the search for it through
        // onQueryChanged.
        postThrottled(new Runnable() {
            @Override
            public void run() {
                LogForm logForm = LogForm.getInstance(getQuery(), "tap_enter");
                logForm.setUserInputText(item);
                logForm.setUserInputQuery(item);
                AnalyticsTool.sendToAllTools(logForm);

                onQueryChanged(item);
            }
        });
    }

    /**
     * Sets the entrance on findPoiModel before the request, so the point stays stored alongside
     * the result that later reaches onModelUpdated.
     */
    public final void reverseGeocodeCurrentLocation() {
        if (lastLocation == null) {
            return;
        }

        findPoiModel.setEntrance(new GeoCoordinate(
                lastLocation.getLatitude(),
                lastLocation.getLongitude()));

        SearchReverseGeocodingRequest request = new SearchReverseGeocodingRequest();
        request.setCurrentLocation(new GeoCoordinate(lastLocation.getLatitude(), lastLocation.getLongitude()));

        startTransaction(ApiClient.createSearchApi().reverseGeocoding(request), findPoiModel, this);
    }

    /**
     * Orders null entries last and favorites before non-favorites. Favorites are sorted by cached
     * favorite id from high to low, and others by updatedAt from newest to oldest. For example,
     * favorite ids 5 and 9 sort as 9 then 5, both ahead of any history entry. An
     * IllegalArgumentException from the sort is printed, not rethrown.
     */
    public final void sortHistory() {
        try {
            Collections.sort(busHistoryModel.getHistories(), new Comparator<HistoryBusData>() {
                @Override
                public int compare(HistoryBusData o1, HistoryBusData o2) {
                    if (o1 == o2)
                        return 0;
                    if (o1 == null)
                        return 1;
                    if (o2 == null)
                        return -1;

                    if (o1.isFavorite() && o2.isFavorite()) {
                        if (o1.getCachedFavoriteId() == o2.getCachedFavoriteId()) {
                            return 0;
                        } else {
                            return Long.compare(o2.getCachedFavoriteId(), o1.getCachedFavoriteId());
                        }
                    } else if (o1.isFavorite() || o2.isFavorite()) {
                        if (o1.isFavorite()) {
                            return -1;
                        } else if (o2.isFavorite()) {
                            return 1;
                        } else {
                            return 0;
                        }
                    } else {
                        if (o1.getUpdatedAt() == o2.getUpdatedAt()) {
                            return 0;
                        } else {
                            return Long.compare(o2.getUpdatedAt(), o1.getUpdatedAt());
                        }
                    }
                }
            });
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onVoiceSearchClicked() {
        // Opens region selection with request code 7009; the choice is applied in
        // onActivityResult.
        AnalyticsTool.trackEventAll(getQuery(), "tap_region");
        INavigator navigator = Navigator.getNavigator();
        navigator.showRegionSelect(7009);
    }

    @Override
    public String getQuery() {
        // States other than 0, 1 and 2 keep the default page name.
        String query= "bus_search";
        switch (state) {
            case 0: {
                query = "bus_search";
                break;
            }
            case 1: {
                query = "bus_search_auto";
                break;
            }

            case 2: {
                if (hasNoResult) {
                    query = "bus_search_noresult";
                } else {
                    query = "bus_search_result";
                }
                break;
            }
        }
        return query;
    }
    @Override
    public void onTransactionError(Call call, Throwable error, String message) {
        // Errors that arrive after the screen has no active activity are dropped.
        if (getActiveActivity() == null) {
            return;
        }
        if (error instanceof ServiceThrowable) {
            ServiceThrowable st = (ServiceThrowable) error;
            // Error code 1018 is turned into an empty result, so the view shows an empty list
            // instead of an error. Other service error codes reach the base handler.
            if (st.getErrorCode() == 1018) {
                busSearchModel.onResult(new SearchBusResult());
            } else {
                super.onTransactionError(call, error, message);
            }
        } else {
            super.onTransactionError(call, error, message);
        }
    }
    @Override
    public void onTabSelected(int position) {
        // A position past the end of the history is ignored. A station entry opens place info, and
        // any other type opens the route search using its bus line supplement. Both use request
        // code 7008, and the entry is then removed through the matching history method.
        postThrottled(() -> {
            AnalyticsTool.trackEventAll(getQuery(), "tap_list_history");
            if (busHistoryModel.getHistories().size() <= position)
                return;
            final HistoryBusData busData = busHistoryModel.getHistories().get(position);
            if(busData.getType().equals("HISTORY_BUS_STATION")){
                // 정류장 상세 호출
                INavigator navigator = Navigator.getNavigator();

                navigator.showPlaceInfo(String.valueOf(busData.getId()), busData.getName(), busData.getDisplayIdsText(), busData.getStationDirection(), 7008);
                busHistoryModel.removeBusHistoryById(busData.getId());
            }
            else{
                // 버스 상세 호출
                INavigator navigator = Navigator.getNavigator();
                navigator.showRouteSearch(busData.getId(), busData.getName(), busData.getBusLineHistorySuppl().getType(), busData.getCityName(), 7008);
                busHistoryModel.removeBusHistory(busData.getId());
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from region selection: automatic mode reads the device location again, and
        // otherwise the stored city's area name is shown.
        if (requestCode == 7009) {//자동 지역으로 설정되어있는 경우 gps update
            String locationType = AppPreferences.getSearchLocationType();
            if (locationType.equals("AUTO")) {
                requestLocationSettings();
            } else {
                for (AppCommonProfile.CityCode cityCode : AppCommonFacade.getCityCodes()) {
                    if(cityCode.getCityCode() == AppPreferences.getSearchLocation())
                        busSearchView.setQueryText(cityCode.getCityAreaName());
                }
            }

            // Uses the page name computed from the current state, so only the result state with
            // hasNoResult false shows the no-result view here.
            if(getQuery().equals("bus_search_result") || getQuery().equals("bus_search_result_station"))
                busSearchView.showNoResult();


        } else if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                // Starting updates leads to onLocationChanged, which reverse-geocodes the first
                // fix and stops.
                busSearchView.refreshData();  //GPS설정하고 돌아온 경우
                locationClient.startLocationUpdates();
            } else {         //GPS 권한설정 안한 경우
                // When location settings were declined, the profile is saved with MANUAL type, and
                // the reply to cityCodeModel sets the query text from the stored city code.
                EditAppProfileRequest request = new EditAppProfileRequest();
                AppUserProfile profile = new AppUserProfile();
                profile.setSearchLocationType("MANUAL");
                request.setUserProfile(profile);
                startTransaction(ApiClient.createTripApi().editAppProfile(request), cityCodeModel, this);
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //자동 체크 여부에 따라서 초기 쿼리값 결정.
        String locationType = AppPreferences.getSearchLocationType();
        // Same branching as the region-select result, applied when the screen is created.
        if (locationType.equals("AUTO")) {
            requestLocationSettings();
        } else {
            for (AppCommonProfile.CityCode cityCode : AppCommonFacade.getCityCodes()) {
                if(cityCode.getCityCode() == AppPreferences.getSearchLocation())
                    busSearchView.setQueryText(cityCode.getCityAreaName());
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Both reloads report back through onModelUpdated, which marks favorites, re-sorts and
        // shows the history.
        busFavoriteModel.loadFavorites();
        busHistoryModel.reloadHistory();
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsTool.trackPageAll(getQuery());
        // Fills only currentLocation and starts no reverse geocode; if no fix is available,
        // onQueryChanged falls back to the default location.
        locationModel.checkLocationSettings(busSearchView.getActivity(), new LocationModel.OnLocationSettingsListener() {
            @Override
            public void onLocationSettingsResult(boolean isLocationServiceAvailable, ResolvableApiException resolvableApiException) {
                if (isLocationServiceAvailable) {
                    // Request last location
                    LocationClient.requestLastLocation(new ILocationUpdatesListener() {
                        @Override
                        public void onLocationUpdatesStarted() {

                        }

                        @Override
                        public void onLocationChanged(Location location) {
                            currentLocation = location;
                        }

                        @Override
                        public void onLocationUnavailable() {

                        }
                    });
                }
            }
        });
    }
    @Override
    public void onStop() {
        super.onStop();
        // Cancels a pending autocomplete and any request it started, so no result reaches the view
        // after the screen stops.
        if (autoCompleteRunnable != null) {
            autoCompleteRunnable.cancelRequest();
            handler.removeCallbacks(autoCompleteRunnable);
        }

    }
    @Override
    public void onItemClick(int position) {
        AnalyticsTool.trackEventAll(getQuery(), "tap_favoritetoggle");

        // Positions past the end are ignored; a station entry uses unfavoriteStation and any other
        // type uses deleteFavoriteByStation.
        List<HistoryBusData> source = busHistoryModel.getHistories();
        if (ValidationUtils.isEmpty(source))
            return;
        if (source.size() > position){

            final BusSearchHistory history = source.get(position);
            if(history.getType().equals("HISTORY_BUS_STATION")){
                busFavoriteModel.unfavoriteStation(history.getId());
            }
            else{
                busFavoriteModel.deleteFavoriteByStation(history.getId());
            }
        }
    }
    @Override
    public void onKeywordSelected(String keyword) {
        // A non-empty keyword moves to the autocomplete state. An empty one resets to history with
        // tab 0 and clears autocomplete with an empty keyword and no result.
        if (keyword.length() > 0) {
            state = 1;
            busSearchView.hideAutoComplete();
            requestAutoComplete(keyword);
        } else {
            state = 0;
            tabIndex = 0;
            if (busHistoryModel.getHistories().size() > 0) {
                busSearchView.hideKeyboard();
                busSearchView.showHistoryList(busHistoryModel.getHistories());
            } else {
                busSearchView.hideLoading();
            }
            busSearchView.showAutoComplete("", null);
        }
    }
    @Override
    public void onLocationUpdatesStarted() {
    }

    @Override
    public void onLocationUnavailable() {
    }

    @Override
    public void onPageChanged(int position) {

        LogForm log = null;
        // Logs the tab being left: moving from tab 0 to 1 sends "tap_tab_station", with the last
        // query attached when there is one.
        if(this.tabIndex == 0){
            log = LogForm.getInstance(getQuery(), "tap_tab_station");

        }
        else if(this.tabIndex == 1){
            log = LogForm.getInstance(getQuery(), "tap_tab_bus");
        }
        if(!TextUtils.isEmpty(lastQuery)){
            log.setUserInputText(lastQuery);
            log.setUserInputQuery(lastQuery);
        }
        AnalyticsTool.sendToAllTools(log);
        this.tabIndex = position;

    }
    /**
     * Wraps one debounced autocomplete request; call stays null until run, so cancelRequest does
     * nothing before then and removeCallbacks drops it instead.
     */
    public class AutoCompleteRunnable implements Runnable {
        public String query;
        public Call<SearchAutoCompleteResult> call;

        public AutoCompleteRunnable(String query) {
            this.query = query;
        }

        public void cancelRequest() {
            // Skips a request that is missing or already cancelled.
            if (call != null && !call.isCanceled()) {
                call.cancel();
            }
        }

        @Override
        public void run() {
            if (TextUtils.isEmpty(query))
                return;
            TtsSearchManager.getInstance().setSearchWord(TtsSearchManager.createSearchKey());
            // Sends the trimmed query in the "bus" category; the result reaches onModelUpdated
            // through autoSearchModel.
            call = ApiClient.createTtsApi().autoComplete(query.trim(), "bus");
            startTransaction(call, autoSearchModel, BusSearchPresenter.this);
        }
    }
    @Override
    public void onFavoriteClicked() {
        AnalyticsTool.trackEventAll(getQuery(), "tap_deletemode");
        // Logs the tap, then asks the navigator to show the message for the "HISTORY_QUERY_BUS"
        // key.
        Navigator.getNavigator().showErrorMessage("HISTORY_QUERY_BUS");
    }
}
