/*
 * Drives a screen that shows bus stops near a location and the live arrivals at one chosen stop. A
 * near-stop search starts from a location passed in the launching intent, from device location
 * updates, or from the end of a map scroll. The three models report back through onModelUpdated,
 * which tells them apart by identity. A near-stop result draws markers and auto-selects the first
 * stop, and an arrival result applies favourite flags, sorts the lanes and starts the countdown
 * and refresh timers. Both timers run on one shared Handler, which the lifecycle methods clear and
 * onDestroy sets to null.
 */
package com.skt.tts.mobility.ui.bus.presenter;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.common.api.ResolvableApiException;
import com.skt.TmapTnavi.TMapMarkerItem;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.request.bus.BusStationRequest;
import com.skt.tts.bigmac.transport.dto.request.search.SearchNearStationRequest;
import com.skt.tts.bigmac.transport.dto.response.search.SearchNearStationResult;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.manager.search.TtsSearchManager;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.bus.BusLaneBISData;
import com.skt.tts.mobility.ui.bus.BusLaneListData;
import com.skt.tts.mobility.ui.bus.IBusNearStationPresenter;
import com.skt.tts.mobility.ui.bus.IBusNearStationView;
import com.skt.tts.mobility.ui.bus.model.BusFavoriteModel;
import com.skt.tts.mobility.ui.bus.model.BusNearStationModel;
import com.skt.tts.mobility.ui.bus.model.BusStationDetailModel;
import com.skt.tts.mobility.ui.favorite.FavoriteBusSubArrivalItem;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.location.ILocationUpdatesListener;
import com.skt.tts.mobility.ui.framework.location.LocationClient;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapView;
import com.skt.tts.mobility.ui.route.model.LocationModel;

import app.solvatec.api.ApiClient;

import java.util.Collections;
import java.util.Comparator;

import retrofit2.Call;

public class BusNearStationPresenter extends CommonUseCasePresenter implements IBusNearStationPresenter, ILocationUpdatesListener {

    public IBusNearStationView nearStationView;
    public BusNearStationModel nearStationModel;
    public LocationClient locationClient;
    /**
     * Id of the selected stop as text; empty means no stop is selected. It is parsed with
     * Long.valueOf wherever a numeric id is needed.
     */
    public String stationId = "";
    public Location currentLocation = new Location("");
    public Location originLocation = new Location("");
    /**
     * Tracking state shared by onRefresh and startLocationTracking: 0 means not tracking, and 1
     * and 2 both keep location updates running and differ only in the tab shown. onLocationChanged
     * searches only in states 1 and 2.
     */
    public int locationState;
    public BusStationDetailModel stationDetailModel;
    public LocationModel locationModel;
    public BusFavoriteModel favoriteModel;
    public int entryType;
    /**
     * The no-argument constructor binds this Handler to the Looper of the constructing thread. The
     * ticker and the auto-refresh are posted here.
     */
    public Handler handler = new Handler();
    /**
     * Built once by startTicker and kept across onStop, so that onStart can post it again.
     */
    public Runnable tickRunnable;
    public Runnable refreshRunnable;
    /**
     * Last summary HTML seen by updateLaneTimes and updateHeader, so the description is sent to
     * the view only when the summary changes.
     */
    public String lastStationKey = " ";
    /**
     * Holds the last value passed to setAlarmEnabled.
     */
    public boolean active = true;


    /**
     * Registers on the shared LocationClient and asks for a 5000 ms update interval. It builds the
     * near-stop, location and stop-detail models with this presenter as their owner. The favourite
     * model is built later, in onStart.
     */
    public BusNearStationPresenter(IBusNearStationView nearStationView) {
        super(nearStationView);
        this.nearStationView = nearStationView;
        locationClient = LocationClient.getInstance();
        // This registration is undone by removeListener in onDestroy.
        locationClient.addListener(this);
        locationClient.setUpdateInterval(5000L);
        nearStationModel = new BusNearStationModel(this);
        locationModel = new LocationModel(this);
        stationDetailModel = new BusStationDetailModel(this);
        // Sent as the origin of every arrival request. Only onLocationChanged replaces it with a
        // real fix; onMapScrollEnd does not.
        originLocation = locationModel.getDefaultLocation();
    }


    @Override
    public void onHomeClicked() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_back");
        // Closes the view directly, while onBack opens a home tab.
        nearStationView.close();

    }

    /**
     * The int argument is used as an index into the selected stop's lane list, not as a stop id,
     * and it hides the stationId field. Nothing happens when no stop detail or no lanes are
     * loaded.
     */
    @Override
    public void onStationSelected(int stationId) {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_alalrm");

        if (stationDetailModel.getStationInfo() != null) {
            if (stationDetailModel.getStationInfo().getLanes() != null && !stationDetailModel.getStationInfo().getLanes().isEmpty()) {
                BusLaneListData bus = stationDetailModel.getStationInfo().getLanes().get(stationId);
                Navigator.getNavigator().showRouteSummary(String.valueOf(stationDetailModel.getStationInfo().getStationId()), stationDetailModel.getStationInfo().getArsId(), String.valueOf(bus.getLaneId()), bus.getBusLabel(),
                        bus.getBusOrder(), bus.getRouteType(), bus.getArrivalCount());
            }
        }
    }

    @Override
    public void onFavoriteClick() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_setobtn");
        // Same as onShowMap except for the first argument, 1 here and 2 there.
        Navigator.getNavigator().openSearch(1, stationDetailModel.toSearchData());
    }


    @Override
    public void onShowMap() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_setdbtn");
        Navigator.getNavigator().openSearch(2, stationDetailModel.toSearchData());

    }


    @Override
    public void onCallClick() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_favoritetoggle");
        // Does nothing when no stop is selected. favoriteModel exists only once onStart has run.
        if (!TextUtils.isEmpty(stationId)) {
            favoriteModel.unfavoriteStation(Long.valueOf(stationId));
        }
    }


    /**
     * Reads the launch "type" extra. Type 1 searches around the passed location and zooms the map
     * to 0.9, type 0 starts device tracking, and any other value, including the default -1, does
     * nothing.
     */
    @Override
    public void refreshNearStations() {
        Intent intent = nearStationView.getActivity().getIntent();
        entryType = intent.getIntExtra("type", -1);
        if (entryType == 1) {
            Location location = intent.getParcelableExtra("location");
            // Stored so that the radius circle is centred here and so that later scroll and GPS
            // distance checks measure from this point.
            currentLocation = location;
            searchNearStations(location);
            nearStationView.moveToLocation(location);
            nearStationView.setMapZoom(0.9f);
        } else if (entryType == 0) {
            AnalyticsTool.trackPageAll("bus_nearstation");
            startLocationTracking();
        }
    }

    public final String getScreenName() {
        return "bus_nearstation";
    }

    @Override
    public void onModelUpdated(IModel model) {
        if (model == nearStationModel) {
            nearStationView.showMarkers(nearStationModel.getStationMarkers());
            nearStationView.showLaneInfo(nearStationModel.getNearStations());
            // The circle is centred on currentLocation, the point of the last search, not on the
            // device position.
            nearStationView.drawRadiusCircle(nearStationModel.createSearchRadiusCircle(currentLocation));
            if (nearStationModel.getStationMarkers().size() != 0) {
                // The first marker's title is treated as a stop id, so each new near-stop result
                // selects its first stop and requests that stop's arrivals.
                highlightStation(nearStationModel.getStationMarkers().get(0).getTitle());
            } else {
                // Clearing the id makes requestBusArrival, applyFavoriteState and onCallClick skip
                // their work until a stop is chosen again.
                stationId = "";
            }
        } else if (model == favoriteModel) {
            // When the sorting mode is not 0, the arrivals are fetched again and re-sorted when
            // the reply arrives. Mode 0 reapplies the favourite flags and re-sorts the lanes
            // already loaded.
            if (UseCasePreference.getBusStationDetailSortingMode() != 0) {
                requestBusArrival(stationId);
                nearStationView.showLoading();
            } else {
                applyFavoriteState();

                applyLaneFavorites();
                if (UseCasePreference.getBusStationDetailSortingMode() == 0) {
                    sortLanesByArrival();
                } else {
                    sortLanes();
                }
                // This branch needs stop detail to be loaded already, because getStationInfo() is
                // dereferenced without a check.
                nearStationView.showLaneListItems(stationDetailModel.getStationInfo().getLanes());
                if (favoriteModel.isNotSaved())
                    nearStationView.showLoading();
            }

        } else if (model == stationDetailModel) {
            // Favourite flags are applied before sorting, because sortLanesByFlag groups the lanes
            // by the expanded flag that applyLaneFavorites sets.
            applyFavoriteState();
            applyLaneFavorites();
            if (UseCasePreference.getBusStationDetailSortingMode() == 0) {
                sortLanesByArrival();
            } else {
                sortLanes();
            }
            nearStationView.showStationInfo(stationDetailModel.getStationInfo().getArsId(), stationDetailModel.getStationInfo().getStationName(), stationDetailModel.getStationInfo().getDirection(),
                    stationDetailModel.getStationInfo().getFormattedOrder());
            nearStationView.showLaneListItems(stationDetailModel.getStationInfo().getLanes());
            updateHeader();

            // Each arrival reply restarts both timers, so the countdown runs from the fresh times
            // and the next refresh comes 60 s after this reply.
            startTicker();
            startAutoRefresh();
        }
    }


    @Override
    public void onMarkerClicked(TMapMarkerItem item) {
        // Marker titles hold stop ids as text, which highlightStation matches against.
        highlightStation(item.getTitle());
    }

    @Override
    public void onRadiusChanged(int stationIndex) {
        AnalyticsTool.trackEventAll(getScreenName(), "swipe_card");

        // stationIndex indexes the near-stop list. This path selects the stop and fetches its
        // arrivals without calling showStationCount.
        BusLaneBISData station = nearStationModel.getNearStations().get(stationIndex);
        selectStation(station);
        requestBusArrival(String.valueOf(station.getStationId()));
    }

    @Override
    public void onItemClick(int position) {

        AnalyticsTool.trackEventAll(getScreenName(), "tap_favoritetoggle");

        // Looks up a route favourite by stop, lane and arrival count for the lane at this position
        // in the lane list as currently sorted. A positive id goes to addFavoriteRoute, and
        // anything else goes to updateFavorite with the selected stop id.
        long id = favoriteModel.findRouteFavoriteId(stationDetailModel.getStationInfo().getStationId(), stationDetailModel.getStationInfo().getLanes().get(position).getLaneId(),
                stationDetailModel.getStationInfo().getLanes().get(position).getArrivalCount());
        if (id > 0) {
            favoriteModel.addFavoriteRoute(id, stationDetailModel.getStationInfo().getLanes().get(position).getLaneId(),stationDetailModel.getStationInfo().getLanes().get(position).getBusOrder(),stationDetailModel.getStationInfo().getLanes().get(position).getArrivalCount());
        } else {
            favoriteModel.updateFavorite(Long.valueOf(stationId), stationDetailModel.getStationInfo().getLanes().get(position).getLaneId(),stationDetailModel.getStationInfo().getLanes().get(position).getBusOrder(),stationDetailModel.getStationInfo().getLanes().get(position).getArrivalCount());
        }
    }

    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsTool.trackPageAll(getScreenName());
        // A new favourite model is built on every start, so favourite data is read again each time
        // the screen returns.
        favoriteModel = new BusFavoriteModel(this);
        // Tracking is reset to off here, matching onStop, which stops updates and selects tab 0.
        locationState = 0;
        // Selecting the remembered stop again also issues a fresh arrival request.
        if (nearStationModel.getNearStations() != null) {
            if (!stationId.equals("")) {
                highlightStation(stationId);
            }
        }

        if (UseCasePreference.getBusStationDetailSortingMode() == 0) {
            nearStationView.showError();
        } else {
            nearStationView.showEmpty();
        }

        // The delays of 1 s and 60 s match startTicker and startAutoRefresh. Removing the callback
        // first keeps a runnable from being queued twice.
        if (tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
            handler.postDelayed(tickRunnable, 1000);
        }
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
            handler.postDelayed(refreshRunnable, 60000);
        }
    }


    @Override
    public void onPositionChanged(int position) {
        // postThrottled comes from the base class. Any exception during navigation, such as a
        // position outside the lane list or missing stop detail, is caught and printed.
        this.postThrottled(() -> {
            try {
                AnalyticsTool.trackEventAll(getScreenName(), "tap_list_bus");

                // 7015 is passed to showTripInfo along with the lane id and bus order.
                Navigator.getNavigator().showTripInfo(stationDetailModel.getStationInfo().getLanes().get(position).getLaneId(),
                        stationDetailModel.getStationInfo().getLanes().get(position).getBusOrder(), 7015);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

    }

    @Override
    public void onLaneSelected(int position) {

    }

    @Override
    public void onRefresh() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_currentlocation");
        locationModel.checkLocationSettings(nearStationView.getActivity(), new LocationModel.OnLocationSettingsListener() {
            @Override
            public void onLocationSettingsResult(boolean isSuccess, ResolvableApiException resolvable) {
                // On success the state advances 0 to 1 to 2 to 0. Only the steps into 1 and back
                // to 0 start or stop updates.
                if (isSuccess) {

                    // cycle the tracking state: 0 -> 1 -> 2 -> 0
                    if (locationState == 0) {
                        locationState = 1;
                        // Asks for the last known fix so that a search can run before the first
                        // periodic update arrives.
                        LocationClient.requestLastLocation(BusNearStationPresenter.this);
                        locationClient.startLocationUpdates();
                    } else if (locationState == 1) {
                        locationState = 2;
                    } else if (locationState == 2) {
                        locationState = 0;
                        locationClient.stopLocationUpdates();
                    }

                } else {// location settings are not satisfied

                    // Unlike startLocationTracking, this path asks the user to resolve the
                    // settings, with request code 1001.
                    locationModel.resolveLocationSettings(nearStationView.getActivity(), 1001, resolvable);
                    locationState = 0;
                    locationClient.stopLocationUpdates();

                }

                // The tab always shows the resulting state, including the reset to 0 after a
                // failure.
                nearStationView.setSelectedTab(locationState);
            }
        });
    }

    @Override
    public void onShare() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_bus_arraybtn");
        // The sort-setting screen returns with request code 1005, which onActivityResult handles.
        Navigator.getNavigator().startBusSortSetting(1005);
    }

    @Override
    public void onBack() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_bushome");
        Navigator.getNavigator().openHomeTab(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the sort setting returns, mode 0 re-sorts the loaded lanes locally. Any other mode
        // fetches the arrivals again, and they are sorted in onModelUpdated.
        if (requestCode == 1005) {
            if (nearStationView != null) {
                if (UseCasePreference.getBusStationDetailSortingMode() == 0) {
                    nearStationView.showError();
                    if (stationDetailModel.getStationInfo() != null && stationDetailModel.getStationInfo().getLanes() != null) {
                        sortLanesByArrival();
                        updateHeader();
                    }
                } else {
                    nearStationView.showEmpty();
                    if (stationDetailModel.getStationInfo() != null && stationDetailModel.getStationInfo().getLanes() != null) {
                        requestBusArrival(stationId);
                    }

                }
            }


        }
    }


    @Override
    public void onStop() {
        super.onStop();
        locationClient.stopLocationUpdates();
        nearStationView.setSelectedTab(0);
        // The runnables are only unscheduled here, not cleared, so onStart can post them again.
        handler.removeCallbacks(tickRunnable);
        handler.removeCallbacks(refreshRunnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        locationClient.stopLocationUpdates();
        // Undoes the registration made in the constructor.
        locationClient.removeListener(this);
        handler.removeCallbacks(tickRunnable);
        handler.removeCallbacks(refreshRunnable);
        // A late arrival response calls startTicker or startAutoRefresh. Both check handler for
        // null, so nothing is posted after destroy.
        handler = null;
        tickRunnable = null;
        refreshRunnable = null;
    }

    @Override
    public void onLocationUpdatesStarted() {
        // do nothing
    }

    @Override
    public void onMapScrollEnd(Location location) {
        // Searches only when the new map centre lies more than 50 m from the last search point.
        // For example, a 30 m drag keeps the current results.
        if (MobilityTmapView.distanceMeters(currentLocation.getLatitude(), currentLocation.getLongitude(), location.getLatitude(), location.getLongitude()) > 50) {// Only update if there's a change in location

            currentLocation = location;
            // A zero delay on the main Looper runs the search after the current callback returns,
            // on the main thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Tracking is switched off so that later GPS fixes do not move the search back
                    // to the device position.
                    locationState = 0;
                    locationClient.stopLocationUpdates();
                    nearStationView.setSelectedTab(0);
                    searchNearStations(location);

                }
            }, 0);
        }
    }

    @Override
    public void onLocationChanged(Location location) {

        if (locationState == 1 || locationState == 2) {
            // The threshold here is 100 m, against 50 m for map scrolls. For example, a fix 80 m
            // from the last search point is ignored, and one 150 m away searches again. A new
            // Location("") starts at latitude 0 and longitude 0, so an early fix is normally far
            // from it.
            if (MobilityTmapView.distanceMeters(currentLocation.getLatitude(), currentLocation.getLongitude(), location.getLatitude(), location.getLongitude()) > 100) {
                currentLocation = location;
                // Unlike a map scroll, a real fix also becomes the origin of later arrival
                // requests.
                originLocation = location;
                searchNearStations(location);
            }
        }
    }

    @Override
    public void onLocationUnavailable() {
        // do nothing
    }

    @Override
    public void setFavorite(boolean isEdit) {

        // isEdit is true when the call comes from the auto-refresh runnable and false for a manual
        // refresh. The two cases are tracked under different event names.
        AnalyticsTool.trackEventAll(getScreenName(), isEdit ? "tap_refresh_auto" : "tap_refresh");
        nearStationView.showProgress();
        requestBusArrival(stationId);
    }

    public final void requestBusArrival(String busId) {
        // Empty and "0" both mean no stop. Any other text must parse as a long, or Long.valueOf
        // throws.
        if (!TextUtils.isEmpty(busId) && !busId.equalsIgnoreCase("0")) {
            BusStationRequest request = new BusStationRequest();
            request.setStationId(Long.valueOf(busId));
            request.setOrigin(new GeoCoordinate(originLocation.getLatitude(), originLocation.getLongitude()));

            // The reply lands in stationDetailModel and then reaches onModelUpdated through its
            // stationDetailModel branch.
            startTransaction(
                    ApiClient.createRouteApi().getBusStation(request),
                    stationDetailModel,
                    this
            );
        }
    }

    public final void searchNearStations(Location location) {
        // A new search key is set before each near-stop search.
        TtsSearchManager.getInstance().setSearchWord(TtsSearchManager.createSearchKey());
        SearchNearStationRequest request = new SearchNearStationRequest();
        request.setCurrentLocation(new GeoCoordinate(location.getLatitude(), location.getLongitude()));
        // The radius is fixed at 500. The same result also drives createSearchRadiusCircle.
        request.setRadius((long) 500);

        startTransaction(ApiClient.createSearchApi().searchNearStation(request), nearStationModel, this);
    }

    public void highlightStation(String id) {
        // The scan stops at the first stop whose id matches. Its index in the list goes to
        // showStationCount. When no stop matches, nothing is selected and the timers keep running.
        if (nearStationModel != null && nearStationModel.getNearStations() != null && !id.equals("")) {
            AnalyticsTool.trackEventAll(getScreenName(), "tap_busstoppin");

            int i = 0;
            for (BusLaneBISData station : nearStationModel.getNearStations()) {
                if (String.valueOf(station.getStationId()).equals(id)) {
                    selectStation(station);
                    nearStationView.showStationCount(i);
                    requestBusArrival(id);
                    break;
                }
                i++;
            }
            return;
        }
        // Reached only when the near-stop list is missing or the id is empty. This stops the
        // ticker and the auto-refresh for the previously shown stop.
        handler.removeCallbacks(tickRunnable);
        handler.removeCallbacks(refreshRunnable);
    }

    public final void selectStation(BusLaneBISData station) {// Save the station id
        nearStationView.showErrorMessage("selected" + stationId);
        // Every later arrival request, favourite lookup and onCallClick reads this id.
        stationId = String.valueOf(station.getStationId());

        // Add a marker at the station
        nearStationView.addMarker(nearStationModel.createSelectedMarker(station));
    }


    /**
     * Called from refreshNearStations for launch type 0. It follows the same state cycle as
     * onRefresh, but when the settings are not satisfied it only stops tracking and does not
     * prompt the user.
     */
    public final void startLocationTracking() {
        locationModel.checkLocationSettings(nearStationView.getActivity(), new LocationModel.OnLocationSettingsListener() {
            @Override
            public void onLocationSettingsResult(boolean isSuccess, ResolvableApiException resolvable) {
                if (isSuccess) {

                    // cycle the tracking state: 0 -> 1 -> 2 -> 0
                    if (locationState == 0) {
                        locationState = 1;
                        LocationClient.requestLastLocation(BusNearStationPresenter.this);
                        locationClient.startLocationUpdates();
                    } else if (locationState == 1) {
                        locationState = 2;
                    } else if (locationState == 2) {
                        locationState = 0;
                        locationClient.stopLocationUpdates();
                    }

                } else {// location settings are not satisfied

                    locationState = 0;
                    locationClient.stopLocationUpdates();

                }

                nearStationView.setSelectedTab(locationState);
            }
        });
    }

    /**
     * Moves lanes with the expanded flag, which marks a favourite route here, ahead of the others.
     * Collections.sort is stable, so the order inside each group is kept.
     */
    public final void sortLanesByFlag() {
        Collections.sort(stationDetailModel.getStationInfo().getLanes(), new Comparator<BusLaneListData>() {
            @Override
            public int compare(BusLaneListData o1, BusLaneListData o2) {
                if (o1.isExpanded() && o2.isExpanded())
                    return 0;
                else if (!o1.isExpanded() && !o2.isExpanded())
                    return 0;
                else if (o1.isExpanded())
                    return -1;
                return 1;
            }
        });
    }

    public final void sortLanesByArrival() {
        Collections.sort(stationDetailModel.getStationInfo().getLanes(), new Comparator<BusLaneListData>() {

            @Override
            public int compare(BusLaneListData o1, BusLaneListData o2) {
                // Lanes are compared by the first arrival's remaining time; ties fall back to sort
                // order, then to bus label. Each lane needs at least one arrival, or get(0)
                // throws.
                if (o1.getArrivals().get(0).getRemainingTime() == o2.getArrivals().get(0).getRemainingTime()) {
                    if (o1.getSortOrder() == o2.getSortOrder()) {
                        return o1.getBusLabel().compareTo(o2.getBusLabel());
                    }
                    return o1.getSortOrder() - o2.getSortOrder();
                } else {
                    // passed bus placed last
                    if (o1.getArrivals().get(0).getRemainingTime() == -1 && o2.getArrivals().get(0).getRemainingTime() != -1)
                        return 1;
                    else if (o1.getArrivals().get(0).getRemainingTime() != -1 && o2.getArrivals().get(0).getRemainingTime() == -1)
                        return -1;
                    else return o1.getArrivals().get(0).getRemainingTime() - o2.getArrivals().get(0).getRemainingTime();
                }

            }

        });
        // Because the flag sort is stable, favourites move to the top and stay in arrival order
        // within each group.
        sortLanesByFlag();
    }


    public final void sortLanes() {
        // Groups favourites first and keeps the order in which the lanes arrived inside each
        // group.
        sortLanesByFlag();
    }

    public final void applyFavoriteState() {
        if (!TextUtils.isEmpty(stationId)) {
            // The stop counts as a favourite when its favourite id is positive. Stop detail must
            // be loaded whenever stationId is set.
            stationDetailModel.getStationInfo().setHighlighted(favoriteModel.getStationFavoriteId(Long.valueOf(stationId)) > 0);
            nearStationView.showFavorite(favoriteModel.getStationFavoriteId(Long.valueOf(stationId)) > 0);
        }
    }

    public final void applyLaneFavorites() {
        if (!TextUtils.isEmpty(stationId) && stationDetailModel.getStationInfo() != null) {
            for (BusLaneListData bus : stationDetailModel.getStationInfo().getLanes()) {
                // The expanded flag is reused as a favourite marker, looked up by stop, lane and
                // arrival count.
                bus.setExpanded(favoriteModel.findRouteFavoriteId(stationDetailModel.getStationInfo().getStationId(), bus.getLaneId(),bus.getArrivalCount()) > 0);
            }
        }
    }

    public final void startTicker() {
        if (tickRunnable == null) {
            // Every second, each positive remaining time drops by 1, so 3 becomes 2, then 1, then
            // 0 and stays there. Values of 0 and -1 are left unchanged.
            tickRunnable = () -> {
                try {
                    for (BusLaneListData bus : stationDetailModel.getStationInfo().getLanes()) {
                        for (FavoriteBusSubArrivalItem arrival : bus.getArrivals()) {
                            if (arrival.getRemainingTime() > 0)
                                arrival.setRemainingTime(arrival.getRemainingTime() - 1);
                        }
                    }

                    nearStationView.showLaneListItems(stationDetailModel.getStationInfo().getLanes());
                    updateLaneTimes();
                } catch (Exception e) {
                }
                // After onDestroy sets handler to null, the chain stops here.
                if (handler != null) {
                    handler.postDelayed(tickRunnable, 1000);
                }
            };
        }
        if (handler != null) {
            // Removing first keeps the countdown to a single chain even when each arrival reply
            // calls this method.
            handler.removeCallbacks(tickRunnable);
            handler.postDelayed(tickRunnable, 1000);
        }
    }

    public final void updateLaneTimes() {
        // The change check uses the HTML summary, while the view is given the plain text.
        if (!lastStationKey.equals(stationDetailModel.getStationInfo().getSummaryHtml())) {
            lastStationKey = stationDetailModel.getStationInfo().getSummaryHtml();
            nearStationView.showDescription(stationDetailModel.getStationInfo().getSummaryText());

        }
    }

    public final void updateHeader() {
        if (!lastStationKey.equals(stationDetailModel.getStationInfo().getSummaryHtml())) {
            lastStationKey = stationDetailModel.getStationInfo().getSummaryHtml();

        }
        // The guide text is sent on every call, whether or not the summary changed.
        nearStationView.showGuideText(stationDetailModel.getStationInfo().getSummaryText(), stationDetailModel.getStationInfo().getStationOrder());
    }

    public final void startAutoRefresh() {
        if (refreshRunnable == null) {
            // The runnable does not repost itself. The next cycle is scheduled only when the
            // arrival reply reaches onModelUpdated, which calls this method again.
            refreshRunnable = () -> setFavorite(true);
        }
        if (handler != null) {
            handler.removeCallbacks(refreshRunnable);
            handler.postDelayed(refreshRunnable, 60000);
        }
    }

    @Override
    public void onTransactionError(Call request, Throwable throwable, String transaction) {
        // Errors that arrive while no activity is active are dropped without any UI.
        if (getActiveActivity() == null) return;
        if (throwable instanceof ServiceThrowable) {
            ServiceThrowable serviceThrowable = (ServiceThrowable) throwable;

            switch (serviceThrowable.getErrorCode()) {
                // Code 1018 is stored as an empty search result instead of being shown as an
                // error. Other errors go to the base handler.
                case 1018:
                    // The empty result goes through the normal model path, so the screen redraws
                    // with no stops.
                    nearStationModel.onResult(new SearchNearStationResult());
                    break;
                default:
                    super.onTransactionError(request, throwable, transaction);
                    break;
            }
        } else {
            super.onTransactionError(request, throwable, transaction);

        }
    }

    @Override
    public void setAlarmEnabled(boolean enabled) {
        // Only stores the new value, and only when it differs from the current one.
        if (active != enabled) {
            active = enabled;
        }
    }

}
