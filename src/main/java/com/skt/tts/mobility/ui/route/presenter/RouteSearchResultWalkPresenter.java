/*
 * Shows walking routes between the request's origin and destination: requestRoutes sends a walk
 * request, onModelUpdated sorts the returned guides into bestRoute and shortRoute by route label,
 * and showRoute and updateRouteLines draw the selected one as a dark dashed focus line over the
 * other in light gray. selectedTab picks the focused route and is set by onRouteSelected and
 * onRouteRequested. mapView is set only in bindMapView, so that must run before any method that
 * draws or tracks. locationMode changes only through setLocationMode, which applies a new mode
 * only after the location settings check succeeds; a touch-down on the map resets it to 0.
 */
package com.skt.tts.mobility.ui.route.presenter;

import android.graphics.DashPathEffect;
import android.location.Location;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.cysanix.lbs.ptransit.R;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.TmapTnavi.TMapPolyLine;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.utils.DisplayUtils;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.location.ILocationUpdatesListener;
import com.skt.tts.mobility.ui.framework.location.LocationClient;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.framework.widget.view.ITMapEventDetector;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;
import com.skt.tts.mobility.ui.route.IRouteSearchResultWalkPresenter;
import com.skt.tts.mobility.ui.route.IRouteSearchResultWalkView;
import com.skt.tts.mobility.ui.route.model.LocationModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

import app.solvatec.api.ApiClient;

import java.util.List;

import retrofit2.Call;

public class RouteSearchResultWalkPresenter extends CommonUseCasePresenter<RouteSearchResultWalkPresenter> implements IRouteSearchResultWalkPresenter {

    public final IRouteSearchResultWalkView view;
    public final RouteGuideModel routeGuideModel;
    public final LocationModel locationModel;

    /**
     * Set through showRouteGuide; onViewReady falls back to it when the tab's route is missing.
     */
    public RouteGuideViewModel currentRoute   = null;
    public RouteGuideViewModel bestRoute      = null;
    public RouteGuideViewModel shortRoute     = null;
    public MobilityTmapViewWrapper mapView;
    /**
     * 0 focuses bestRoute and 1 focuses shortRoute.
     */
    public int selectedTab = 0;
    public int locationMode = 0;

    public final RouteGuideRequest routeRequest;
    public TMapPoint departurePoint;
    public TMapPoint destinationPoint;

    /**
     * Set by any route response and by error 3305; while true, onFavoriteToggled(false) redraws
     * instead of requesting again, and onRefresh clears it.
     */
    public boolean routesLoaded = false;
    public boolean followLocation = true;
    /**
     * -1 means no cached level, so updateRouteLines fits the points and stores the level it gets.
     */
    public float zoomLevel = -1;

    public final ITMapEventDetector.SimpleTMapEventListener mapEventListener = new ITMapEventDetector.SimpleTMapEventListener(){
        @Override
        public void onDown(MotionEvent e) {
            super.onDown(e);
            // Any touch-down on the map ends follow or compass mode.
            if (locationMode != 0)
                setLocationMode(0);
        }
    };

    public final ILocationUpdatesListener.SimpleLocationUpdateListener locationListener = new ILocationUpdatesListener.SimpleLocationUpdateListener() {

        @Override
        public void onLocationChanged(Location aLocation) {
            mapView.moveToLocation(aLocation.getLongitude(), aLocation.getLatitude());
            // Each fix recenters the map and sets a zoom ratio of 0.9.
            mapView.setZoomRatio(0.9F);
        }

        @Override
        public void onLocationUnavailable() {
            CommonToast.showShortResource(view.getActivity(), R.string.allow_location_service);
        }
    };

    public RouteSearchResultWalkPresenter(IRouteSearchResultWalkView view, RouteGuideRequest request) {
        super(view);

        this.view = view;
        this.routeRequest = request;

        routeGuideModel = new RouteGuideModel(view.getActivity(), this);
        locationModel = new LocationModel(this);
        initPoints();
    }

    @Override
    public void onViewReady() {
        AnalyticsTool.trackEventAll("route_transit_walking", "tap_detail_walking");
        // Tab 0 takes bestRoute and tab 1 shortRoute; if that one is null, currentRoute is passed
        // instead, which may also be null.
        RouteGuideViewModel selectedRoute = selectedTab == 0 ? bestRoute : shortRoute;
        if (selectedRoute == null)
            selectedRoute = currentRoute;
        Navigator.getNavigator().openRouteDetail(routeRequest, selectedRoute, 40010);
    }

    @Override
    public void onViewDestroyed() {
        // Clearing the cached level makes updateRouteLines fit the lines again and store the new
        // level.
        zoomLevel = -1;
        updateRouteLines();
    }

    @Override
    public void onFavoriteToggled(boolean favorite) {
        followLocation = favorite;

        if (favorite) {
            setLocationMode(0);
        } else {
            // With routes never loaded it requests them; otherwise it redraws the stored routes,
            // or hides the walk route when both are null.
            if (!routesLoaded) {
                requestRoutes();
            } else {
                if (bestRoute != null || shortRoute != null) {
                    updateRouteLines();
                } else {
                    view.hideWalkRoute();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Both route keys that updateRouteLines adds are removed before the map is cleared.
        mapView.removePolyLine("ROUTE_FOCUS");
        mapView.removePolyLine("ROUTE_SUB");
        mapView.clearMap();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Leaving the screen drops tracking back to mode 0.
        setLocationMode(0);
    }

    // ------------------ Transaction Delegation -------------------
    @Override
    public void onModelUpdated(IModel model) {
        if (model == routeGuideModel) {
            // Marked loaded before parsing, even when the list is empty.
            routesLoaded = true;
            List guideList = routeGuideModel.getRouteGuides();
            if (!ValidationUtils.isEmpty(guideList)) {
                // A guide labelled MINIMUM_WALKING_DISTANCE becomes shortRoute and any other
                // becomes bestRoute, so a later guide of the same kind replaces an earlier one.
                // Neither field is reset here, so a kind missing from this response keeps its
                // earlier value.
                for (Object routeObj : guideList) {
                    RouteGuideViewModel guide = (RouteGuideViewModel)routeObj;
                    // Every returned guide is marked INNER_CITY.
                    guide.setCityType("INNER_CITY");
                    if (TextUtils.equals("MINIMUM_WALKING_DISTANCE", guide.getRouteGuide().getRouteLabel()))
                        shortRoute = guide;
                    else
                        bestRoute = guide;
                }
            }
            if (bestRoute != null || shortRoute != null) {
                // showRoute still draws the other route when the selected one is null.
                showRoute(selectedTab == 0 ? bestRoute : shortRoute);
            } else {
                view.hideWalkRoute();
            }

            view.getActivity().runOnUiThread(() -> hideProgressIfActive());
        }
    }

    public final TMapPolyLine styleRoute(RouteGuideViewModel guide, int lineColor) {

        // Returns null when there is no guide or no polyline, and updateRouteLines then skips that
        // line.
        if (guide == null || guide.toTMapPolyLine() == null) return null;
        TMapPolyLine line = guide.toTMapPolyLine();

        // Styling errors are only printed, and the line is still returned, possibly part-styled.
        try {
            // set color.
            int borderColor = R.color.tts_white;
            // lineColor is a color resource id resolved against the active activity; the border is
            // always white.
            line.setColor(ContextCompat.getColor(getActiveActivity(), lineColor));
            line.setBorderColor(ContextCompat.getColor(getActiveActivity(), borderColor));

            // set line width
            line.setWidth(DisplayUtils.dpToPx(getActiveActivity(), 6));
            // The 8dp border under the 6dp line leaves 1dp of white on each side: (8 - 6) / 2 = 1.
            line.setBorderWidth(DisplayUtils.dpToPx(getActiveActivity(), 8));

            // set dashEffect
            line.setDashEffect(new DashPathEffect(new float[]{15, 15}, 5));
            // Line and border share a 15-on, 15-off dash with phase 5, so their dashes line up.
            line.setBorderDashEffect(new DashPathEffect(new float[]{15, 15}, 5));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return line;
    }

    public void setLocationMode(int mode) {
        // Asking for the current mode does nothing, so repeated resets to 0 skip the settings
        // check.
        if (locationMode == mode) return;
        // The mode is assigned only inside the success branch; on failure the settings resolution
        // is started and the old mode stays.
        locationModel.checkLocationSettings(view.getActivity(), (isSuccess, error) -> {
            if (isSuccess) {
                locationMode = mode;
                switch (mode) {
                    case 0:
                        mapView.stopLocationTracking();
                        break;
                    case 1:
                        mapView.startLocationTracking();
                        // The last known location goes to locationListener, which recenters the
                        // map.
                        LocationClient.requestLastLocation(locationListener);
                        break;
                    case 2:
                        mapView.startCompassMode();
                        break;
                }
                view.showWalkDistance(locationMode);
            } else {
                locationModel.resolveLocationSettings(view.getActivity(), 9203, error);
            }
        });
    }

    public final void showRoute(RouteGuideViewModel selectedRoute) {
        // set walk time
        if (bestRoute != null)
            view.showWalkTime(bestRoute.getTitleText());

        // set walk distance
        if (selectedRoute != null) {
            // The flag passed to the view is true only for the label OPTIMUM_WALKING_MAIN_ROAD.
            boolean hasMultipleCityType = TextUtils.equals("OPTIMUM_WALKING_MAIN_ROAD", selectedRoute.getRouteGuide().getRouteLabel());
            view.showWalkRoute(selectedRoute.getTitleText(), selectedRoute.getDistance(), hasMultipleCityType);
        }

        // draw route
        onViewDestroyed();
    }

    public void updateRouteLines() {
        TMapPolyLine focusLine, subLine;
        if (selectedTab == 0) {
            // best route selected
            focusLine = styleRoute(bestRoute, R.color.tts_dark);
            subLine = styleRoute(shortRoute, R.color.tts_light_gray);
        } else {
            // short route selected
            focusLine = styleRoute(shortRoute, R.color.tts_dark);
            subLine = styleRoute(bestRoute, R.color.tts_light_gray);
        }

        // The merged line only gathers sub points and then focus points to fit the camera; it is
        // never added to the map.
        TMapPolyLine mergedLine = new TMapPolyLine();
        if (subLine != null) {
            for (TMapPoint tMapPoint : subLine.getPoints()) {
                mergedLine.addPoint(tMapPoint);
            }
            mapView.addPolyLine("ROUTE_SUB", subLine);
        }

        if (focusLine != null) {
            for (TMapPoint tMapPoint : focusLine.getPoints()) {
                mergedLine.addPoint(tMapPoint);
            }
            mapView.addPolyLine("ROUTE_FOCUS", focusLine);
        }

        // A cached level is reused; otherwise the fit's level is stored, so after a first draw
        // that yields, say, 16, a redraw from onFavoriteToggled keeps 16.
        if (zoomLevel > 0) {
            mapView.zoomToPointsAtLevel(mergedLine.getPoints(), zoomLevel);
        } else {
            zoomLevel = mapView.zoomToPoints(mergedLine.getPoints());
        }
    }

    // Request Walk Route
    public final RouteGuideRequest buildWalkRequest() {
        // Only origin and destination are copied from routeRequest.
        RouteGuideRequest request = new RouteGuideRequest();
        request.setOrigin(routeRequest.getOrigin());
        request.setDestination(routeRequest.getDestination());

        return request;
    }

    // Marker Creation
    public final void initPoints() {
        if (routeRequest == null) return;

        departurePoint = new TMapPoint(routeRequest.getStartLatitude(), routeRequest.getStartLongitude());
        destinationPoint = new TMapPoint(routeRequest.getEndLatitude(), routeRequest.getEndLongitude());
    }

    public final void requestRoutes() {
        // Old lines go before the new request is sent.
        mapView.removePolyLine("ROUTE_FOCUS");
        mapView.removePolyLine("ROUTE_SUB");

        // The request is sent before the mode reset, and the response arrives through
        // onModelUpdated.
        if (!followLocation) retry();

        Transaction .createWithListener(ApiClient.createFavoriteApi().getWalkRouteGuide(buildWalkRequest())
                , routeGuideModel
                , this);
        // Tracking is reset after sending; the response is handled in onModelUpdated.
        setLocationMode(0);
    }

    // ------------------- IRouteSearchResultWalkPresenter Interface Methods ----------
    @Override
    public void onRouteRequested() {
        AnalyticsTool.trackEventAll("route_transit_walking", "tap_tab_shortroute");
        // The tab is set before showRoute so updateRouteLines focuses the short route.
        selectedTab = 1;
        setLocationMode(0);
        mapView.clearRoute();
        showRoute(shortRoute);
    }

    @Override
    public void onRouteSelected() {
        AnalyticsTool.trackEventAll("route_transit_walking", "tap_tab_bestroute");
        selectedTab = 0;
        setLocationMode(0);
        mapView.clearRoute();
        showRoute(bestRoute);
    }

    @Override
    public void onTransactionError(Call errorCode, Throwable throwable, String errorMessage) {
        // Nothing is done once no activity is active.
        if (getActiveActivity() == null) return;
        view.getActivity().runOnUiThread(() -> hideProgressIfActive());
        // Service error 3305 hides the walk route and marks routes loaded so they are not
        // requested again; any other error hides progress and goes to the base handler.
        if (throwable instanceof ServiceThrowable && ((ServiceThrowable) throwable).getErrorCode() == 3305) {
            view.hideWalkRoute();
            routesLoaded = true;
            return;
        }
        super.onTransactionError(errorCode, throwable, errorMessage);
    }

    @Override
    public void showRouteGuide(RouteGuideViewModel routeGuideViewModel) {
        currentRoute = routeGuideViewModel;
    }

    @Override
    public void onStartNavigation() {
        AnalyticsTool.trackEventAll("route_transit_walking", "tap_currentlocation");
        // Cycles 0 to 1 to 2 to 0, each step through setLocationMode, so a step applies only after
        // the settings check succeeds.
        switch (locationMode) {
            case 0:
                setLocationMode(1);
                break;
            case 1:
                setLocationMode(2);
                break;
            case 2:
                setLocationMode(0);
                break;
        }
    }

    @Override
    public void bindMapView(MobilityTmapViewWrapper tmap) {
        this.mapView = tmap;

        // Map touches reach mapEventListener, whose touch-down resets tracking.
        mapView.setMapEventDetector(mapEventListener);
        mapView.addMarkerFromResource("DEPARTURE", departurePoint, R.drawable.route_map_pin_def, true);
        mapView.addMarkerFromResource("DESTINATION", destinationPoint, R.drawable.route_map_pin_def_2, true);
    }

    @Override
    public void onRefresh() {
        AnalyticsTool.trackEventAll("route_transit_car", "tap_switchod");

        buildWalkRequest();
        initPoints();
        mapView.clearMap();
        mapView.addMarkerFromResource("DEPARTURE", departurePoint, R.drawable.route_map_pin_def, true);
        mapView.addMarkerFromResource("DESTINATION", destinationPoint, R.drawable.route_map_pin_def_2, true);

        // Clearing the flag lets a later onFavoriteToggled(false) fetch again; an immediate fetch
        // happens only while followLocation is false.
        routesLoaded = false;
        if (!followLocation)
            requestRoutes();
        mapView.registerLocationListener();
    }
}
