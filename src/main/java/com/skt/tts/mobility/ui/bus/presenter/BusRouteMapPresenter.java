/*
 * Drives a screen that shows one bus route on a map, lets the user pick a station along it and
 * shows that station's lanes and arrival times. The constructor reads the route, mode and start
 * index from the launching intent. onMapLoaded builds the map, location and station models, and
 * their results all return through onModelUpdated, which branches on which model reported. In
 * modes 1 and 3, location fixes pick the nearest station automatically. Two handler tasks then
 * tick the arrival countdown each second and reload the station every minute. onMapLoaded must run
 * before any selection or refresh, because it creates the models and the location client those
 * paths use.
 */
package com.skt.tts.mobility.ui.bus.presenter;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.gms.common.api.ResolvableApiException;
import com.cysanix.lbs.ptransit.R;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBusLine;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBusStation;
import com.skt.tts.bigmac.transport.dto.request.bus.BusStationRequest;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.bus.BusBisStationInfoData;
import com.skt.tts.mobility.ui.bus.BusLaneBISData;
import com.skt.tts.mobility.ui.bus.BusLaneListData;
import com.skt.tts.mobility.ui.bus.BusRouteData;
import com.skt.tts.mobility.ui.bus.IBusRouteMapPresenter;
import com.skt.tts.mobility.ui.bus.IBusRouteMapView;
import com.skt.tts.mobility.ui.bus.model.BusArrivalModel;
import com.skt.tts.mobility.ui.bus.model.BusFavoriteModel;
import com.skt.tts.mobility.ui.bus.model.BusMapModel;
import com.skt.tts.mobility.ui.bus.model.BusStationDetailModel;
import com.skt.tts.mobility.ui.favorite.FavoriteBusLineData;
import com.skt.tts.mobility.ui.favorite.FavoriteBusStationData;
import com.skt.tts.mobility.ui.favorite.FavoriteBusSubArrivalItem;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.location.ILocationUpdatesListener;
import com.skt.tts.mobility.ui.framework.location.LocationClient;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapView;
import com.skt.tts.mobility.ui.route.model.LocationModel;

import app.solvatec.api.ApiClient;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BusRouteMapPresenter extends CommonUseCasePresenter implements IBusRouteMapPresenter, ILocationUpdatesListener {

    /**
     * The screen being driven; every visible result passes through it.
     */
    public IBusRouteMapView view;

    /**
     * Route taken from the "data" intent extra. Its up BIS lane list is the station list that
     * every index in this class refers to.
     */
    public BusRouteData routeData;
    public BusStationDetailModel stationDetailModel;
    public BusArrivalModel arrivalModel;
    public BusMapModel mapModel;

    public BusFavoriteModel favoriteModel;

    /**
     * Read from the "type" extra, or -1 if absent. Branches handle 1, 2 and 3; stopRouteTracking
     * leaves 0 unchanged.
     */
    public int mode;

    public LocationModel locationModel;
    public LocationClient locationClient;
    /**
     * Set when following starts. The next fix that has a nearest station draws a route from the
     * user to it, then clears the flag.
     */
    public boolean centerOnNextLocation = false;

    /**
     * Station id kept as a string: "" until the first selection. Several methods parse it with
     * Long.valueOf.
     */
    public String selectedStationId = "";
    /**
     * Order of the selected station, -1 until a selection. highlightSelectedLane compares it with
     * each lane's bus order.
     */
    public int selectedStationOrder = -1;

    /**
     * Starts with latitude and longitude 0 and is replaced on each onLocationChanged.
     * onLocationUpdated measures distance from it.
     */
    public Location lastLocation = new Location("");
    /**
     * Used as the request origin in loadStationInfo. It holds the model's default location until a
     * real fix arrives.
     */
    public Location currentLocation = new Location("");

    /**
     * Both tasks are created lazily. onStart treats a non-null countdownTask as a sign that the
     * timers ran before and need restarting.
     */
    public Runnable countdownTask;
    public Runnable refreshTask;
    /**
     * Set to null in onDestroy, so the running tasks stop reposting themselves.
     */
    public Handler handler = new Handler();

    /**
     * Last summary HTML seen. It starts as " ", so the first real summary counts as a change.
     */
    public String guideText =" ";
    /**
     * Position in the up lane list whose station order matches the "index" extra. It stays 0 when
     * nothing matches.
     */
    public int initialIndex;
    /**
     * Keeps the no-nearby-station toast to one showing until a nearest station is found again.
     */
    public boolean showNoStationToast = true;
    /**
     * The "index" extra, compared with station orders, not list positions. It is -1 when absent.
     */
    public long selectedIndex;


    /**
     * Screen name attached to every analytics page and event call in this presenter.
     */
    public final String getScreenName() {
        return "bus_route_station";
    }

    public BusRouteMapPresenter(IBusRouteMapView view) {
        super(view);

        this.view = view;
        this.routeData = view.getActivity().getIntent().getParcelableExtra("data");
        this.mode = this.view.getActivity().getIntent().getIntExtra("type", -1);
        this.selectedIndex = this.view.getActivity().getIntent().getLongExtra("index", -1);

        if(routeData!=null && selectedIndex!=-1) {
            // The loop does not break, so the last match wins. For example, station orders [1, 2,
            // 2] with index 2 give initialIndex 2.
            for (int i = 0; i < routeData.getUpBisLanes().size(); i++) {
                if (routeData.getUpBisLanes().get(i).getStationOrder() == selectedIndex) {
                    this.initialIndex = i;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // LocationClient is shared through getInstance, so the listener is removed here to stop
        // callbacks into a destroyed presenter.
        if (locationClient != null) {
            locationClient.stopLocationUpdates();
            locationClient.removeListener(this);
        }

        // Pending ticks are cancelled before the handler is dropped. Without this, a queued task
        // could still run once.
        handler.removeCallbacks(countdownTask);
        handler.removeCallbacks(refreshTask);

        handler = null;
        countdownTask = null;
        refreshTask = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive with no active activity are ignored.
        if (getActiveActivity() == null) {
            return;
        }

        // 1005 is the request code used by onShare's sort setting, and 1006 is the one used by
        // onRouteSelected's alarm setting. In sort mode 0 the current lanes are re-sorted locally;
        // other modes and the alarm result reload the station from the server.
        if (requestCode == 1005) {
            if (UseCasePreference.getBusStationDetailSortingMode() == 0) {
                view.showError();
                if (stationDetailModel.getStationInfo() != null && stationDetailModel.getStationInfo().getLanes() != null) {
                    sortLanesByArrival();
                    updateGuideText();
                }
            } else {
                view.showEmpty();
                if (stationDetailModel.getStationInfo() != null && stationDetailModel.getStationInfo().getLanes() != null) {
                    loadStationInfo(selectedStationId);
                }
            }
        } else if (requestCode == 1006) {
            if (stationDetailModel.getStationInfo() != null && stationDetailModel.getStationInfo().getLanes() != null) {
                loadStationInfo(selectedStationId);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsTool.trackPageAll(getScreenName());
        // A new favorite model is built on every start. Its updates arrive in onModelUpdated's
        // favoriteModel branch.
        favoriteModel = new BusFavoriteModel(this);
        if (UseCasePreference.getBusStationDetailSortingMode() == 0) {
            view.showError();

        } else {
            view.showEmpty();
        }
        // onStop cancelled both timers. They are restarted only if they existed before; the
        // refresh waits a full 60000 again.
        if (countdownTask != null) {
            startCountdown();
            startRefreshTimer();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (locationClient != null) {
            locationClient.stopLocationUpdates();
            // Stopping drops to mode 2, so coming back does not resume following. onModelUpdated
            // restarts updates only in mode 1.
            this.mode = 2;
        }
        handler.removeCallbacks(countdownTask);
        handler.removeCallbacks(refreshTask);
    }

    @Override
    public void onRefresh() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_currentlocation");
        // locationModel exists only after onMapLoaded, so taps before that do nothing.
        if (locationModel == null) {
            return;
        }
        locationModel.checkLocationSettings(view.getActivity(), new LocationModel.OnLocationSettingsListener() {
            @Override
            public void onLocationSettingsResult(boolean success, ResolvableApiException exception) {
                // Each successful tap moves through the modes: 2 goes to 1 (fetch last location,
                // start updates, center on the next fix), 1 goes to 3, and 3 stops tracking. Modes
                // 0 and -1 do nothing.
                if (success) {
                    if (mode == 2) {
                        mode = 1;
                        view.setSelectedTab(mode);
                        LocationClient.requestLastLocation(BusRouteMapPresenter.this);
                        locationClient.startLocationUpdates();
                        centerOnNextLocation = true;
                    } else if (mode == 1) {
                        mode = 3;
                        view.setSelectedTab(mode);
                    } else if (mode == 3) {
                        stopRouteTracking();
                    }
                } else {
                    // When the settings check fails, the user is asked to resolve it with request
                    // code 1001 and following stops.
                    locationModel.resolveLocationSettings(view.getActivity(), 1001, exception);
                    stopRouteTracking();
                }
            }
        });
    }

    @Override
    public void onLocationUpdated(Location location, int zoomLevel) {
        // Leave tracking once the map is moved more than 100 m from the last known location
        if ((mode == 1 || mode == 3) && MobilityTmapView.distanceMeters(lastLocation.getLatitude(), lastLocation.getLongitude(),
                location.getLatitude(), location.getLongitude()) > 100.0F) {
            stopRouteTracking();
        }
    }

    /**
     * Mode 0 is left untouched. Any other mode drops to 2, stops updates and clears the dashed
     * line to the nearest station. locationClient must already be set by onMapLoaded.
     */
    public final void stopRouteTracking() {
        if (mode != 0) {
            mode = 2;
            view.setSelectedTab(mode);

            locationClient.stopLocationUpdates();

            view.drawPolyLine(null);

        }
    }

    @Override
    public void onMapLoaded() {
        view.refreshData();

        // Built from routeData. Its markers and lane lines are drawn later, in onModelUpdated's
        // mapModel branch.
        mapModel = new BusMapModel(this, routeData);
        locationModel = new LocationModel(this);
        // Gives loadStationInfo an origin before any fix arrives.
        currentLocation = locationModel.getDefaultLocation();

        // The station model must exist before any selection, because selectLane and onModelUpdated
        // dereference it.
        stationDetailModel = new BusStationDetailModel(this);

        view.showRouteDialog(routeData.getRouteName(), String.valueOf(routeData.getRouteType()));
        view.showStationName(routeData.getFirstStation(), routeData.getLastStation());

        view.showLaneInfo(routeData.getUpBisLanes());

        // The presenter listens on the shared client, but updates start only in onModelUpdated for
        // mode 1 or on a refresh tap.
        locationClient = LocationClient.getInstance();
        locationClient.addListener(BusRouteMapPresenter.this);
        locationClient.setUpdateInterval(5000);

        // On success, a one-shot listener stores only the last known location. On failure, the
        // default location stays in use.
        locationModel.checkLocationSettings(view.getActivity(), new LocationModel.OnLocationSettingsListener() {
            @Override
            public void onLocationSettingsResult(boolean success, ResolvableApiException exception) {
                if (success) {
                    LocationClient.requestLastLocation(new ILocationUpdatesListener() {
                        @Override
                        public void onLocationChanged(Location location) {
                            currentLocation = location;
                        }

                        @Override
                        public void onLocationUnavailable() {

                        }

                        @Override
                        public void onLocationUpdatesStarted() {

                        }
                    });
                } else {
                    currentLocation = locationModel.getDefaultLocation();
                }
            }
        });
    }

    @Override
    public void onLocationChanged(Location location) {
        // Only the following modes move the selection. Every mode still records the fix at the
        // end.
        if (mode == 1 || mode == 3) {

            // A null result means no station is close enough. That case shows a one-time toast and
            // hides the route info.
            BusLaneBISData nearestStation = mapModel.findNearestStation(location);

            if (nearestStation != null) {
                showNoStationToast = true;
                if (centerOnNextLocation) {
                    view.drawRouteBetween(new TMapPoint(location.getLatitude(), location.getLongitude()),
                            new TMapPoint(nearestStation.getLatitude(), nearestStation.getLongitude()));
                    centerOnNextLocation = false;
                }
                // Selecting the station also starts loading its arrival info, through selectLane
                // and loadStationInfo.
                selectLane(nearestStation);

                view.drawPolyLine(mapModel.createDashedLine(nearestStation, location));
                List<BusLaneBISData> markerLists = routeData.getUpBisLanes();

                // Finds the list position of the nearest station by matching station order,
                // skipping null entries. The view then shows that position.
                for (int i = 0; i < markerLists.size(); i++) {
                    BusLaneBISData station = markerLists.get(i);
                    if (station == null) {
                        continue;
                    }

                    if (station.getStationOrder() == nearestStation.getStationOrder()) {
                        view.showStationCount(i);
                        break;
                    }
                }
            } else {
                if (showNoStationToast) {
                    view.hideProgress();
                    view.hideRouteInfo();
                    CommonToast.showShort(view.getActivity(), view.getActivity().getResources().getString(R.string.map_no_nearest_station_1km));
                    showNoStationToast = false;
                }
            }
        }

        // Kept current in every mode so onLocationUpdated measures from the latest fix.
        this.lastLocation = location;
        currentLocation = location;
    }

    @Override
    public void onLocationUpdatesStarted() {

    }

    @Override
    public void onLocationUnavailable() {

    }


    public final void selectLane(BusLaneBISData station) {

        // Shows the previously selected id, because it runs before the new id is stored.
        view.showErrorMessage("selected" + selectedStationId);

        selectedStationId = String.valueOf(station.getStationId());
        selectedStationOrder = station.getStationOrder();

        // The selected marker is added whether or not station info is then loaded.
        view.addMarker(mapModel.createSelectedExitMarker(station));

        // With no route name the timers are cancelled instead of loading info. The favorite and
        // highlight steps parse the line id with Long.valueOf.
        if (selectedStationId.equals("") || routeData.getRouteName() == null || routeData.getRouteName().equals("")) {
            if (handler != null) {
                handler.removeCallbacks(countdownTask);
                handler.removeCallbacks(refreshTask);
            }
        } else {
            loadStationInfo(selectedStationId);
        }
    }

    @Override
    public void onModelUpdated(IModel model) {
        super.onModelUpdated(model);

        // With no stations, no model update is handled at all.
        if (routeData == null || routeData.getUpBisLanes() == null || routeData.getUpBisLanes().isEmpty()) {
            return;
        }
        if (model == mapModel) {
            view.showMarkers(mapModel.getBusStopMarkers());
            view.showMarkers(mapModel.getExitMarkers());
            view.addPolyLine(mapModel.getUpperLane());
            view.addPolyLine(mapModel.getLowerLane());

            // After drawing, the mode from the intent decides the start state. Mode 2 selects the
            // initial station and mode 1 starts following.
            view.setSelectedTab(mode);

            if (mode == 2) {
                if (initialIndex < 0) {
                    stopRouteTracking();
                } else {
                    // Index 0 is selected directly through onZoomChanged; other indexes go through
                    // the view's showStationCount.
                    if (initialIndex == 0) {
                        onZoomChanged(initialIndex);
                    } else {
                        view.showStationCount(initialIndex);
                    }
                }

            } else if (mode == 1) {
                centerOnNextLocation = true;
                locationClient.startLocationUpdates();
            }
        } else if (model == stationDetailModel) {
            // Order matters here. The favorite flags set each lane's expanded state, the sorts
            // then read that state, and only after that are the lists drawn and the highlight
            // found. Each load re-arms both timers.
            updateFavoriteState();
            applyFavoriteFlags();
            if (UseCasePreference.getBusStationDetailSortingMode() == 0) {
                sortLanesByArrival();
            } else {
                sortLanes();
            }
            view.showStationInfo(stationDetailModel.getStationInfo().getArsId(), stationDetailModel.getStationInfo().getStationName(),
                    stationDetailModel.getStationInfo().getDirection(), stationDetailModel.getStationInfo().getFormattedOrder());

            view.showLaneListItems(stationDetailModel.getStationInfo().getLanes());
            updateGuideText();
            highlightSelectedLane();
            startCountdown();
            startRefreshTimer();
            view.hideProgress();
        } else if (model == arrivalModel) {

        } else if (model == favoriteModel) {

            // In sort mode 0 the favorite change is applied to the loaded lanes and markers
            // locally. Other modes reload the station from the server.
            if (UseCasePreference.getBusStationDetailSortingMode() == 0) {

                updateFavoriteState();
                applyFavoriteFlags();
                if (UseCasePreference.getBusStationDetailSortingMode() == 0) {
                    sortLanesByArrival();
                } else {
                    sortLanes();
                }
                view.showLaneListItems(stationDetailModel.getStationInfo().getLanes());
                view.showLaneInfo(routeData.getUpBisLanes());
                // A loading indicator is shown when the favorite model reports the change as not
                // saved.
                if (favoriteModel.isNotSaved()) {
                    view.showLoading();
                }
            } else {
                loadStationInfo(selectedStationId);
                view.showLoading();
            }
        }
    }

    /**
     * Precondition: a station is selected and the line id is numeric. Long.valueOf throws
     * NumberFormatException on "" or on non-digits.
     */
    public final void updateFavoriteState() {
        BusBisStationInfoData stationInfo = stationDetailModel.getStationInfo();

        // A station favorite id above 0 means the station is saved, which sets both the highlight
        // and the bookmark check.
        stationDetailModel.getStationInfo().setHighlighted(favoriteModel.getStationFavoriteId(Long.valueOf(selectedStationId)) > 0);

        view.setBookmarkChecked(favoriteModel.getStationFavoriteId(Long.valueOf(selectedStationId)) > 0);
        // The route favorite here is keyed by the selected station, this route's line id and the
        // station type.
        view.showFavorite(favoriteModel.findRouteFavoriteId(Long.valueOf(selectedStationId),  Long.valueOf(routeData.getLineId()), stationInfo.getStationType())>0);

    }

    public final void applyFavoriteFlags() {
        // Each lane is expanded exactly when it has a route favorite at this station, and the
        // sorts later move expanded lanes first.
        for (BusLaneListData arrivalItem : stationDetailModel.getStationInfo().getLanes()) {
            arrivalItem.setExpanded(favoriteModel.findRouteFavoriteId(stationDetailModel.getStationInfo().getStationId(), arrivalItem.getLaneId(), arrivalItem.getArrivalCount()) > 0);
        }

        // Every marker is cleared first, so a removed favorite does not stay bookmarked.
        for (BusLaneBISData marker : routeData.getUpBisLanes()) {
            marker.setBookmarked(false);
            if(favoriteModel.getFavorites()!=null) {
                for (IFavoriteData favorite : favoriteModel.getFavorites()) {
                    // Only favorites of type 42 are read as bus stations; all other types are
                    // skipped.
                    if (favorite.getFavoriteType() == 42) {

                        FavoriteBusStation favoriteBusStation = (FavoriteBusStationData) favorite;
                        if (favoriteBusStation.getBusLines() != null) {
                            for (FavoriteBusLine busLineData : favoriteBusStation.getBusLines()) {
                                FavoriteBusLineData favoriteBusLine = new FavoriteBusLineData(busLineData);

                                // A marker is bookmarked when a saved line matches its station id,
                                // its via count and this route's line id.
                                if (favoriteBusStation.getStation().getStationId() == marker.getStationId() && favoriteBusLine.getStationViaCount() == marker.getViaCount() && Long.valueOf(routeData.getLineId()) == favoriteBusLine.getBusLine().getLineId()) {
                                    marker.setBookmarked(true);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onLaneSelected(int position) {
    }

    @Override
    public void onShowMap() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_setdbtn");
        // Opens search in mode 2 with the station data; onFavoriteClick uses mode 1.
        Navigator.getNavigator().openSearch(2, stationDetailModel.toSearchData());
    }

    @Override
    public void onHomeClicked() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_bushome");
        Navigator.getNavigator().openHomeTab(1);
    }

    @Override
    public void onBack() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_back");
        view.close();
    }

    @Override
    public void onRouteSelected(int position) {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_alarm");
        // Needs loaded, non-empty lanes. position must still be a valid lane index.
        if (stationDetailModel.getStationInfo() != null && stationDetailModel.getStationInfo().getLanes() != null && !stationDetailModel.getStationInfo().getLanes().isEmpty()) {
            BusLaneListData station = stationDetailModel.getStationInfo().getLanes().get(position);
            // Request code 1006 sends the result back to onActivityResult, which reloads the
            // station.
            Navigator.getNavigator().startBusAlarmSetting(String.valueOf(stationDetailModel.getStationInfo().getStationId()),
                    stationDetailModel.getStationInfo().getArsId(), String.valueOf(station.getLaneId()), station.getBusLabel(), station.getBusOrder(), station.getRouteType(), station.getArrivalCount(), 1006);
        }
    }

    @Override
    public void onFavoriteClick() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_setobtn");
        Navigator.getNavigator().openSearch(1, stationDetailModel.toSearchData());
    }

    @Override
    public void onShare() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_bus_arraybtn");
        Navigator.getNavigator().startBusSortSetting(1005);
    }

    @Override
    public void onItemClick(int position) {

        // If the lane at position already has a route favorite, addFavoriteRoute gets that id.
        // Otherwise updateFavorite gets the selected station id. position must index the loaded
        // lanes.
        long routeFavoriteId = favoriteModel.findRouteFavoriteId(stationDetailModel.getStationInfo().getStationId(), stationDetailModel.getStationInfo().getLanes().get(position).getLaneId(), stationDetailModel.getStationInfo().getLanes().get(position).getArrivalCount());

        if (routeFavoriteId > 0l) {

            favoriteModel.addFavoriteRoute(routeFavoriteId, stationDetailModel.getStationInfo().getLanes().get(position).getLaneId(),
                    stationDetailModel.getStationInfo().getLanes().get(position).getBusOrder(), stationDetailModel.getStationInfo().getLanes().get(position).getArrivalCount());
        } else {
            favoriteModel.updateFavorite(Long.valueOf(selectedStationId), stationDetailModel.getStationInfo().getLanes().get(position).getLaneId(), stationDetailModel.getStationInfo().getLanes().get(position).getBusOrder(), stationDetailModel.getStationInfo().getLanes().get(position).getArrivalCount());
        }
    }

    @Override
    public void onCallClick() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_favoritetoggle");
        // Needs a selected station, because Long.valueOf fails on "".
        favoriteModel.unfavoriteStation(Long.valueOf(selectedStationId));
    }

    @Override
    public void setFavorite(boolean isFavorite) {
        // The refresh timer calls this with true, which selects the "auto" event name.
        AnalyticsTool.trackEventAll(getScreenName(), isFavorite?"tap_refresh_auto":"tap_refresh");
        view.showProgress();
        loadStationInfo(selectedStationId);
    }

    @Override
    public void onStationIndexChanged(int index) {
        // index must be within routeData's stations. The line id keys the favourite.
        long routeFavoriteId = favoriteModel.findRouteFavoriteId(routeData.getUpBisLanes().get(index).getStationId(), Long.valueOf(routeData.getLineId()), routeData.getUpBisLanes().get(index).getViaCount());


        // Same branching as onItemClick, keyed on this route's line and the station at index
        // instead of a lane.
        if (routeFavoriteId > 0l) {
            favoriteModel.addFavoriteRoute(routeFavoriteId, Long.valueOf(routeData.getLineId()), routeData.getUpBisLanes().get(index).getStationOrder(), routeData.getUpBisLanes().get(index).getViaCount());
        } else {
            favoriteModel.updateFavorite(routeData.getUpBisLanes().get(index).getStationId(), Long.valueOf(routeData.getLineId()), routeData.getUpBisLanes().get(index).getStationOrder(), routeData.getUpBisLanes().get(index).getViaCount());
        }
    }

    @Override
    public void onMapTabChanged(int index) {
        // postThrottled comes from the base presenter. Any failure, such as an index outside the
        // lanes or missing station info, is caught and printed.
        postThrottled(() -> {

            AnalyticsTool.trackEventAll(getScreenName(),"tap_list_bus");

            try {
                    Navigator.getNavigator().showTransferRoute(stationDetailModel.getStationInfo().getLanes().get(index).getLaneId(),
                            stationDetailModel.getStationInfo().getLanes().get(index).getBusLabel(),
                            stationDetailModel.getStationInfo().getLanes().get(index).getRouteType(),
                            "", stationDetailModel.getStationInfo().getLanes().get(index).getBusOrder(),
                            stationDetailModel.getStationInfo().getLanes().get(index).getDestination(), 0);



            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onZoomChanged(int index) {

        AnalyticsTool.trackEventAll(getScreenName(),"swipe_card");

        // index must be within the up lane list. A null entry, or the station already selected,
        // does nothing, which avoids a repeat load.
        BusLaneBISData selectedBISData = routeData.getUpBisLanes().get(index);
        if (selectedBISData != null && !selectedStationId.equals(String.valueOf(selectedBISData.getStationId()))) {
            // Swiping to a card leaves following. Unlike stopRouteTracking, this also moves mode 0
            // to 2.
            mode = 2;
            view.setSelectedTab(mode);
            locationClient.stopLocationUpdates();
            selectLane(selectedBISData);
            view.moveToPoint(new TMapPoint(selectedBISData.getLatitude(), selectedBISData.getLongitude()));
            view.drawPolyLine(null);
        }
    }

    public final void updateGuideText() {
        // Stores the HTML summary and always shows the guide text. updateStationDescription shows
        // its text only when the HTML changes.
        if (!guideText.equals(stationDetailModel.getStationInfo().getSummaryHtml())) {
            guideText = stationDetailModel.getStationInfo().getSummaryHtml();
        }
        view.showGuideText(stationDetailModel.getStationInfo().getSummaryText(), stationDetailModel.getStationInfo().getStationOrder(), stationDetailModel.getStationInfo().getDirection());
    }

    public void loadStationInfo(String stationId) {
        // An empty id or "0" cannot be loaded and shows a toast instead.
        if (!TextUtils.isEmpty(stationId) && !stationId.equalsIgnoreCase("0")) {
            final BusStationRequest request = new BusStationRequest();
            request.setStationId(Long.valueOf(stationId));
            // The request is tied to currentLocation, which is the default location until a fix
            // arrives.
            request.setOrigin(new GeoCoordinate(currentLocation.getLatitude(), currentLocation.getLongitude()));
            // The response fills stationDetailModel and returns through onModelUpdated's station
            // branch.
            startTransaction(ApiClient.createRouteApi().getBusStation(request), stationDetailModel, this);
        } else {
            CommonToast.showShort(view.getActivity(), "해당 정류장 정보가 없습니다");
        }
    }

    public final void startCountdown() {
        // Each tick lowers every positive remaining time by 1 and redraws, so a value of 3 goes 2,
        // 1, 0 and stays there. Values of 0 or -1 are left alone.
        if (countdownTask == null) {
            countdownTask = () -> {
                try {
                    for (BusLaneListData item : stationDetailModel.getStationInfo().getLanes()) {
                        for (FavoriteBusSubArrivalItem subItem : item.getArrivals()) {
                            if (subItem.getRemainingTime() > 0) {
                                subItem.setRemainingTime(subItem.getRemainingTime() - 1);
                            }
                        }
                    }

                    view.showLaneListItems(stationDetailModel.getStationInfo().getLanes());
                    updateStationDescription();
                    highlightSelectedLane();
                } catch (Exception e) {
                    // intentionally blank
                }

                if (handler != null) {
                    handler.postDelayed(countdownTask, 1000);
                }
            };
        }
        // Removing before posting keeps a single pending tick, however often this is called.
        if (handler != null) {
            handler.removeCallbacks(countdownTask);
            handler.postDelayed(countdownTask, 1000);
        }
    }

    public final void updateStationDescription() {
        // Because updateGuideText also stores guideText, the description is not shown again for
        // HTML already seen there.
        if (!guideText.equals(stationDetailModel.getStationInfo().getSummaryHtml())) {
            guideText = stationDetailModel.getStationInfo().getSummaryHtml();
            view.showDescription(stationDetailModel.getStationInfo().getSummaryText());
        }
    }

    public final void startRefreshTimer() {
        if (refreshTask == null) {
            // Every 60000 ms this reloads station info through setFavorite(true). Each load that
            // reaches onModelUpdated re-arms the timer.
            refreshTask = () -> {
                setFavorite(true);
            };
        }
        // Removing first restarts the full 60000 delay instead of stacking reloads.
        if (handler != null) {
            handler.removeCallbacks(refreshTask);
            handler.postDelayed(refreshTask, 60000);
        }
    }

    public final void highlightSelectedLane() {
        for (BusLaneListData item : stationDetailModel.getStationInfo().getLanes()) {
            // Picks the first lane that is this route's line and whose bus order equals the
            // selected station's order.
            if (item.getLaneId() == Long.valueOf(routeData.getLineId()) && item.getBusOrder() == selectedStationOrder) {
                view.showLaneList(item);
                break;
            }
        }
    }

    public final void sortLanesByArrival() {
        // Lanes are ordered by their first arrival's remaining time, and each lane needs at least
        // one arrival. Ties fall back to route category, then bus label, and -1 goes last. For
        // example, times 120, -1 and 30 sort to 30, 120, -1.
        Collections.sort(stationDetailModel.getStationInfo().getLanes(), new Comparator<BusLaneListData>() {
            @Override
            public int compare(BusLaneListData o1, BusLaneListData o2) {
                if (o1.getArrivals().get(0).getRemainingTime() == o2.getArrivals().get(0).getRemainingTime()) {
                    if (o1.getRouteCategory() == o2.getRouteCategory()) {
                        return o1.getBusLabel().compareTo(o2.getBusLabel());
                    } else {
                        return o1.getRouteCategory() - o2.getRouteCategory();
                    }
                } else if (o1.getArrivals().get(0).getRemainingTime() == -1 && o2.getArrivals().get(0).getRemainingTime() != -1) {
                    return 1;
                } else if (o1.getArrivals().get(0).getRemainingTime() != -1 && o2.getArrivals().get(0).getRemainingTime() == -1) {
                    return -1;
                }
                return o1.getArrivals().get(0).getRemainingTime() - o2.getArrivals().get(0).getRemainingTime();
            }
        });
        // Collections.sort is stable, so moving expanded lanes first keeps the arrival order
        // within each group.
        sortLanesByExpanded();
    }

    /**
     * Keeps the server's order and only moves expanded lanes to the top.
     */
    public final void sortLanes() {
        sortLanesByExpanded();
    }

    public final void sortLanesByExpanded() {
        Collections.sort(stationDetailModel.getStationInfo().getLanes(), new Comparator<BusLaneListData>() {
            @Override
            public int compare(BusLaneListData o1, BusLaneListData o2) {
                // Lanes with equal expanded state compare as 0, so their existing order is kept.
                if ((o1.isExpanded() && o2.isExpanded()) || (!o1.isExpanded() && !o2.isExpanded())) {
                    return 0;
                } else if (o1.isExpanded()) {
                    return -1;
                } else {
                    return 1;
                }
            }
        });
    }
}
