/*
 * Drives the screen that sets the city used for bus searches, either automatically from the device
 * position or by picking from a list. onStart builds the city list from the common profile's city
 * codes, marks the stored search location and shows the list. In AUTO mode it also checks location
 * settings, takes the last known or default position and sends a reverse-geocoding request whose
 * reply lands in findPoiModel. Toggling the mode or tapping a city sends a profile edit whose
 * reply lands in cityCodeModel, and onModelUpdated then redraws the screen. The location field is
 * shared between the location callbacks and reverseGeocodeCurrentLocation.
 */
package com.skt.tts.mobility.ui.bus.presenter;

import android.location.Location;

import com.skt.tts.bigmac.transport.dto.common.AppCommonProfile;
import com.skt.tts.bigmac.transport.dto.common.AppUserProfile;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.request.profile.EditAppProfileRequest;
import com.skt.tts.bigmac.transport.dto.request.search.SearchReverseGeocodingRequest;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.bus.IBusSearchCitySetupPresenter;
import com.skt.tts.mobility.ui.bus.IBusSearchCitySetupView;
import com.skt.tts.mobility.ui.bus.model.BusCityCodeModel;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.location.ILocationUpdatesListener;
import com.skt.tts.mobility.ui.framework.location.LocationClient;
import com.skt.tts.mobility.ui.route.model.FindPoiModel;
import com.skt.tts.mobility.ui.route.model.LocationModel;

import app.facade.AppCommonFacade;
import app.widget.preference.AppPreferences;
import app.solvatec.api.ApiClient;

import java.util.List;

public class BusSearchCitySetupPresenter extends CommonUseCasePresenter implements IBusSearchCitySetupPresenter {
    public BusCityCodeModel cityCodeModel;
    public LocationModel locationModel;
    public FindPoiModel findPoiModel;
    /**
     * Starts as a Location with an empty provider name and is replaced by the location callbacks
     * before each reverse-geocoding request.
     */
    public Location location = new Location("");


    public IBusSearchCitySetupView view;

    public BusSearchCitySetupPresenter(IBusSearchCitySetupView view) {
        super(view);
        this.view = view;
        cityCodeModel = new BusCityCodeModel(this);
        locationModel = new LocationModel(this);
        findPoiModel = new FindPoiModel(this);
    }

    @Override
    public void onModelUpdated(IModel model) {
        super.onModelUpdated(model);
        // Models are matched by identity to tell which request finished; updates from
        // locationModel reach only the superclass handler.
        if (model == cityCodeModel) {
            updateLocationPermission();
            // AUTO mode shows the progress indicator and disables confirm while the position
            // resolves; any other mode, such as "MANUAL", hides progress and enables confirm.
            this.view.setProgressVisible(AppPreferences.getSearchLocationType().equals("AUTO"));
            this.view.setConfirmEnabled(!AppPreferences.getSearchLocationType().equals("AUTO"));
            this.view.showCityList(cityCodeModel.getCityCodes());
        } else if (model == findPoiModel) {
            // The reverse-geocoding result's upper address is passed to the view through
            // showErrorMessage.
            this.view.showErrorMessage(findPoiModel.getUpperAddress());
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        AnalyticsTool.trackPageAll("bus_search_region");

        List<AppCommonProfile.CityCode> cityCodes = AppCommonFacade.getCityCodes();

        updateLocationPermission();
        this.view.setProgressVisible(AppPreferences.getSearchLocationType().equals("AUTO"));
        this.view.setConfirmEnabled(!AppPreferences.getSearchLocationType().equals("AUTO"));
        // The list is built first, then the stored search location is applied to it, and only then
        // is it handed to the view.
        cityCodeModel.buildCityCodes(cityCodes);
        cityCodeModel.selectCity(AppPreferences.getSearchLocation());
        this.view.showCityList(cityCodeModel.getCityCodes());
    }

    /**
     * Does nothing unless the mode is AUTO. If the settings check succeeds, the last known
     * location is requested. If it fails, the activity is asked to resolve the settings with
     * request code 1001 and the failure. Both location outcomes end in
     * reverseGeocodeCurrentLocation.
     */
    public final void updateLocationPermission() {
        if (AppPreferences.getSearchLocationType().equals("AUTO")) {
            locationModel.checkLocationSettings(
                    view.getActivity(),
                    (isSuccess, e) -> {
                        if (isSuccess) {
                            LocationClient.requestLastLocation(new ILocationUpdatesListener() {
                                @Override
                                public void onLocationChanged(Location location) {
                                    BusSearchCitySetupPresenter.this.location = location;
                                    reverseGeocodeCurrentLocation();
                                }

                                @Override
                                public void onLocationUpdatesStarted() {
                                }

                                @Override
                                public void onLocationUnavailable() {
                                    // default location
                                    BusSearchCitySetupPresenter.this.location = locationModel.getDefaultLocation();
                                    reverseGeocodeCurrentLocation();
                                }

                            });
                        } else {
                            locationModel.resolveLocationSettings(view.getActivity(), 1001, e);
                        }
                    }
            );
        }
    }

    @Override
    public void loadCityList() {
        AnalyticsTool.trackEventAll("bus_search_region", "tap_region_toggle");

        EditAppProfileRequest req = new EditAppProfileRequest();
        AppUserProfile profile = new AppUserProfile();
        // Sends the opposite of the stored mode: "AUTO" becomes "MANUAL", and any other value,
        // including "MANUAL", becomes "AUTO".
        profile.setSearchLocationType(AppPreferences.getSearchLocationType().equals("AUTO") ? "MANUAL" : "AUTO");
        req.setUserProfile(profile);


        // The reply is bound to cityCodeModel, so onModelUpdated re-reads the mode and refreshes
        // the list afterwards.
        startTransaction(ApiClient.createTripApi().editAppProfile(req), cityCodeModel, this);
    }

    @Override
    public void onBackClicked() {
        AnalyticsTool.trackEventAll("bus_search_region", "tap_back");

        this.view.close();
    }

    public void selectCity(int position) {
        // Throttled so that rapid repeated taps do not each start a request. position must be a
        // valid index into the current city list.
        this.postThrottled(() -> {
            // An edit request is sent only when the tapped city's code differs from the stored
            // one. Tapping the current city does nothing.
            if (AppPreferences.getSearchLocation() != cityCodeModel.getCityCodes().get(position).getCityCode()) {

                AnalyticsTool.trackEventAll("bus_search_region", "tap_list_region");

                EditAppProfileRequest req = new EditAppProfileRequest();
                AppUserProfile profile = new AppUserProfile();
                profile.setSearchLocation(cityCodeModel.getCityCodes().get(position).getCityCode());
                req.setUserProfile(profile);

                startTransaction(ApiClient.createTripApi().editAppProfile(req), cityCodeModel, this);
            }
        });
    }

    /**
     * Does nothing when location is null. Otherwise the same coordinates are stored as the model's
     * entrance and sent as the request's current location.
     */
    public final void reverseGeocodeCurrentLocation() {
        if (location != null) {
            findPoiModel.setEntrance(new GeoCoordinate(location.getLatitude(), location.getLongitude()));

            SearchReverseGeocodingRequest req = new SearchReverseGeocodingRequest();
            req.setCurrentLocation(new GeoCoordinate(location.getLatitude(), location.getLongitude()));

            startTransaction(ApiClient.createSearchApi().reverseGeocoding(req), findPoiModel, this);
        }
    }

}
