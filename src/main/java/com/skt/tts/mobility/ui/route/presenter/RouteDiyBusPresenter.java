/*
 * Drives a bus-line search screen whose chosen lane is handed back to the calling activity. Typing
 * in setKeyword requests autocomplete, and searchBusLine sends a bus search around
 * currentLocation. Each reply arrives in onModelUpdated, which compares the updated model by
 * reference to decide what the view shows. onStart resolves currentLocation from the location
 * settings check, falling back to the model's default, and then shows a region name from a stored
 * city code or by reverse geocoding. searchKeyword is shared state: it drives highlighting, the
 * analytics key from getKeyword and the repeat search after a region change.
 */
package com.skt.tts.mobility.ui.route.presenter;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.api.ResolvableApiException;
import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.AppCommonProfile;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.request.search.SearchBusRequest;
import com.skt.tts.bigmac.transport.dto.request.search.SearchReverseGeocodingRequest;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.bus.AutoCompleteData;
import com.skt.tts.mobility.ui.bus.BusLaneSearchData;
import com.skt.tts.mobility.ui.bus.model.BusHistoryModel;
import com.skt.tts.mobility.ui.bus.model.BusLaneSearchModel;
import com.skt.tts.mobility.ui.bus.model.BusLineAutoSearchModel;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.location.ILocationUpdatesListener;
import com.skt.tts.mobility.ui.framework.location.LocationClient;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.route.IRouteDiyBusPresenter;
import com.skt.tts.mobility.ui.route.IRouteDiyBusView;
import com.skt.tts.mobility.ui.route.model.DiyRouteModal;
import com.skt.tts.mobility.ui.route.model.FindPoiModel;
import com.skt.tts.mobility.ui.route.model.LocationModel;

import app.facade.AppCommonFacade;
import app.widget.preference.AppPreferences;
import app.solvatec.api.ApiClient;
import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

public class RouteDiyBusPresenter extends CommonUseCasePresenter implements IRouteDiyBusPresenter {

    public IRouteDiyBusView iRouteDiyBusView;
    /**
     * Empty means no active search; getKeyword maps that to the base page key, and setKeyword uses
     * it to detect the change between empty and non-empty input.
     */
    public String searchKeyword = "";
    public BusLineAutoSearchModel busLineAutoSearchModel;
    public BusLaneSearchModel busLaneSearchModel;
    public LocationModel locationModel;
    /**
     * Starts as the location model's default and is replaced in onStart; searchBusLine reads its
     * coordinates directly, so it must be non-null whenever a search runs.
     */
    public Location currentLocation;
    public BusHistoryModel busHistoryModel;
    public FindPoiModel findPoiModel;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // An OK result carrying a DiyRouteModal is wrapped in a one-element ArrayList under the
        // same extra key and set as this screen's own result, so the caller always receives a
        // list.
        if (resultCode == Activity.RESULT_OK) {
            DiyRouteModal modal = data.getParcelableExtra("extra_key_lane_data");
            if(modal != null){
                Intent retIntent = new Intent();
                ArrayList<DiyRouteModal> ret = new ArrayList<>();
                ret.add(modal);
                retIntent.putExtra("extra_key_lane_data",ret);
                iRouteDiyBusView.getActivity().setResult(Activity.RESULT_OK, retIntent);
                iRouteDiyBusView.close();
            }
        }

        // Back from the region selection: repeat the current search for the new region
        if (requestCode == 7009) {
            // The search is repeated only when an earlier search left lane results and a keyword
            // is still set; otherwise nothing is requested.
            if (busLaneSearchModel.getBusLanesByCity() != null && busLaneSearchModel.getBusLanesByCity().size()>0) {
                if(!TextUtils.isEmpty(searchKeyword)) {
                    searchBusLine(searchKeyword);
                }
            }
        }
    }

    /**
     * onModelUpdated tells these model instances apart by reference, so they must not be replaced
     * after construction; the default location lets a search run before onStart has resolved a
     * real one.
     */
    public RouteDiyBusPresenter(IRouteDiyBusView view) {
        super(view);
        iRouteDiyBusView = view;
        busLineAutoSearchModel = new BusLineAutoSearchModel(this);
        busLaneSearchModel = new BusLaneSearchModel(this);
        locationModel = new LocationModel(this);
        currentLocation = locationModel.getDefaultLocation();
        busHistoryModel = new BusHistoryModel(this);
        findPoiModel = new FindPoiModel(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The page key depends on the current search state, as worked out by getKeyword.
        AnalyticsTool.trackPageAll(getKeyword());

        // On success the last known location is requested; an unavailable location and a failed
        // settings check both fall back to the default, and each of those paths ends in
        // showRegionName so the region label is refreshed.
        locationModel.checkLocationSettings(iRouteDiyBusView.getActivity(), new LocationModel.OnLocationSettingsListener() {
            @Override
            public void onLocationSettingsResult(boolean isSuccess, ResolvableApiException resolvableException) {
                if (isSuccess) {
                    LocationClient.requestLastLocation(new ILocationUpdatesListener() {
                        @Override
                        public void onLocationChanged(Location lastLocation) {
                            currentLocation = lastLocation;
                            showRegionName();
                        }

                        @Override
                        public void onLocationUpdatesStarted() {

                        }

                        @Override
                        public void onLocationUnavailable() {
                            currentLocation = locationModel.getDefaultLocation();
                            showRegionName();
                        }
                    });
                } else {
                    currentLocation = locationModel.getDefaultLocation();
                    showRegionName();
                }
            }
        });

        // Runs without waiting for the location callbacks; its reply is handled by the
        // busHistoryModel branch of onModelUpdated.
        busHistoryModel.reloadHistory();
    }

    /**
     * For any search location type other than "AUTO", the label is the area name of the city code
     * equal to the stored search location; with no match the keyword is left unchanged, and with
     * several matches the last one wins.
     */
    public final void showRegionName() {
        if (!AppPreferences.getSearchLocationType().equals("AUTO")) {
            List<AppCommonProfile.CityCode> cityCodeList = AppCommonFacade.getCityCodes();

            for (AppCommonProfile.CityCode cityCode : cityCodeList) {
                if (cityCode.getCityCode() == AppPreferences.getSearchLocation()) {

                    iRouteDiyBusView.setKeyword(cityCode.getCityAreaName());
                }

            }
        } else  {
            requestReverseGeocoding();
        }

    }

    /**
     * Does nothing when currentLocation is null; the same coordinate becomes findPoiModel's
     * entrance and the request location, and the reply becomes the city label in onModelUpdated.
     */
    public final void requestReverseGeocoding() {
        if (currentLocation != null) {
            findPoiModel.setEntrance(new GeoCoordinate(currentLocation.getLatitude(),
                    currentLocation.getLongitude()));

            SearchReverseGeocodingRequest req = new SearchReverseGeocodingRequest();
            req.setCurrentLocation(new GeoCoordinate(currentLocation.getLatitude(), currentLocation.getLongitude()));
            startTransaction(ApiClient.createSearchApi().reverseGeocoding(req), findPoiModel, this);
        }
    }

    /**
     * Only logs the event and clears the view's keyword; no history request is made here.
     */
    @Override
    public void loadHistory() {
        AnalyticsTool.trackEventAll(getKeyword(),"tap_deletetxt");
        iRouteDiyBusView.clearKeyword();
    }

    @Override
    public void selectBusStop(int position) {
        if (!busLineAutoSearchModel.getAutoCompleteResults().isEmpty()) {
            AutoCompleteData autoCompleteData = busLineAutoSearchModel.getAutoCompleteResults().get(position);
            // An entry with a non-empty area name is logged as a history tap, any other as an
            // autocomplete tap.
            if (autoCompleteData.getAreaName() != null && !autoCompleteData.getAreaName().equals("")) {
                AnalyticsTool.trackEventAll(getKeyword(), "tap_list_history_bus");
            } else {
                AnalyticsTool.trackEventAll(getKeyword(), "tap_list_auto");
            }
            // Ensures searchBusLine has coordinates to send.
            if (currentLocation == null) {
                currentLocation = locationModel.getDefaultLocation();
            }
            searchBusLine(autoCompleteData.getName());
        }
    }

    @Override
    public void selectResult(int position) {
        AnalyticsTool.trackEventAll(getKeyword(),"tap_list_history_bus");
        // The detail opens only for an in-range entry of type "HISTORY_BUS_LINE"; the analytics
        // event above is logged even when nothing opens.
        if (busHistoryModel.getBusLineHistories() != null
                && busHistoryModel.getBusLineHistories().size() > position
                && busHistoryModel.getBusLineHistories().get(position).getType().equals("HISTORY_BUS_LINE")) {
            Navigator.getNavigator().showBusLineDetail(
                    String.valueOf(busHistoryModel.getBusLineHistories()
                            .get(position).getId()), busHistoryModel.getBusLineHistories()
                            .get(position).getName(), busHistoryModel.getBusLineHistories()
                            .get(position).getBusLineHistorySuppl().getType(), "", 2000);
        }
    }

    @Override
    public void startSearch() {
        AnalyticsTool.trackEventAll(getKeyword(), "tap_back");
        // Closes without setting a result, so the caller gets none from this path.
        iRouteDiyBusView.close();
    }

    @Override
    public void searchBus(String busName) {
        AnalyticsTool.trackEventAll(getKeyword(), "tap_searchbox");
        searchBusLine(busName);
    }

    @Override
    public void clearHistory() {
        AnalyticsTool.trackEventAll(getKeyword(), "tap_region");
        // Request code 7009 is the one onActivityResult matches to repeat the current search for
        // the new region.
        Navigator.getNavigator().showRegionSelect(7009);
    }

    @Override
    public void stopSearch() {
        AnalyticsTool.trackEventAll(getKeyword(),"tap_deletemode");
        // Opens the address picker with the bus history query and line types and 0 as its
        // arguments.
        Navigator.getNavigator().showAddressPicker("HISTORY_QUERY_BUS", "HISTORY_BUS_LINE", 0);
    }

    @Override
    public void setKeyword(String keyword) {

        // Non-empty input hides the keyboard and requests autocomplete for the trimmed text;
        // searchKeyword keeps it untrimmed. Typing "1" then "12" sends two requests but logs the
        // auto page once, on the change from empty.
        if (keyword.length() > 0) {
            iRouteDiyBusView.hideKeyboard();
            startTransaction(ApiClient.createTtsApi().autoComplete(keyword.trim(), "bus"), busLineAutoSearchModel, this);

            if (TextUtils.isEmpty(searchKeyword)) {
                AnalyticsTool.trackPageAll("route_transit_myway_bussearch_auto");
            }
            searchKeyword = keyword;
        } else {
            // Assumes the history list is non-null; with entries the history is shown under the
            // search-empty state, otherwise the history-empty state. The base page is logged only
            // when leaving a non-empty keyword.
            if (busHistoryModel.getBusLineHistories().size() > 0) {
                iRouteDiyBusView.showSearchEmpty();
                iRouteDiyBusView.showHistory(busHistoryModel.getBusLineHistories());
            } else {
                iRouteDiyBusView.showHistoryEmpty();
            }
            if (!TextUtils.isEmpty(searchKeyword)) {
                AnalyticsTool.trackPageAll("route_transit_myway_bussearch");
            }
            searchKeyword = "";
        }
    }

    /**
     * The reply is handled by the busLaneSearchModel branch of onModelUpdated; currentLocation
     * must be non-null here.
     */
    public final void searchBusLine(String keyword) {
        SearchBusRequest req = new SearchBusRequest();
        req.setSearchName(keyword);
        req.setCurrentLocation(new GeoCoordinate(currentLocation.getLatitude(),
                currentLocation.getLongitude()));
        startTransaction(ApiClient.createSearchApi().searchBus(req), busLaneSearchModel, this);
    }

    @Override
    public void setRange(int groupPosition, int childPosition) {
        // groupPosition indexes the city keys in the map's iteration order, which must match how
        // the view grouped results; with keys ["A","B"], group 1 and child 0 open B's first lane.
        // The lane code must parse as a long for the history removal.
        if (busLaneSearchModel.getBusLanesByCity() != null && !busLaneSearchModel.getBusLanesByCity().isEmpty()) {
            AnalyticsTool.trackEventAll(getKeyword(),"tap_list_myway_searcuresult");
            List<String> keys = new ArrayList<>(busLaneSearchModel.getBusLanesByCity().keySet());
            ArrayList<BusLaneSearchData> laneSearchDataList = busLaneSearchModel.getBusLanesByCity().get(keys.get(groupPosition));
            BusLaneSearchData laneSearchData = laneSearchDataList.get(childPosition);
            Navigator.getNavigator().showBusLineDetail(laneSearchData.getLaneCode(), laneSearchData.getLaneName(), laneSearchData.getLaneType(), "", 2000);
            busHistoryModel.removeBusHistory(Long.valueOf(laneSearchData.getLaneCode()));
        }
    }

    @Override
    public void onModelUpdated(IModel updatedModel) {
        super.onModelUpdated(updatedModel);
        // Autocomplete shows suggestions merged with history and clears lane results, so only one
        // list is live at a time.
        if (updatedModel == busLineAutoSearchModel) {
            iRouteDiyBusView.showAutoComplete(busLineAutoSearchModel.searchWithHistory(searchKeyword));
            busLaneSearchModel.clearResults();
        } else if (updatedModel == busLaneSearchModel) {
            // Lane results are shown highlighted with the keyword and clear the suggestions; an
            // empty result shows the empty state instead, and the result page is logged in both
            // cases.
            if (busLaneSearchModel.getBusLanesByCity().size() > 0) {
                iRouteDiyBusView.showLaneResults(busLaneSearchModel.highlightKeyword(searchKeyword));
                busLineAutoSearchModel.clearResults();
            } else {
                iRouteDiyBusView.setEmptyVisible(true);

            }
            AnalyticsTool.trackPageAll("route_transit_myway_bussearch_result");
        } else if (updatedModel == busHistoryModel) {
            // Histories are passed to the autocomplete model so later suggestions include them;
            // the history-empty state is shown only when neither suggestions nor highlighted
            // results exist for the current keyword.
            busLineAutoSearchModel.setHistoryBuses(busHistoryModel.getHistories());
            if (busHistoryModel.getBusLineHistories().size() > 0) {
                iRouteDiyBusView.showHistory(busHistoryModel.getBusLineHistories());
            } else {
                if (ValidationUtils.isEmpty(busLineAutoSearchModel.searchWithHistory(searchKeyword))
                        && busLaneSearchModel.highlightKeyword(searchKeyword).size()==0) {
                    iRouteDiyBusView.showHistoryEmpty();
                }
            }
        } else if (updatedModel == findPoiModel) {
            // Skipped when no activity is active, since the label needs a string resource.
            if (getActiveActivity() != null) {
                iRouteDiyBusView.setKeyword(String.format(getActiveActivity().getString(R.string.auto_city_name), findPoiModel.getUpperAddress()));
            }
        }
    }

    @Override
    public void onTransactionError(Call transaction, Throwable throwable, String message) {
        // A ServiceThrowable with error code 1018 shows a short toast instead of the base
        // handling; every other error goes to the superclass.
        if (throwable instanceof ServiceThrowable) {
            if (((ServiceThrowable) throwable).getErrorCode() == 1018) {
                CommonToast.showShort(getActiveActivity(), "검색 결과가 없습니다");
            } else {
                super.onTransactionError(transaction, throwable, message);
            }
        } else {
            super.onTransactionError(transaction, throwable, message);
        }
    }

    @Override
    public String getKeyword() {
        // Three page keys: empty keyword gives the base key, a keyword with lane results the
        // result key, and a keyword without them the auto key; every event in this class uses it
        // as the screen name.
        if (TextUtils.isEmpty(searchKeyword)) {
            return "route_transit_myway_bussearch";
        } else {
            if (busLaneSearchModel.getBusLanesByCity() != null && !busLaneSearchModel.getBusLanesByCity().isEmpty()) {
                return "route_transit_myway_bussearch_result";

            } else {

                return "route_transit_myway_bussearch_auto";
            }
        }
    }
}
