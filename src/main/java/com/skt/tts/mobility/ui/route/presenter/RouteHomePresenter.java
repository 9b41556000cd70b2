/*
 * Presenter for the route home screen, where an origin and a destination are chosen. Choices come
 * back through onActivityResult, either from the search screen (request code 3400) or from a stop
 * list (1004). resolveSearchType checks each one against the opposite endpoint for duplicates
 * before storing it in RouteHomeModel. Each model update redraws both names, and once both points
 * are set requestRoute opens route search. Continuous location updates run only while each
 * endpoint is unset or flagged isSelected, and each received fix is passed to the model's
 * searchAddressAt.
 */
package com.skt.tts.mobility.ui.route.presenter;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.DateTime;
import com.skt.tts.bigmac.transport.dto.common.Place;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.analytics.ScreenId;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.location.ILocationUpdatesListener;
import com.skt.tts.mobility.ui.framework.location.LocationClient;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.utils.PermissionChecker;
import com.skt.tts.mobility.ui.framework.widget.view.CommonSnackbar;
import com.skt.tts.mobility.ui.route.IRouteHomePresenter;
import com.skt.tts.mobility.ui.route.IRouteHomeView;
import com.skt.tts.mobility.ui.route.model.RouteHomeModel;
import com.skt.tts.mobility.ui.search.SearchData;

public class RouteHomePresenter extends CommonUseCasePresenter implements IRouteHomePresenter, ILocationUpdatesListener {

    public final IRouteHomeView view;

    /**
     * Both modes come from UseCasePreference and are used only to build analytics screen names;
     * currentMode is read again before each tracked event, so a tab change since construction is
     * reflected.
     */
    public int currentMode;
    public int previousMode;
    /**
     * Tells resolveSearchType which endpoint to fill: 1 sets the departure, 2 sets the
     * destination, and any other value stores nothing.
     */
    public int searchType = 1;
    public RouteHomeModel model;

    public RouteHomePresenter(IRouteHomeView view) {
        super(view);
        this.view = view;

        this.model = new RouteHomeModel(this);
        this.previousMode = UseCasePreference.getLastSelectedHome();
        this.currentMode = UseCasePreference.getLastSelectedRouteTab();
    }

    @Override
    public void onLocationUpdatesStarted() {

    }

    @Override
    public void onLocationUnavailable() {

    }

    @Override
    public void onLocationChanged(Location location) {
        // One fix is enough: after handing it to the model, the presenter unregisters and stops
        // updates, and updateLocation may start them again from onStart or onRefresh.
        this.model.searchAddressAt(location);

        LocationClient.getInstance().removeListener(this);
        LocationClient.getInstance().stopLocationUpdates();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Try to get the last known location.
        if (PermissionChecker.hasLocationPermission(this.view.getActivity())) {
            // Runs only with location permission; this one-shot listener passes the last known
            // location to the model, separately from the presenter's own registration in
            // updateLocation.
            LocationClient.requestLastLocation(new SimpleLocationUpdateListener() {
                @Override
                public void onLocationChanged(Location location) {
                    model.searchAddressAt(location);
                }
            });
        }
    }

    @Override
    public void selectTab(int searchType) {
        // Records which endpoint is being searched before opening search with request code 3400,
        // so a result whose type extra is -1 still lands on the right side.
        this.setSearchType(searchType);
        Navigator.getNavigator().startSearch(3400, searchType);

        currentMode = UseCasePreference.getLastSelectedRouteTab();
        // searchType 1 is tracked as the origin box and any other value as the destination box.
        AnalyticsTool.trackEventAll(ScreenId.getScreenNameBySub(previousMode, currentMode), searchType == 1 ? "tap_searchbox_o" : "tap_searchbox_d");
    }

    @Override
    public void onModelUpdated(IModel model) {
        // Each name gets a fixed prefix when its endpoint is flagged isSelected and is blank when
        // the endpoint is unset.
        String departure = (this.model.getDeparture() != null)
                ? (this.model.getDeparture().isSelected() ? "현위치: " + this.model.getDeparture().getName() : this.model.getDeparture().getName())
                : "";
        view.showStartName(departure);

        String destination = (this.model.getDestination() != null)
                ? (this.model.getDestination().isSelected() ? "현위치: " + this.model.getDestination().getName() : this.model.getDestination().getName())
                : "";
        view.showEndName(destination);

        // Any model update with both points set starts route search.
        if (this.model.getDestination() != null && this.model.getDeparture() != null) {
            requestRoute();
        }
    }

    /**
     * Two results count as the same place when their coordinates are exactly equal, or otherwise
     * when their converted Places report isRelation; a null model, argument or location gives
     * false. The coordinates are compared with ==, so 37.5 and 37.50001 count as different.
     */
    public final boolean isSameSearch(SearchData origin, SearchData destination) {
        if (this.model != null && origin != null && destination != null && origin.getLocation() != null && destination.getLocation() != null) {
            if (origin.getLocation().getLatitude() == destination.getLocation().getLatitude()
                    && origin.getLocation().getLongitude() == destination.getLocation().getLongitude()) {
                return true;
            } else {
                Place originPlace = toPlace(origin);
                Place destinationPlace = toPlace(destination);

                return (originPlace != null && destinationPlace != null) ? originPlace.isRelation(destinationPlace) : false;
            }
        }

        return false;
    }

    /**
     * Copies the info that matches the result's type: 1 copies POI info, 2 subway station info and
     * 4 bus station info. Any other type yields an empty Place, and null input yields null.
     */
    public final Place toPlace(SearchData data) {
        Place place = null;
        if (data != null) {
            place = new Place();
            switch (data.getSearchType()) {
                case 1:
                    place.setPoiSearchInfo(data.getPoiSearchInfo());
                    break;
                case 2:
                    place.setStationSearchInfo(data.getSubwayStationInfo());
                    break;
                case 4:
                    place.setStationSearchInfo(data.getBusStationInfo());
                    break;
            }
        }

        return place;
    }

    @Override
    public int resolveSearchType(int searchType, SearchData data) {
        if (searchType != -1) {
            setSearchType(searchType);
        }

        switch (this.searchType) {
            case 2:
                if (isSameSearch(data, this.model.getDeparture())) {
                    CommonSnackbar.showResourceMessage(view.getRootView(), R.string.snackbar_duplicate_route_od);
                    return -1;
                } else {
                    this.model.setDestination(data);
                }
                break;
            case 1:
                if (isSameSearch(data, this.model.getDestination())) {
                    CommonSnackbar.showResourceMessage(view.getRootView(), R.string.snackbar_duplicate_route_od);
                    return -1;
                } else {
                    this.model.setDeparture(data);
                }
                break;
        }
        return 0;
    }

    @Override
    public void onSearchClick() {
        if (this.model.getDeparture() != null || this.model.getDestination() != null) {
            this.model.swapRoutePoints();
        }

        currentMode = UseCasePreference.getLastSelectedRouteTab();
        AnalyticsTool.trackEventAll(ScreenId.getScreenNameBySub(previousMode, currentMode), "tap_switch_od");
    }

    @Override
    public void onRefresh() {
        if (this.model != null) {

            // Location is refreshed only while the departure is unset; updateLocation then decides
            // from both endpoints whether to listen.
            if (this.model.getDeparture() == null) {

                updateLocation();
            }
        }
    }

    @Override
    public void loadHome() {

        Navigator.getNavigator().showStopList(1004);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent Data) {
        super.onActivityResult(requestCode, resultCode, Data);

        if (requestCode == 3400) {
            if (resultCode == Activity.RESULT_OK) {
                SearchData searchData = Data.getParcelableExtra("extra_key_search_item");
                if (searchData != null) {
                    // The returned type extra picks the endpoint, and -1 when it is absent keeps
                    // the current searchType.
                    resolveSearchType(Data.getIntExtra("extra_key_search_type", -1), searchData);
                    view.showLoading();
                }
            }
        } else if (requestCode == 1005) {
            // A cancelled result from request 1005 closes this screen as well.
            if (resultCode == Activity.RESULT_CANCELED) {
                this.view.close();
            }
        } else if (requestCode == 1004) {
            if (resultCode == Activity.RESULT_OK) {
                SearchData searchData = Data.getParcelableExtra("extra_key_search_item");
                if (searchData != null) {
                    // Stop-list picks fill the departure first and the destination after it.
                    if (this.model.getDeparture() == null) {
                        resolveSearchType(1, searchData);
                    } else {
                        resolveSearchType(2, searchData);
                    }
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Each start re-checks whether continuous location updates are needed.
        updateLocation();
    }

    @Override
    public void onStop() {
        // Updates stop while the screen is hidden; onStart starts them again when needed.
        LocationClient.getInstance().removeListener(this);
        LocationClient.getInstance().stopLocationUpdates();

        super.onStop();
    }

    public void updateLocation() {
        // Listens only when each endpoint is null or returns true from isSelected. Otherwise it
        // unregisters and stops, for example after a destination has been chosen from search.
        if ((this.model.getDeparture() == null || this.model.getDeparture().isSelected())
                && (this.model.getDestination() == null || this.model.getDestination().isSelected())) {
            if (PermissionChecker.hasLocationPermission(this.view.getActivity())) {
                LocationClient.getInstance().addListener(this);
                LocationClient.getInstance().startLocationUpdates();
            }
        } else {
            LocationClient.getInstance().removeListener(this);
            LocationClient.getInstance().stopLocationUpdates();
        }
    }

    /**
     * Builds a multi-modal, departure-based request from both points. When the departure Place
     * relates to the destination, it shows the duplicate snackbar and returns without navigating
     * or clearing the selection.
     */
    public final void requestRoute() {
        RouteGuideRequest request = null;

        if (this.model.getDeparture() != null && this.model.getDestination() != null) {
            request = new RouteGuideRequest();
            Place departure = toPlace(this.model.getDeparture());
            request.setOrigin(departure);
            Place destination = toPlace(this.model.getDestination());
            request.setDestination(destination);
            request.setTravelMode("MULTI_MODAL");
            request.setRequestTime(new DateTime());
            request.setRequestTimeType("DEPARTURE");

            if (departure != null && departure.isRelation(destination)) {
                CommonSnackbar.showResourceMessage(this.view.getRootView(), R.string.snackbar_duplicate_route_od);
                return;
            }

            Navigator.getNavigator().navigateToRouteSearch(request);
            // Runs only after navigation, so a rejected duplicate pair stays in the model.
            this.model.clearSelectedSearch();
        }
    }

    public final void setSearchType(int searchType) {
        this.searchType = searchType;
    }
}
