/*
 * Drives a screen where the user builds a custom subway route and hands it back to the calling
 * activity. buildSubwayRoute stores the start, waypoint and end station ids and the search type,
 * then requestSubwayRoute sends a departure-time request whose result is stored in routeGuideModel
 * and comes back through onModelUpdated. That callback picks the route variant matching
 * searchType, derives its segments, transfer stations and station points, builds the lane list and
 * draws the map. refreshMap and clearRoute re-run the request with searchType 1 or 2, and
 * loadSubwayMap returns the lane list as the activity result.
 */
package com.skt.tts.mobility.ui.route.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;

import com.skt.tts.bigmac.transport.dto.common.Location;
import com.skt.tts.bigmac.transport.dto.common.Place;
import com.skt.tts.bigmac.transport.dto.common.RouteGuide;
import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideSubwayRequest;
import com.skt.tts.bigmac.transport.dto.response.route.RouteGuideResult;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.location.ILocationUpdatesListener;
import com.skt.tts.mobility.ui.route.IRouteDiySubwayPresenter;
import com.skt.tts.mobility.ui.route.IRouteDiySubwayView;
import com.skt.tts.mobility.ui.route.model.DiyRouteModal;
import com.skt.tts.mobility.ui.route.model.RouteGuideModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel.MobilityStation;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel.MobilityViewModel;
import com.skt.tts.mobility.ui.subway.ISubwayHomePresenter;
import com.skt.tts.mobility.ui.subway.SubwayTransferStationInfo;
import com.skt.tts.mobility.ui.subway.TransferStationInfo;
import com.skt.tts.mobility.ui.subway.model.StationInfoModel;
import com.skt.tts.mobility.ui.subway.model.SubwayMapModel;
import com.skt.tts.mobility.ui.subway.model.SubwayRouteModel;

import app.facade.SubwayFacade;
import app.solvatec.api.ApiClient;

import java.util.ArrayList;

import retrofit2.Call;

public class RouteDiySubwayPresenter extends CommonUseCasePresenter
		implements IRouteDiySubwayPresenter, ILocationUpdatesListener {

	/**
	 * A wayPointStationId of -1 means no waypoint: requestSubwayRoute then leaves it out of the
	 * request, and showRoute's skip test depends on it.
	 */
	public long wayPointStationId, startStationId, endStationId;
	public Call<RouteGuideResult> routeCall;
	public RouteGuideSubwayRequest routeRequest;
	public final IRouteDiySubwayView view;
	public RouteGuideModel routeGuideModel;
	public SubwayMapModel subwayMapModel;
	public SubwayRouteModel subwayRouteModel;
	public ArrayList<RouteGuideViewModel> routeGuideViewModels;
	public ArrayList<MobilityViewModel> mobilityViewModels;
	public RouteGuide routeGuide;
	/**
	 * 1 selects the shortest-time variant (set by refreshMap), 2 the fewer-transfers one (set by
	 * clearRoute); any other value makes onModelUpdated extract no variant at all.
	 */
	public int searchType;
	public ArrayList<DiyRouteModal> laneData;
	/**
	 * First and last segments of the chosen variant; their start and end station ids become the
	 * endpoints drawn on the map.
	 */
	public MobilityViewModel firstMobility, lastMobility;
	public RouteGuideViewModel shortTimeViewModel = new RouteGuideViewModel();
	public RouteGuideViewModel lessTransferViewModel = new RouteGuideViewModel();
	/**
	 * Both lists are cleared and rebuilt by loadRouteSegments on each result and then passed to
	 * drawSubwayMap.
	 */
	public ArrayList<SubwayTransferStationInfo> transferStations = new ArrayList<>();
	public ArrayList<Point> stationPoints = new ArrayList<>();
    /**
     * Set by showRoute; it switches getAnalyticsPage to the _setod page name.
     */
    public boolean isOdSet;

	public RouteDiySubwayPresenter(IRouteDiySubwayView view, ISubwayHomePresenter subwayHomePresenter) {
		super(view);
		new ArrayList<>();
		this.isOdSet = false;
		this.view = view;
		// Request results are stored in this model, which is why onModelUpdated compares the
		// updated model against it.
		this.routeGuideModel = new RouteGuideModel(this.view.getActivity(), this);
		this.subwayMapModel = new SubwayMapModel(this.view.getActivity(), this);
		StationInfoModel stationInfoModel = new StationInfoModel(this);
	}

	@Override
	public void onModelUpdated(IModel model) {

		// Only route results are handled; updates from the other models created in the constructor
		// are ignored.
		if (model == routeGuideModel) {
			hideProgressIfActive();
			routeGuideViewModels = routeGuideModel.getSubwayRoutes();
			if (searchType == 1) {
				loadRouteSegments(searchType, 1);
				buildLaneData(shortTimeViewModel);
			} else if (searchType == 2) {
				loadRouteSegments(searchType, 2);
				buildLaneData(lessTransferViewModel);
			}
			showRoute();
		}
	}

	@Override
	public void loadSubwayMap() {
		AnalyticsTool.trackEventAll(getAnalyticsPage(), "tap_confirm");
		Intent i = new Intent();
		// laneData is whatever the last buildLaneData produced; the calling activity reads it
		// under this key.
		i.putParcelableArrayListExtra("extra_key_lane_data", laneData);
		view.getActivity().setResult(Activity.RESULT_OK, i);
		view.close();
	}

	public final void loadRouteSegments(int searchType, int type) {

		// Scans every variant without stopping, so when several entries match, the last one wins,
		// and an entry with a null label counts as a match for either type. Example: labels [최단시간,
		// null] with type 1 leave the second entry selected.
		for (int i = 0; i < routeGuideViewModels.size(); i++) {
			if(routeGuideViewModels.get(i).getLabel() != null) {
				if (type == 1 && routeGuideViewModels.get(i).getLabel().equalsIgnoreCase("최단시간")) {
					shortTimeViewModel = routeGuideViewModels.get(i);
				} else if (type == 2 && routeGuideViewModels.get(i).getLabel().equalsIgnoreCase("최소환승")) {
					lessTransferViewModel = routeGuideViewModels.get(i);
				}
			}
			else{
				if (type == 1) {
					shortTimeViewModel = routeGuideViewModels.get(i);
				} else if (type == 2) {
					lessTransferViewModel = routeGuideViewModels.get(i);
				}
			}
		}
		// Only segments filtered under the summary key feed the endpoints, transfers and points
		// below.
		if (type == 1)
			mobilityViewModels = shortTimeViewModel.getFilteredMobilityModels("SUMMARY_MOBILITY_MODEL");
		else if (type == 2)
			mobilityViewModels = lessTransferViewModel.getFilteredMobilityModels("SUMMARY_MOBILITY_MODEL");

		// Needs at least one segment; with exactly one, first and last are the same segment.
		firstMobility = mobilityViewModels.get(0);
		lastMobility = mobilityViewModels.get(mobilityViewModels.size() - 1);

		transferStations.clear();
		// Each segment after the first starts at a transfer: with three segments, transfers land
		// at indices 0 and 1, located through subwayRouteModel, which buildSubwayRoute must have
		// created. The line name is taken from the previous segment's getEndTimeLabel.
		for (int i = 1; i < mobilityViewModels.size(); i++) {
			TransferStationInfo transferStationInfo = new TransferStationInfo();
			transferStationInfo.setStationId(mobilityViewModels.get(i).getStartStationId());
			transferStationInfo.setStationName(mobilityViewModels.get(i).getStartStationName());
			SubwayTransferStationInfo stationInfo = new SubwayTransferStationInfo(transferStationInfo.getStationId(),
					transferStationInfo.getStationName(), subwayRouteModel.getStationPoint(transferStationInfo.getStationId()));
			stationInfo.setLineName(mobilityViewModels.get(i - 1).getEndTimeLabel());
			transferStations.add(i - 1, stationInfo);
		}

		stationPoints.clear();

		// For each segment, adds the start point of every sub-station and then the end point of
		// its last one, so a segment with three sub-stations adds four points.
		for (int i = 0; i < mobilityViewModels.size(); i++) {
			ArrayList<MobilityStation> models = mobilityViewModels.get(i).getSubStations();
			for (int z = 0; z < models.size(); z++) {
				MobilityStation model = models.get(z);
				long stationId = model.getStartStationId();
				stationPoints.add(SubwayFacade.getStationPoint(stationId));
				if (z == models.size() - 1) {
					stationPoints.add(SubwayFacade.getStationPoint(model.getEndStationId()));
				}
			}

		}
	}

	public final void showRoute() {
        // Drawing is skipped when no route was picked yet (a first result under a searchType other
        // than 1 or 2), or when an endpoint id is -1 and there is also no waypoint.
        if (firstMobility != null && ! ((firstMobility.getStartStationId() == -1 || lastMobility.getEndStationId() == -1) && wayPointStationId == -1)) {
            // With no waypoint the id is -1, and whatever point comes back is passed through
            // unchanged unless matched below.
            Point wayPointStation = subwayRouteModel.getStationPoint(wayPointStationId);
            if (wayPointStation != null && transferStations != null) {
                for (SubwayTransferStationInfo transferStationLocation : transferStations) {
                    // Matches on map coordinates rather than station ids, so a waypoint drawn at
                    // the same spot as any transfer is dropped from the drawing.
                    if (transferStationLocation != null && transferStationLocation.getLocation() != null && wayPointStation.x == transferStationLocation.getLocation().x
                            && wayPointStation.y == transferStationLocation.getLocation().y) {
                        wayPointStation = null;  // 이미 transferStation에 중복 있을경우 wayPoint는 not display
                        break;
                    }
                }
            }

            view.drawSubwayMap(subwayRouteModel.getStationPoint(firstMobility.getStartStationId()),
                    subwayRouteModel.getStationPoint(lastMobility.getEndStationId()), wayPointStation,
                    transferStations, stationPoints);
        }

		// Runs whether or not the drawing step above ran.
		view.clearMap();
        isOdSet = true;
	}

	/**
	 * Builds a departure-time subway request from the current station ids. The answer arrives in
	 * onModelUpdated through routeGuideModel.
	 */
	public final void requestSubwayRoute() {
		routeRequest = new RouteGuideSubwayRequest();

		Location startLocation = new Location();
		// Origin, destination and waypoint are built the same way: the station name field gets the
		// station code from SubwayFacade and the mode is fixed to SUBWAY.
		Station startStation = new Station(startStationId);
		startStation.setName(SubwayFacade.getStationCode(startStationId));
		startStation.setCityName(SubwayFacade.getCityName(startStationId));
		startStation.setTransitMode("SUBWAY");
		startLocation.setStation(startStation);
		Location endLocation = new Location();
		Station endStation = new Station(endStationId);
		endStation.setName(SubwayFacade.getStationCode(endStationId));
		endStation.setCityName(SubwayFacade.getCityName(endStationId));
		endStation.setTransitMode("SUBWAY");
		endLocation.setStation(endStation);
		routeRequest.setOrigin(new Place(startLocation));
		routeRequest.setDestination(new Place(endLocation));

		// With no waypoint the request carries only origin and destination.
		if (wayPointStationId != -1) {
			Location wayPointLocation = new Location();
			Station wayPointStation = new Station(wayPointStationId);
			wayPointStation.setName(SubwayFacade.getStationCode(wayPointStationId));
			wayPointStation.setCityName(SubwayFacade.getCityName(wayPointStationId));
			wayPointStation.setTransitMode("SUBWAY");
			wayPointLocation.setStation(wayPointStation);

			routeRequest.setWayPoint(new Place(wayPointLocation));
		}
		routeRequest.setTime(null);
		routeRequest.setRequestTimeType("DEPARTURE");
		if (routeRequest != null) {
			routeCall = ApiClient.createFavoriteApi().getSubwayRouteGuide(routeRequest);
			// Ties the call to routeGuideModel so the response is stored there, with this
			// presenter passed as listener.
			Transaction.createWithListener(routeCall, routeGuideModel, this);
		}
		// Hidden again in onModelUpdated when the result arrives.
		view.refreshData();
	}

	/**
	 * Converts each route entry of the chosen variant into a DiyRouteModal for the activity
	 * result. Must run after loadRouteSegments, because sortOrder reads mobilityViewModels at the
	 * same index, which needs at least as many segments as route entries.
	 */
	public final void buildLaneData(RouteGuideViewModel routeGuideViewModel) {
		routeGuide = routeGuideViewModel.getRouteGuide();

		laneData = new ArrayList<>();
		DiyRouteModal laneModel = null;

		view.showRoutes(routeGuide.getRouteModal());
		for (int i = 0; i < routeGuide.getRouteModal().size(); i++) {
			laneModel = new DiyRouteModal();
			laneModel.setStart(routeGuide.getRouteModal().get(i).getStart());
			laneModel.setEnd(routeGuide.getRouteModal().get(i).getEnd());
			laneModel.setLineId(routeGuide.getRouteModal().get(i).getLineId());
			laneModel.setLineName(routeGuide.getRouteModal().get(i).getLineName());
			laneModel.setLineTypeId(routeGuide.getRouteModal().get(i).getLineTypeId());
			laneModel.setLineTypeName(routeGuide.getRouteModal().get(i).getLineTypeName());
			// With three entries, favorite comes out [true, false, false] and selected [true,
			// true, false].
			if (i == 0)
				laneModel.setFavorite(true);
			else
				laneModel.setFavorite(false);
			if (i != routeGuide.getRouteModal().size() - 1)
				laneModel.setSelected(true);
			else
				laneModel.setSelected(false);
			// sortOrder holds the matching segment's stop count, not a list position.
			laneModel.setSortOrder(mobilityViewModels.get(i).getStopCount());
			laneModel.setTransitMode(routeGuide.getRouteModal().get(i).getTransitMode());

			laneData.add(laneModel);
		}
	}

	@Override
	public void clearRoute() {
		AnalyticsTool.trackEventAll(getAnalyticsPage(), "tap_lesstrans");
		// Asks for the fewer-transfers variant; the result handler then fills
		// lessTransferViewModel.
		searchType = 2;
		requestSubwayRoute();
	}

	/**
	 * Location updates are ignored by this screen.
	 */
	@Override
	public void onLocationChanged(android.location.Location location) {

	}

	@Override
	public void onLocationUnavailable() {

	}

	@Override
	public void onLocationUpdatesStarted() {

	}

	@Override
	public void release() {
		AnalyticsTool.trackEventAll(getAnalyticsPage(), "tap_back");
		view.close();
	}

	@Override
	public void refreshMap() {
		AnalyticsTool.trackEventAll(getAnalyticsPage(), "tap_shorttime");
		// Asks for the shortest-time variant; the result handler then fills shortTimeViewModel.
		searchType = 1;
		requestSubwayRoute();
	}

	public String getAnalyticsPage() {
		// Before the first route is shown the plain page name is used, after that the _setod one.
		return isOdSet ? "route_transit_myway_subway_setod" : "route_transit_myway_subway";
	}

	@Override
	public void onStart() {
		super.onStart();

		AnalyticsTool.trackPageAll(getAnalyticsPage());

		// The view receives the analytics page name as its argument.
		view.showStationName(getAnalyticsPage());
	}

	@Override
	public void buildSubwayRoute(SubwayMapModel model, String lineName, long startId, long wayPoint, long endId, int type) {

		subwayMapModel = model;
		// With a null map model nothing is stored or requested. A fresh SubwayRouteModel is made
		// on each call, and loadRouteSegments and showRoute use it to place stations.
		if (subwayMapModel != null) {
			subwayRouteModel = new SubwayRouteModel(view.getActivity(), this);
			startStationId = startId;
			wayPointStationId = wayPoint;
			endStationId = endId;
			searchType = type;
			requestSubwayRoute();
		}
	}


}
