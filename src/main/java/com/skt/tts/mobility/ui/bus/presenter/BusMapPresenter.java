/*
 * Drives a bus route map screen that lets the user pick a station and returns it to the caller.
 * The constructor reads the route, starting mode and station index from the launching intent, and
 * onStart builds the models and location client before any callbacks use them. Map-model updates
 * draw stops and lanes and apply the starting mode; arrival responses refresh the view and restart
 * a one-second countdown and a one-minute reload on the shared handler. Marker taps, location
 * fixes and the zoom-in toggle all change the shared mode, stationId and destination. onMyLocation
 * returns the chosen station and destination as the activity result.
 */
package com.skt.tts.mobility.ui.bus.presenter;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;

import com.google.android.gms.common.api.ResolvableApiException;
import com.cysanix.lbs.ptransit.R;
import com.skt.TmapTnavi.TMapMarkerItem;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.transport.api.Restful;
import com.skt.tts.mobility.transport.dto.request.bus.FindBisMultiStationInfoForm;
import com.skt.tts.mobility.ui.bus.BusLaneBISData;
import com.skt.tts.mobility.ui.bus.BusRouteData;
import com.skt.tts.mobility.ui.bus.IBusMapPresenter;
import com.skt.tts.mobility.ui.bus.IBusMapView;
import com.skt.tts.mobility.ui.bus.model.BusFavoriteModel;
import com.skt.tts.mobility.ui.bus.model.BusMapModel;
import com.skt.tts.mobility.ui.bus.model.FindBisMultiStationInfoModel;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.location.ILocationUpdatesListener;
import com.skt.tts.mobility.ui.framework.location.LocationClient;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapView;
import com.skt.tts.mobility.ui.route.model.LocationModel;

public class BusMapPresenter extends CommonUseCasePresenter implements IBusMapPresenter, ILocationUpdatesListener {
    /**
     * 0 : default
     * 1 : my position
     * 2 : selected on map
     * 3 : my position, tapped again
     */
    public int mode;
    public IBusMapView view;
    public BusMapModel mapModel;
    public FindBisMultiStationInfoModel multiStationModel;
    public LocationModel locationModel;
    public Location currentLocation;
    public BusRouteData routeData;
    /**
     * Empty means no station is selected; refreshArrival, setStationId, onMyLocation and
     * refreshMap all test for "".
     */
    public String stationId = "";
    public LocationClient locationClient;
    /**
     * Set from the station's subtitle: "1" picks the route's first station, "2" its last, anything
     * else leaves it empty.
     */
    public String destination = "";
    /**
     * Index into routeData.getUpBisLanes(); -1 when the intent has no "index" extra, which makes
     * mode 2 fall back to resetState.
     */
    public int selectedIndex;

    public BusMapPresenter(IBusMapView view) {
        super(view);
        // Gives updateBusPosition a non-null location to measure from before the first real fix
        // arrives.
        this.currentLocation = new Location("");
        this.view = view;
        routeData = (BusRouteData) view.getActivity().getIntent().getParcelableExtra("data");
        // Defaults to -1 when the extra is missing, and -1 matches none of the mode branches in
        // onModelUpdated.
        mode = this.view.getActivity().getIntent().getIntExtra("type", -1);
        selectedIndex = this.view.getActivity().getIntent().getIntExtra("index", -1);
    }

    @Override
    public void onMapReady() {
        view.clearMap();
        refreshArrival();
    }

    public final void refreshArrival() {
        // Both a station and a line id are needed to build the request key, so an empty value in
        // either one skips the fetch.
        if (!stationId.equals("") && !(routeData.getLineId() == null || routeData.getLineId().equals(""))) {
            requestArrival(stationId);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Only tracking modes react to fixes; in modes 0 and 2 a fix is ignored, so a tapped
        // station is not overwritten.
        if (mode == 1 || mode == 3) {
            currentLocation = location;
            if (mapModel.findNearestStation(location) != null) {
                view.drawPolyLine(mapModel.createDashedLine(mapModel.findNearestStation(location), location));

                BusLaneBISData data = mapModel.findNearestStation(location);
                setStationId(String.valueOf(data.getStationId()));
                if (data.getSubtitle().equals("1")) {
                    destination = mapModel.getRouteData().getFirstStation();
                } else if (data.getSubtitle().equals("2")) {
                    destination = mapModel.getRouteData().getLastStation();
                } else {
                    destination = "";
                }

                view.showStationMarker(data.getStationName(), data.getDisplayIdText(), destination);
            } else {
                // No nearby station: resetState drops back to mode 0 and stops updates before the
                // toast is shown.
                resetState();
                CommonToast.showShort(view.getActivity(), view.getActivity().getResources().getString(R.string.map_no_nearest_station_1km));
            }
        }
    }

    @Override
    public void onModelUpdated(IModel model) {
        super.onModelUpdated(model);
        // Without up-direction lanes neither branch can index stations, so both kinds of update
        // are ignored.
        if (routeData != null && routeData.getUpBisLanes() != null && !routeData.getUpBisLanes().isEmpty()) {
            // Models are told apart by reference, so these fields must hold the same instances
            // created in onStart.
            if (model == multiStationModel) {
                view.updateArrivalItems(multiStationModel.getFirstArrival(), multiStationModel.getSecondArrival());
                // Each arrival response restarts both loops, so the countdown restarts from the
                // fresh times and the next reload comes 60000 ms later.
                startRefreshLoop();
                startReloadLoop();
            } else if (model == mapModel) {
                view.showMarkers(mapModel.getBusStopMarkers());
                view.addPolyLine(mapModel.getUpperLane());
                view.addPolyLine(mapModel.getLowerLane());
                if (mode == 2) {
                    if (selectedIndex < 0) {
                        resetState();
                        return;
                    }
                    // A selectedIndex past the end of the list would throw here; only negative
                    // values are caught above.
                    BusLaneBISData data = routeData.getUpBisLanes().get(selectedIndex);
                    setStationId(String.valueOf(data.getStationId()));
                    if (data.getSubtitle().equals("1")) {
                        destination = mapModel.getRouteData().getFirstStation();
                    } else if (data.getSubtitle().equals("2")) {
                        destination = mapModel.getRouteData().getLastStation();
                    } else {
                        destination = "";
                    }
                    view.showStationMarker(data.getStationName(), data.getDisplayIdText(), destination);
                    view.moveToPoint(new TMapPoint(data.getLatitude(), data.getLongitude()));
                    view.setMapRotation(0.9f);
                } else if (mode == 0) {
                    view.drawPolyLine(mapModel.getFullLane());
                } else if (mode == 1) {
                    view.setMapRotation(0.9f);
                    // Fixes then arrive through onLocationChanged, which picks the nearest
                    // station.
                    locationClient.startLocationUpdates();
                }
            }
        }
    }

    @Override
    public void onBusSelected(int index) {

    }

    @Override
    public void updateBusPosition(Location location, int direction) {
        if (mode == 1 || mode == 3) {
            // Example: in mode 1, a reported position 150 m from currentLocation exceeds 100 m and
            // resets to mode 0; one 40 m away changes nothing.
            if (MobilityTmapView.distanceMeters(currentLocation.getLatitude(), currentLocation.getLongitude(), location.getLatitude(), location.getLongitude()) > 100.0f) {
                resetState();
            }
        }
    }

    @Override
    public void onRouteChanged() {

    }

    public final void setStationId(String stationId) {
        // The view receives the previous id first and the new id second.
        view.showError(this.stationId);

        this.stationId = stationId;
        view.showToast(stationId);
        // Clearing the station, or a route without a line id, stops both loops. Otherwise the
        // request's response comes back through onModelUpdated, which starts them again.
        if (this.stationId.equals("") || (routeData.getLineId() == null || routeData.getLineId().equals(""))) {
            if (handler != null) {
                handler.removeCallbacks(refreshRunnable);
                handler.removeCallbacks(reloadRunnable);
            }
        } else {
            requestArrival(this.stationId);
        }
    }

    @Override
    public void onLocationUpdatesStarted() {

    }

    @Override
    public void onLocationUnavailable() {

    }

    @Override
    public void onMyLocation() {
        // With no station chosen the screen closes without setting a result.
        if (stationId.equals("")) {
            view.close();
        } else {
            Intent intent = new Intent();
            intent.putExtra("stationId", stationId);
            intent.putExtra("toStation", destination);
            view.getActivity().setResult(Activity.RESULT_OK, intent);
            view.close();
        }
    }

    @Override
    public void onZoomIn() {
        // Each successful check moves the mode one step: 0 or 2 go to 1 and start tracking, 1 goes
        // to 3, and 3 resets to 0.
        locationModel.checkLocationSettings(view.getActivity(), new LocationModel.OnLocationSettingsListener() {
            @Override
            public void onLocationSettingsResult(boolean success, ResolvableApiException apiException) {
                if (success) {
                    if (mode == 0 || mode == 2) {
                        mode = 1;
                        view.setLocationMode(1);
                        view.setMapRotation(0.9f);
                        LocationClient.requestLastLocation(BusMapPresenter.this);
                        locationClient.startLocationUpdates();
                    } else if (mode == 1) {
                        mode = 3;
                        view.setLocationMode(3);
                    } else if (mode == 3) {
                        resetState();
                    }
                } else {
                    // The settings prompt is shown under request code 1001, and the mode falls
                    // back to 0 at once.
                    locationModel.resolveLocationSettings(view.getActivity(), 1001, apiException);
                    resetState();
                }
            }
        });
    }

    @Override
    public void loadRoute() {
        view.close();
    }

    @Override
    public void onHomeClicked() {
        Navigator.getNavigator().openHomeTab(1);
    }

    @Override
    public void onMarkerClick(TMapMarkerItem marker) {
        // Makes the next onStartLocation skip its reset check, so the tap is not undone.
        markerTapped = true;
        mode = 2;
        view.setLocationMode(2);
        // Stopping updates keeps later fixes from replacing the tapped station.
        locationClient.stopLocationUpdates();
        for (BusLaneBISData data : mapModel.getRouteData().getUpBisLanes()) {
            // marker.getTitle() must parse as an integer or valueOf throws. With no break, the last lane
            // with a matching id sets the final view state.
            if (data.getStationId() == Integer.valueOf(marker.getTitle())) {
                setStationId(String.valueOf(data.getStationId()));
                if (data.getSubtitle().equals("1")) {
                    destination = mapModel.getRouteData().getFirstStation();
                } else if (data.getSubtitle().equals("2")) {
                    destination = mapModel.getRouteData().getLastStation();
                } else {
                    destination = "";
                }
                view.showStationMarker(data.getStationName(), data.getDisplayIdText(), destination);
                view.moveToPoint(new TMapPoint(data.getLatitude(), data.getLongitude()));
                view.setMapRotation(0.9f);
                // Passes null, as resetState does, in place of the dashed line drawn in tracking
                // modes.
                view.drawPolyLine(null);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a cancelled result for request code 1005 closes the screen; other results are only
        // passed to the superclass.
        if (requestCode == 1005 && resultCode == Activity.RESULT_CANCELED) {
            view.close();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location client is null if onStart never ran.
        if (locationClient != null) {
            locationClient.stopLocationUpdates();
            locationClient.removeListener(this);
        }

        handler.removeCallbacks(refreshRunnable);
        handler.removeCallbacks(reloadRunnable);
        // Nulling the handler stops a runnable that is already running from posting itself again,
        // because both loops check for a null handler.
        handler = null;
        refreshRunnable = null;
        reloadRunnable = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void initLocationTracking() {
        // Needs mode from the constructor and routeData from the intent; a null routeData would
        // throw here.
        view.setLocationMode(mode);
        view.showDialog(routeData.getRouteName(), String.valueOf(routeData.getRouteType()));
        view.showBusInfo(routeData.getFirstStation(), routeData.getLastStation(), routeData.getNextStation(), routeData.getMapUrl());
        view.setTrafficVisible(routeData.isSelected());
        locationClient = LocationClient.getInstance();
        // The listener is registered before the last-location request, so that result reaches this
        // presenter.
        locationClient.addListener(this);
        locationClient.setUpdateInterval(5000L);
        LocationClient.requestLastLocation(BusMapPresenter.this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each model takes this presenter as its listener, and its results come back through
        // onModelUpdated.
        mapModel = new BusMapModel(this, routeData);
        new BusFavoriteModel(this);
        this.locationModel = new LocationModel(BusMapPresenter.this);
        multiStationModel = new FindBisMultiStationInfoModel(BusMapPresenter.this);

        initLocationTracking();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (locationClient != null) {
            locationClient.stopLocationUpdates();
        }
        // The runnables are kept, so the next arrival response starts the loops again after a
        // restart.
        handler.removeCallbacks(refreshRunnable);
        handler.removeCallbacks(reloadRunnable);
    }

    public Handler handler = new Handler();
    public Location lastLocation;
    public boolean markerTapped = false;

    @Override
    public void onMapCenterMoved(Location location) {
        // Records where the map is centred; onStartLocation compares the next start position
        // against it.
        lastLocation = location;
    }

    @Override
    public void onStartLocation(Location location) {
        // In mode 2, if the map centre is unknown or has not moved at all since the last start (a
        // distance of exactly 0), the selection resets. A marker tap skips this check once.
        if (!markerTapped) {
            if (mode == 2) {
                if (lastLocation == null || MobilityTmapView.distanceMeters(lastLocation.getLatitude(), lastLocation.getLongitude(), location.getLatitude(), location.getLongitude()) == 0.0f) {
                    resetState();
                }
            }

            lastLocation = location;
        }
        markerTapped = false;
    }

    public Runnable refreshRunnable;
    public Runnable reloadRunnable;

    public void requestArrival(String stationId) {
        String busStopIds = stationId + ":" + routeData.getLineId();
        if (!busStopIds.equals("")) {
            FindBisMultiStationInfoForm form = new FindBisMultiStationInfoForm();
            form.setIds(busStopIds);
            startTransaction(Restful.getService().findBisMultiStationInfo(form), multiStationModel, BusMapPresenter.this);
        }
    }

    // Counts the arrival times down every second
    public final void startRefreshLoop() {
        if (refreshRunnable == null) {
            // -1 marks an arrival with no countdown; any other time drops by one per tick, for
            // example 120 to 119. Exceptions are swallowed so the loop keeps posting itself.
            refreshRunnable = () -> {
                try {
                    if (multiStationModel.getFirstArrival() != null) {
                        if (multiStationModel.getFirstArrival().getRemainingTime() != -1) {
                            multiStationModel.getFirstArrival().setRemainingTime(multiStationModel.getFirstArrival().getRemainingTime() - 1);
                        }
                    }

                    if (multiStationModel.getSecondArrival() != null) {
                        if (multiStationModel.getSecondArrival().getRemainingTime() != -1) {
                            multiStationModel.getSecondArrival().setRemainingTime(multiStationModel.getSecondArrival().getRemainingTime() - 1);
                        }
                    }

                    view.updateArrivalItems(multiStationModel.getFirstArrival(), multiStationModel.getSecondArrival());
                } catch (Exception e) {
                }
                if (handler != null) {
                    handler.postDelayed(refreshRunnable, 1000L);
                }
            };
        }
        if (handler != null) {
            // Removing before posting keeps a single pending tick, so repeated starts do not speed
            // the countdown up.
            handler.removeCallbacks(refreshRunnable);
            handler.postDelayed(refreshRunnable, 1000L);
        }
    }

    // Requests the arrival information again after one minute
    public final void startReloadLoop() {
        if (reloadRunnable == null) {
            // Each reload fetches again. The response reaches onModelUpdated, which posts the next
            // reload, so it repeats every 60000 ms.
            reloadRunnable = () -> {
                refreshArrival();
            };
        }
        if (handler != null) {
            // The same remove-then-post keeps a single pending reload however often arrivals come
            // back.
            handler.removeCallbacks(reloadRunnable);
            handler.postDelayed(reloadRunnable, 60000L);
        }
    }

    /**
     * Needs locationClient from onStart. setStationId("") also cancels both loops.
     */
    public final void resetState() {
        mode = 0;
        view.setLocationMode(0);
        locationClient.stopLocationUpdates();
        setStationId("");
        destination = "";
        view.showBusInfo(routeData.getFirstStation(), routeData.getLastStation(), routeData.getNextStation(), routeData.getMapUrl());
        view.drawPolyLine(null);
    }

    @Override
    public void refreshMap() {
        if(!stationId.equals("")) {
            BusLaneBISData originalStation = null;
            // Unlike onMarkerClick, this stops at the first lane whose id matches.
            for (BusLaneBISData data : mapModel.getRouteData().getUpBisLanes()) {
                if (data.getStationId() == Integer.valueOf(stationId)) {
                    originalStation = data;
                    break;
                }
            }

            if(originalStation != null) {
                selectedIndex = mapModel.getRouteData().getUpBisLanes().indexOf(originalStation);
                // Example: with 10 lanes, index 9 is the last stop (10 == 9 + 1), so no edit
                // screen opens. Any earlier stop opens it with request code 7010.
                if (mapModel.getRouteData().getUpBisLanes().size() != selectedIndex + 1) {
                    Navigator.getNavigator().showPlaceEdit(stationId, originalStation.getStationName(), originalStation.getDisplayIdText(), destination, 7010);
                }
            }
        } else {
            // With no station selected there is nothing to edit, so the screen closes instead.
            view.close();
        }
    }
}
