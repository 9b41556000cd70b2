/*
 * Drives the map screen of a destination arrival alarm. The constructor pulls the active alarm
 * model from the DestinationAlarmManager singleton and reads the launch intent. attachMapView then
 * draws the route, markers and pins. The location mode is a STOP/TRACKING/COMPASS state machine
 * that changes only after an asynchronous location-settings check. A separate walking mode follows
 * the user's position. A Handler runs a one-second countdown over real-time arrival items and a
 * sixty-second keep-alive chain; onStart starts both, onStop pauses them and onDestroy drops them.
 * Arrival data requested in onMapReady comes back through onModelUpdated, which rebuilds the pager
 * list used by setZoomLevel.
 */
package com.skt.tts.mobility.ui.alarm.presenter;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.cysanix.lbs.ptransit.R;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.TmapTnavi.TMapPolyLine;
import com.skt.tts.bigmac.transport.dto.request.route.ArrivalRequest;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.alarm.manager.DestinationAlarmManager;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.config.ReleaseManager;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.ui.alarm.IDestinationAlarmMapPresenter;
import com.skt.tts.mobility.ui.alarm.IDestinationAlarmMapView;
import com.skt.tts.mobility.ui.alarm.model.DestinationAlarmModel;
import com.skt.tts.mobility.ui.custom.RoutePointMarker;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.location.ILocationUpdatesListener;
import com.skt.tts.mobility.ui.framework.location.LocationClient;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.utils.PermissionChecker;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.framework.widget.view.ITMapEventDetector;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;
import com.skt.tts.mobility.ui.route.model.LocationModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideRealTimeModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideRealTimeViewModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel.MobilityViewModel;

import app.solvatec.api.ApiClient;

import java.util.ArrayList;

/**
 * Acts as presenter and as location listener, so LocationClient.requestLastLocation(this) reports
 * back into onLocationChanged below.
 */
public class DestinationAlarmMapPresenter extends CommonUseCasePresenter
        implements IDestinationAlarmMapPresenter, ILocationUpdatesListener {
    /**
     * Supplies the Activity for resources, dialogs and toasts; several methods dereference it
     * without a null check.
     */
    public IDestinationAlarmMapView view;

    public LocationModel locationModel;
    public RouteGuideRealTimeModel realTimeModel;

    public MobilityTmapViewWrapper mapViewWrapper;

    public DestinationAlarmModel alarmModel;
    public RouteGuideViewModel routeGuideViewModel;

    /**
     * Every route step, used by addMarkers; walking steps are skipped there.
     */
    public ArrayList<MobilityViewModel> allMobilityModels;
    /**
     * Steps shown in the pager; setZoomLevel indexes into it, and onModelUpdated rebuilds it after
     * real-time data is applied.
     */
    public ArrayList<MobilityViewModel> pagerMobilityModels;

    /**
     * Counted down once a second by refreshRunnable through decrementRemainTimes.
     */
    public ArrayList<RouteGuideRealTimeViewModel> realTimeViewModels;

    /**
     * Whole-route line, used only to pick the zoom area in drawRoutes.
     */
    public TMapPolyLine routePolyLine;

    /**
     * Set only by loadPoints and null until a route request is found; read by addPins and
     * setZoomLevel.
     */
    public TMapPoint departurePoint;
    public TMapPoint destinationPoint;

    /**
     * Set to null by releaseHandlers(true), which is why both runnables test it before re-posting
     * themselves.
     */
    public Handler handler;
    public Runnable refreshRunnable;
    public Runnable keepAliveRunnable;

    /**
     * Changes only inside the successful settings callback of moveToState, so a pending check
     * leaves the old value in place.
     */
    public int currentState = State.STOP;
    /**
     * Read from the intent extra "extra_key_in_city_position" (default 0) and handed to
     * view.setZoomLevel once the map is attached.
     */
    public int initialCityPosition;

    /**
     * Starts from the "extra_key_walking" intent extra, becomes true on the first location after
     * startTracking, and is cleared by stopTracking.
     */
    public boolean walking = false;

    /**
     * view is assigned before loadInitialData because that method returns early when view is null.
     */
    public DestinationAlarmMapPresenter(IDestinationAlarmMapView view) {
        super(view);

        handler = new Handler();

        this.view = view;

        // Both models receive this presenter; onModelUpdated reacts only when the source is
        // realTimeModel.
        this.locationModel = new LocationModel(this);
        this.realTimeModel = new RouteGuideRealTimeModel(this);

        loadInitialData();
    }

    /**
     * loadPoints must run before addPins because the pins are placed at departurePoint and
     * destinationPoint.
     */
    @Override
    public void attachMapView(MobilityTmapViewWrapper tMapViewWrapper) {
        this.mapViewWrapper = tMapViewWrapper;
        // The detector registered here is mapEventListener, which drops the location mode back to
        // STOP when the map is touched.
        mapViewWrapper.setLegacyLocationResult(true);
        mapViewWrapper.setMapEventDetector(mapEventListener);
        mapViewWrapper.setRotateEnable(true);

        loadPoints();
        drawRoutes();
        addMarkers();
        addPins();

        view.showRouteGuide(routeGuideViewModel);
        // Posted through the wrapper so the initial zoom runs after the drawing calls above have
        // been queued.
        mapViewWrapper.post(() -> view.setZoomLevel(initialCityPosition));
    }

    /**
     * Reports the walking-tracking flag, not whether a route has been drawn.
     */
    @Override
    public boolean hasRoute() {
        return walking;
    }

    /**
     * A station type of 8 uses the step's end station, and any other type uses its start station.
     * The chosen id opens station info with the arguments 2 and 0. A null model does nothing.
     */
    @Override
    public void removeMobility(MobilityViewModel mobilityViewModel) {
        if (mobilityViewModel != null) {
            if (mobilityViewModel.getStationType() == 8) {
                Navigator.getNavigator().showStationInfo(mobilityViewModel.getEndStationId(), 2, 0);
            } else {

                Navigator.getNavigator().showStationInfo(mobilityViewModel.getStartStationId(), 2, 0);
            }
        }
    }

    /**
     * Uses the same end-or-start station choice as removeMobility, but passes the id as a decimal
     * string to showStationDetail with 9207.
     */
    @Override
    public void setDestinationMobility(MobilityViewModel mobilityViewModel) {


        if (mobilityViewModel != null) {
            if (mobilityViewModel.getStationType() == 8) {
                Navigator.getNavigator().showStationDetail(Long.toString(mobilityViewModel.getEndStationId()), 9207);
            } else {
                Navigator.getNavigator().showStationDetail(Long.toString(mobilityViewModel.getStartStationId()), 9207);
            }
        }
    }

    /**
     * Opens the alternative-bus screen for the step's start station, passing the whole model
     * along; null is ignored.
     */
    @Override
    public void addMobility(MobilityViewModel mobilityViewModel) {
        if (mobilityViewModel != null) {
            Navigator.getNavigator().openAlternativeBus(mobilityViewModel.getStartStationId(), mobilityViewModel);
        }

    }

    /**
     * The URL is the map server base plus the time_schedule_url resource plus the start station
     * id; for base "B", path "P" and id 42 it is "BP42". selected is not null-checked.
     */
    @Override
    public void selectMobility(MobilityViewModel selected) {
        String title = view.getActivity().getString(R.string.time_schedule_for_subway);
        String url = ReleaseManager.getMapServerBaseUrl() + view.getActivity().getString(R.string.time_schedule_url) + selected.getStartStationId();
        Navigator.getNavigator().openWebView(title, url);
    }

    /**
     * This acts as a toggle. While walking it asks for confirmation, then stops tracking and
     * redraws the map. Otherwise it starts tracking.
     */
    @Override
    public void clearRoute() {
        if (walking == true) {
            view.showConfirmDialog((dialog, which) -> {
                stopTracking();
                redrawMap();
            });
        } else {
            startTracking();
        }
    }

    /**
     * Only forwards a back press to the Activity.
     */
    @Override
    public void refresh() {
        view.getActivity().onBackPressed();
    }

    /**
     * Ends walking tracking first. The switch to STOP is skipped inside moveToState when the state
     * is already STOP.
     */
    @Override
    public void moveToCurrentLocation() {
        stopTracking();
        moveToState(State.STOP);
    }

    /**
     * Re-adds only markers and pins after clearing the map; the polylines from drawRoutes are not
     * drawn again.
     */
    public void redrawMap() {
        mapViewWrapper.clearMap();
        addMarkers();
        addPins();
    }

    /**
     * level is an index into pagerMobilityModels. With four items, level 0 centres on departure,
     * levels 1 and 2 on their station, and level 3 or higher on the destination. With an empty
     * list, size minus one is -1, so every level except 0 goes to the destination.
     */
    @Override
    public void setZoomLevel(int level) {
        if (mapViewWrapper == null)
            return;

        if (level == 0) {
            mapViewWrapper.moveToLocationAnimated(departurePoint.getLongitude(), departurePoint.getLatitude(),
                    false);
        } else if (level >= pagerMobilityModels.size() - 1) {
            mapViewWrapper.moveToLocationAnimated(destinationPoint.getLongitude(), destinationPoint.getLatitude(),
                    false);
        } else {
            MobilityViewModel mobilityViewModel = pagerMobilityModels.get(level);


            // As in removeMobility, station type 8 takes the end coordinates and other types take
            // the start coordinates.
            double lat = 0.0;
            double lon = 0.0;
            if (mobilityViewModel.getStationType() == 8) {
                lat = mobilityViewModel.getEndLatitude();
                lon = mobilityViewModel.getEndLongitude();
            } else {
                lat = mobilityViewModel.getStartLatitude();
                lon = mobilityViewModel.getStartLongitude();
            }

            mapViewWrapper.moveToLocationAnimated(lon, lat, false);
        }
        // Every branch then resets the map: tracking markers are redrawn, the route is cleared,
        // zoom is set to 0.9, the state goes to STOP, and the location listener is registered.
        mapViewWrapper.redrawTrackingMarkers();
        mapViewWrapper.clearRoute();
        mapViewWrapper.setZoomRatioAnimated(0.9f, false);
        moveToState(State.STOP);

        mapViewWrapper.registerLocationListener();
    }

    /**
     * Moves the map without animation; updates arriving before attachMapView are ignored.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (mapViewWrapper != null) {
            mapViewWrapper.moveToLocation(location.getLongitude(), location.getLatitude());
        }
    }

    @Override
    public void onLocationUnavailable() {
        CommonToast.showShortResource(view.getActivity(), R.string.allow_location_service);
    }

    /**
     * Intentionally empty; nothing is needed when updates start.
     */
    @Override
    public void onLocationUpdatesStarted() {

    }

    /**
     * The real-time list is stored, copied into the alarm model and applied to the route guide.
     * The pager list is then recomputed from the updated route guide. The keep-alive chain is
     * restarted even when the list is null.
     */
    @Override
    public void onModelUpdated(IModel model) {
        if (realTimeModel == model) {
            this.realTimeViewModels = realTimeModel.getViewModels();
            if (realTimeViewModels != null) {
                alarmModel.setRealTimeRoutes(realTimeViewModels);
                alarmModel.getRouteGuide().applyRealTimeInfo(realTimeViewModels);
                pagerMobilityModels = routeGuideViewModel.getFilteredMobilityModels("MOBILITY_PAGER_MODEL");
            }

            scheduleKeepAlive();
        }
    }

    /**
     * Code 1001 is the one this class passes to resolveLocationSettings and needs no handling.
     * Code 1005 comes from showDetailPage in requestLocationPermission, and a cancel there closes
     * the screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1001:
                break;

            case 1005:
                if (resultCode == Activity.RESULT_CANCELED) {
                    view.close();
                }
                break;
        }
    }

    /**
     * closing=true also discards the runnables and the handler, so no chain can re-post after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseHandlers(true);
    }

    /**
     * The countdown and keep-alive start only when a route guide was loaded. Both schedulers
     * remove pending callbacks first, so repeated onStart calls never run two chains.
     */
    @Override
    public void onStart() {
        super.onStart();

        AnalyticsTool.trackPageAll("route_transit_getoffalarm_eachmap");

        requestLocationPermission();

        if (routeGuideViewModel != null) {
            view.showAlert(routeGuideViewModel.getOriginName(), routeGuideViewModel.getDestinationName());
            view.setButtonEnabled(true);

            scheduleRefresh();
            scheduleKeepAlive();
        }
    }

    /**
     * closing=false only cancels pending callbacks, keeping the runnables for reuse on the next
     * onStart.
     */
    @Override
    public void onStop() {
        super.onStop();

        releaseHandlers(false);
    }

    /**
     * Any value outside the three states leaves the mode unchanged, and each step takes effect
     * only after the settings check in moveToState.
     */
    @Override
    public void toggleLocationMode() {
        // Cycles STOP -> TRACKING -> COMPASS -> STOP
        switch (currentState) {
            case State.STOP:
                moveToState(State.TRACKING);
                break;
            case State.TRACKING:
                moveToState(State.COMPASS);
                break;
            case State.COMPASS:
                moveToState(State.STOP);
                break;
        }
    }

    /**
     * Asking for the current state returns at once with no settings check. Otherwise the state is
     * stored before the switch, so showMessageRes receives the new state. A failed check starts
     * settings resolution with code 1001 and keeps the old state.
     */
    public final void moveToState(int newState) {
        if (currentState == newState) {
            return;
        }

        locationModel.checkLocationSettings(view.getActivity(), (statusOK, locationSettingsResponse) -> {
            if (statusOK) {
                currentState = newState;
                switch (newState) {
                    case State.STOP:
                        mapViewWrapper.stopLocationTracking();
                        break;
                    // Tracking clears the drawn route and asks for the last known location, which
                    // arrives through onLocationChanged.
                    case State.TRACKING:
                        mapViewWrapper.startLocationTracking();
                        mapViewWrapper.clearRoute();
                        LocationClient.requestLastLocation(this);
                        break;
                    case State.COMPASS:
                        mapViewWrapper.startCompassMode();
                        break;
                }

                view.showMessageRes(currentState);

            } else {
                locationModel.resolveLocationSettings(view.getActivity(), 1001, locationSettingsResponse);
            }
        });
    }

    /**
     * With no alarm model, every field stays null and the intent is not read, so
     * initialCityPosition stays 0 and walking false. With an alarm model but no route guide, the
     * lists stay null but the intent extras are still read.
     */
    public final void loadInitialData() {
        if (view == null) {
            return;
        }

        alarmModel = DestinationAlarmManager.getInstance().getAlarmModel();
        if (alarmModel != null) {
            routeGuideViewModel = alarmModel.getRouteGuide();
            if (routeGuideViewModel != null) {
                allMobilityModels = routeGuideViewModel.getFilteredMobilityModels("ALL_MOBILITY_MODEL");
                pagerMobilityModels = routeGuideViewModel.getFilteredMobilityModels("MOBILITY_PAGER_MODEL");
                realTimeViewModels = alarmModel.getRealTimeRoutes();
            }

            Intent intent = getActivity().getIntent();
            initialCityPosition = intent.getIntExtra("extra_key_in_city_position", 0);
            walking = intent.getBooleanExtra("extra_key_walking", false);
        }
    }

    /**
     * Settings resolution is requested on every onStart; when any permission is missing the detail
     * page opens with request code 1005.
     */
    public final void requestLocationPermission() {
        LocationClient.resolveLocationSettings(view.getActivity(), 1001);

        if (!PermissionChecker.hasAllPermissions(view.getActivity())) {
            Navigator.getNavigator().showDetailPage(1005);
        }
    }

    /**
     * TMapPoint is built latitude first, while the wrapper's move calls elsewhere take longitude
     * first. Without a route request, both points keep their earlier value, null at first.
     */
    public final void loadPoints() {
        if (alarmModel != null && alarmModel.getRouteRequest() != null) {
            this.departurePoint = new TMapPoint(alarmModel.getRouteRequest().getStartLatitude(),
                    alarmModel.getRouteRequest().getStartLongitude());
            this.destinationPoint = new TMapPoint(alarmModel.getRouteRequest().getEndLatitude(),
                    alarmModel.getRouteRequest().getEndLongitude());
        }
    }

    // Requests real-time arrival info for the route
    public final void requestArrival() {
        if (alarmModel == null) {
            return;
        }

        // A null request sends nothing. Otherwise the response goes to realTimeModel with this
        // presenter as listener.
        final ArrivalRequest request = alarmModel.getRouteGuide().createArrivalRequest();
        if (request != null) {
            Transaction.createWithListener(
                    ApiClient.createFavoriteApi().getArrival(request),
                    realTimeModel, this);
        }
    }

    /**
     * The runnable is built once and reused. Each tick decrements every real-time item's remaining
     * times, dismisses the loading view and re-posts after 1000 ms while the handler exists. The
     * removeCallbacks before posting resets the chain instead of adding a second one.
     */
    public final void scheduleRefresh() {
        if (refreshRunnable == null) {
            refreshRunnable = () -> {
                if (realTimeViewModels != null && realTimeViewModels.size() > 0) {
                    for (RouteGuideRealTimeViewModel viewModel : realTimeViewModels) {
                        viewModel.decrementRemainTimes();
                    }
                }

                view.dismissLoading();
                if (handler != null) {
                    handler.postDelayed(refreshRunnable, 1000);
                }
            };
        }

        handler.removeCallbacks(refreshRunnable);
        handler.postDelayed(refreshRunnable, 1000);
    }

    /**
     * The runnable only re-posts itself every 60000 ms. Each call cancels the pending post and
     * restarts the full 60 s wait.
     */
    public final void scheduleKeepAlive() {
        if (keepAliveRunnable == null) {
            keepAliveRunnable = () -> {
                if (handler != null) {
                    handler.postDelayed(keepAliveRunnable, 60000);
                }
            };
        }

        if (handler != null && keepAliveRunnable != null) {
            handler.removeCallbacks(keepAliveRunnable);
            handler.postDelayed(keepAliveRunnable, 60000);
        }
    }

    /**
     * Does nothing unless walking. Location updates are stopped only in STOP mode and keep running
     * in TRACKING or COMPASS.
     */
    public final void stopTracking() {
        if (walking == true) {
            walking = false;

            mapViewWrapper.setTrackingMode(false);
            view.showProgress(false);

            if (currentState == State.STOP) {
                LocationClient.getInstance().stopLocationUpdates();
            }
        }
    }

    /**
     * A passed check turns on tracking mode and the progress view. walking becomes true only when
     * a location actually arrives, and each location re-centres the map with animation and calls
     * startLocationUpdates again. A failed check starts resolution with code 1001.
     */
    public final void startTracking() {
        if (mapViewWrapper == null || view == null) {
            return;
        }

        locationModel.checkLocationSettings(view.getActivity(),
                (statusOK, locationSettingsResponse) -> {
                    if (statusOK) {
                        mapViewWrapper.setTrackingMode(true);
                        view.showProgress(true);
                        locationModel.addLocationUpdatesListener(new ILocationUpdatesListener.SimpleLocationUpdateListener() {
                            @Override
                            public void onLocationChanged(Location location) {
                                mapViewWrapper.moveToLocationAnimated(location.getLongitude(), location.getLatitude(), false);
                                LocationClient.getInstance().startLocationUpdates();
                                walking = true;
                            }

                            @Override
                            public void onLocationUnavailable() {
                                CommonToast.showShortResource(view.getActivity(), R.string.allow_location_service);
                            }
                        });
                    } else {
                        locationModel.resolveLocationSettings(view.getActivity(),
                                1001, locationSettingsResponse);
                    }
                });
    }

    /**
     * Without closing only pending posts are removed. With closing the fields are nulled too,
     * which makes the runnables and schedulers skip their handler calls.
     */
    public final void releaseHandlers(boolean closing) {
        if (handler != null) {
            if (refreshRunnable != null) {
                handler.removeCallbacks(refreshRunnable);
            }

            if (keepAliveRunnable != null) {
                handler.removeCallbacks(keepAliveRunnable);
            }
        }

        if (closing) {
            refreshRunnable = null;
            keepAliveRunnable = null;
            handler = null;
        }
    }

    /**
     * Each non-null segment is keyed "ROUTE_POLY_LINE" plus its list index, so skipped nulls leave
     * gaps. If segment 1 is null, the keys are ROUTE_POLY_LINE0 and ROUTE_POLY_LINE2.
     */
    public final void drawRoutes() {
        if (mapViewWrapper == null || routeGuideViewModel == null || routeGuideViewModel.getPolyLines() == null) {
            return;
        }

        routePolyLine = routeGuideViewModel.toTMapPolyLine();
        ArrayList<TMapPolyLine> polylines = routeGuideViewModel.toTMapPolyLines();

        for (int index = 0; index < polylines.size(); index++) {
            TMapPolyLine line = polylines.get(index);
            if (line == null) {
                continue;
            }

            mapViewWrapper.addPolyLine("ROUTE_POLY_LINE" + index, line);
        }

        mapViewWrapper.zoomToPoints(routePolyLine.getPoints());
    }

    /**
     * markCount counts point markers and is separate from the step index. For steps [bus, walking,
     * subway marked last], the code adds POINT0 at the bus start, POINT1 at the subway start and
     * POINT2 at the subway end. Their RoutePointMarkers get index/mark pairs 0/0, 2/1 and 2/2, and
     * the last one is flagged as an end point.
     */
    public final void addMarkers() {
        if (mapViewWrapper != null && !ValidationUtils.isEmpty(allMobilityModels)) {
            int markCount = 0;
            for (int index = 0; index < allMobilityModels.size(); index++) {
                MobilityViewModel model = allMobilityModels.get(index);
                if (model == null || TextUtils.equals(model.getTransportMode(), "WALKING")) {
                    continue;
                }

                mapViewWrapper.addMarkerFromResource("POINT" + markCount++,
                        new TMapPoint(model.getStartLatitude(), model.getStartLongitude()),
                        R.drawable.route_ic_walk_point, false);

                RoutePointMarker marker = new RoutePointMarker(view.getActivity(), index, markCount - 1,
                        false, allMobilityModels);
                mapViewWrapper.addMarker(marker.getTitle(), marker);

                if (model.isLastStep()) {
                    mapViewWrapper.addMarkerFromResource("POINT" + markCount++,
                            new TMapPoint(model.getEndLatitude(), model.getEndLongitude()),
                            R.drawable.route_ic_walk_point, false);

                    RoutePointMarker marker2 = new RoutePointMarker(view.getActivity(), index, markCount - 1,
                            true, allMobilityModels);
                    mapViewWrapper.addMarker(marker2.getTitle(), marker2);
                }
            }
        }

        // Runs whether or not any markers were added.
        prepareStations();
    }

    public final void prepareStations() {
        if (mapViewWrapper != null) {
            if (pagerMobilityModels != null && pagerMobilityModels.size() > 0) {
                for (int index = 0; index < pagerMobilityModels.size(); index++) {
                    MobilityViewModel model = pagerMobilityModels.get(index);
                }
            }
        }
    }

    public final void addPins() {
        if (mapViewWrapper != null) {
            mapViewWrapper.addMarkerFromResource("DEPARTURE", departurePoint, R.drawable.route_map_pin_def,
                    true);
            mapViewWrapper.addMarkerFromResource("DESTINATION", destinationPoint,
                    R.drawable.route_map_pin_def_2, true);
        }
    }

    /**
     * Any touch on the map while tracking or in compass mode switches back to STOP.
     */
    public final ITMapEventDetector.SimpleTMapEventListener mapEventListener = new ITMapEventDetector.SimpleTMapEventListener() {
        @Override
        public void onDown(MotionEvent event) {
            super.onDown(event);

            if (currentState != State.STOP) {
                moveToState(State.STOP);
            }
        }
    };

    /**
     * Requests arrival data once the map is ready and restarts the keep-alive wait if its runnable
     * already exists.
     */
    @Override
    public void onMapReady() {
        requestArrival();

        if (handler != null && keepAliveRunnable != null) {
            handler.removeCallbacks(keepAliveRunnable);
            handler.postDelayed(keepAliveRunnable, 60000);
        }
    }

    /**
     * Integer location modes, cycled by toggleLocationMode and applied to the map in moveToState.
     */
    public static class State {
        public static final int STOP = 0;
        public static final int TRACKING = 1;
        public static final int COMPASS = 2;
    }
}
