/*
 * Runs a route detail screen. At construction it reads the launching intent and a stored route
 * guide, draws the route polylines and markers once a map is attached, and keeps bus and subway
 * arrival data current. Route refreshes go through routeGuideModel and arrival lookups through
 * realTimeModel, and both results arrive in onModelUpdated. A route result replaces routeGuide,
 * re-syncs favorite state and chains an arrival request. An arrival result merges into the route
 * and restarts a one-second countdown runnable and a sixty-second auto-refresh runnable on the
 * shared handler. onStart restarts those timers, onStop only removes them, and onDestroy also
 * cancels the arrival call and drops the handler.
 */
package com.skt.tts.mobility.ui.route.presenter;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.cysanix.lbs.ptransit.R;
import com.skt.TmapTnavi.TMapMarkerItem;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.TmapTnavi.TMapPolyLine;
import com.skt.tts.bigmac.transport.dto.common.MatchedFavorite;
import com.skt.tts.bigmac.transport.dto.common.RouteGuide;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteRoute;
import com.skt.tts.bigmac.transport.dto.history.RouteSearchHistory;
import com.skt.tts.bigmac.transport.dto.request.route.ArrivalRequest;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRefreshRequest;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.bigmac.transport.dto.response.route.ArrivalResult;
import com.skt.tts.bigmac.transport.dto.response.route.RouteGuideResult;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.alarm.manager.DestinationAlarmManager;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.config.ReleaseManager;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.manager.history.IHistoryDataListener;
import com.skt.tts.mobility.manager.history.presenter.HistoryManager;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.ui.custom.RoutePointMarker;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.location.ILocationUpdatesListener;
import com.skt.tts.mobility.ui.framework.location.LocationClient;
import com.skt.tts.mobility.ui.framework.navigator.DestinationAlarmNavigator;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.notification.NotificationHelper;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.framework.widget.view.ITMapEventDetector;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;
import com.skt.tts.mobility.ui.route.IRouteDetailPresenter;
import com.skt.tts.mobility.ui.route.IRouteDetailView;
import com.skt.tts.mobility.ui.route.model.LocationModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideRealTimeModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideRealTimeViewModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

import app.solvatec.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Also acts as its own location listener: in GPS tracking, setTrackingState passes this presenter
 * to LocationClient.requestLastLocation, and the fix arrives in onLocationChanged.
 */
public class RouteDetailPresenter extends CommonUseCasePresenter implements IRouteDetailPresenter, ILocationUpdatesListener {

    /**
     * Tracking states are cycled by onCurrentLocationClicked; calls elsewhere to
     * setTrackingState(0) mean TRACK_STATE_NONE.
     */
    private final static int TRACK_STATE_NONE = 0;
    private final static int TRACK_STATE_GPS_TRACKING = 1;
    private final static int TRACK_STATE_COMPASS_TRACKING = 2;

    /**
     * Held for the presenter's whole life and used for its activity, dialogs and every screen
     * update.
     */
    public final IRouteDetailView view;
    public int trackingState = TRACK_STATE_NONE;
    /**
     * Every route segment, including walking ones, rebuilt from routeGuide by updateRouteViews;
     * drawPointMarkers and moveMapTo index into it.
     */
    public ArrayList<RouteGuideViewModel.MobilityViewModel> allMobilityModels;
    /**
     * Filtered segment list that backs the pager; selectPosition and moveMapTo translate positions
     * against its size.
     */
    public ArrayList<RouteGuideViewModel.MobilityViewModel> pagerModels;

    /**
     * Built from routeRequest coordinates in initRoutePoints, which attachMap calls before the
     * endpoint markers are drawn.
     */
    public TMapPoint departurePoint;
    public TMapPoint destinationPoint;
    public MobilityTmapViewWrapper mapWrapper;
    public RouteGuideRequest routeRequest;
    /**
     * Current route; onModelUpdated replaces it with each refreshed route that is not null.
     */
    public RouteGuideViewModel routeGuide;
    /**
     * Latest arrival view models; the one-second runnable counts their remaining times down
     * between server lookups.
     */
    public ArrayList<RouteGuideRealTimeViewModel> realTimeList;

    // 버스/지하철 도착 시간 Real Time Update
    public Handler handler = new Handler();
    /**
     * Created lazily by startRealTimeUpdates; it reposts itself every 1000 ms for as long as
     * handler is not null.
     */
    public Runnable updateRunnable;

    // 60초 마다 새로고침.
    public Runnable autoRefreshRunnable;
    /**
     * Stays true until the first refreshed route with polylines is drawn or the auto-refresh
     * fires; while true, onStart redraws the whole route and a refresh resets the zoom.
     */
    public boolean firstLoad = true;

    /**
     * Kept so that a new refresh can cancel a call that is still in flight.
     */
    public Call<RouteGuideResult> routeGuideCall;
    /**
     * Built once in readIntentData from the stored guide; requestRouteGuide sends nothing while it
     * is null.
     */
    public RouteGuideRefreshRequest refreshRequest;

    public Call<ArrivalResult> arrivalCall;

    /**
     * Favorite matching this route as reported by the server or by a successful add; favoriteRoute
     * is non-null when the route counts as a favorite.
     */
    public MatchedFavorite matchedFavorite;
    public FavoriteRoute favoriteRoute;
    /**
     * Blocks a second favorite toggle until favoriteListener reports a result.
     */
    public boolean favoriteBusy = false;
    /**
     * Set true only inside the first location fix after startLocationTracking, and cleared by
     * stopLocationTracking.
     */
    public boolean locationTracking = false;
    /**
     * Recomputed every second by updateAlarmState and read by toggleDestinationAlarm.
     */
    public boolean alarmSet = false;
    /**
     * Set once the user confirms deleting a ROUTE_DIY favorite, so that release reports RESULT_OK
     * to the caller.
     */
    public boolean favoriteDeleted = false;
    /**
     * Only selects which screen name getRouteTitle returns for analytics.
     */
    public boolean transitDetailMode = true;
    public RouteGuideModel routeGuideModel;
    public RouteGuideRealTimeModel realTimeModel;
    public LocationModel locationModel;

    /**
     * A value of -1 means no zoom has been computed yet. The first drawRoutePolyline stores the
     * level found by fitting the route, and later draws reuse it so redraws keep the same zoom.
     */
    public float mapZoom = -1.0f;


    /**
     * Builds the timetable URL from the map server base URL, a resource path and the segment's
     * start station id, then opens it in a web view.
     */
    @Override
    public void onSegmentSelected(RouteGuideViewModel.MobilityViewModel model) {
        AnalyticsTool.trackEventAll(getRouteTitle(), "tap_timetable");
        String title = view.getActivity().getString(R.string.time_schedule_for_subway);
        String url = ReleaseManager.getMapServerBaseUrl() + view.getActivity().getString(R.string.time_schedule_url) + model.getStartStationId();
        Navigator.getNavigator().openWebView(title, url);
    }

    /**
     * Only changes the analytics screen name used by every later tracking event.
     */
    @Override
    public void setFavorite(boolean transitMode) {
        transitDetailMode = transitMode;
    }

    /**
     * Any touch-down on the map drops GPS or compass tracking back to none, so panning by the user
     * is not pulled back to the current location.
     */
    public final ITMapEventDetector.SimpleTMapEventListener mapEventListener = new ITMapEventDetector.SimpleTMapEventListener() {

        @Override
        public void onDown(MotionEvent ev) {
            super.onDown(ev);
            if (trackingState != TRACK_STATE_NONE) {
                setTrackingState(0);
            }
        }
    };

    /**
     * The three models are created before readIntentData because readIntentData may immediately
     * send a request whose result is routed through them.
     */
    public RouteDetailPresenter(IRouteDetailView view) {
        super(view);
        this.view = view;
        routeGuideModel = new RouteGuideModel(view.getActivity(), this);
        realTimeModel = new RouteGuideRealTimeModel(this);
        locationModel = new LocationModel(this);
        readIntentData();
    }

    /**
     * Only a call that has already been executed is cancelled; a null or unexecuted call is left
     * alone.
     */
    public final void cancelArrivalRequest() {
        if (arrivalCall != null && arrivalCall.isExecuted()) {
            arrivalCall.cancel();
        }
    }

    /**
     * Needs routeRequest, which readIntentData fills from the intent extra.
     */
    public final void initRoutePoints() {
        departurePoint = new TMapPoint(routeRequest.getStartLatitude(), routeRequest.getStartLongitude());
        destinationPoint = new TMapPoint(routeRequest.getEndLatitude(), routeRequest.getEndLongitude());
    }

    @Override
    public void onUseCaseFinished() {

    }

    @Override
    public String getRouteTitle() {
        if (transitDetailMode)
            return "route_transit_detail";
        else
            return "route_transit_mapstep";
    }

    /**
     * While tracking is on, tracking is not stopped right away; a positive-button listener is
     * installed on the view that stops tracking and redraws the markers once it is confirmed.
     */
    @Override
    public void requestDetail() {
        AnalyticsTool.trackEventAll(getRouteTitle(), "tap_footprint");
        if (locationTracking) {
            view.setPositiveListener((dialog, which) -> {
                stopLocationTracking();
                refreshMap();
            });
        } else {
            startLocationTracking();
        }
    }

    /**
     * updateRouteViews runs first so the view and the segment lists match routeGuide before the
     * map is redrawn.
     */
    @Override
    public void reloadRoute() {
        updateRouteViews();
        drawRoutePolyline();
        drawEndpointMarkers();
    }

    /**
     * Refreshes only the arrival times, not the route itself.
     */
    @Override
    public void updateRouteView() {
        AnalyticsTool.trackEventAll(getRouteTitle(), "tap_refresh");
        requestArrival();
    }


    /**
     * Configures the map, then draws the polylines, the segment pins and finally the endpoint pins
     * on top.
     */
    @Override
    public void attachMap(MobilityTmapViewWrapper view) {
        mapWrapper = view;
        mapWrapper.setLegacyLocationResult(true);
        mapWrapper.setMapEventDetector(mapEventListener);
        mapWrapper.setRotateEnable(true);
        // Must run before drawEndpointMarkers, which reads the two points.
        initRoutePoints();
        drawRoutePolyline();
        drawPointMarkers();
        drawEndpointMarkers();
    }

    /**
     * Does nothing until both a map and a route with polylines exist; each polyline piece is added
     * under the key ROUTE_POLY_LINE plus its index.
     */
    public final void drawRoutePolyline() {
        if (mapWrapper == null || routeGuide == null || routeGuide.getPolyLines() == null)
            return;
        // The merged line is used only to fit the camera; the separate pieces are what get drawn.
        TMapPolyLine poly = routeGuide.toTMapPolyLine();

        ArrayList<TMapPolyLine> polyList = routeGuide.toTMapPolyLines();
        for (int index = 0; index < polyList.size(); index++) {
            TMapPolyLine polyLine = polyList.get(index);
            if (polyLine != null)
                mapWrapper.addPolyLine("ROUTE_POLY_LINE" + index, polyLine);
        }

        // On the first draw mapZoom is -1, so zoomToPoints fits the route and its returned level
        // (say 15.0) is stored; later draws call zoomToPointsAtLevel with 15.0.
        if (mapZoom > 0)
            mapWrapper.zoomToPointsAtLevel(poly.getPoints(), mapZoom);
        else
            mapZoom = mapWrapper.zoomToPoints(poly.getPoints());
    }

    /**
     * Departure and destination pins use different drawables and are keyed DEPARTURE and
     * DESTINATION.
     */
    public final void drawEndpointMarkers() {
        if (mapWrapper != null) {
            mapWrapper.addMarkerFromResource("DEPARTURE", departurePoint, R.drawable.route_map_pin_def, true);
            mapWrapper.addMarkerFromResource("DESTINATION", destinationPoint, R.drawable.route_map_pin_def_2, true);
        }
    }

    @Override
    public boolean isNavigating() {
        return locationTracking;
    }

    /**
     * Pins the start of each segment that is not null and not walking, keyed POINT0, POINT1 and so
     * on. The segment flagged as the last step also gets a pin at its end. For segments [WALKING,
     * BUS, WALKING, SUBWAY as last step]: POINT0 at the BUS start with list index 1, POINT1 at the
     * SUBWAY start with index 3, and POINT2 at the SUBWAY end with index 3 and the end flag true.
     */
    public final void drawPointMarkers() {
        if (mapWrapper == null || ValidationUtils.isEmpty(allMobilityModels))
            return;

        int    pointIndex;
        int    i;
        int newIndex = 0;

        for (i = 0; i < allMobilityModels.size(); i++) {
            RouteGuideViewModel.MobilityViewModel model = allMobilityModels.get(i);
            if (model == null)
                continue;

            // Walking 개수 제외.
            if (TextUtils.equals(model.getTransportMode(), "WALKING")) {
                continue;
            }

            mapWrapper.addMarkerFromResource("POINT" + newIndex++, new TMapPoint(model.getStartLatitude(), model.getStartLongitude()), R.drawable.route_ic_walk_point, false);
            // The pin index just used, since newIndex has already moved past it.
            pointIndex = newIndex - 1;

            // The marker gets both the index into allMobilityModels and the pin index, plus the
            // full list.
            TMapMarkerItem marker = new RoutePointMarker(view.getActivity(), i, pointIndex, false, allMobilityModels);
            mapWrapper.addMarker(marker.getTitle(), marker);

            // The final stop gets its own pin at the segment's end coordinates.
            if (model.isLastStep()) {
                mapWrapper.addMarkerFromResource("POINT" + newIndex++, new TMapPoint(model.getEndLatitude(), model.getEndLongitude()), R.drawable.route_ic_walk_point, false);
                pointIndex = newIndex - 1;
                marker = new RoutePointMarker(view.getActivity(), i, pointIndex, true, allMobilityModels);
                mapWrapper.addMarker(marker.getTitle(), marker);
            }
        }
    }

    /**
     * Needs an active activity and a route. It fills the view with route info and the origin and
     * destination names, then rebuilds both segment lists that other methods index into.
     */
    public final void updateRouteViews() {
        if (getActiveActivity() == null || routeGuide == null)
            return;
        view.showRouteInfo(routeGuide);
        view.showInfoRow(routeRequest.getOrigin().getOriginName(), routeRequest.getDestination().getOriginName());

        String title = routeGuide.getLabel();
        String summary = routeGuide.getTitleText();

        // Walking routes replace the label with one of two fixed titles, chosen by the route
        // label.
        if (routeGuide.isWalkingRoute()) {
            if (TextUtils.equals("OPTIMUM_WALKING_MAIN_ROAD", routeGuide.getRouteGuide().getRouteLabel())) {
                title = "큰길우선";
            } else {
                title = "도보경로";
            }
        }
        view.showConfirmDialog(title, summary, routeGuide.getWalkTime(), routeGuide.getFare(), routeGuide.getDistance());
        // Recomputed on every call, so each refresh replaces the lists that markers and pager
        // positions rely on.
        allMobilityModels = routeGuide.getFilteredMobilityModels("ALL_MOBILITY_MODEL");
        pagerModels = routeGuide.getFilteredMobilityModels("MOBILITY_PAGER_MODEL");
    }

    /**
     * Delegates to the activity's back handling.
     */
    @Override
    public void startRoute() {
        view.getActivity().onBackPressed();
    }

    /**
     * Runs only with a map and a view. After the location settings check passes, it turns on map
     * tracking and alarm visibility and registers a listener; on failure it asks the user to
     * resolve the settings under request code 9107.
     */
    public final void startLocationTracking() {
        if (mapWrapper != null && view != null) {
            locationModel.checkLocationSettings(view.getActivity(), (success, error) -> {
                if (success) {
                    mapWrapper.setTrackingMode(true);
                    view.setAlarmVisible(true);
                    locationModel.addLocationUpdatesListener(new ILocationUpdatesListener.SimpleLocationUpdateListener() {
                        @Override
                        public void onLocationChanged(Location loc) {
                            // Each fix recenters the map, starts LocationClient updates and marks
                            // tracking as active.
                            mapWrapper.moveToLocationAnimated(loc.getLongitude(), loc.getLatitude(), false);
                            LocationClient.getInstance().startLocationUpdates();
                            locationTracking = true;
                        }

                        @Override
                        public void onLocationUnavailable() {
                            CommonToast.showShortResource(view.getActivity(), R.string.allow_location_service);
                        }
                    });
                } else {
                    locationModel.resolveLocationSettings(view.getActivity(), 9107, error);
                }
            });
        }
    }

    /**
     * No-op unless tracking is active.
     */
    public final void stopLocationTracking() {
        if (locationTracking) {
            locationTracking = false;
            mapWrapper.setTrackingMode(false);
            view.setAlarmVisible(false);
            // Global location updates stop only when no GPS or compass tracking state still needs
            // them.
            if (trackingState == TRACK_STATE_NONE) {
                LocationClient.getInstance().stopLocationUpdates();
            }
        }
    }

    /**
     * Closes the screen in both branches; only after a favorite was deleted does it first set
     * RESULT_OK with an empty intent.
     */
    @Override
    public void release() {
        hideProgressIfActive();

        // 경로가 삭제 되었다면,
        if (favoriteDeleted) {
            AnalyticsTool.trackEventAll(getRouteTitle(), "tap_back");
            Intent intent = new Intent();
            view.getActivity().setResult(Activity.RESULT_OK, intent);
            view.close();
        } else {
            AnalyticsTool.trackEventAll(getRouteTitle(), "tap_listarea");
            view.close();
        }
    }

    @Override
    public void onLocationUpdatesStarted() {
    }

    /**
     * Recenters on each delivered location; ignored until a map is attached.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (mapWrapper != null) {
            mapWrapper.moveToLocationAnimated(location.getLongitude(), location.getLatitude(), false);
        }
    }

    @Override
    public void onLocationUnavailable() {
        CommonToast.showShortResource(view.getActivity(), R.string.allow_location_service);
    }

    /**
     * Position 0 goes to the departure point, and any position at or past the last pager index
     * goes to the destination. Otherwise the pager segment's end coordinates are used when its
     * station type is 8, and its start coordinates when it is not. With 5 pager models: 0 is the
     * departure, 4 or more is the destination, and 2 uses pagerModels.get(2).
     */
    @Override
    public void selectPosition(int pos) {
        if (mapWrapper == null) {
            return;
        }
        if (pos == 0) {
            mapWrapper.moveToLocationAnimated(departurePoint.getLongitude(), departurePoint.getLatitude(), false);
        } else if (pos >= pagerModels.size() - 1) {
            mapWrapper.moveToLocationAnimated(destinationPoint.getLongitude(), destinationPoint.getLatitude(), false);
        } else {
            RouteGuideViewModel.MobilityViewModel model = pagerModels.get(pos);
            final double lat;
            final double lon;
            if (model.getStationType() == 8) {
                lat = model.getEndLatitude();
                lon = model.getEndLongitude();
            } else {
                lat = model.getStartLatitude();
                lon = model.getStartLongitude();
            }
            mapWrapper.moveToLocationAnimated(lon, lat, false);
        }

        // After moving, the map is redrawn around the position, zoomed to 0.9, and tracking is
        // reset to none so it does not override the move.
        mapWrapper.redrawTrackingMarkers();
        mapWrapper.clearRoute();
        mapWrapper.setZoomRatioAnimated(0.9f, false);
        setTrackingState(0);
        mapWrapper.registerLocationListener();
    }

    /**
     * Removes both pending timers before refreshing the route; the countdown restarts only when
     * the next arrival result reaches onModelUpdated.
     */
    @Override
    public void setSaveEnabled(boolean autoUpdate) {
        AnalyticsTool.trackEventAll(getRouteTitle(), autoUpdate ? "tap_refresh_auto" : "tap_refresh");
        // The timers are removed only when the auto-refresh runnable exists.
        if (handler != null && autoRefreshRunnable != null) {
            handler.removeCallbacks(autoRefreshRunnable);
            handler.removeCallbacks(updateRunnable);
        }
        requestRouteGuide();
        view.onRefreshStarted();
    }

    /**
     * Marks the route as not searchable, stops the destination alarm service, calls
     * setMapVisible(false) and shows the route-exit toast.
     */
    @Override
    public void onShareClick() {
        routeGuide.setSearchable(false);
        DestinationAlarmManager.getInstance().stopAlarmService(getActiveActivity().getApplicationContext());
        view.setMapVisible(false);
        CommonToast.showShort(getActiveActivity(), getActiveActivity().getString(R.string.toast_content_routeexit));
    }

    @Override
    public void refreshMap() {
        mapWrapper.clearMap();
        mapWrapper.registerLocationListener();
        drawPointMarkers();
        drawEndpointMarkers();
    }

    /**
     * Opens station detail with the id as a string and request code 9207.
     */
    @Override
    public void setEndTime(long end) {
        AnalyticsTool.trackEventAll(getRouteTitle(), "tap_nodedetail");
        Navigator.getNavigator().showStationDetail(Long.toString(end), 9207);
    }

    /**
     * Opens station info for the given id with arguments 8 and 0.
     */
    @Override
    public void setStartTime(long start) {
        Navigator.getNavigator().showStationInfo(start, 8, 0);
    }

    /**
     * Uses the segment's end station id when its station type is 8, and its start station id
     * otherwise.
     */
    @Override
    public void showSegmentDetail(RouteGuideViewModel.MobilityViewModel model) {
        if (model == null)
            return;
        long endId = model.getEndStationId();
        long startId = model.getStartStationId();

        if (model.getStationType() == 8) {
            setStartTime(endId);
        } else {
            setStartTime(startId);
        }
    }

    /**
     * Same station choice as showSegmentDetail, but it opens station detail through setEndTime.
     */
    @Override
    public void selectSegment(RouteGuideViewModel.MobilityViewModel model) {
        if (model == null)
            return;
        long endId = model.getEndStationId();
        long startId = model.getStartStationId();

        if (model.getStationType() == 8) {
            setEndTime(endId);
        } else {
            setEndTime(startId);
        }
    }

    // 상세보기.
    @Override
    public void setSegmentVisible(int pos, boolean visible) {
        // While tracking, the map move waits for the user to confirm the positive action, which
        // stops tracking before moving.
        if (!locationTracking) {
            moveMapTo(pos, visible);
        } else {
            view.setPositiveListener((dialog, which) -> {
                stopLocationTracking();
                moveMapTo(pos, visible);
            });
        }
    }

    /**
     * Toggles the favorite. Without favoriteRoute, it builds a ROUTE-type favorite from the
     * request endpoints and the route modal and adds it. With favoriteRoute, it removes the
     * matched favorite if its id is positive and does nothing if it is not. favoriteBusy is set
     * only after a request has been sent directly.
     */
    @Override
    public void stopRoute() {
        AnalyticsTool.trackEventAll(getRouteTitle(), "tap_favoritetoggle");
        if (favoriteBusy) {
            return;
        }

        if (favoriteRoute == null) {
            favoriteRoute = new FavoriteRoute();
            favoriteRoute.setType("ROUTE");
            favoriteRoute.setOrigin(routeRequest.getOrigin());
            favoriteRoute.setDestination(routeRequest.getDestination());
            favoriteRoute.setRouteModal(routeGuide.getRouteGuide().getRouteModal());
            FavoriteManager.getInstance().addRouteGo(favoriteRoute, favoriteListener);
        } else {
            if (matchedFavorite.getFavoriteId() > 0) {
                // ROUTE_DIY favorites need a confirmation dialog; this path returns before
                // favoriteBusy is set, and the delete runs from the OK button.
                if (matchedFavorite.getType().equalsIgnoreCase("ROUTE_DIY")) {
                    CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(view.getActivity());
                    builder.setMessageRes(R.string.my_route_delete);
                    builder.setOkButton((dialog, which) -> {
                        FavoriteManager.getInstance().removeById(matchedFavorite.getFavoriteId(), favoriteListener);
                        favoriteDeleted = true;
                    });
                    builder.setCancelButton((dialog, which) -> {
                    });
                    builder.show();
                    return;
                }
                // Any other positive-id favorite is removed at once.
                FavoriteManager.getInstance().removeById(matchedFavorite.getFavoriteId(), favoriteListener);
            } else {
                return;
            }
        }
        favoriteBusy = true;
    }

    /**
     * Each success callback clears favoriteBusy and shows a toast. An add creates matchedFavorite
     * from the returned data; a delete clears it and drops favoriteRoute so that the next toggle
     * adds again.
     */
    public final IFavoriteDataListener.SimpleFavoriteDataListener favoriteListener = new IFavoriteDataListener.SimpleFavoriteDataListener() {
        @Override
        public void onFavoriteAdded(IFavoriteData data) {
            CommonToast.showShort(view.getActivity(), getActiveActivity().getString(R.string.notice_favorite_save));
            view.showPlaceholder();
            matchedFavorite = new MatchedFavorite(data);
            favoriteBusy = false;
        }

        @Override
        public void onFavoritesDeleted(List<Long> ids) {
            CommonToast.showShort(view.getActivity(), getActiveActivity().getString(R.string.notice_favorite_delete));
            view.showEmptyState();
            matchedFavorite.clear();
            favoriteRoute = null;
            favoriteBusy = false;
        }

        // Does nothing without an active activity.
        @Override
        public void onError(int operationCode, ServiceThrowable throwable, Object extra) {
            if (getActiveActivity() == null) {
                return;
            }
            // A failed add (favoriteRoute set but no match yet) drops favoriteRoute so the next
            // tap retries the add.
            if (favoriteRoute != null && matchedFavorite == null) {
                if (!(throwable instanceof ServiceThrowable)) {
                    CommonToast.showShort(view.getActivity(), getActiveActivity().getString(R.string.notice_favorite_adding_fail));
                }
                view.showEmptyState();
                favoriteRoute = null;
            } else {
                // For other failures the toast is shown only for operation code 3; the empty state
                // is shown either way.
                if (operationCode == 3) {
                    CommonToast.showShort(view.getActivity(), getActiveActivity().getString(R.string.notice_favorite_fail));
                }
                view.showEmptyState();
            }
            favoriteBusy = false;
        }

        @Override
        public void onInitialized() {
            favoriteBusy = false;
        }
    };

    /**
     * Starts the alarm through onResumeMap once location settings pass; on failure it asks for a
     * settings resolution under 9107.
     */
    public final void checkLocationThenStartAlarm() {
        locationModel.checkLocationSettings(view.getActivity(), (success, error) -> {
            if (success) {
                onResumeMap();
            } else {
                locationModel.resolveLocationSettings(view.getActivity(), 9107, error);
            }
        });
    }

    /**
     * alarmSet becomes true only when a public-transit route exists, the alarm manager is
     * connected and reports this same route; setMapVisible mirrors the result.
     */
    public final void updateAlarmState() {
        alarmSet = false;
        if (routeGuide != null && DestinationAlarmManager.getInstance().isConnected() && routeGuide.isPublicTransit()) {
            if (DestinationAlarmManager.getInstance().isSameRouteAs(routeGuide)) {
                alarmSet = true;
                view.setMapVisible(true);
                return;
            }
        }
        view.setMapVisible(false);
    }

    /**
     * Passing false keeps the runnables so onStart can repost them. Passing true also nulls the
     * handler, so a runnable already running skips its repost and the start methods post nothing.
     */
    public final void stopRefreshTimers(boolean destroyed) {
        if (handler != null) {
            if (updateRunnable != null) {
                handler.removeCallbacks(updateRunnable);
            }
            if (autoRefreshRunnable != null) {
                handler.removeCallbacks(autoRefreshRunnable);
            }
        }
        if (destroyed) {
            updateRunnable = null;
            autoRefreshRunnable = null;
            handler = null;
        }
    }

    /**
     * Acts only on public-transit routes.
     */
    public final void toggleDestinationAlarm() {
        if (routeGuide != null && routeGuide.isPublicTransit()) {
            if (DestinationAlarmManager.getInstance().isConnected()) {
                locationModel.checkLocationSettings(view.getActivity(), (success, error) -> {
                    if (success) {
                        if (alarmSet) {
                            view.finishView();
                        } else {
                            view.hideSegments();
                        }
                    } else {
                        locationModel.resolveLocationSettings(view.getActivity(), 9107, error);
                    }
                });
                // 설정 되어 있지 않다면,
            } else {
                // When the alarm manager is not connected, a new alarm is started after the
                // location check.
                checkLocationThenStartAlarm();
            }
        }
    }

    /**
     * Routes the alarm toggle through the inherited postThrottled helper.
     */
    @Override
    public void onBackPress() {
        AnalyticsTool.trackEventAll(getRouteTitle(), "tap_getoffalarm");
        postThrottled(this::toggleDestinationAlarm);
    }

    /**
     * Handles results from both models.
     */
    @Override
    public void onModelUpdated(IModel model) {
        if (model == routeGuideModel) {
            hideProgressIfActive();
            showToast(routeGuideModel.getExtraMessage());
            RouteGuideViewModel newRoute = routeGuideModel.getRouteAt(0);
            // A failed refresh keeps the previous route and shows a toast.
            if (newRoute == null) {
                CommonToast.showShort(view.getActivity(), "새로고침에 실패하였습니다");
                return;
            }
            // The old route is passed into the new one's applyAlarmStates before it is replaced.
            newRoute.applyAlarmStates(routeGuide);
            routeGuide = newRoute;
            // Only a route with polylines is stored back to preferences, and only the first such
            // load resets the zoom and draws the route.
            if (routeGuide.getPolyLines() != null) {
                UseCasePreference.setRouteGuideViewModel(routeGuide);
                if (firstLoad) {
                    firstLoad = false;
                    mapZoom = -1.0f;
                    drawRoutePolyline();
                }
            }
            // Favorite state is re-synced from each refreshed route, with UI updates posted to the
            // UI thread.
            matchedFavorite = routeGuide.getRouteFavorite();
            // 즐겨찾기가 있다
            if (matchedFavorite != null) {
                favoriteRoute = new FavoriteRoute();
                favoriteRoute.setType("OD");
                favoriteRoute.setOrigin(routeRequest.getOrigin());
                favoriteRoute.setDestination(routeRequest.getDestination());
                favoriteRoute.setRouteModal(routeGuide.getRouteGuide().getRouteModal());
                view.getActivity().runOnUiThread(() -> view.showPlaceholder());
                // 즐겨찾기가 없다
            } else {
                matchedFavorite = null;
                favoriteRoute = null;
                view.getActivity().runOnUiThread(() -> view.showEmptyState());
            }
            favoriteBusy = false;
            updateRouteViews();
            requestArrival();
        } else if (model == realTimeModel) {
            // Arrival results are merged into the route, then both timers restart, so every
            // arrival lookup restarts the countdown.
            realTimeList = realTimeModel.getViewModels();
            if (realTimeList != null) {
                routeGuide.applyRealTimeInfo(realTimeList);
            }
            // Restarting here clears any pending ticks first, so repeated results do not stack
            // loops.
            startRealTimeUpdates();
            startAutoRefresh();
        }
    }

    /**
     * Each tick counts down the arrival times, recomputes the alarm state, calls view.showProgress
     * and reposts after 1000 ms.
     */
    public final void startRealTimeUpdates() {
        if (updateRunnable == null) {
            updateRunnable = () -> {
                if (!ValidationUtils.isEmpty(realTimeList)) {
                    for (RouteGuideRealTimeViewModel model : realTimeList) {
                        model.decrementRemainTimes();
                    }
                }
                updateAlarmState();
                view.showProgress();
                if (handler != null) {
                    handler.postDelayed(updateRunnable, 1000);
                }
            };
        }
        if (handler != null) {
            // Removing before posting keeps a single pending tick; the first tick runs after 100
            // ms.
            handler.removeCallbacks(updateRunnable);
            handler.postDelayed(updateRunnable, 100);
        }
    }

    // 60초마다 자동으로 새로고침 한다.
    public final void startAutoRefresh() {
        // The first run comes 60000 ms after this call, and each run reposts itself with the same
        // delay.
        if (autoRefreshRunnable == null) {
            autoRefreshRunnable = () -> {
                // Auto refreshes clear firstLoad so that they never reset the zoom or redraw the
                // route.
                firstLoad = false;
                setSaveEnabled(true);
                if (handler != null) {
                    handler.postDelayed(autoRefreshRunnable, 60000);
                }
            };
        }
        // Removing before posting leaves only one pending refresh.
        if (handler != null && autoRefreshRunnable != null) {
            handler.removeCallbacks(autoRefreshRunnable);
            handler.postDelayed(autoRefreshRunnable, 60000);
        }
    }

    /**
     * Walking routes are never refreshed, and the progress indicator is shown before the request
     * is checked.
     */
    public final void requestRouteGuide() {
        if (routeGuide != null && !routeGuide.isWalkingRoute()) {
            view.showProgress();
            // A newer refresh cancels an in-flight call so that an older result cannot overwrite a
            // newer one.
            if (routeGuideCall != null && routeGuideCall.isExecuted()) {
                routeGuideCall.cancel();
            }

            // The call is handed to Transaction along with routeGuideModel and this presenter;
            // results come back through onModelUpdated.
            if (refreshRequest != null) {
                routeGuideCall = ApiClient.createFavoriteApi().refreshRouteGuide(refreshRequest);
                Transaction.createWithListener(routeGuideCall, routeGuideModel, this);
            }
        }
    }

    /**
     * Cancels any earlier arrival call, then asks the route for a request; no route, or a null
     * request, means nothing is sent.
     */
    public final void requestArrival() {
        if (arrivalCall != null && arrivalCall.isExecuted()) {
            arrivalCall.cancel();
        }
        if (routeGuide != null) {
            ArrivalRequest arrivalRequest = routeGuide.createArrivalRequest();
            // The result is routed through realTimeModel to onModelUpdated.
            if (arrivalRequest != null) {
                arrivalCall = ApiClient.createFavoriteApi().getArrival(arrivalRequest);
                Transaction.createWithListener(arrivalCall, realTimeModel, this);
            }
        }
    }

    /**
     * Records the current guide as a HISTORY_ROUTE entry with the specific rule flag set; the
     * listener ignores its callback.
     */
    public final void saveSearchHistory() {
        RouteSearchHistory history = new RouteSearchHistory();
        history.setGuide(routeGuide.getRouteGuide());
        history.setSpecificRule(true);
        history.setType("HISTORY_ROUTE");
        HistoryManager.getInstance().addRouteSearch(history, new IHistoryDataListener.SimpleHistoryDataListener() {
            @Override
            public void onHistoriesCleared() {

            }
        });
    }

    /**
     * Maps an index in allMobilityModels to a pager position and scrolls there. Index 0 goes to
     * pager 2 when isPrev is set, otherwise to 0 for walking or 1 for any other mode.
     */
    public final void moveMapTo(int pos, boolean isPrev) {
        int targetPos = pos;
        if (pos > 0) {
            // A middle index is matched by start station id against the pager models, taking i or
            // i + 1 when isPrev is set; with no match the target stays pos.
            if (pos != allMobilityModels.size() - 1) {
                AnalyticsTool.trackEventAll(getRouteTitle(), "tap_route_nodemap");
                RouteGuideViewModel.MobilityStation model = allMobilityModels.get(pos);
                for (int i = 0; i < pagerModels.size(); i++)
                    if (pagerModels.get(i).getStartStationId() == model.getStartStationId()) {
                        targetPos = isPrev ? i + 1 : i;
                        break;
                    }
            } else if (allMobilityModels.get(pos).getTransportMode().equalsIgnoreCase("WALKING")) {
                // A final walking segment maps to the last pager position.
                AnalyticsTool.trackEventAll(getRouteTitle(), "tap_route_walkmap");
                targetPos = pagerModels.size() - 1;
            } else {
                // A final non-walking segment with 6 pager models maps to 4 when isPrev is set and
                // 3 when it is not.
                AnalyticsTool.trackEventAll(getRouteTitle(), "tap_route_nodemap");
                targetPos = isPrev ? pagerModels.size() - 2 : pagerModels.size() - 3;
            }
        } else {
            if (isPrev) {
                AnalyticsTool.trackEventAll(getRouteTitle(), "tap_route_nodemap");
                targetPos = 2;
            } else {
                if (allMobilityModels.get(pos).getTransportMode().equalsIgnoreCase("WALKING")) {
                    AnalyticsTool.trackEventAll(getRouteTitle(), "tap_route_walkmap");
                    targetPos = pos;
                } else {
                    AnalyticsTool.trackEventAll(getRouteTitle(), "tap_route_nodemap");
                    targetPos = pos + 1;
                }
            }
        }
        // The route overlay is cleared before the pager scroll.
        mapWrapper.clearRoute();
        view.scrollToPosition(targetPos);
    }

    /**
     * Each tap advances none to GPS to compass and back to none.
     */
    @Override
    public void onCurrentLocationClicked() {
        AnalyticsTool.trackEventAll(getRouteTitle(), "tap_currentlocation");
        switch (trackingState) {
            case TRACK_STATE_NONE:
                setTrackingState(TRACK_STATE_GPS_TRACKING);
                break;
            case TRACK_STATE_GPS_TRACKING:
                setTrackingState(TRACK_STATE_COMPASS_TRACKING);
                break;
            case TRACK_STATE_COMPASS_TRACKING:
                setTrackingState(TRACK_STATE_NONE);
                break;
            default:
                break;
        }
    }

    /**
     * Setting the current state again does nothing. A new state is committed only after the
     * location check passes, so a failed check keeps the old state and asks for resolution under
     * 9107.
     */
    @Override
    public void setTrackingState(int index) {
        if (trackingState == index)
            return;
        locationModel.checkLocationSettings(view.getActivity(), (success, error) -> {
            if (success) {
                trackingState = index;
                switch (index) {
                    case TRACK_STATE_COMPASS_TRACKING:
                        mapWrapper.startCompassMode();
                        break;
                    case TRACK_STATE_GPS_TRACKING:
                        mapWrapper.startLocationTracking();
                        mapWrapper.clearRoute();
                        // Asks for the last known location with this presenter as listener, so
                        // onLocationChanged recenters the map.
                        LocationClient.requestLastLocation(this);
                        break;
                    case TRACK_STATE_NONE:
                        mapWrapper.stopLocationTracking();
                        break;
                }
                view.showTrackingState(trackingState);
            } else {
                locationModel.resolveLocationSettings(view.getActivity(), 9107, error);
            }
        });
    }

    /**
     * Ends both footprint tracking and any GPS or compass tracking.
     */
    @Override
    public void zoomToRoute() {
        stopLocationTracking();
        setTrackingState(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideProgressIfActive();
        cancelArrivalRequest();
        // Runs last so the handler is dropped only after the pending runnables are removed.
        stopRefreshTimers(true);
    }

    /**
     * Timers and the arrival lookup restart on every start.
     */
    @Override
    public void onStart() {
        super.onStart();
        // The full route redraw happens only before the first refreshed route is loaded.
        if (firstLoad)
            reloadRoute();
        startRealTimeUpdates();
        startAutoRefresh();
        requestArrival();
    }

    /**
     * Pauses the timers but keeps their runnables for the next onStart.
     */
    @Override
    public void onStop() {
        super.onStop();
        view.hideProgress();
        stopRefreshTimers(false);
    }

    @Override
    public void onResumeMap() {
        // Returns early when destination notifications are disabled.
        if (!NotificationHelper.getInstance(view.getActivity()).isDestinationNotificationEnabled(view.getActivity())) {
            return;
        }

        if (getActiveActivity() != null) {
            DestinationAlarmManager.getInstance().stopAlarmService(getActiveActivity().getApplicationContext());
        }
        view.refreshData();
        routeGuide.setSearchable(true);
        DestinationAlarmNavigator.getInstance().startAlarm(routeRequest, routeGuide);
    }

    /**
     * The analytics event is logged even when the segment is null.
     */
    @Override
    public void highlightSegment(RouteGuideViewModel.MobilityViewModel mobility) {
        AnalyticsTool.trackEventAll(getRouteTitle(), "tap_alterbus");
        if (mobility == null)
            return;
        Navigator.getNavigator().openAlternativeBus(mobility.getStartStationId(), mobility);
    }

    /**
     * Empty messages and a missing view or activity skip the toast.
     */
    public final void showToast(String message) {
        if (!TextUtils.isEmpty(message) && view != null && view.getActivity() != null) {
            CommonToast.showShort(view.getActivity(), message);
        }
    }

    /**
     * Called from the constructor, so routeRequest, routeGuide and the favorite fields are set
     * before any lifecycle callback.
     */
    public final void readIntentData() {
        if (view == null) {
            return;
        }
        Intent intent = view.getActivity().getIntent();
        if (intent == null) {
            return;
        }
        // Request code 9788 makes the view refresh its detail.
        int requestCode = intent.getIntExtra("extra_key_route_detail_code_request", 0);
        if (requestCode == 9788) {
            view.refreshDetail();
        }

        boolean showMessage = intent.getBooleanExtra("extra_key_route_detail_from_history", false);

        // Later code reads routeRequest without a null check.
        routeRequest = intent.getParcelableExtra("extra_key_route_detail_find_request");

        routeGuide = UseCasePreference.getRouteGuideViewModel();
        // Without a stored route the method stops here, leaving refreshRequest null so that
        // requestRouteGuide sends nothing.
        if (routeGuide == null) {
            return;
        }

        // 좌표가 없는 출발지/도착지 위치는 요청의 위치로 채운다.
        if (routeGuide.getRouteGuide() != null) {
            // When the guide's origin or destination has a location without coordinates, it is
            // replaced by the request's location.
            RouteGuide guide = routeGuide.getRouteGuide();
            if (guide.getOrigin() != null && guide.getOrigin().getLocation() != null
                    && guide.getOrigin().getLocation().getGeoCoordinate() == null) {
                guide.getOrigin().setLocation(routeRequest.getOrigin().getLocation());
            }

            if (guide.getDestination() != null && guide.getDestination().getLocation() != null
                    && guide.getDestination().getLocation().getGeoCoordinate() == null) {
                guide.getDestination().setLocation(routeRequest.getDestination().getLocation());
            }
        }

        // Each opened route is added to search history.
        saveSearchHistory();

        matchedFavorite = routeGuide.getRouteFavorite();
        if (matchedFavorite != null) {
            favoriteRoute = new FavoriteRoute();
            favoriteRoute.setType("OD");
            favoriteRoute.setOrigin(routeRequest.getOrigin());
            favoriteRoute.setDestination(routeRequest.getDestination());
            favoriteRoute.setRouteModal(routeGuide.getRouteGuide().getRouteModal());
            view.getActivity().runOnUiThread(() -> view.showPlaceholder());
        }

        // The refresh request carries the stored guide, which is what requestRouteGuide sends.
        refreshRequest = new RouteGuideRefreshRequest();
        refreshRequest.setGuide(routeGuide.getRouteGuide());

        // Routes opened from history only refresh arrivals and show the extra message; others run
        // a full route refresh, whose result also triggers an arrival lookup.
        if (showMessage) {
            requestArrival();
            showToast(intent.getStringExtra("extra_key_route_detail_extra_message"));
        } else {
            requestRouteGuide();
        }
    }
}
