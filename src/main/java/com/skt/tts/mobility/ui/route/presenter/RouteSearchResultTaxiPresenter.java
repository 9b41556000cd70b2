/*
 * Backs the taxi option of a route result: it turns the incoming route request into departure and
 * destination points and a taxi route request, sends that request through Transaction with
 * routeGuideModel, and in onModelUpdated draws the returned polyline and shows distance, cost and
 * duration. mapView is set only by attachMap, so attachMap must run before anything else that
 * touches the map, such as requestRoute, onStop, onDestroy or a location fix. locationMode is
 * shared by the current-location button, zoom, stop and setFavorite, and each change is reported
 * through view.showRouteIndex. loadTaxiRoute hands the trip to an installed external app, or opens
 * its store page.
 */
package com.skt.tts.mobility.ui.route.presenter;

import android.graphics.Rect;
import android.location.Location;

import com.cysanix.lbs.ptransit.R;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.TmapTnavi.TMapPolyLine;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.bigmac.transport.dto.request.route.TaxiRouteGuideRequest;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.location.ILocationUpdatesListener;
import com.skt.tts.mobility.ui.framework.location.LocationClient;
import com.skt.tts.mobility.ui.framework.navigator.ExternalNavigator;
import com.skt.tts.mobility.ui.framework.utils.TmapUtil;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.framework.widget.view.IMapTouchListener;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapView;
import com.skt.tts.mobility.ui.route.IRouteSearchResultTaxiPresenter;
import com.skt.tts.mobility.ui.route.IRouteSearchResultTaxiView;
import com.skt.tts.mobility.ui.route.model.LocationModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideVehicleViewModel;

import app.solvatec.api.ApiClient;

public class RouteSearchResultTaxiPresenter extends CommonUseCasePresenter implements IRouteSearchResultTaxiPresenter, ILocationUpdatesListener, IMapTouchListener.Callback{

    public IRouteSearchResultTaxiView view;

    public RouteGuideModel routeGuideModel;
    public LocationModel locationModel;

    /**
     * Source of the points and of taxiRequest; when it is null the constructor builds neither, and
     * requestRoute returns early.
     */
    public RouteGuideRequest routeRequest;
    public TaxiRouteGuideRequest taxiRequest;
    public RouteGuideVehicleViewModel vehicleGuide;

    public TMapPoint departurePoint;
    public TMapPoint destinationPoint;
    public TMapPolyLine routeLine;

    public MobilityTmapView mapView;
    /**
     * 0 means no tracking, 1 follows the location and 2 is compass mode, as cycled by
     * onCurrentLocationClicked.
     */
    public int locationMode = 0;
    /**
     * Written only by setFavorite; when false, requestRoute calls retry() before sending.
     */
    public boolean followLocation = true;

    public RouteSearchResultTaxiPresenter(IRouteSearchResultTaxiView view, RouteGuideRequest request) {
        super(view);

        this.view = view;
        this.routeRequest = request;
        // buildTaxiRequest dereferences routeRequest without a check, so it runs only for a
        // non-null request.
        if (this.routeRequest != null)
            buildTaxiRequest();

        routeGuideModel = new RouteGuideModel(this.view.getActivity(), this);
        locationModel = new LocationModel(this);

        // Points are ready before attachMap places the markers on them.
        initPoints();
    }

    @Override
    public void attachMap(MobilityTmapView tMapView) {
        mapView = tMapView;
        mapView.setTouchCallback(this);

        // Markers use fixed keys; switchOriginDestination clears the map and adds them again under
        // the same keys.
        mapView.addMarkerFromResource("DEPARTURE", departurePoint, R.drawable.route_map_pin_def, true);
        mapView.addMarkerFromResource("DESTINATION", destinationPoint, R.drawable.route_map_pin_def_2, true);
    }

    @Override
    public void loadTaxiRoute() {
        AnalyticsTool.trackEventAll("route_transit_taxi", "tap_calltmaptaxi");
        // The same fixed package name is used for the install check and the store fallback;
        // coordinates go out as strings, longitude before latitude, with the display names, all
        // taken from routeRequest.
        if (TmapUtil.isPackageInstalled("com.ubercab", view.getActivity().getPackageManager()))
            ExternalNavigator.getInstance().openTaxiApp(String.valueOf(routeRequest.getStartLongitude()), String.valueOf(routeRequest.getStartLatitude()), routeRequest.getOrigin().getDisplayName(),
                    String.valueOf(routeRequest.getEndLongitude()), String.valueOf(routeRequest.getEndLatitude()), routeRequest.getDestination().getDisplayName());
        else
            ExternalNavigator.getInstance().openStoreByPackage("com.ubercab", 9203);
    }

    @Override
    public void onLocationChanged(Location aLocation) {
        // Each fix recenters the map and sets a zoom ratio of 0.9.
        mapView.moveToLocation(aLocation.getLongitude(), aLocation.getLatitude());
        mapView.setZoomRatio(0.9F);
    }

    @Override
    public void onMapPointTouched(TMapPoint point) {}

    @Override
    public void onMapMoved() {}

    @Override
    public void onMapPressed() {}

    @Override
    public void onMapReleased() {}

    @Override
    public void onMapZoomed() {
        // A zoom gesture cancels any tracking and reports mode 0.
        locationMode = 0;
        mapView.stopLocationTracking();
        view.showRouteIndex(locationMode);
    }

    @Override
    public void requestTaxi() {
        // Same path as a route refresh: the old line is removed and a new request is sent.
        requestRoute();
    }

    @Override
    public void setFavorite(boolean favorite) {
        followLocation = favorite;

        // true resets tracking to mode 0; false only stores the flag that requestRoute reads.
        if (favorite) {
            locationMode = 0;
            mapView.stopLocationTracking();
            view.showRouteIndex(locationMode);
        }
    }

    @Override
    public void onLocationUpdatesStarted() {}

    @Override
    public void onLocationUnavailable() {
        CommonToast.showShortResource(view.getActivity(), R.string.allow_location_service);
    }

    // --------------  Presenter Lifecycle -------------------
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dropping the line means a later onResume has nothing to refit.
        routeLine = null;
        mapView.removePolyLine("TAXI");
        mapView.clearMap();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refits only when a line with at least one point exists; before any response routeLine is
        // null and nothing happens.
        if (routeLine != null && routeLine.getPoints() != null && routeLine.getPoints().size() > 0) {
            showRouteLine();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Leaving the screen always drops tracking back to mode 0.
        locationMode = 0;
        mapView.stopLocationTracking();
        view.showRouteIndex(locationMode);
    }

    @Override
    public void onCurrentLocationClicked() {
        AnalyticsTool.trackEventAll("route_transit_taxi", "tap_currentlocation");
        // Location settings are checked on every tap; the mode advances only when the check
        // succeeds.
        locationModel.checkLocationSettings(view.getActivity(), (isSuccess, error) -> {
            if (isSuccess) {
                // cycles normal -> follow -> compass -> normal
                switch (locationMode) {
                    // 0 goes to 1, starting tracking and asking for the last location with this
                    // presenter as listener so onLocationChanged recenters; 1 goes to 2 (compass);
                    // 2 goes back to 0. Any other value leaves the mode as is but is still
                    // reported.
                    case 0:
                        locationMode = 1;
                        mapView.startLocationTracking();
                        LocationClient.requestLastLocation(this);
                        break;
                    case 1:
                        locationMode = 2;
                        mapView.startCompassMode();
                        break;
                    case 2:
                        locationMode = 0;
                        mapView.stopLocationTracking();
                        break;
                }
                view.showRouteIndex(locationMode);
            } else {
                // Location is not enabled. request agreement on enabling location
                locationModel.resolveLocationSettings(view.getActivity(), 9202, error);
            }
        });
    }

    @Override
    public void switchOriginDestination() {
        AnalyticsTool.trackEventAll("route_transit_taxi", "tap_switchod");

        // Request and points are rebuilt from the same routeRequest, then the map is cleared, the
        // location listener registered and both markers added before a new route is requested.
        buildTaxiRequest();
        initPoints();

        mapView.clearMap();
        mapView.registerLocationListener();
        mapView.addMarkerFromResource("DEPARTURE", departurePoint, R.drawable.route_map_pin_def, true);
        mapView.addMarkerFromResource("DESTINATION", destinationPoint, R.drawable.route_map_pin_def_2, true);

        requestRoute();
    }

    // -------------- Transaction Delegation ---------------------
    @Override
    public void onModelUpdated(IModel model) {
        // Only route model notifications are handled. The line is drawn, and progress hidden, only
        // while the activity is alive and not finishing. showTaxiInfo runs even when there is no
        // line.
        if (model == routeGuideModel) {
            // The taxi vehicle is read from the model that the request in requestRoute fills.
            vehicleGuide = routeGuideModel.getTaxiVehicle();

            if (vehicleGuide != null) {
                routeLine = vehicleGuide.toTMapPolyLine();
                if (routeLine != null) {
                    if (view != null && view.getActivity() != null && !view.getActivity().isFinishing()) {
                        showRouteLine();
                        // The line is fitted to first and then added under the key that
                        // requestRoute and onDestroy remove.
                        mapView.addPolyLine("TAXI", routeLine);
                        // hideProgressIfActive is posted with runOnUiThread.
                        view.getActivity().runOnUiThread(() -> hideProgressIfActive());
                    }
                }
                view.showTaxiInfo(vehicleGuide.getDistanceText(), vehicleGuide.getTaxiCostText(), vehicleGuide.getDurationText());
            }
        }
    }

    /**
     * Covers the whole measured map; both sizes are 0 if the view has not been laid out yet.
     */
    public final Rect createVisibleRect() {
        return new Rect(0, 0, mapView.getMeasuredWidth(), mapView.getMeasuredHeight());
    }

    // Marker Creation
    public final void initPoints() {
        if (routeRequest == null) return;

        // Points are built latitude first, longitude second.
        departurePoint = new TMapPoint(routeRequest.getStartLatitude(), routeRequest.getStartLongitude());
        destinationPoint = new TMapPoint(routeRequest.getEndLatitude(), routeRequest.getEndLongitude());
    }

    // Request Taxi Route
    public final void buildTaxiRequest() {
        // A new request each call; each end prefers the location's own coordinate and falls back
        // to its station's coordinate, and stays unset when both are null.
        taxiRequest = new TaxiRouteGuideRequest();
        if (routeRequest.getOrigin().getLocation().getGeoCoordinate() != null)
            taxiRequest.setOrigin(routeRequest.getOrigin().getLocation().getGeoCoordinate());
        else if (routeRequest.getOrigin().getLocation().getStation().getGeoCoordinate() != null)
            taxiRequest.setOrigin(routeRequest.getOrigin().getLocation().getStation().getGeoCoordinate());
        if (routeRequest.getDestination().getLocation().getGeoCoordinate() != null)
            taxiRequest.setDestination(routeRequest.getDestination().getLocation().getGeoCoordinate());
        else if (routeRequest.getDestination().getLocation().getStation().getGeoCoordinate() != null)
            taxiRequest.setDestination(routeRequest.getDestination().getLocation().getStation().getGeoCoordinate());
        taxiRequest.setFlag(0);
    }

    public final void requestRoute() {
        if (!followLocation) retry();
        // The old line goes before validation, so an invalid point leaves the map with no taxi
        // line.
        mapView.removePolyLine("TAXI");
        // A zero in either coordinate counts as missing, so a departure of (37.5, 0.0) stops here.
        if (departurePoint == null || (departurePoint.getLatitude() == 0.0 || departurePoint.getLongitude() == 0.0)) return;
        if (destinationPoint == null || (destinationPoint.getLatitude() == 0.0 || destinationPoint.getLongitude() == 0.0)) return;
        // The response reaches routeGuideModel and then onModelUpdated on this presenter.
        if (taxiRequest == null) return;
        // request taxi route
        Transaction .createWithListener(ApiClient.createFavoriteApi().requestTaxiRoute(taxiRequest)
                , routeGuideModel
                , this);
    }

    // Route Rendering
    @Override
    public void refreshRoute() {
        // The visible area is reset to the full measured map before the line is fitted into it.
        mapView.setVisibleRect(createVisibleRect());
        showRouteLine();
    }

    public final void showRouteLine() {
        if (routeLine != null) {
            mapView.fitPointsToView(routeLine.getPoints());
        }
    }

}
