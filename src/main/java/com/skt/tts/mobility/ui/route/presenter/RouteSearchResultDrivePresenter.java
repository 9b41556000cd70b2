/*
 * Drives the map for a driving-route result screen. The constructor builds a taxi route request
 * from the route guide request, taking each end's own coordinate or else its station's. attachMap
 * places the two end markers. requestRoute sends the request through mRouteGuideModel, and
 * onModelUpdated turns the answer into a polyline, fits the map to it and shows the summary.
 * attachMap must run before any method that touches mMapView. mLocationState cycles 0, 1, 2
 * through the location button, and zooming, stopping, entering favorite mode and each new request
 * put it back to 0.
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
import com.skt.tts.mobility.ui.framework.domainmodel.Coordinate;
import com.skt.tts.mobility.ui.framework.location.ILocationUpdatesListener;
import com.skt.tts.mobility.ui.framework.location.LocationClient;
import com.skt.tts.mobility.ui.framework.navigator.ExternalNavigator;
import com.skt.tts.mobility.ui.framework.utils.TmapUtil;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.framework.widget.view.IMapTouchListener;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapView;
import com.skt.tts.mobility.ui.route.IRouteSearchResultDrivePresenter;
import com.skt.tts.mobility.ui.route.IRouteSearchResultDriveView;
import com.skt.tts.mobility.ui.route.model.LocationModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideVehicleViewModel;

import app.solvatec.api.ApiClient;

public class RouteSearchResultDrivePresenter extends CommonUseCasePresenter
        implements IRouteSearchResultDrivePresenter, ILocationUpdatesListener,
        IMapTouchListener.Callback {

    /**
     * Built with this presenter as its listener; onModelUpdated handles its updates by matching
     * this exact instance.
     */
    public RouteGuideModel mRouteGuideModel;

    public LocationModel mLocationModel;

    public IRouteSearchResultDriveView view;

    public MobilityTmapView mMapView;

    public RouteGuideVehicleViewModel mRouteGuideVehicle;

    /**
     * Last route received; null until the first answer and again after onDestroy, which stops
     * onResume and drawRoute from redrawing.
     */
    public TMapPolyLine mRouteLine;

    public RouteGuideRequest mRequest;

    public TaxiRouteGuideRequest mTaxiRequest;

    public TMapPoint mStartPoint, mEndPoint;

    /**
     * Route type of the selected tab; -1 until a tab is chosen, so requestRoute(-1) keeps whatever
     * flag the taxi request already has.
     */
    public int mRouteType = -1;

    /**
     * 0 means no tracking, 1 means following the location, and 2 means compass mode, as set in
     * moveToCurrentLocation.
     */
    public int mLocationState = 0;

    /**
     * While true, requestRoute does not ask the view to refresh its data.
     */
    public boolean mFavoriteMode = true;

    public RouteSearchResultDrivePresenter(IRouteSearchResultDriveView view, RouteGuideRequest request) {
        super(view);
        this.view = view;
        mRequest = request;
        // With a null request there is no taxi request, requestRoute returns before any search,
        // and initPoints leaves both points null.
        if (request != null) {
            buildTaxiRequest();
        }
        mRouteGuideModel = new RouteGuideModel(this.view.getActivity(), this);
        mLocationModel = new LocationModel(this);
        initPoints();
    }

    @Override
    public void attachMap(MobilityTmapView view) {
        this.mMapView = view;
        // Registering the callback is what lets a user zoom reach onMapZoomed and cancel tracking.
        view.setTouchCallback(this);
        // The "DEPARTURE" and "DESTINATION" keys are reused by swapOriginDestination after it
        // clears the map.
        mMapView.addMarkerFromResource("DEPARTURE", mStartPoint, R.drawable.route_map_pin_def, true);
        mMapView.addMarkerFromResource("DESTINATION", mEndPoint, R.drawable.route_map_pin_def_2, true);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Reached through LocationClient.requestLastLocation(this) when tracking starts; the map
        // call takes longitude first.
        mMapView.moveToLocation(location.getLongitude(), location.getLatitude());
        mMapView.setZoomRatio(0.9f);
    }

    @Override
    public void loadDriveRoute() {
        // The visible area spans the map view's whole measured size.
        mMapView.setVisibleRect(getVisibleRect());
        drawRoute();
    }

    public final Rect getVisibleRect() {
        return new Rect(0, 0, mMapView.getMeasuredWidth(), mMapView.getMeasuredHeight());
    }

    @Override
    public void onModelUpdated(IModel model) {
        if (model == mRouteGuideModel) {
            mRouteGuideVehicle = mRouteGuideModel.getDriveVehicle();

            if (mRouteGuideVehicle != null) {
                mRouteLine = mRouteGuideVehicle.toTMapPolyLine();

                // The map is drawn only while the activity is alive, and hiding the progress
                // indicator is posted to the UI thread.
                if (view != null && view.getActivity() != null && !view.getActivity().isFinishing()) {
                    drawRoute();
                    // The line is stored under "ROUTE", the key requestRoute and onDestroy remove.
                    mMapView.addPolyLineAndFit("ROUTE", mRouteLine);
                    view.getActivity().runOnUiThread(() -> hideProgressIfActive());
                }
                view.showSummary(mRouteGuideVehicle.getDurationText(), mRouteGuideVehicle.getTollCostText(), mRouteGuideVehicle.getDistanceText());

            }
        }
    }

    /**
     * Rebuilds the taxi request from the current mRequest, so later changes to its ends take
     * effect here. An end with no coordinate of its own falls back to its station's coordinate. If
     * neither is present, that end stays unset. The flag starts at 0 until requestRoute sets it
     * from the tab.
     */
    public final void buildTaxiRequest() {
        mTaxiRequest = new TaxiRouteGuideRequest();
        if (mRequest.getOrigin().getLocation().getGeoCoordinate() != null) {
            mTaxiRequest.setOrigin(mRequest.getOrigin().getLocation().getGeoCoordinate());
        } else if (mRequest.getOrigin().getLocation().getStation().getGeoCoordinate() != null) {
            mTaxiRequest.setOrigin(mRequest.getOrigin().getLocation().getStation().getGeoCoordinate());
        }

        if (mRequest.getDestination().getLocation().getGeoCoordinate() != null) {
            mTaxiRequest.setDestination(mRequest.getDestination().getLocation().getGeoCoordinate());
        } else if (mRequest.getDestination().getLocation().getStation().getGeoCoordinate() != null) {
            mTaxiRequest.setDestination(mRequest.getDestination().getLocation().getStation().getGeoCoordinate());
        }

        mTaxiRequest.setFlag(0);
    }

    public final void initPoints() {
        if (mRequest == null) {
            return;
        }

        mStartPoint = new TMapPoint(mRequest.getStartLatitude(), mRequest.getStartLongitude());
        mEndPoint = new TMapPoint(mRequest.getEndLatitude(), mRequest.getEndLongitude());
    }

    /**
     * Fits the map to the stored route's points and does nothing before a route has arrived.
     */
    public final void drawRoute() {
        if (mRouteLine == null) {
            return;
        }
        mMapView.fitPointsToView(mRouteLine.getPoints());
    }

    /**
     * Removes the old line first so it is not left on the map while the new search runs.
     */
    public final void requestRoute(int type) {
        mRouteType = type;
        mMapView.removePolyLine("ROUTE");

        if (!mFavoriteMode) {
            view.refreshData();
        }

        if (mTaxiRequest == null) {
            return;
        }

        // Map the selected tab to the route search flag
        switch (mRouteType) {
            case 0:
                mTaxiRequest.setFlag(0);
                break;
            case 1:
                mTaxiRequest.setFlag(10);
                break;
            case 2:
                mTaxiRequest.setFlag(2);
                break;
            case 3:
                mTaxiRequest.setFlag(1);
                break;
            default:
                break;
        }

        // The response is handled by mRouteGuideModel and comes back to this presenter through
        // onModelUpdated.
        Transaction.createWithListener(ApiClient.createFavoriteApi().getDriveRoute(mTaxiRequest), mRouteGuideModel, this);
        // A new search turns off location tracking and updates the view's indicator to match.
        mLocationState = 0;
        mMapView.stopLocationTracking();
        view.showRouteIndex(mLocationState);
    }

    @Override
    public void selectRoute(int flag) {
        requestRoute(flag);
    }

    @Override
    public void onCallTmapClicked() {
        AnalyticsTool.trackEventAll("route_transit_car", "tap_calltmap");

        // Without the navigation app installed, its download page opens; otherwise guidance starts
        // to the request's end coordinate, labeled with the destination's display name.
        if (TmapUtil.findTmapPackage(view.getActivity()) == null) {
            ExternalNavigator.getInstance().openTmapDownload();
        } else {
            Coordinate coord = new Coordinate(mRequest.getEndLatitude(), mRequest.getEndLongitude());
            ExternalNavigator.getInstance().navigateWithTmap(coord, mRequest.getDestination().getDisplayName());
        }
    }

    @Override
    public void onLocationUnavailable() {
        CommonToast.showShortResource(view.getActivity(), R.string.allow_location_service);
    }

    @Override
    public void onLocationUpdatesStarted() {

    }

    @Override
    public void onShortestRouteClicked() {
        AnalyticsTool.trackEventAll("route_transit_car", "tap_tab_shortestroute");
        // The shortest-route tab searches with type 1, and the view marks tab 1.
        requestRoute(1);
        view.showCount(1);
    }

    @Override
    public void onBestRouteClicked() {
        AnalyticsTool.trackEventAll("route_transit_car", "tap_tab_bestroute");
        // Best is type 0, which sets flag 0; showCount gets the same index as requestRoute.
        requestRoute(0);
        view.showCount(0);
    }

    @Override
    public void onFreeRouteClicked() {
        AnalyticsTool.trackEventAll("route_transit_car", "tap_tab_freeroute");
        requestRoute(3);
        view.showCount(3);
    }

    @Override
    public void setFavorite(boolean favoriteMode) {
        mFavoriteMode = favoriteMode;

        // Only entering favorite mode resets tracking; leaving it changes only the flag, so later
        // searches refresh the view.
        if (favoriteMode) {
            mLocationState = 0;
            mMapView.stopLocationTracking();
            view.showRouteIndex(mLocationState);
        }
    }

    @Override
    public void onMapPressed() {

    }

    @Override
    public void onMapPointTouched(TMapPoint p) {

    }

    @Override
    public void onMapMoved() {

    }

    @Override
    public void onMapReleased() {

    }

    @Override
    public void onMapZoomed() {
        // A user zoom would fight the camera moves of tracking, so tracking stops and the
        // indicator returns to 0.
        mLocationState = 0;
        mMapView.stopLocationTracking();
        view.showRouteIndex(mLocationState);
    }

    @Override
    public void onFastestRouteClicked() {
        AnalyticsTool.trackEventAll("route_transit_car", "tap_tab_fastestroute");
        // Fastest is type 2, which sets flag 2.
        requestRoute(2);
        view.showCount(2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The route is cleared before the map so a later onResume finds nothing to redraw.
        mRouteLine=null;
        mMapView.removePolyLine("ROUTE");
        mMapView.clearMap();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The route is redrawn only when it has at least one point, fitting the map to it again.
        if(mRouteLine != null && mRouteLine.getPoints() != null && mRouteLine.getPoints().size() > 0){
            drawRoute();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Tracking is stopped whenever the screen stops, so it never continues in the background.
        mLocationState = 0;
        mMapView.stopLocationTracking();
        view.showRouteIndex(mLocationState);
    }

    @Override
    public void moveToCurrentLocation() {
        AnalyticsTool.trackEventAll("route_transit_car", "tap_currentlocation");

        mLocationModel.checkLocationSettings(view.getActivity(), (locationSetting, exception) -> {

            // 위치 설정이 되어 있으면,
            if (locationSetting) {

                // Each tap moves one step: 0 to 1 starts tracking and asks for the last location,
                // 1 to 2 switches to compass mode, and 2 to 0 stops tracking.
                switch (mLocationState) {

                    case 0:
                        mLocationState = 1;
                        mMapView.startLocationTracking();
                        LocationClient.requestLastLocation(this);
                        break;
                    case 1:
                        mLocationState = 2;
                        mMapView.startCompassMode();
                        break;
                    case 2:
                        mLocationState = 0;
                        mMapView.stopLocationTracking();
                        break;
                    default:
                        break;
                }

                view.showRouteIndex(mLocationState);

            } else {
                // When location settings are off, the settings check's exception is passed on for
                // resolution with request code 9203, and the state stays as it was.
                mLocationModel.resolveLocationSettings(view.getActivity(), 9203, exception);
            }

        });
    }

    @Override
    public void swapOriginDestination() {
        AnalyticsTool.trackEventAll("route_transit_car", "tap_switchod");
        // The taxi request is rebuilt with flag 0, and requestRoute(mRouteType) then applies the
        // current tab's flag again.
        buildTaxiRequest();
        initPoints();
        mMapView.clearMap();
        mMapView.addMarkerFromResource("DEPARTURE", mStartPoint, R.drawable.route_map_pin_def, true);
        mMapView.addMarkerFromResource("DESTINATION", mEndPoint, R.drawable.route_map_pin_def_2, true);
        requestRoute(mRouteType);
        mMapView.registerLocationListener();
    }
}
