/*
 * Drives a screen for picking a place on a map: map gestures and location fixes move the map, and
 * each settled position is reverse-geocoded through the search API into findPoiModel, whose update
 * fills the view's address label. Single taps only recentre the map, while scroll ends are
 * debounced by 400 ms through pendingRunnable so that only the last drag sends a request. Location
 * use first checks the settings; when they are off, the current-location path asks for resolution
 * with request code 1001, and onActivityResult starts location updates if the user accepts.
 * onMapReady returns the found POI to the calling activity as a result and closes the screen.
 * setMapView must be called before any path that uses mapView.
 */
package com.skt.tts.mobility.ui.search.presenter;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.common.api.ResolvableApiException;
import com.cysanix.lbs.ptransit.R;
import com.skt.TmapTnavi.TMapMarkerItem;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.request.search.SearchReverseGeocodingRequest;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.location.ILocationUpdatesListener;
import com.skt.tts.mobility.ui.framework.location.LocationClient;
import com.skt.tts.mobility.ui.framework.widget.MapCurrentPositionButton;
import com.skt.tts.mobility.ui.framework.widget.view.CommonSnackbar;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.framework.widget.view.ITMapEventDetector;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;
import com.skt.tts.mobility.ui.route.model.FindPoiModel;
import com.skt.tts.mobility.ui.route.model.LocationModel;
import com.skt.tts.mobility.ui.search.ISearchMapPresenter;
import com.skt.tts.mobility.ui.search.ISearchMapView;
import com.skt.tts.mobility.ui.search.SearchData;

import app.solvatec.api.ApiClient;

import java.util.List;

import retrofit2.Call;

public class SearchMapPresenter extends CommonUseCasePresenter implements ISearchMapPresenter{
    public static final String logTag = SearchMapPresenter.class.getSimpleName();
    public FindPoiModel findPoiModel;
    public LocationModel locationModel;
    public ISearchMapView view;
    public MobilityTmapViewWrapper mapView;
    /**
     * Holds the most recently scheduled centre geocode so that the next scroll end can cancel it;
     * stays null until the first scroll end.
     */
    public Runnable pendingRunnable=null;

    /**
     * Both models are built here with this presenter as their listener, so they exist before any
     * lifecycle call, unlike mapView, which arrives later through setMapView.
     */
    public SearchMapPresenter(ISearchMapView view) {
        super(view);
        this.view=view;
        findPoiModel=new FindPoiModel(this);
        locationModel=new LocationModel(this);
    }

    @Override
    public void onMapReady() {
        // Without an address there is nothing to return, so the map is cleared and the screen
        // stays open.
        if (findPoiModel.isAddressMissing()) {
            view.clearMap();
            return;
        }
        // Any exception while building or returning the result is only printed, and the screen
        // then stays open.
        try {
            AnalyticsTool.trackEventAll("route_search_map", "tap_select");
            SearchData item = new SearchData(findPoiModel.getPoi());
            Intent result = new Intent();
            result.putExtra("extra_key_search_item", item);
            view.getActivity().setResult(Activity.RESULT_OK, result);
            view.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMapDestroyed() {
        // With location enabled, updates start and the fix arrives later through
        // onModelUpdated(locationModel). Otherwise the map recentres on the model's current
        // location and geocodes the map centre.
        locationModel.checkLocationSettings(view.getActivity(), (isLocationEnabled, exception) -> {
            if (isLocationEnabled) {
                locationModel.startLocationUpdates();
            } else {
                CommonSnackbar.showResourceMessage(view.getRootView(), R.string.specify_departure);
                Location currentLocation = locationModel.getCurrentLocation();
                // moveToLocation takes longitude first, while the TMapPoint constructor takes
                // latitude first (see onModelUpdated).
                mapView.moveToLocation(currentLocation.getLongitude(), currentLocation.getLatitude());
                mapView.setZoomRatio(0.9F);
                // Geocodes the map centre after the move, so the label describes where the map now
                // points.
                reverseGeocode(mapView.getMapCenterPoint());
            }
        });
    }

    @Override
    public void onModelUpdated(IModel model) {
        // The superclass handles the update first; only the two models owned here get extra
        // handling.
        super.onModelUpdated(model);
        if (model == locationModel) {
            Location currentLocation = locationModel.getCurrentLocation();
            mapView.moveToLocation(currentLocation.getLongitude(), currentLocation.getLatitude());
            mapView.setZoomRatio(0.9F);
            // Geocodes the fix itself rather than the map centre, so the request does not depend
            // on the move having finished.
            reverseGeocode(new TMapPoint(currentLocation.getLatitude(), currentLocation.getLongitude()));
        } else if (model == findPoiModel) {
            if (!findPoiModel.isAddressMissing()) {
                view.showRouteLabel(findPoiModel.getRoadAddress(), findPoiModel.getSimpleLotAddress());
            } else {
                // With the address missing, nulls are passed for both parts of the label.
                view.showRouteLabel(null, null);
            }
        }
    }
    public final void reverseGeocode(TMapPoint mapPoint) {
        // A null point sends no request and leaves the model unchanged.
        if (mapPoint != null) {
            // The entrance and the request use the same coordinate, so the stored entrance matches
            // the point that was geocoded.
            findPoiModel.setEntrance(new GeoCoordinate(mapPoint.getLatitude(), mapPoint.getLongitude()));

            SearchReverseGeocodingRequest searchReverseGeocodingRequest = new SearchReverseGeocodingRequest();
            searchReverseGeocodingRequest.setCurrentLocation(new GeoCoordinate(mapPoint.getLatitude(), mapPoint.getLongitude()));
            // The response is routed into findPoiModel, whose update comes back through
            // onModelUpdated; failures arrive in onTransactionError.
            startTransaction(ApiClient.createSearchApi().reverseGeocoding(searchReverseGeocodingRequest), findPoiModel, SearchMapPresenter.this);
        }
    }
    @Override
    public void onBackClicked() {
        view.close();
        AnalyticsTool.trackEventAll("route_search_map", "tap_back");
    }

    @Override
    public void onTransactionError(Call transaction, Throwable error, String traceInfo) {
        if (findPoiModel != null) {
            // On failure the search result is set to null so that no earlier result stays in the
            // model.
            findPoiModel.setSearchResult(null);
        }
    }

    @Override
    public void onActivityResult(int req, int res, Intent data) {
        // 1001 matches the request code that attachMapContainer passes to resolveLocationSettings;
        // results for other request codes are ignored.
        if (req == 1001) {
            if (res == Activity.RESULT_OK) {
                // Starts updates on the LocationClient singleton directly rather than through
                // locationModel.
                LocationClient.getInstance().startLocationUpdates();
            } else {
                CommonToast.showShortResource(view.getActivity(), R.string.toast_turn_on_location);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsTool.trackPageAll("route_search_map");
    }

    @Override
    public void onStop() {
        super.onStop();
        view.setMapZoom(0);
    }

    @Override
    public void setMapView(MobilityTmapViewWrapper mapView) {
        this.mapView = mapView;
        // A null map is stored as it is, and the gesture listener setup is skipped.
        if (mapView != null) {
            mapView.setScreenIdForLog("route_search_map");
            mapView.setAutoUpdatesAddress(true);
            mapView.setMapEventDetector(new ITMapEventDetector.SimpleTMapEventListener() {
                @Override
                public void onSingleTapConfirmed(MotionEvent motionEvent, TMapPoint mapPoint, List<TMapMarkerItem> items) {
                    view.setMapZoom(0);
                    try {
                        TMapPoint screenToMapPoint = SearchMapPresenter.this.mapView.screenToMapPoint(motionEvent.getX(), motionEvent.getY());
                        // Rejects null points and any point with a zero or negative latitude or
                        // longitude, so only points with both coordinates above zero move the map.
                        if (screenToMapPoint != null && screenToMapPoint.getLatitude() > 0 && screenToMapPoint.getLongitude() > 0) {
                            SearchMapPresenter.this.mapView.moveToLocation(screenToMapPoint.getLongitude(), screenToMapPoint.getLatitude());
                            String logTag = SearchMapPresenter.this.logTag;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onScrollEnd(MotionEvent motionEvent) {
                    view.setMapZoom(0);
                    // Debounce: scroll ends at 0 ms and at 300 ms make the second one remove the
                    // first runnable, so one geocode runs, at 700 ms, for the final centre.
                    if (pendingRunnable != null) {
                        SearchMapPresenter.this.mapView.removeCallbacks(pendingRunnable);
                    }
                    // The assignment inside the call stores the new runnable before it is posted,
                    // so the next scroll end can remove it.
                    SearchMapPresenter.this.mapView.postDelayed(pendingRunnable = () -> reverseGeocode(SearchMapPresenter.this.mapView.getMapCenterPoint()), 400);
                }
            });
        }
    }


    @Override
    public void attachMapContainer(View anchor) {
        AnalyticsTool.trackEventAll("route_search_map", "tap_currentlocation");
        // Each press checks the location settings first; the listener below is added only when
        // location is enabled.
        locationModel.checkLocationSettings(view.getActivity(), new LocationModel.OnLocationSettingsListener() {
            @Override
            public void onLocationSettingsResult(boolean isLocationEnabled, ResolvableApiException exception) {
                if (isLocationEnabled) {
                    // Listen for location updates.
                    locationModel.addLocationUpdatesListener(new ILocationUpdatesListener() {
                        @Override
                        public void onLocationChanged(Location location) {
                            if (anchor instanceof MapCurrentPositionButton) {
                                ((MapCurrentPositionButton) anchor).cycleMapViewState();
                            }
                            TMapPoint mapPoint = new TMapPoint(location.getLatitude(), location.getLongitude());
                            reverseGeocode(mapPoint);
                        }

                        @Override
                        public void onLocationUpdatesStarted() {

                        }

                        @Override
                        public void onLocationUnavailable() {

                        }
                    });
                } else {
                    // Starts the resolution flow, whose outcome returns through onActivityResult
                    // under request code 1001.
                    locationModel.resolveLocationSettings(view.getActivity(), 1001, exception);
                }
            }
        });
    }
}
