/*
 * Runs the bus route map screen. onCreate reads the intent extras (line id, station id, panel
 * state and an optional arrival header) and builds the location and route models. loadRoute then
 * resolves a starting location, falling back to a default, and requests the bus line for that
 * origin. When a response arrives, onModelUpdated tells the models apart by identity: a route
 * response builds the bus-location and map models and draws the screen, a favourites change
 * re-marks bookmarks, and a bus-location response redraws the list and re-arms a one-minute auto
 * refresh. The current-location button cycles through states 0, 1 and 2, and a map scroll of more
 * than 100 m resets it to 0.
 */
package com.skt.tts.mobility.ui.bus.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.common.api.ResolvableApiException;
import com.cysanix.lbs.ptransit.R;
import com.skt.TmapTnavi.TMapMarkerItem;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBusLine;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBusStation;
import com.skt.tts.bigmac.transport.dto.request.bus.BusLineRequest;
import com.skt.tts.bigmac.transport.dto.request.bus.BusLocationRequest;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.transport.throwable.NddsErrorThrowable;
import com.skt.tts.mobility.ui.bus.BusLaneBISData;
import com.skt.tts.mobility.ui.bus.BusRouteData;
import com.skt.tts.mobility.ui.bus.IBusRoutePresenter;
import com.skt.tts.mobility.ui.bus.IBusRouteView;
import com.skt.tts.mobility.ui.bus.model.BusFavoriteModel;
import com.skt.tts.mobility.ui.bus.model.BusLocationModel;
import com.skt.tts.mobility.ui.bus.model.BusMapModel;
import com.skt.tts.mobility.ui.bus.model.BusRouteModel;
import com.skt.tts.mobility.ui.favorite.FavoriteBusLineData;
import com.skt.tts.mobility.ui.favorite.FavoriteBusStationData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.location.ILocationUpdatesListener;
import com.skt.tts.mobility.ui.framework.location.LocationClient;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapView;
import com.skt.tts.mobility.ui.route.model.LocationModel;

import app.solvatec.api.ApiClient;

import retrofit2.Call;

/**
 * @class        : BusRoutePresenter
 * @description  : 지도 내 버스 경로 표출 presenter
 */
public class BusRoutePresenter extends CommonUseCasePresenter implements IBusRoutePresenter, ITransactionStatusListener, ILocationUpdatesListener {

    /**
     * Kept with its concrete type as well as being passed to the superclass, so screen-specific
     * calls such as showBusArrival can be made on it.
     */
    public IBusRouteView view;

    /**
     * Station to select in the list, or -1 for none. It is set from the intent and from a 7000
     * activity result, and passed to setSelectedTab after each route response.
     */
    public int stationId = -1;

    // 지하철 대중교통 상세로 구분하기 위한 그거~
    public int requestCode = 0;

    // lanes 모델
    public BusMapModel busMapModel;

    /**
     * Null until the first route response arrives, and rebuilt from that route data on every later
     * one. requestBusLocation hands it to the transaction as the target model.
     */
    public BusLocationModel busLocationModel;
    /**
     * Read from the "blId" extra, defaulting to -1. It is sent in both the line and location
     * requests and used to match favourites and bookmarks.
     */
    public long lineId;
    public BusRouteModel busRouteModel;

    public BusFavoriteModel favoriteModel;

    public LocationModel locationModel;
    public LocationClient locationClient;
    /**
     * Origin for the bus line request. After the first value it is replaced only by a fix or map
     * centre more than 100 m away.
     */
    public Location lastLocation;

    /**
     * 60 * 1000 = 60000 ms between automatic bus-position refreshes.
     */
    private static final int INTERVAL_ROUTE_REFRESH_MS = 60 * 1000;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * the presenter. onStop and onDestroy cancel the refresh on this same handler.
     */
    public final Handler handler = new Handler();
    /**
     * Created lazily in scheduleRefresh and reused, so removeCallbacks can find the pending
     * instance. It is cleared in onDestroy.
     */
    public Runnable refreshRunnable;

    /**
     * 현재위치 버튼 상태 (0 -> 1 -> 2 -> 0 순환)
     */
    public int locationState = 0;

    /**
     * Stores the typed view for the screen calls used throughout this class.
     */
    public BusRoutePresenter(IBusRouteView view) {
        super(view);
        this.view = view;
    }

    /**
     * position indexes the route's up-lane station list. With request code 7011 it opens that
     * station's screen (request 7001). Otherwise it opens the station-route screen in mode 2 at
     * the station's order, with request 7000, whose result sets stationId in onActivityResult.
     */
    @Override
    public void onPositionChanged(int position) {
        AnalyticsTool.trackEventAll("bus_route", "tap_list_station");
        if (requestCode == 7011) {
            Navigator.getNavigator().goBusStation(String.valueOf(busRouteModel.getRouteData().getUpBisLanes().get(position).getStationId()),
            						   7001);
        } else {
            Navigator.getNavigator().goBusStationRoute(
                    busRouteModel.getRouteData(),
                    2,
                    busRouteModel.getRouteData().getUpBisLanes().get(position).getStationOrder(),
                    7000);
        }
    }

    /**
     * Acts only once a route response has produced bus-location data, and removes the favourite
     * keyed by lineId.
     */
    @Override
    public void onReturnClicked() {
        if (busLocationModel != null && busLocationModel.getRouteData() != null) {
            AnalyticsTool.trackEventAll(getRouteId(), "tap_favoritetoggle");
            favoriteModel.deleteFavoriteByStation(lineId);
        }

    }

    /**
     * All four lookups use the same position in the up-lane list. A positive id from
     * findRouteFavoriteId selects addFavoriteRoute with that id and the station's order and via
     * count. Zero or a negative id selects updateFavorite keyed by the station id instead.
     */
    @Override
    public void onStationSelected(int position) {
        if (busLocationModel != null && busLocationModel.getRouteData() != null) {
            AnalyticsTool.trackEventAll(getRouteId(), "tap_favoritetoggle");
            long favoriteId = favoriteModel.findRouteFavoriteId(busLocationModel.getRouteData().getUpBisLanes().get(position).getStationId(), lineId, busLocationModel.getRouteData().getUpBisLanes().get(position).getViaCount());
            if (favoriteId > 0) {
                favoriteModel.addFavoriteRoute(favoriteId, lineId, busLocationModel.getRouteData().getUpBisLanes().get(position).getStationOrder(), busLocationModel.getRouteData().getUpBisLanes().get(position).getViaCount());
            } else {
                favoriteModel.updateFavorite(busLocationModel.getRouteData().getUpBisLanes().get(position).getStationId(), lineId, busLocationModel.getRouteData().getUpBisLanes().get(position).getStationOrder(), busLocationModel.getRouteData().getUpBisLanes().get(position).getViaCount());

            }

        }

    }

    /**
     * Runs on every start, including returns from screens opened by this one.
     */
    @Override
    public void onStart() {
        super.onStart();
        AnalyticsTool.trackPageAll(getRouteId());

        // Restarts the location-button cycle at its first state each time the screen starts.
        locationState = 0;
        // A new favourites model is made on every start. onModelUpdated matches models by
        // identity, so only this instance's changes are handled.
        favoriteModel = new BusFavoriteModel(this);
        // lastLocation is only set once loadRoute has resolved a location, so bus positions are
        // re-requested only on starts that follow a first load.
        if (lastLocation != null) {
            requestBusLocation();
        }

    }

    /**
     * Cancels any pending auto refresh so it does not fire while the screen is stopped.
     * scheduleRefresh arms it again after the next bus-location response.
     */
    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(refreshRunnable);
    }

    /**
     * stationId is cleared first, so a selection survives only when a 7000 result carries data.
     * 1001 is the code passed to resolveLocationSettings, so a result other than OK means location
     * was not turned on.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        stationId = -1;

        if (requestCode == 7000) {
            if (data != null) {
                stationId = data.getIntExtra("stationId", -1);
                data.getStringExtra("toStation");
                // Returns as soon as a station id has been read from the result.
                return;
            }
        } else if (requestCode == 1005) {
            if (resultCode == Activity.RESULT_CANCELED) {
                view.close();
            }
        } else if (requestCode == 1001) {
            if (resultCode != Activity.RESULT_OK) {
                CommonToast.showShortResource(view.getActivity(), R.string.toast_turn_on_location);
            }
        }
    }

    /**
     * The intent extras must be read here, before any request is made, because lineId feeds every
     * later call.
     */
    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        Intent intent = view.getActivity().getIntent();

        lineId = intent.getLongExtra("blId", -1L);
        stationId = intent.getIntExtra("stationId", -1);
        intent.getStringExtra("toStation");

        // A missing extra defaults to 1, which anchors the panel. A value of 3 expands it, and any
        // other value collapses it.
        int uiStatus = intent.getIntExtra("busUiType", 1);
        if (uiStatus == 1) {
            view.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
        } else if (uiStatus == 3) {
            view.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        } else {
            view.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }

        // Example: "[123]A-B" becomes "123]A-B" after the first character is dropped, and
        // splitting on "]" gives busId "123" and "A-B". Splitting that on "-" gives the start and
        // end texts "A" and "B". A value without "[" is shown as is. An empty or "0" value shows
        // nothing.
        String region = intent.getStringExtra("region");
        if (region != null) {
            try {
                if (!region.equals("") && !region.equals("0")) {
                    if (region.startsWith("[")) {
                        String[] fromArrival = region.substring(1).split("]");
                        String busId = fromArrival[0];

                        String[] startPosition = fromArrival[1].split("-");
                        view.showBusArrival(intent.getStringExtra("name"), intent.getIntExtra("busType", -1), busId, "", startPosition[0], startPosition[1], "", "");
                    } else {
                        view.showBusArrival(intent.getStringExtra("name"), intent.getIntExtra("busType", -1), region, "", "", "", "", "");
                    }
                }
            } catch (Exception e) {
            }
        }

        requestCode = intent.getIntExtra("requestCode", 0);
        if (requestCode == 7011) {
            view.showEmptyView();
        }
        // Both models take the presenter, and their responses come back through onModelUpdated.
        locationModel = new LocationModel(this);
        busRouteModel = new BusRouteModel(this);

        // 현재위치로 가기
        locationClient = LocationClient.getInstance();
        // LocationClient is a shared instance, so this listener must be removed in onDestroy.
        // Updates arrive every 5000 ms once started.
        locationClient.addListener(this);
        locationClient.setUpdateInterval(5000L);
    }

    @Override
    public void onPanelStateChanged(SlidingUpPanelLayout.PanelState state) {
    	if (state == SlidingUpPanelLayout.PanelState.DRAGGING) {
    		return;
    	}

    	TextUtils.equals(getRouteId(), getRouteId());
    }

    /**
     * Every branch assigns lastLocation before calling requestBusLine: the last fix, or the
     * model's default location when settings fail or no fix is available.
     */
    @Override
    public void loadRoute() {
        locationModel.checkLocationSettings(view.getActivity(), new LocationModel.OnLocationSettingsListener() {
            @Override
            public void onLocationSettingsResult(boolean success, ResolvableApiException resolvable) {
                if (success) {
                    LocationClient.requestLastLocation(new ILocationUpdatesListener() {
                        @Override
                        public void onLocationChanged(Location location) {
                            lastLocation = location;
                            requestBusLine();
                        }

                        @Override
                        public void onLocationUnavailable() {
                            lastLocation = locationModel.getDefaultLocation();
                            requestBusLine();
                        }

                        @Override
                        public void onLocationUpdatesStarted() {
                        }
                    });
                } else {
                    lastLocation = locationModel.getDefaultLocation();
                    requestBusLine();
                }
            }
        });
    }

    /**
     * State 0 fetches a fix into this presenter's onLocationChanged, starts continuous updates and
     * zooms the map. State 1 only advances to 2, and state 2 stops updates and returns to 0. If
     * settings fail, a resolution is requested with code 1001 and tracking is reset. Either way,
     * the resulting state is pushed to the view.
     */
    @Override
    public void onCurrentLocationClicked() {

        AnalyticsTool.trackEventAll(getRouteId(), "tap_currentlocation");

        locationModel.checkLocationSettings(view.getActivity(), new LocationModel.OnLocationSettingsListener() {
            @Override
            public void onLocationSettingsResult(boolean success, ResolvableApiException resolvable) {
                if (success) {
                    if (locationState == 0) {
                        locationState = 1;
                        LocationClient.requestLastLocation(BusRoutePresenter.this);
                        locationClient.startLocationUpdates();
                        view.setMapZoom(0.9f);

                    } else if (locationState == 1) {
                        locationState = 2;

                    } else if (locationState == 2) {
                        locationState = 0;
                        locationClient.stopLocationUpdates();

                    }
                } else {
                    locationModel.resolveLocationSettings(view.getActivity(), 1001, resolvable);
                    locationState = 0;
                    locationClient.stopLocationUpdates();

                }
                view.setCurrentIndex(locationState);
            }
        });
    }

    @Override
    public void onHomeClicked() {
        AnalyticsTool.trackEventAll(getRouteId(), "tap_bushome");
        Navigator.getNavigator().openHomeTab(1);
    }

    /**
     * Despite its name, this refreshes bus positions: it clears the map and re-requests them. The
     * auto-refresh runnable calls it with isAuto true, and each successful response reschedules
     * it, so refreshes repeat every minute.
     */
    @Override
    public void onFavoriteToggled(final boolean isAuto) {

        AnalyticsTool.trackEventAll("bus_route", isAuto ? "tap_refresh_auto" :"tap_refresh");

        view.clearMap();
        requestBusLocation();
    }

    /**
     * Opens the station-route screen in mode 1 when the fix lies near the route or no fix object
     * is given. A fix away from the route shows the 1 km dialog, and an unavailable location shows
     * the default dialog. Failed settings trigger a resolution request with code 1001.
     */
    @Override
    public void onRouteRefresh() {
        AnalyticsTool.trackEventAll("bus_route", "tap_busroute_nearstation");

        locationModel.checkLocationSettings(view.getActivity(), new LocationModel.OnLocationSettingsListener() {
           @Override
           public void onLocationSettingsResult(boolean success, ResolvableApiException resolvable) {
               if (success) {
                   LocationClient.requestLastLocation(new ILocationUpdatesListener() {
                       @Override
                       public void onLocationChanged(Location location) {

                           if (location != null) {
                               if (busRouteModel.isNearRoute(location)) {
                                   Navigator.getNavigator().goBusStationRoute(busRouteModel.getRouteData(), 1, -1L, 7000);
                               } else {
                                   showNoNearestStationDialog(false);
                               }
                           } else {
                               Navigator.getNavigator().goBusStationRoute(busRouteModel.getRouteData(), 1, -1L, 7000);
                           }

                       }

                       @Override
                       public void onLocationUnavailable() {
                           showNoNearestStationDialog(true);
                       }

                       @Override
                       public void onLocationUpdatesStarted() {

                       }
                   });
               } else {
                   locationModel.resolveLocationSettings(view.getActivity(), 1001, resolvable);
               }
           }
        });
    }

    /**
     * Opens the station-route screen in mode 2 with no station order (-1).
     */
    @Override
    public void onMapClicked() {
        AnalyticsTool.trackEventAll("bus_route", "tap_map");
        Navigator.getNavigator().goBusStationRoute(busRouteModel.getRouteData(), 2, -1L, 7000);
    }

    /**
     * isDefault picks the message: true when no location was available, false when the user is
     * away from the route. OK finishes the screen and shows a toast, while cancel only logs the
     * tap.
     */
    public final void showNoNearestStationDialog(boolean isDefault) {

        AnalyticsTool.trackPageAll("popup_nearstation");

        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(view.getActivity());
        builder.setOkButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AnalyticsTool.trackEventAll("popup_nearstation", "tap_confirm");
                view.finishScreen();
                CommonToast.showShort(view.getActivity(), view.getActivity().getResources().getString(R.string.map_no_nearest_station_1km));
            }
        });
        builder.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AnalyticsTool.trackEventAll("popup_nearstation", "tap_cancel");
            }
        });

        builder.setMessageRes(isDefault ? R.string.map_no_nearest_station_dialog_message : R.string.map_no_nearest_station_1km_dialog_message);

        builder.show();
    }

    /**
     * Passes the line id, as text, to the help message.
     */
    @Override
    public void onNavigationStarted() {
        AnalyticsTool.trackEventAll("bus_route", "tap_businfo");
        Navigator.getNavigator().showHelpMessage(String.valueOf(lineId));
    }

    @Override
    public void onCloseClicked() {
        AnalyticsTool.trackEventAll(getRouteId(), "tap_back");
        view.close();
    }

    /**
     * The response is delivered into busLocationModel and then to onModelUpdated, which
     * reschedules the auto refresh.
     */
    public final void requestBusLocation() {
        BusLocationRequest busLocationRequest = new BusLocationRequest();
        busLocationRequest.setLineId(lineId);
        startTransaction(ApiClient.createRouteApi().busLocation(busLocationRequest), busLocationModel, this);
    }

    /**
     * lastLocation must be set before this is called, since its coordinates become the request
     * origin. Within this class, only loadRoute's branches call it, and each assigns lastLocation
     * first.
     */
    public final void requestBusLine() {
        view.refreshData();

        BusLineRequest busLineRequest = new BusLineRequest();
        busLineRequest.setLineId(lineId);
        busLineRequest.setOrigin(new GeoCoordinate(lastLocation.getLatitude(), lastLocation.getLongitude()));
        startTransaction(ApiClient.createRouteApi().getBusLine(busLineRequest), busRouteModel, this);
    }

    /**
     * Responses are told apart by object identity, so a model replaced since its request was made
     * no longer matches any branch.
     */
    @Override
    public void onModelUpdated(IModel model) {
        super.onModelUpdated(model);
        if (model == busRouteModel) {
        	// Rebuilt on every route response, whereas busMapModel is built only from the first
        	// one, so markers and lanes come from that first route data.
        	busLocationModel = new BusLocationModel(this, busRouteModel.getRouteData());

        	if (busMapModel == null) {
                busMapModel = new BusMapModel(this, busRouteModel.getRouteData());
            }

            // Favourite state and station bookmarks are set before the arrival header and list are
            // drawn, so the first draw already shows them.
            updateFavoriteState();
            // UI 표출하기
            view.showBusArrival(busLocationModel.getRouteData().getRouteName(),
            		busLocationModel.getRouteData().getRouteType(),
            		busLocationModel.getRouteData().getEndName(),
            		busLocationModel.getRouteData().getRouteNumber(),
            		busLocationModel.getRouteData().getFirstStation(),
            		busLocationModel.getRouteData().getLastStation(),
            		busLocationModel.getRouteData().getNextStation(),
            		busLocationModel.getRouteData().getMapUrl());
            view.showMarkers(busMapModel.getExitMarkers());
            view.addPolyLine(busMapModel.getUpperLane());
            view.addPolyLine(busMapModel.getLowerLane());
            view.removePolyLine(busMapModel.getFullLane());

            updateStationFavorites(busLocationModel.getRouteData());
            view.showRouteData(busLocationModel.getRouteData());
            view.showDecorations(busRouteModel.getDecorations());
            // Selection and hiding the progress come last, after the list has been filled.
            view.setSelectedTab(stationId);
            view.hideProgress();

        } else if (model == favoriteModel) {
            updateFavoriteState();
            updateStationFavorites(busLocationModel.getRouteData());
            view.showRouteData(busLocationModel.getRouteData());

        } else if (model == busLocationModel) {
            updateStationFavorites(busLocationModel.getRouteData());
            view.showRouteData(busLocationModel.getRouteData());
            view.showDecorations(busLocationModel.getDecorationsByStation());

            // Only bus-location responses re-arm the one-minute refresh, and a route response does
            // not.
            scheduleRefresh();
        }
    }


    /**
     * Does nothing until route data exists. The line counts as a favourite when its
     * station-favourite id is positive, and that flag drives both the route data and the bookmark
     * button.
     */
    public final void updateFavoriteState() {
        if (busLocationModel == null) {
            return;
        }
        if (busLocationModel.getRouteData() == null) {
            return;
        }
        busLocationModel.getRouteData().setSelected(favoriteModel.getStationFavoriteId(lineId) > 0);
        view.setBookmarkChecked(favoriteModel.getStationFavoriteId(lineId) > 0);
    }

    /**
     * Every station is first marked as not bookmarked, then re-marked only when some favourite of
     * type 42 names the same station id, has a line with the same via count, and belongs to
     * lineId. Example: station 5 with via count 0 is marked only if a saved station 5 lists this
     * line with via count 0.
     */
    public final void updateStationFavorites(BusRouteData data) {
        if (busLocationModel == null) {
            return;
        }
        if (busLocationModel.getRouteData() == null) {
            return;
        }

        for (BusLaneBISData station : busLocationModel.getRouteData().getUpBisLanes()) {
            station.setBookmarked(false);
            if (favoriteModel.getFavorites() == null) {
                continue;
            }
            for (IFavoriteData favorite : favoriteModel.getFavorites()) {
                if (favorite.getFavoriteType() != 42) {
                    continue;
                }
                FavoriteBusStation station1 = (FavoriteBusStationData) favorite;
                if (station1.getBusLines() == null) {
                    continue;
                }

                for (FavoriteBusLine line1 : station1.getBusLines()) {
                    // Each saved line is wrapped in FavoriteBusLineData before its via count is
                    // read.
                    FavoriteBusLine line = new FavoriteBusLineData(line1);
                    if (station1.getStation().getStationId() == station.getStationId() && line.getStationViaCount() == station.getViaCount() && lineId == line.getBusLine().getLineId()) {
                        station.setBookmarked(true);
                    }
                }
            }
        }
    }

    /**
     * Null fixes are ignored. The first fix is stored, and a later one replaces it only if it is
     * more than 100 m away: a fix 80 m away is dropped, while one 150 m away is kept.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location == null) {
            return;
        }

        if (lastLocation == null) {
            lastLocation = location;
        } else {
            if (MobilityTmapView.distanceMeters(lastLocation.getLatitude(), lastLocation.getLongitude(), location.getLatitude(), location.getLongitude()) > 100) {
                lastLocation = location;
            }
        }
    }

    @Override
    public void onLocationUnavailable() {

    }

    @Override
    public void onLocationUpdatesStarted() {

    }

    /**
     * Constant name used as the analytics page and event category.
     */
    @Override
    public String getRouteId() {
        return "bus_route";
    }

    /**
     * Only NddsErrorThrowable errors show the no-data dialog, with the throwable's message as its
     * argument. Other errors get only the superclass handling.
     */
    @Override
    public void onTransactionError(Call call, Throwable t, String cancelCauseMessage) {
        super.onTransactionError(call, t, cancelCauseMessage);
        if (t instanceof NddsErrorThrowable) {
            showNoSearchDataDialog(t.getMessage());
        }
    }

    /**
     * @doc 검색 데이터가 없을때 나타나는 노티.
     */
    public final void showNoSearchDataDialog(String errorCode) {
        // Shown only while an activity is active. OK finishes it, and the other button opens
        // search and then finishes it.
        if (getActiveActivity() != null) {
            CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(view.getActivity());
            builder.setMessageRes(R.string.bus_and_bus_station_no_search_data);
            builder.setOkButton((dialog, which) -> {
                try {
                    if (getActiveActivity() != null) {
                        getActiveActivity().finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            builder.setNegativeRes(R.string.bus_and_bus_station_no_search_data_edit, (dialog, which) -> {
                try {
                    Navigator.getNavigator().moveToSearch();

                    if (getActiveActivity() != null) {
                        getActiveActivity().finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            builder.show();
        }
    }

    /**
     * When the map centre ends more than 100 m from lastLocation, it becomes the new origin. If
     * tracking is on (state 1 or 2), tracking is switched off.
     */
    @Override
    public void onMapScrollEnd(Location location) {
        if (lastLocation == null || location == null) {
            return;
        }
        if (MobilityTmapView.distanceMeters(lastLocation.getLatitude(), lastLocation.getLongitude(), location.getLatitude(), location.getLongitude()) > 100) {
            lastLocation = location;

            if (locationState == 1 || locationState == 2) {
                // Posted with zero delay to the main looper, so the reset runs after the current
                // callback, on the main thread.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        locationState = 0;
                        locationClient.stopLocationUpdates();
                        view.setCurrentIndex(locationState);
                    }
                }, 0);
            }
        }
    }

    /**
     * Parses the marker title as a station id and handles only the first matching up-lane station.
     * Navigation follows the same 7011 rule as onPositionChanged.
     */
    @Override
    public void onMarkerClicked(TMapMarkerItem markerItem) {
        for (BusLaneBISData bus : busMapModel.getRouteData().getUpBisLanes()) {
            if (bus.getStationId() != Long.valueOf(markerItem.getTitle()).longValue()) {
                continue;
            }
            AnalyticsTool.trackEventAll(getRouteId(), "tap_busstoppin");
            if (requestCode == 7011) {
                Navigator.getNavigator().goBusStation(String.valueOf(bus.getStationId()),
						                   7001);
            } else {
                Navigator.getNavigator().goBusStationRoute(
                        busLocationModel.getRouteData(),
                        2,
                        bus.getStationOrder(),
                        7000);
            }
            break;
        }
    }

    /**
     * Removing the callback before posting keeps at most one refresh pending, so repeated
     * responses restart the 60-second wait instead of stacking timers.
     */
    public final void scheduleRefresh() {
        if (refreshRunnable == null) {
            refreshRunnable = () -> onFavoriteToggled(true);
        }
        if (handler != null) {
            handler.removeCallbacks(refreshRunnable);
            handler.postDelayed(refreshRunnable, INTERVAL_ROUTE_REFRESH_MS);
        }
    }

    /**
     * Stops updates and detaches from the shared LocationClient so it no longer calls this
     * presenter. It also drops the pending refresh and its runnable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        locationClient.stopLocationUpdates();
        locationClient.removeListener(this);
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
            refreshRunnable = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
