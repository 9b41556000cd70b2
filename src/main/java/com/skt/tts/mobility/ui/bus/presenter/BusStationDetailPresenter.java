/*
 * Runs the bus station detail screen. It takes the station id from the launching intent, resolves
 * an origin location, and requests that station's detail. The first detail result only centres the
 * map and starts a 500 m near-station search. Picking a station from that search requests its
 * detail again, and each later detail result gets favorite flags, sorting, rendering, a one-second
 * arrival countdown and a one-shot 60-second refresh. Shared state in selectedStationId,
 * pendingStationId, locationState, currentLocation and originLocation links these steps. Handler
 * callbacks are removed in onStop and onDestroy and posted again in onStart.
 */
package com.skt.tts.mobility.ui.bus.presenter;

import android.app.Activity;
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
import com.skt.tts.bigmac.transport.dto.request.bus.BusStationRequest;
import com.skt.tts.bigmac.transport.dto.request.search.SearchNearStationRequest;
import com.skt.tts.bigmac.transport.dto.response.search.SearchNearStationResult;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.manager.search.TtsSearchManager;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.bus.BusLaneBISData;
import com.skt.tts.mobility.ui.bus.BusLaneListData;
import com.skt.tts.mobility.ui.bus.IBusStationDetailPresenter;
import com.skt.tts.mobility.ui.bus.IBusStationDetailView;
import com.skt.tts.mobility.ui.bus.model.BusArrivalModel;
import com.skt.tts.mobility.ui.bus.model.BusFavoriteModel;
import com.skt.tts.mobility.ui.bus.model.BusHistoryModel;
import com.skt.tts.mobility.ui.bus.model.BusNearStationModel;
import com.skt.tts.mobility.ui.bus.model.BusStationDetailModel;
import com.skt.tts.mobility.ui.favorite.FavoriteBusSubArrivalItem;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.location.ILocationUpdatesListener;
import com.skt.tts.mobility.ui.framework.location.LocationClient;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapView;
import com.skt.tts.mobility.ui.route.model.LocationModel;

import app.solvatec.api.ApiClient;

import java.util.Collections;
import java.util.Comparator;

import retrofit2.Call;

public class BusStationDetailPresenter extends CommonUseCasePresenter
                                    implements IBusStationDetailPresenter, ITransactionStatusListener, ILocationUpdatesListener {

    /**
     * Decimal station id of the current selection. It is set from the "sid" extra and then by
     * selectLane, and it is set to "" when a near-station search returns no markers. Callers parse
     * it with Long.valueOf or Long.parseLong, so any non-empty value must be numeric.
     */
    public String selectedStationId;

    public IBusStationDetailView view;
    public BusStationDetailModel stationDetailModel;
    public BusNearStationModel nearStationModel;
    public LocationModel locationModel;
    public LocationClient locationClient;
    /**
     * Stays false until the first station detail result arrives. That first result is used only to
     * place the map and start the near-station search; the lane list is shown from the results
     * after it.
     */
    public boolean initialLoaded = false;
    /**
     * 0 means tracking is off, and 1 and 2 both let onLocationChanged act. onRefresh cycles the
     * value 0 → 1 → 2 → 0, onMapScrollEnd resets it to 0, and the value is passed to
     * view.setSelectedTab.
     */
    public int locationState;
    public BusArrivalModel arrivalModel;
    public BusFavoriteModel favoriteModel;
    public BusHistoryModel historyModel;

    /**
     * Last summary HTML pushed to the view. It starts as a single space, so the first real summary
     * normally counts as a change and is shown.
     */
    public String lastInfoText = " ";

    /**
     * Both runnables are created lazily on first use and then reused. This lets removeCallbacks
     * cancel the exact instance that was posted.
     */
    public Runnable arrivalTicker;
    public Runnable autoRefreshTask;
    /**
     * Copy of the "sid" extra. It is read once by the first non-empty near-station result and then
     * set to "".
     */
    public String pendingStationId = null;
    public int fromType;
    public int busUiType;

    /**
     * Reference point for the 100 m (tracking) and 50 m (map scroll) movement thresholds. It
     * starts as an empty Location at 0,0 and is replaced by the station position on the first
     * detail result.
     */
    public Location currentLocation = new Location("");

    /**
     * Origin sent with every station detail request.
     */
    public Location originLocation = new Location("");

    /**
     * The no-argument Handler binds to the looper of the thread that builds the presenter.
     * onDestroy sets it to null, and startArrivalTicker and startAutoRefresh check for that.
     */
    public Handler handler = new Handler();

    @Override
    public void onLaneSelected(int selectedIdx) {

    }

    /**
     * Registers with the shared LocationClient singleton at a 5 s update interval. The matching
     * removeListener call is in onDestroy. fromType defaults to -1 and busUiType to 1 when the
     * extras are absent. favoriteModel is created later in onStart, not here.
     */
    public BusStationDetailPresenter(IBusStationDetailView view) {
        super(view);
        this.view = view;
        stationDetailModel = new BusStationDetailModel(this);
        nearStationModel = new BusNearStationModel(this);
        locationModel = new LocationModel(this);
        historyModel = new BusHistoryModel(this);
        locationClient = LocationClient.getInstance();
        locationClient.addListener(this);
        locationClient.setUpdateInterval(5 * 1000);
        Intent intent = this.view.getActivity().getIntent();
        this.fromType = intent.getIntExtra("fromType", -1);
        this.busUiType = intent.getIntExtra("busUiType", 1);
    }

    @Override
    public void onPanelStateChanged(SlidingUpPanelLayout.PanelState state) {

    }

    @Override
    public void setFavorite(boolean expanded) {

    }

    /**
     * The initial panel state comes from busUiType: 1 is anchored, 3 is expanded, and any other
     * value, including the default of -1, is collapsed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        view.setMapZoom(0.9f);

        // Tracking always starts off. onStart resumes location updates only when this value is
        // non-zero.
        locationState = 0;

        if (busUiType == 1) {
            view.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
        } else if (busUiType == 3) {
            view.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        } else {
            view.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

    /**
     * Callbacks are removed while the handler still exists. After the handler is set to null, the
     * ticker and refresh starters do nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(arrivalTicker);
        handler.removeCallbacks(autoRefreshTask);
        handler = null;
        arrivalTicker = null;
        autoRefreshTask = null;

        locationClient.removeListener(this);
    }
    /**
     * favoriteModel is rebuilt on every start, so it is null before the first onStart.
     * onItemClick, onCallClick and the favorite updates depend on it.
     */
    @Override
    public void onStart() {
        super.onStart();

        AnalyticsTool.trackPageAll(getStationId());

        favoriteModel = new BusFavoriteModel(this);

        // Sorting mode 0 calls showError, and any other mode calls showEmpty. The same mapping is
        // repeated after the sort setting screen returns.
        if (UseCasePreference.getBusStationDetailSortingMode() == 0) {
            view.showError();
        } else {
            view.showEmpty();
        }

        // Timers are re-posted only if they were created before. Each restarts with its full
        // delay, so a countdown does not catch up on the time spent stopped.
        if (arrivalTicker != null) {
            handler.removeCallbacks(arrivalTicker);
            handler.postDelayed(arrivalTicker, 1000);
        }
        if (autoRefreshTask != null) {
            handler.removeCallbacks(autoRefreshTask);
            handler.postDelayed(autoRefreshTask, 60000);
        }
        // Location tracking stopped in onStop is resumed if it is still on.
        if (locationState != 0) {
            locationClient.startLocationUpdates();
        }
    }
    /**
     * Location updates stop here whatever the tracking state is. locationState is left unchanged
     * so onStart can resume tracking.
     */
    @Override
    public void onStop() {
        super.onStop();
        locationClient.stopLocationUpdates();
        handler.removeCallbacks(arrivalTicker);
        handler.removeCallbacks(autoRefreshTask);
    }

    /**
     * Dispatches on the identity of the model that finished, not its type.
     */
    @Override
    public void onModelUpdated(IModel model) {
        super.onModelUpdated(model);
        if (model == stationDetailModel) {
            if (initialLoaded == false) {
                // The first result moves the search centre to the station. For example, a station
                // at 37.5,127.0 becomes currentLocation, and the near-station search runs around
                // that point.
                Location location = new Location("");
                location.setLatitude(stationDetailModel.getStationInfo().getLatitude());
                location.setLongitude(stationDetailModel.getStationInfo().getLongitude());
                currentLocation = location;
                initialLoaded = true;
                requestNearStations(location);

                view.moveToPoint(stationDetailModel.getMapPoint());
            } else {
                // Favorite flags must be set before sorting, because sortFavoritesFirst orders
                // lanes by the isExpanded flag that updateBusLaneFavorites writes.
                updateFavoriteStatus();
                updateBusLaneFavorites();

                if (UseCasePreference.getBusStationDetailSortingMode() == 0) {
                    sortLanesByArrival();

                } else {
                    sortLanesByFavorite();
                }
                view.showStationInfo(
                        stationDetailModel.getStationInfo().getArsId(),
                        stationDetailModel.getStationInfo().getStationName(),
                        stationDetailModel.getStationInfo().getDirection(),
                        stationDetailModel.getStationInfo().getFormattedOrder());
                view.showLaneListItems(
                        stationDetailModel.getStationInfo().getLanes());
                view.moveToPoint(stationDetailModel.getMapPoint());
                updateNoticeText();

                // 도착시간 업데이트 및 자동 갱신 타이머 시작
                startArrivalTicker();
                startAutoRefresh();
            }
        } else if (model == arrivalModel) {
            // 도착정보 결과는 별도 처리 없음
        } else if (model == favoriteModel) {
            // In sorting mode 0 the lanes are re-flagged, re-sorted and re-rendered locally. In
            // any other mode the selected station's detail is requested again, and its result goes
            // through the detail branch above.
            if (UseCasePreference.getBusStationDetailSortingMode() == 0) {
                updateFavoriteStatus();
                updateBusLaneFavorites();

                if (UseCasePreference.getBusStationDetailSortingMode() == 0) {
                    sortLanesByArrival();
                } else {
                    sortLanesByFavorite();
                }
                view.showLaneListItems(
                        stationDetailModel.getStationInfo().getLanes());
                // showLoading is also called when the favorite model reports it is not saved.
                if (favoriteModel.isNotSaved()) {
                    view.showLoading();
                }
            } else {
                requestStationDetail(selectedStationId);
                view.showLoading();
            }
        } else if (model == nearStationModel) {
            // 근처 정류장 조회 완료 → 마커 표시
            view.showMarkers(nearStationModel.getStationMarkers());
            // No markers means nothing is selected. Setting selectedStationId to "" makes
            // onCallClick, onItemClick and the favorite updates return early.
            if (nearStationModel.getStationMarkers().size() != 0)
            {
                // pendingStationId holds the "sid" extra from loadStationFromIntent. The first
                // near-station result reselects that station if it is in the list; otherwise it
                // selects the first station. It is then cleared, so later results always select
                // the first station.
                if (!TextUtils.isEmpty(pendingStationId))
                {
                    boolean contains = false;
                    try
                    {
                        for (BusLaneBISData laneData : nearStationModel.getNearStations())
                        {
                            // Example: pending "123" with near ids 100 and 123 sets contains to
                            // true, so station 123 is reselected. A non-numeric pending value
                            // throws here, is caught, and leaves contains false, so the first near
                            // station is selected instead.
                            if (laneData.getStationId() == Long.parseLong(pendingStationId))
                            {
                                contains = true;
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (contains)
                        selectStationFromId(pendingStationId);
                    else
                        selectStationById(nearStationModel.getNearStations().get(0).getStationId());

                    // Clearing it to "" makes TextUtils.isEmpty true, so later results take the
                    // first-station branch.
                    pendingStationId = "";
                }
                else
                {
                    // 마커가 표시된 후 첫 번째 정류장을 자동 선택
                    selectStationById(nearStationModel.getNearStations().get(0).getStationId());
                }
            }
            else
            {
                selectedStationId = "";
            }
        }
    }

    @Override
    public void onTransactionError(Call transaction, Throwable error, String message) {
        // Errors that arrive after no activity is active are dropped without any handling.
        if (getActiveActivity() == null) {
            return;
        }

        if (error instanceof ServiceThrowable) {
            ServiceThrowable ste = (ServiceThrowable) error;
            switch (ste.getErrorCode()) {
                // Error code 1018 becomes an empty near-station result instead of the generic
                // error handling. Any other ServiceThrowable code goes to the generic handling.
                case 1018:
                {
                    // An empty SearchNearStationResult is passed to nearStationModel.onResult as
                    // if the search had returned no stations. This happens for code 1018 whichever
                    // request failed.
                    SearchNearStationResult result = new SearchNearStationResult();
                    nearStationModel.onResult(result);
                }
                break;
                default:
                    super.onTransactionError(transaction, error, message);
                    break;
            }
        } else {
            super.onTransactionError(transaction, error, message);
        }
    }

    /**
     * Each tap advances the tracking state. The first tap (0 → 1) asks for the last location and
     * starts updates; the second (1 → 2) keeps updates running; the third (2 → 0) stops them. If
     * location settings are unavailable, a resolution is started with request code 1001 and
     * tracking is forced off.
     */
    @Override
    public void onRefresh() {

        AnalyticsTool.trackEventAll(getStationId(), "tap_currentlocation");

        locationModel.checkLocationSettings(view.getActivity(), new LocationModel.OnLocationSettingsListener() {
            @Override
            public void onLocationSettingsResult(boolean isLocationAvailable, ResolvableApiException e) {

                if (isLocationAvailable) {
                    if (locationState == 0) {
                        locationState = 1;
                        // The last location is delivered to this presenter's onLocationChanged. It
                        // acts only if that point is more than 100 m from currentLocation.
                        LocationClient.requestLastLocation(BusStationDetailPresenter.this);
                        locationClient.startLocationUpdates();
                    } else if (locationState == 1) {
                        locationState = 2;
                    } else if (locationState == 2) {
                        locationState = 0;
                        locationClient.stopLocationUpdates();
                    }
                } else {
                    // The outcome comes back to onActivityResult under request code 1001. A result
                    // other than RESULT_OK shows the turn-on-location toast.
                    locationModel.resolveLocationSettings(view.getActivity(), 1001, e);

                    locationState = 0;
                    locationClient.stopLocationUpdates();
                }

                view.setSelectedTab(locationState);
            }
        });
    }

    @Override
    public void onBack() {
        AnalyticsTool.trackEventAll(getStationId(), "tap_back");
        view.close();
    }

    /**
     * Opens the sort setting screen with request code 1005. On return, onActivityResult re-sorts
     * or re-requests according to the new sorting mode.
     */
    @Override
    public void onShare() {
        AnalyticsTool.trackEventAll(getStationId(), "tap_bus_arraybtn");
        Navigator.getNavigator().startBusSortSetting(1005);
    }

    @Override
    public void onStationSelected(int position) {
        AnalyticsTool.trackEventAll(getStationId(), "tap_alarm");
        // position indexes the lanes list in its current sorted order, so it must match the order
        // last passed to showLaneListItems. Request code 1006 makes onActivityResult request the
        // detail again when the alarm screen returns.
        BusLaneListData lane = stationDetailModel.getStationInfo().getLanes().get(position);
        Navigator.getNavigator().startBusAlarmSetting(
                String.valueOf(stationDetailModel.getStationInfo().getStationId()),
                stationDetailModel.getStationInfo().getArsId(),
                String.valueOf(lane.getLaneId()),
                lane.getBusLabel(),
                lane.getBusOrder(),
                lane.getRouteType(),
                lane.getArrivalCount(),
                1006);
    }

    /**
     * Does nothing until a station is selected. The selected id must be numeric because it is
     * passed through Long.valueOf.
     */
    @Override
    public void onCallClick() {
        if (TextUtils.isEmpty(selectedStationId)) {
            return;
        }

        AnalyticsTool.trackEventAll(getStationId(), "tap_favoritetoggle");

        favoriteModel.unfavoriteStation(Long.valueOf(selectedStationId));

    }

    @Override
    public void onShowMap() {
        // When toSearchData returns null, nothing happens, including analytics. Otherwise the
        // search opens with mode 2 here and mode 1 in onFavoriteClick, and the station is removed
        // from bus history by id.
        if (stationDetailModel.toSearchData() != null) {
            AnalyticsTool.trackEventAll(getStationId(), "tap_setdbtn");
            Navigator.getNavigator().openSearch(2, stationDetailModel.toSearchData());
            historyModel.removeBusHistoryById(stationDetailModel.getStationInfo().getStationId());
        }
    }

    @Override
    public void onFavoriteClick() {
        if (stationDetailModel.toSearchData() != null) {
            AnalyticsTool.trackEventAll(getStationId(), "tap_setobtn");

            Navigator.getNavigator().openSearch(1, stationDetailModel.toSearchData());
            historyModel.removeBusHistoryById(stationDetailModel.getStationInfo().getStationId());
        }
    }

    @Override
    public void onHomeClicked() {
        AnalyticsTool.trackEventAll(getStationId(), "tap_bushome");
        Navigator.getNavigator().openHomeTab(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that arrive while the activity is missing or finishing are ignored.
        if (view == null || view.getActivity() == null || view.getActivity().isFinishing() == true) {
            return;
        }

        if (1005 == requestCode) {
            // After the sort setting screen, mode 0 re-sorts the lanes already loaded. Other modes
            // request the detail again. Both paths need loaded station info with a lane list.
            if (UseCasePreference.getBusStationDetailSortingMode() == 0) {
                view.showError();
                if (stationDetailModel.getStationInfo() != null) {
                    if (stationDetailModel.getStationInfo().getLanes() != null) {
                        sortLanesByArrival();
                        updateNoticeText();
                    }
                }
            } else {
                view.showEmpty();
                if (stationDetailModel.getStationInfo() != null) {
                    if (stationDetailModel.getStationInfo().getLanes() != null) {
                        requestStationDetail(selectedStationId);
                    }
                }
            }
        } else if (1001 == requestCode) {
            if (resultCode != Activity.RESULT_OK) {
                CommonToast.showShortResource(view.getActivity(), R.string.toast_turn_on_location);
            }
        } else if (1006 == requestCode) {
            if (stationDetailModel.getStationInfo() != null) {
                if (stationDetailModel.getStationInfo().getLanes() != null) {
                    requestStationDetail(selectedStationId);
                }
            }
        }
    }

    // ========== 사용자 액션 ==========

    @Override
    public void onItemClick(int position) {
        if (TextUtils.isEmpty(selectedStationId)) {
            return;
        }

        // A positive route favorite id for this station, lane and arrival count sends the call to
        // addFavoriteRoute with that id. Otherwise updateFavorite is called with the selected
        // station id. position must index the current sorted lane list.
        long favoriteId = favoriteModel.findRouteFavoriteId(
                stationDetailModel.getStationInfo().getStationId(),
                stationDetailModel.getStationInfo().getLanes().get(position).getLaneId(),
                stationDetailModel.getStationInfo().getLanes().get(position).getArrivalCount());

        if (favoriteId > 0L) {
            favoriteModel.addFavoriteRoute(
                    favoriteId,
                    stationDetailModel.getStationInfo().getLanes().get(position).getLaneId(),
                    stationDetailModel.getStationInfo().getLanes().get(position).getBusOrder(),
                    stationDetailModel.getStationInfo().getLanes().get(position).getArrivalCount());
        } else {
            favoriteModel.updateFavorite(
                    Long.valueOf(selectedStationId),
                    stationDetailModel.getStationInfo().getLanes().get(position).getLaneId(),
                    stationDetailModel.getStationInfo().getLanes().get(position).getBusOrder(),
                    stationDetailModel.getStationInfo().getLanes().get(position).getArrivalCount());
        }
    }

    @Override
    public void onPositionChanged(int position) {
        // The lambda reads the lanes when it runs, not when the event is posted. position must
        // still be valid after any sort or refresh that happens in between.
        postThrottled(() -> {
            AnalyticsTool.trackEventAll(getStationId(), "tap_list_bus");
            Navigator.getNavigator().showTransferRoute(
                    stationDetailModel.getStationInfo().getLanes().get(position).getLaneId(),
                    stationDetailModel.getStationInfo().getLanes().get(position).getBusLabel(),
                    stationDetailModel.getStationInfo().getLanes().get(position).getRouteType(),
                    "",
                    stationDetailModel.getStationInfo().getLanes().get(position).getBusOrder(),
                    stationDetailModel.getStationInfo().getLanes().get(position).getDestination(),
                    7011);
        });
    }

    @Override
    public void onMarkerClicked(TMapMarkerItem markerItem) {
        AnalyticsTool.trackEventAll(getStationId(), "tap_busstoppin");
        // Marker titles that contain "selected" resolve to the current selectedStationId. Any
        // other title must parse as a long station id.
        selectStationFromId(markerItem.getTitle());
    }

    /**
     * 특정 정류장 선택 → 마커 업데이트 + 상세 조회
     */
    public void selectStationById(long stationId) {
        // Without near stations, or with id 0, both timers are cancelled and nothing is selected.
        // An id that is not in the near list changes nothing and leaves the timers running.
        if (nearStationModel == null || nearStationModel.getNearStations() == null || stationId == 0) {
            handler.removeCallbacks(arrivalTicker);
            handler.removeCallbacks(autoRefreshTask);
            return;
        }

        // The first near station whose id matches is marked as selected and its detail is
        // requested. That result then arrives in onModelUpdated.
        for (BusLaneBISData lane : nearStationModel.getNearStations()) {
            if (lane.getStationId() == stationId) {
                selectLane(lane);
                String stationID = Long.toString(stationId);
                requestStationDetail(stationID);
                break;
            }
        }
    }

    public void selectStationFromId(String id)
    {
        // Long.parseLong runs on selectedStationId in this branch, so that field must hold a
        // numeric id at this point.
        if (id.contains("selected"))
        {
            selectStationById(Long.parseLong(selectedStationId));
        }
        else
        {
            selectStationById(Long.parseLong(id));
        }
    }
    /**
     * 다른 정류장 선택 (둘러보기)
     */
    public final void selectLane(BusLaneBISData lane) {
        // This runs before the reassignment, so showErrorMessage receives the previously selected
        // id with the "selected" prefix.
        view.showErrorMessage("selected" + selectedStationId);
        selectedStationId = String.valueOf(lane.getStationId());
        view.addMarker(nearStationModel.createSelectedMarker(lane));
    }

    /**
     * Refreshes the station held in the detail model rather than selectedStationId. Because its
     * result re-arms startAutoRefresh, the 60 s cycle continues only while detail results keep
     * arriving.
     */
    public void onAutoRefresh() {
        AnalyticsTool.trackEventAll(getStationId(), "tap_refresh_auto");
        if (stationDetailModel != null && stationDetailModel.getStationInfo() != null) {
            requestStationDetail(String.valueOf(stationDetailModel.getStationInfo().getStationId()));
            view.showProgress();
        }
    }

    @Override
    public void onRefreshClicked() {
        AnalyticsTool.trackEventAll(getStationId(), "tap_refresh");
        // 정류장 변경 없이 상세 데이터 갱신
        if (stationDetailModel != null && stationDetailModel.getStationInfo() != null) {
            requestStationDetail(String.valueOf(stationDetailModel.getStationInfo().getStationId()));
            view.showProgress();
        }
    }

    // ========== 내부 로직 ==========

    /**
     * 근처 정류장 조회
     */
    public final void requestNearStations(Location location) {
        // A new search key is set before each near-station request.
        TtsSearchManager.getInstance().setSearchWord(TtsSearchManager.createSearchKey());
        
        SearchNearStationRequest request = new SearchNearStationRequest();
        request.setCurrentLocation(new GeoCoordinate(location.getLatitude(), location.getLongitude()));
        request.setRadius(500L); // 500m

        Call call = ApiClient.createSearchApi().searchNearStation(request);
        // Passing this as listener routes failures to onTransactionError, where code 1018 becomes
        // an empty near-station result.
        startTransaction(call, nearStationModel, this);

    }

    /**
     * 정류장 상세 조회 후 UI 업데이트
     */
    public final void requestStationDetail(String stationId) {
        // An empty id or "0" shows a toast and sends no request. Any other value must be numeric
        // for Long.valueOf.
        if (TextUtils.isEmpty(stationId) || stationId.equalsIgnoreCase("0")) {
            CommonToast.showShort(view.getActivity(), "해당 정류장 정보가 없습니다");
            return;
        }

        BusStationRequest request = new BusStationRequest();
        request.setStationId(Long.valueOf(stationId));
        // originLocation starts as an empty Location at 0,0 until loadStationFromIntent or tracking
        // sets it.
        request.setOrigin(new GeoCoordinate(originLocation.getLatitude(), originLocation.getLongitude()));
        Call call = ApiClient.createRouteApi().getBusStation(request);
        startTransaction(call, stationDetailModel, this);
    }

    public final void startArrivalTicker() {
        if (handler != null) {
            if (arrivalTicker == null) {
                // Once per second, each arrival with a remaining time above zero is lowered by
                // one. Example: 3 reaches 0 after three ticks and stays there, and -1 is never
                // changed. Exceptions are swallowed, but the runnable still re-posts itself, so
                // the tick keeps going until its callbacks are removed.
                arrivalTicker = () -> {
                    try {
                        for (BusLaneListData lane : stationDetailModel.getStationInfo().getLanes()) {
                            for (FavoriteBusSubArrivalItem sub : lane.getArrivals()) {
                                if(sub.getRemainingTime() > 0)
                                    sub.setRemainingTime(sub.getRemainingTime() - 1);
                            }
                        }
                        view.showLaneListItems(stationDetailModel.getStationInfo().getLanes());
                        updateNoticeText();
                    } catch (Exception e) {
                    }
                    handler.postDelayed(arrivalTicker, 1000);
                };
            }
            // Removing before posting keeps at most one pending tick, even when a detail result
            // arrives while a tick is queued.
            handler.removeCallbacks(arrivalTicker);
            handler.postDelayed(arrivalTicker, 1000);
        }
    }

    /**
     * The task runs once after 60 s. It is re-armed from onModelUpdated each time a station detail
     * result arrives, so the refresh cycle continues only while detail results keep coming.
     */
    public final void startAutoRefresh() {
        if (handler != null) {
            if (autoRefreshTask == null) {
                autoRefreshTask = () -> {
                    onAutoRefresh();
                };
            }
            // Removing before posting means each new detail result restarts the full 60 s wait
            // instead of stacking refreshes.
            handler.removeCallbacks(autoRefreshTask);
            handler.postDelayed(autoRefreshTask, 60000);
        }
    }

    public final void sortLanesByFavorite() {
        sortFavoritesFirst();
    }

    /**
     * 즐겨찾기 우선 정렬
     */
    public final void sortFavoritesFirst() {
        // Lanes whose isExpanded flag is set, which updateBusLaneFavorites sets for favorites,
        // move to the front, and ties return 0. Collections.sort is stable, so the order inside
        // each group from a previous sort is kept.
        Collections.sort(stationDetailModel.getStationInfo().getLanes(), new Comparator<BusLaneListData>() {
            @Override
            public int compare(BusLaneListData lane1, BusLaneListData lane2) {
                if (lane1.isExpanded() && lane2.isExpanded())
                    return 0;
                else if (!lane1.isExpanded() && !lane2.isExpanded())
                    return 0;
                else if (lane1.isExpanded())
                    return -1;
                else
                    return 1;
            }
        });
    }

    /**
     * 도착시간 순 정렬 (즐겨찾기 우선)
     */
    public final void sortLanesByArrival() {
        Collections.sort(stationDetailModel.getStationInfo().getLanes(), new Comparator<BusLaneListData>() {
            @Override
            public int compare(BusLaneListData lane1, BusLaneListData lane2) {
                // Only the first arrival of each lane is compared, so every lane must have at
                // least one arrival. The "-1" value is placed after all other times.
                int arrivalTime1 = lane1.getArrivals().get(0).getRemainingTime();
                int arrivalTime2 = lane2.getArrivals().get(0).getRemainingTime();

                if (arrivalTime1 == arrivalTime2) {
                    // 같은 시간이면 정렬 순번으로, 순번도 같으면 이름순
                    if (lane1.getSortOrder() == lane2.getSortOrder())
                        return lane1.getBusLabel().compareTo(lane2.getBusLabel());
                    // Ties on time fall back to sortOrder and then to the bus label. Example:
                    // remaining times 120, -1 and 30 sort to 30, 120, -1.
                    return lane1.getSortOrder() - lane2.getSortOrder();
                } else if (lane1.getArrivals().get(0).getRemainingTime() == -1 && lane2.getArrivals().get(0).getRemainingTime() != -1) {
                    return 1;
                } else if (lane1.getArrivals().get(0).getRemainingTime() != -1 && lane2.getArrivals().get(0).getRemainingTime() == -1) {
                    return -1;
                } else {
                    return lane1.getArrivals().get(0).getRemainingTime() - lane2.getArrivals().get(0).getRemainingTime();
                }
            }
        });

        // The stable favorites-first pass runs after the time sort, so favorites come first and
        // each group stays in arrival order.
        sortFavoritesFirst();
    }

    public final void updateNoticeText() {
        // Changes are detected on the summary HTML, but the plain summary text is what gets
        // displayed. The HTML string is cached, so repeated ticks do not re-render the
        // description.
        if (!lastInfoText.equals(stationDetailModel.getStationInfo().getSummaryHtml())) {
            lastInfoText = stationDetailModel.getStationInfo().getSummaryHtml();
            view.showDescription(stationDetailModel.getStationInfo().getSummaryText());
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Only moves of more than 100 m from currentLocation count while tracking. Such a move
        // updates both the request origin and the search centre, then repeats the near-station
        // search.
        if (locationState == 1 || locationState == 2) {
            if (MobilityTmapView.distanceMeters(
                currentLocation.getLatitude(),
                currentLocation.getLongitude(),
                location.getLatitude(),
                location.getLongitude()) > 100.0f) {
                originLocation = location;
                currentLocation = location;
                requestNearStations(location);
            }
        }
    }

    @Override
    public void onMapScrollEnd(Location location) {
        // A map scroll must move the centre by more than 50 m to count. currentLocation is updated
        // at once, but the posted task turns tracking off, resets the tab to 0 and searches around
        // the scrolled point on the main looper.
        if (MobilityTmapView.distanceMeters(
                currentLocation.getLatitude(),
                currentLocation.getLongitude(),
                location.getLatitude(),
                location.getLongitude()) > 50.0f) {
            currentLocation = location;
            // 근처 정류장 재탐색
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    locationState = 0;
                    locationClient.stopLocationUpdates();
                    view.setSelectedTab(0);
                    requestNearStations(location);
                }
            }, 0);
        }
    }

    @Override
    public void onLocationUnavailable() {
    }

    @Override
    public void onLocationUpdatesStarted() {
    }

    @Override
    public void loadStationFromIntent() {
        Activity activity = view.getActivity();
        Intent intent = activity.getIntent();
        // The "sid" extra becomes both the selection and the pending id that the first
        // near-station result checks against.
        selectedStationId = intent.getStringExtra("sid");
        pendingStationId = selectedStationId;
        view.showStationInfo(intent.getStringExtra("name"), intent.getStringExtra("sidRt"), intent.getStringExtra("toStation"), "0m");
        // The origin comes from the last known location when settings allow it. Otherwise, or when
        // no location is available, it comes from the model's default. The detail request is sent
        // only after the origin is set.
        locationModel.checkLocationSettings(view.getActivity(), new LocationModel.OnLocationSettingsListener() {

            @Override
            public void onLocationSettingsResult(boolean isLocationAvailable, ResolvableApiException e) {
                if (isLocationAvailable == true) {
                    LocationClient.requestLastLocation(new ILocationUpdatesListener() {
                        @Override
                        public void onLocationChanged(Location location) {
                            originLocation = location;
                            requestStationDetail(selectedStationId);
                        }

                        @Override
                        public void onLocationUnavailable() {
                            originLocation = locationModel.getDefaultLocation();
                            requestStationDetail(selectedStationId);
                        }

                        @Override
                        public void onLocationUpdatesStarted() {

                        }
                    });
                } else {
                    originLocation = locationModel.getDefaultLocation();
                    requestStationDetail(selectedStationId);
                }
            }
        });

    }

    public final void updateFavoriteStatus() {
        if (TextUtils.isEmpty(selectedStationId) != true) {
            // The station is highlighted and the favorite icon shown only when the favorite model
            // returns an id above zero for the selected station.
            stationDetailModel.getStationInfo().setHighlighted(favoriteModel.getStationFavoriteId(Long.valueOf(selectedStationId)) > 0L);
            view.showFavorite((favoriteModel.getStationFavoriteId(Long.valueOf(selectedStationId)) > 0L));
        }
    }

    public final void updateBusLaneFavorites() {
        if (TextUtils.isEmpty(selectedStationId) != true) {
            // The per-lane isExpanded flag records whether that lane and arrival count is a saved
            // route favorite, and sortFavoritesFirst orders lanes by it.
            for (BusLaneListData lane : stationDetailModel.getStationInfo().getLanes()) {
                lane.setExpanded(favoriteModel.findRouteFavoriteId(
                        stationDetailModel.getStationInfo().getStationId(),
                        lane.getLaneId(),
                        lane.getArrivalCount()) > 0L);
            }
        }
    }

    @Override
    public String getStationId() {

        // Analytics screen name: fromType 1 and 2 give the same route-search name, and any other
        // value, including the default of -1, gives "bus_station".
        if (fromType == 1)
            return "route_search_result_bus_detail";
        else if (fromType == 2)
            return "route_search_result_bus_detail";
        else
            return "bus_station";
    }
}
