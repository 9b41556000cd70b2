/*
 * Shows one drop-off station of the active destination alarm on a map and looks up its address.
 * The constructor loads the shared alarm model from the alarm manager singleton and reads the
 * station from the host activity's intent. attachMapView then builds the start and end points,
 * draws the route, centers on the station and adds the pins, in that order. Reverse geocoding
 * results arrive back in onModelUpdated through findPoiModel and are shown as an address alert. A
 * current-location button cycles trackingState through tracking, compass and off.
 */
package com.skt.tts.mobility.ui.alarm.presenter;

import android.location.Location;

import com.cysanix.lbs.ptransit.R;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.TmapTnavi.TMapPolyLine;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.request.search.SearchReverseGeocodingRequest;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.alarm.manager.DestinationAlarmManager;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.alarm.IDestinationAlarmStationMapPresenter;
import com.skt.tts.mobility.ui.alarm.IDestinationAlarmStationMapView;
import com.skt.tts.mobility.ui.alarm.model.DestinationAlarmModel;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.location.ILocationUpdatesListener;
import com.skt.tts.mobility.ui.framework.location.LocationClient;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapView;
import com.skt.tts.mobility.ui.route.model.FindPoiModel;
import com.skt.tts.mobility.ui.route.model.LocationModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

import app.solvatec.api.ApiClient;

import java.util.ArrayList;

public class DestinationAlarmStationMapPresenter extends CommonUseCasePresenter implements IDestinationAlarmStationMapPresenter, ILocationUpdatesListener {

    public RouteGuideViewModel.MobilityStation mobilityStation;
    public RouteGuideViewModel routeGuideModel;

    public DestinationAlarmModel alarmModel;

    /**
     * Holds 0 (not tracking), 1 (tracking) or 2 (compass); only onCurrentLocationClick advances
     * it, and each new value is passed to the view as the message id.
     */
    public int trackingState = 0;
    public IDestinationAlarmStationMapView stationView;

    /**
     * Both stay null until initStartEndPoints finds a route request; addPins passes them on as
     * they are.
     */
    public TMapPoint startPoint;
    public TMapPoint endPoint;

    public MobilityTmapView mapView;

    public TMapPolyLine routeLine;
    public LocationModel locationModel;
    public FindPoiModel findPoiModel;

    /**
     * Both models get this presenter as listener, so their updates come back through
     * onModelUpdated; stationView must be set before loadAlarmModel, which returns early while it
     * is null.
     */
    public DestinationAlarmStationMapPresenter(IDestinationAlarmStationMapView view) {
        super(view);

        stationView = view;

        locationModel = new LocationModel(this);
        findPoiModel = new FindPoiModel(this);

        loadAlarmModel();
    }

    /**
     * The order matters: the points must exist before addPins, and drawRoute fits the whole route
     * before moveToStation recenters, so the camera ends on the station.
     */
    @Override
    public void attachMapView(MobilityTmapView mapView) {
        this.mapView = mapView;
        initStartEndPoints();
        drawRoute();
        moveToStation();
        addPins();
    }

    public final void loadAlarmModel() {
        if (stationView == null)
            return;
        // With no active alarm, routeGuideModel and mobilityStation stay null and drawRoute and
        // moveToStation return without doing anything.
        alarmModel = DestinationAlarmManager.getInstance().getAlarmModel();
        if (alarmModel != null) {
            routeGuideModel = alarmModel.getRouteGuide();
            mobilityStation = getActivity().getIntent().getParcelableExtra("extra_key_mobility_station");
        }
    }

    public final void initStartEndPoints() {
        if (alarmModel != null && alarmModel.getRouteRequest() != null) {
            startPoint = new TMapPoint(alarmModel.getRouteRequest().getStartLatitude(), alarmModel.getRouteRequest().getStartLongitude());
            endPoint = new TMapPoint(alarmModel.getRouteRequest().getEndLatitude(), alarmModel.getRouteRequest().getEndLongitude());
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // mapView takes longitude first, while stationView.moveToLocation takes latitude first.
        mapView.moveToLocation(location.getLongitude(), location.getLatitude());
        mapView.setZoomRatio(0.9f);
    }

    @Override
    public void onLocationUpdatesStarted() {
    }

    @Override
    public void onModelUpdated(IModel model) {
        super.onModelUpdated(model);

        // A LocationModel update centers the view on the current position and geocodes it; a
        // FindPoiModel update is the reply to reverseGeocode.
        if (model instanceof LocationModel) {

            // 현재 위치로 이동 시키고 주소 가져 오기
            stationView.moveToLocation(locationModel.getCurrentLocation().getLatitude(), locationModel.getCurrentLocation().getLongitude());
            reverseGeocode(new TMapPoint(locationModel.getCurrentLocation().getLatitude(), locationModel.getCurrentLocation().getLongitude()));
        } else if (model instanceof FindPoiModel) {

            if(!findPoiModel.isAddressMissing()) {
                stationView.showAlert(findPoiModel.getRoadAddress(), findPoiModel.getLotAddress());
            } else {
                // The fixed text means "no address information", with an empty second line.
                stationView.showAlert("주소정보 없음", "");
            }
        }
    }

    /**
     * A null point is ignored; otherwise the same coordinate is stored on findPoiModel as the
     * entrance and sent as the request's current location, and the reply is applied to
     * findPoiModel with this presenter notified.
     */
    public final void reverseGeocode(TMapPoint point) {

        if(point != null) {
            findPoiModel.setEntrance(new GeoCoordinate(point.getLatitude(), point.getLongitude()));
            SearchReverseGeocodingRequest request = new SearchReverseGeocodingRequest();
            request.setCurrentLocation(new GeoCoordinate(point.getLatitude(), point.getLongitude()));
            startTransaction(ApiClient.createSearchApi().reverseGeocoding(request), findPoiModel, this);
        }
    }

    public final void drawRoute() {

        if(mapView == null || routeGuideModel == null || routeGuideModel.getPolyLines() == null)
            return;

        routeLine = routeGuideModel.toTMapPolyLine();
        ArrayList<TMapPolyLine> routeLines = routeGuideModel.toTMapPolyLines();

        // Each segment is keyed by its index, e.g. three segments give ROUTE_POLY_LINE0 to
        // ROUTE_POLY_LINE2; a null segment is skipped but still uses up its index.
        for (int i = 0; i < routeLines.size(); i++) {
            TMapPolyLine polyLine = routeLines.get(i);
            if (polyLine != null) {
                mapView.addPolyLine("ROUTE_POLY_LINE" + i, polyLine);
            }
        }
        // The view is fitted to the single combined line, not to the separate segments.
        mapView.fitPointsToView(routeLine.getPoints());
    }

    public final void moveToStation() {

        if(mapView == null || mobilityStation == null)
            return;

        // 하차 정류장의 위치
        double latitude;
        double longitude;
        // Station type 8 uses the end coordinates; every other type uses the start coordinates.
        if (mobilityStation.getStationType() == 8) {
            latitude = mobilityStation.getEndLatitude();
            longitude = mobilityStation.getEndLongitude();
        } else {
            latitude = mobilityStation.getStartLatitude();
            longitude = mobilityStation.getStartLongitude();
        }

        stationView.showStation(mobilityStation);
        // 하차 정류장의 지리 정보 검색
        reverseGeocode(new TMapPoint(latitude,longitude));
        mapView.moveTo(longitude, latitude);
        // Map의 Animation Transition 에 의한 지연 처리
        mapView.post(()-> mapView.setZoomRatio(0.9f));
    }

    public final void addPins() {
        // 마커 추가
        if (mapView != null) {
            // Keys are fixed, so calling this again reuses the same marker names.
            mapView.addMarkerFromResource("DEPARTURE", startPoint, R.drawable.route_map_pin_def, true);
            mapView.addMarkerFromResource("DESTINATION", endPoint, R.drawable.route_map_pin_def_2, true);
        }
    }

    /**
     * Records a back-tap event for this screen and closes the view.
     */
    @Override
    public void onMapReady() {
        AnalyticsTool.trackEventAll("route_transit_getoffalarm_eachmap", "tap_back");
        stationView.close();
    }

    @Override
    public void onLocationUnavailable() {
        CommonToast.showShortResource(stationView.getActivity(), R.string.allow_location_service);
    }

    /**
     * Only after the location settings check succeeds does a tap advance the state: 0 to 1 starts
     * tracking and asks for the last location with this presenter as listener, 1 to 2 switches to
     * compass, 2 to 0 turns tracking off.
     */
    @Override
    public void onCurrentLocationClick() {
        AnalyticsTool.trackEventAll("route_transit_getoffalarm_eachmap", "tap_currentlocation");
        locationModel.checkLocationSettings(stationView.getActivity(), (result, e) -> {
            if (result) {
                switch (trackingState) {
                    case 0:
                        trackingState = 1;
                        mapView.startLocationTracking();
                        LocationClient.requestLastLocation(this);
                        break;
                    case 1:
                        trackingState = 2;
                        mapView.startCompassMode();
                        break;
                    case 2:
                        mapView.setTrackingMode(false);
                        trackingState = 0;
                        mapView.stopLocationTracking();
                        break;
                }
                stationView.showMessageRes(trackingState);
            }
            else {
                // On a failed check, resolution is started with request code 1001 and the returned
                // error instead of changing the state.
                locationModel.resolveLocationSettings(stationView.getActivity(), 1001, e);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // Logged on every start, so returning to the screen counts again.
        AnalyticsTool.trackPageAll("route_transit_getoffalarm_eachmap");
    }
}
