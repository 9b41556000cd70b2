/*
 * Shows the bus stops linked to a subway station's exits. onCreate reads the exit list and
 * selected index from the launching Intent, and showGateMarkers, exit navigation or a marker tap
 * pick a stop and request its detail through loadStationDetail. The response returns in
 * onModelUpdated, which sets the favorite flags, sorts the lanes by the saved sorting mode, pushes
 * lanes and title to the view, and arms a one-second countdown and a 60-second refresh on the
 * shared handler. Changing exits resets the current-location button to state 0. onStart re-arms
 * the timers and onStop and onDestroy cancel them.
 */
package com.skt.tts.mobility.ui.bus.presenter;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;

import com.google.android.gms.common.api.ResolvableApiException;
import com.skt.TmapTnavi.TMapMarkerItem;
import com.skt.tts.bigmac.transport.dto.common.GateInfo;
import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.bigmac.transport.dto.request.bus.BusStationRequest;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.bus.BusLaneListData;
import com.skt.tts.mobility.ui.bus.ISubwayNearBusStationPresenter;
import com.skt.tts.mobility.ui.bus.ISubwayNearBusStationView;
import com.skt.tts.mobility.ui.bus.model.BusArrivalModel;
import com.skt.tts.mobility.ui.bus.model.BusFavoriteModel;
import com.skt.tts.mobility.ui.bus.model.BusMapModel;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Presenter for the bus stops linked to the exits of a subway station.
 *
 * <p>This presenter loads the bus stop details, handles switching between exits
 * and passes the processed data to the view.</p>
 */
public class SubwayNearBusStationPresenter extends CommonUseCasePresenter implements ISubwayNearBusStationPresenter, ILocationUpdatesListener {


    /**
     * Screen entity.
     */
    public ISubwayNearBusStationView view;

    public LocationModel locationModel;
    public LocationClient locationClient;
    public BusMapModel mapModel;

    /**
     * Both models are created in onCreate, not the constructor, so any detail or favorite work
     * needs onCreate to have run first.
     */
    public BusStationDetailModel stationDetailModel;
    public BusFavoriteModel favoriteModel;


    public BusArrivalModel arrivalModel;

    /**
     * ID of the currently selected bus stop
     */
    public String selectedStationId = "";

    /**
     * Shared by the countdown and auto-refresh tasks. It is bound to the constructing thread's
     * Looper and set to null in onDestroy.
     */
    public Handler handler = new Handler();

    /**
     * Exits read from the Intent extra, which is null if the extra is absent. selectedGateIndex
     * indexes this list.
     */
    public ArrayList<GateInfo> gateInfos;
    public int selectedGateIndex = 0;

    /**
     * Starts at latitude and longitude 0, so the first fix taken away from (0,0) is more than 100
     * m off and replaces it.
     */
    public Location lastLocation = new Location("");
    /**
     * Summary HTML last passed to the view. updateTitle compares against it so the description is
     * only pushed when it changes.
     */
    public String lastTitle = " ";
    /**
     * Both runnables are created lazily on the first detail response and kept, so removeCallbacks
     * can find the same instance later.
     */
    public Runnable autoRefreshTask;
    public Runnable countdownTask;

    // State of the current-location button (0: off, 1, 2)
    public int locationState;

    /**
     * constructor
     *
     * @param view entity
     */
    public SubwayNearBusStationPresenter(final ISubwayNearBusStationView view) {
        // Registers this presenter on the shared LocationClient with a 5000 ms update interval.
        // onDestroy removes the listener.
        super(view);

        this.view = view;

        mapModel = new BusMapModel(this);
        locationModel = new LocationModel(this);


        locationClient = LocationClient.getInstance();
        locationClient.addListener(this);
        locationClient.setUpdateInterval(5000L);
    }

    @Override
    public void onLocationUpdatesStarted() {
    }

    @Override
    public void onLocationChanged(Location location) {
        // Only a move of more than 100 m replaces lastLocation. Unlike onLocationUpdated, this
        // leaves locationState alone.
        if (MobilityTmapView.distanceMeters(lastLocation.getLatitude(), lastLocation.getLongitude(), location.getLatitude(), location.getLongitude()) > 100) {
            lastLocation = location;
        }
    }

    @Override
    public void onLocationUnavailable() {

    }

    @Override
    public void onShowMap() {

    }

    @Override
    public void onFavoriteClick() {

    }

    @Override
    public void onRefreshClicked() {

        AnalyticsTool.trackEventAll("subway_station_exitbusinfo", "tap_nextexit");

        // With no exits or a single exit nothing happens, not even the location-button reset.
        if(gateInfos != null && gateInfos.size() > 1){
            // Steps forward and wraps: with 3 exits, index 2 becomes 0.
            if(selectedGateIndex < gateInfos.size() -1){
                selectedGateIndex = selectedGateIndex + 1;
            }else{

                selectedGateIndex = 0;
            }

            if(gateInfos.get(selectedGateIndex).getLinkedBusStops() != null
                    && gateInfos.get(selectedGateIndex).getLinkedBusStops().size() >0) {
                // selectStation starts the detail request, then the map is centered on that same
                // first stop.
                selectStation( gateInfos.get(selectedGateIndex).getLinkedBusStops().get(0));

                Location subwayLocation = new Location("");

                subwayLocation.setLatitude((gateInfos.get(selectedGateIndex).getLinkedBusStops().get(0)).getGeoCoordinate().getLatitude());
                subwayLocation.setLongitude((gateInfos.get(selectedGateIndex).getLinkedBusStops().get(0)).getGeoCoordinate().getLongitude());
                view.moveToLocation(subwayLocation);
            }else{
                // An exit with no linked stops clears the selection and shows placeholder info
                // instead.
                showNoStationInfo();
            }


            // Leaving current-location mode stops updates and shows the button as off.
            locationState = 0;
            locationClient.stopLocationUpdates();
            view.setSelectedTab(locationState);
        }
    }

    @Override
    public void onModelUpdated(IModel model) {
        if (model == stationDetailModel) {
            // Favorite flags must be set before sorting because both sorts read isExpanded.
            updateFavoriteState();
            updateLaneFavorites();

            // Mode 0 sorts by arrival time, which also puts favorites first. Any other mode only
            // moves favorites to the top.
            if(UseCasePreference.getBusStationDetailSortingMode() == 0){
                sortByArrivalTime();
            }else{
                applyFavoriteSort();
            }

            // Requires gateInfos to be non-null and selectedGateIndex to be in range.
            view.showSubwayInfo(stationDetailModel.getStationInfo().getArsId(), stationDetailModel.getStationInfo().getStationName(), stationDetailModel.getStationInfo().getDirection(), gateInfos.get(selectedGateIndex).getGateNo(), gateInfos.size() );
            view.showLaneListItems(stationDetailModel.getStationInfo().getLanes());
            updateTitle();

            // 도착정보 갱신 타이머
            startCountdown();
            // 갱신 타이머
            scheduleAutoRefresh();
        }else if(model == arrivalModel){
        }else if(model == favoriteModel){
            // In a non-zero mode a favorite change triggers a full reload. That response returns
            // through the stationDetailModel branch, which sorts and redraws.
            if (UseCasePreference.getBusStationDetailSortingMode() != 0) {
                //default API 요청
                loadStationDetail(selectedStationId);
                return;
            }

            updateFavoriteState();
            updateLaneFavorites();

            if(UseCasePreference.getBusStationDetailSortingMode() == 0){
                sortByArrivalTime();
            }else{
                applyFavoriteSort();
            }

            view.showLaneListItems(stationDetailModel.getStationInfo().getLanes());
        }
    }

    @Override
    public void setFavorite(boolean needRefresh) {
        // needRefresh is passed on as isAuto, so it only picks which analytics event is sent
        // before the reload.
        refreshArrivals(needRefresh);
    }

    @Override
    public void onRefresh() {

        AnalyticsTool.trackEventAll("subway_station_exitbusinfo", "tap_currentlocation");

        // The button state changes only after the location-settings check reports back.
        locationModel.checkLocationSettings(view.getActivity(), new LocationModel.OnLocationSettingsListener() {
            @Override
            public void onLocationSettingsResult(boolean isSuccess, ResolvableApiException exception) {
                if (isSuccess) {
                    // A successful check cycles the state 0 → 1 → 2 → 0. Only entering 1 starts
                    // updates and only returning to 0 stops them.
                    if (locationState == 0) {
                        locationState = 1;
                        LocationClient.requestLastLocation(SubwayNearBusStationPresenter.this);

                        locationClient.startLocationUpdates();
                    } else if (locationState == 1) {
                        locationState = 2;
                    } else if (locationState == 2) {
                        locationState = 0;

                        locationClient.stopLocationUpdates();
                    }
                } else {
                    // A failed check asks the activity to resolve the settings with request code
                    // 1001 and forces the button off.
                    locationModel.resolveLocationSettings(view.getActivity(), 1001, exception);

                    locationState = 0;
                    locationClient.stopLocationUpdates();
                }

                // Runs after every branch, so the view always matches locationState.
                view.setSelectedTab(locationState);
            }

        });
    }

    @Override
    public void onDirectionChanged() {

        AnalyticsTool.trackEventAll("subway_station_exitbusinfo", "tap_prevexit");

        // Steps backward and wraps: with 3 exits, index 0 becomes 2.
        if(gateInfos != null && gateInfos.size() > 1){
            if(selectedGateIndex > 0){
                selectedGateIndex = selectedGateIndex -1;
            }else{
                selectedGateIndex = gateInfos.size() - 1;
            }

            if(gateInfos.get(selectedGateIndex).getLinkedBusStops() != null
                    && gateInfos.get(selectedGateIndex).getLinkedBusStops().size() >0) {
                selectStation( gateInfos.get(selectedGateIndex).getLinkedBusStops().get(0));

                Location subwayLocation = new Location("");

                subwayLocation.setLatitude((gateInfos.get(selectedGateIndex).getLinkedBusStops().get(0)).getGeoCoordinate().getLatitude());
                subwayLocation.setLongitude((gateInfos.get(selectedGateIndex).getLinkedBusStops().get(0)).getGeoCoordinate().getLongitude());
                view.moveToLocation(subwayLocation);
            }else{
                showNoStationInfo();
            }

            locationState = 0;
            locationClient.stopLocationUpdates();
            view.setSelectedTab(locationState);
        }
    }

    @Override
    public void loadNearBusStations() {

        AnalyticsTool.trackEventAll("subway_station_exitbusinfo", "tap_dropdownexit");
        // The exit picker opens through postThrottled, and its choice returns in onActivityResult
        // with code 3004.
        postThrottled(new Runnable() {
            @Override
            public void run() {
                if(gateInfos != null && gateInfos.size() > 1) {
                    Navigator.getNavigator().showGateList(gateInfos.size(), selectedGateIndex, gateInfos, 3004);
                }
            }
        });

        // This reset runs at once, outside the throttled runnable, even when the picker is not
        // shown.
        locationState = 0;
        locationClient.stopLocationUpdates();
        view.setSelectedTab(locationState);

    }

    @Override
    public void onLaneSelected(int position) {
        postThrottled(new Runnable() {
            @Override
            public void run() {
                // position is read when the runnable runs and indexes the current, already sorted
                // lane list. The route screen is opened with request code 7011.
                Navigator.getNavigator().showTransferRoute((stationDetailModel.getStationInfo().getLanes().get(position).getLaneId()),
                        stationDetailModel.getStationInfo().getLanes().get(position).getBusLabel(), stationDetailModel.getStationInfo().getLanes().get(position).getRouteType(), "",
                        stationDetailModel.getStationInfo().getLanes().get(position).getBusOrder(), "", 7011);
            }
        });
    }

    @Override
    public void onItemClick(int position) {

        AnalyticsTool.trackEventAll("subway_station_exitbusinfo", "tap_favoritetoggle");

        // Looks up a route favorite by station, lane and arrival count. A positive id goes to
        // addFavoriteRoute and anything else to updateFavorite.
        final long favoriteBusId = favoriteModel.findRouteFavoriteId(stationDetailModel.getStationInfo().getStationId(), stationDetailModel.getStationInfo().getLanes().get(position).getLaneId(), stationDetailModel.getStationInfo().getLanes().get(position).getArrivalCount());

        if (favoriteBusId > 0) {
            favoriteModel.addFavoriteRoute(favoriteBusId, stationDetailModel.getStationInfo().getLanes().get(position).getLaneId(),
                    stationDetailModel.getStationInfo().getLanes().get(position).getBusOrder(), stationDetailModel.getStationInfo().getLanes().get(position).getArrivalCount());
        } else {
            // Long.valueOf needs selectedStationId to be numeric, so this branch requires a
            // selected stop.
            favoriteModel.updateFavorite(Long.valueOf(selectedStationId), stationDetailModel.getStationInfo().getLanes().get(position).getLaneId(),
                    stationDetailModel.getStationInfo().getLanes().get(position).getBusOrder(), stationDetailModel.getStationInfo().getLanes().get(position).getArrivalCount());
        }
    }

    @Override
    public void onCallClick() {
        AnalyticsTool.trackEventAll("subway_station_exitbusinfo", "tap_favoritetoggle");
        // The guard keeps an empty id away from Long.valueOf, which would throw
        // NumberFormatException.
        if (selectedStationId != null && !selectedStationId.equals("")) {
            favoriteModel.unfavoriteStation(Long.valueOf(selectedStationId));
        }
    }

    @Override
    public void onShare() {
        AnalyticsTool.trackEventAll("subway_station_exitbusinfo", "tap_bus_arraybtn");
        // The sorting settings screen returns with request code 1005, which onActivityResult
        // handles.
        Navigator.getNavigator().startBusSortSetting(1005);
    }

    @Override
    public void onBack() {
        AnalyticsTool.trackEventAll("subway_station_exitbusinfo", "tap_back");
        view.close();
    }

    @Override
    public void onHomeClicked() {
        Navigator.getNavigator().openHomeTab(2);
    }

    /**
     * Re-request bus station's arrival data.
     */
    public final void refreshArrivals(boolean isAuto) {
        // 자동 갱신
        AnalyticsTool.trackEventAll("subway_station_exitbusinfo", isAuto?"tap_refresh_auto":"tap_refresh");
        // Shows progress, then reloads. For an empty id loadStationDetail shows a toast instead of
        // sending a request.
        if (selectedStationId != null) {
            view.showProgress();
            loadStationDetail(selectedStationId);
        }
    }

    /**
     * 선택된 정류장이 즐겨찾기 항목인지 확인하고 화면 표시 상태를 업데이트.
     */
    public final void updateFavoriteState() {
        // A station favorite id above 0 marks the stop as a favorite, both in the model and in the
        // view.
        if (!selectedStationId.equals("")) {
            stationDetailModel.getStationInfo().setHighlighted(favoriteModel.getStationFavoriteId(Long.valueOf(selectedStationId)) > 0);
            view.showFavorite(favoriteModel.getStationFavoriteId(Long.valueOf(selectedStationId)) > 0);
        }
    }

    /**
     * 즐겨찾기 상태를 불러와 노선 리스트에 반영.
     */
    public final void updateLaneFavorites() {
        // Each lane's isExpanded flag stores whether it is a favorite route, keyed by station id,
        // lane id and bus order. The sorts rely on this flag.
        if (!selectedStationId.equals("")) {
            ArrayList<BusLaneListData> routes = stationDetailModel.getStationInfo().getLanes();
            for (BusLaneListData route : routes) {
                long routeFavoriteId = favoriteModel.getRouteFavoriteId(stationDetailModel.getStationInfo().getStationId(), route.getLaneId(), route.getBusOrder());
                route.setExpanded(routeFavoriteId > 0);
            }
        }
    }

    /**
     * Show Markers in the exit on map
     */
    public final void showGateMarkers() {
        // Markers for every exit's linked stops are collected and shown in one call, replacing
        // what the view had.
        ArrayList<TMapMarkerItem> markers = new ArrayList<>();
        for(int i =0; i< gateInfos.size(); i++){
            GateInfo gateInfo = gateInfos.get(i);
            ArrayList<TMapMarkerItem> tMapMarkerItems = mapModel.createLinkedStopMarkers(gateInfo);
            markers.addAll(tMapMarkerItems);
        }

        view.showMarkers(markers);

        // The selected exit's first stop is then selected, and its marker is added on top of the
        // full set.
        if((gateInfos.get(selectedGateIndex).getLinkedBusStops() != null)
                && (gateInfos.get(selectedGateIndex).getLinkedBusStops().size() >0) ) {

            Location subwayLocation = new Location("");

            subwayLocation.setLatitude((gateInfos.get(selectedGateIndex).getLinkedBusStops().get(0)).getGeoCoordinate().getLatitude());
            subwayLocation.setLongitude((gateInfos.get(selectedGateIndex).getLinkedBusStops().get(0)).getGeoCoordinate().getLongitude());
            view.moveToLocation(subwayLocation);
            selectStation( gateInfos.get(selectedGateIndex).getLinkedBusStops().get(0));

        }else{
            showNoStationInfo();
        }
    }

    @Override
    public void onStationListRequested() {
        showGateMarkers();
    }

    @Override
    public void onMarkerClicked(TMapMarkerItem tMapMarkerItem) {
        // 마커에서 stationId를 찾아서 표시해야 함
        selectStationById(tMapMarkerItem.getTitle());
    }

    /**
     * Display selected bus stop information.
     *
     * <p>Select a bus stop on the map and re-request data.</p>
     *
     * @param station station information
     */
    public final void selectStation(Station station) {
        view.showErrorMessage("selected" + selectedStationId);
        // The id is stored as a string, and loadStationDetail parses it back into a long.
        selectedStationId = String.valueOf(station.getStationId());

        view.addMarker(mapModel.createSelectedStationMarker(station));

        loadStationDetail(selectedStationId);
    }
    /**
     * Selects the bus stop with the given ID among the stops linked to the exits and moves the map to it.
     *
     * @param stationId station ID
     */
    public void selectStationById(String stationId) {
        // Searches exits in order and the first stop with a matching id wins. An empty id or an
        // unknown id changes nothing.
        if(!TextUtils.isEmpty(stationId)) {
            if(!ValidationUtils.isEmpty(gateInfos)) {
                for(int i =0; i< gateInfos.size(); i++){
                    GateInfo gateInfo = gateInfos.get(i);
                    if( !ValidationUtils.isEmpty(gateInfo.getLinkedBusStops())) {
                        for (Station station : gateInfo.getLinkedBusStops()) {
                            if (stationId.equals(String.valueOf(station.getStationId()))) {
                                selectStation(station);
                                Location subwayLocation = new Location("");

                                subwayLocation.setLatitude(station.getGeoCoordinate().getLatitude());
                                subwayLocation.setLongitude(station.getGeoCoordinate().getLongitude());
                                view.moveToLocation(subwayLocation);
                                // Moving the exit index to the match makes next and previous exit
                                // continue from there.
                                selectedGateIndex = i;
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Displays bus stop details in the list.
     */
    public final void loadStationDetail(String stationId) {
        // An empty ID or "0" sends no request and only shows a toast. Otherwise the response is
        // delivered to onModelUpdated through stationDetailModel.
        if(TextUtils.isEmpty(stationId) == false && !stationId.equalsIgnoreCase("0")) {
            BusStationRequest busStationRequest = new BusStationRequest();
            // Parses the text id, for example "12345" becomes 12345. The checks above exclude an
            // empty string and "0".
            busStationRequest.setStationId(Long.valueOf(stationId));
            startTransaction(ApiClient.createRouteApi().getBusStation(busStationRequest), stationDetailModel, this);
        } else {
            CommonToast.showShort(view.getActivity(), "해당 정류장 정보가 없습니다");
        }
    }

    /**
     * onCreate
     *
     * @param savedInstanceState bundle
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        view.setMapZoom(.85f);

        // The models are created here with this presenter as listener, so their responses reach
        // onModelUpdated.
        stationDetailModel = new BusStationDetailModel(this);
        favoriteModel = new BusFavoriteModel(this);

        Intent intent = view.getActivity().getIntent();
        // Unchecked cast of the serialized extra. If the extra is missing the list is null, and
        // the exit handlers skip on null.
        gateInfos = (ArrayList<GateInfo>)intent.getSerializableExtra("extra_key_exit_infos");
        selectedGateIndex = intent.getIntExtra("extra_key_exit_selected", 0);


    }

    /**
     * onDestroy
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Callbacks are removed before the handler is nulled. With the handler null, the
        // countdown's own handler check stops further rescheduling.
        handler.removeCallbacks(countdownTask);
        handler.removeCallbacks(autoRefreshTask);

        handler = null;
        countdownTask = null;
        autoRefreshTask = null;

        locationClient.removeListener(this);
    }

    /**
     * onStart
     */
    @Override
    public void onStart() {
        super.onStart();
        AnalyticsTool.trackPageAll("subway_station_exitbusinfo");

        // Resets the location mode without updating the tab, and onStop has already stopped the
        // updates.
        locationState = 0;


        // Calls showError for mode 0 and showEmpty otherwise, so the view reflects the saved
        // sorting mode.
        if(UseCasePreference.getBusStationDetailSortingMode() == 0){
            view.showError();
        }else{
            view.showEmpty();
        }
        // 카운트다운 재시작
        if (countdownTask != null) {
            // The timers exist only after a first detail response. They restart with their full
            // delays, so time spent stopped is not counted down.
            handler.removeCallbacks(countdownTask);
            handler.postDelayed(countdownTask, 1000);
        }
        // 자동 갱신 재시작
        if (autoRefreshTask != null) {
            handler.removeCallbacks(autoRefreshTask);
            handler.postDelayed(autoRefreshTask, 60000);
        }
    }

    /**
     * onStop
     */
    @Override
    public void onStop() {
        super.onStop();

        locationClient.stopLocationUpdates();

        // 카운트다운 정지
        handler.removeCallbacks(countdownTask);
        // 자동 갱신 정지
        handler.removeCallbacks(autoRefreshTask);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Return from the sorting settings. Mode 0 re-sorts the loaded lanes locally, while other
        // modes request the detail again.
        if (requestCode == 1005 && view != null) {

            if (UseCasePreference.getBusStationDetailSortingMode() == 0){
                view.showError();

                // Skips re-sorting when no stop is loaded, such as after showNoStationInfo reset
                // the model.
                if (stationDetailModel.getStationInfo() != null
                        && stationDetailModel.getStationInfo().getLanes() != null) {
                    sortByArrivalTime();

                    updateTitle();
                }

            }else{
                view.showEmpty();

                if (stationDetailModel.getStationInfo() != null
                        && stationDetailModel.getStationInfo().getLanes() != null) {

                    loadStationDetail(selectedStationId);
                }
            }

        }
        else if(requestCode == 3004){
            // Picker result: the chosen position, defaulting to 0, becomes the exit, and
            // showGateMarkers rebuilds and selects its first stop.
            if(resultCode == Activity.RESULT_OK){
                selectedGateIndex = intent.getIntExtra("select_position", 0);
                showGateMarkers();
            }
        }
    }


    @Override
    public void onLocationUpdated(Location location) {
        // A move of more than 100 m turns off an active location mode. For example, in state 1 a
        // fix 150 m away leads to state 0 and stopped updates.
        if (MobilityTmapView.distanceMeters(lastLocation.getLatitude(), lastLocation.getLongitude(), location.getLatitude(), location.getLongitude()) > 100) {
            lastLocation = location;

            if (locationState == 1 || locationState == 2) {
                // Posting to the main looper makes the view update run on the main thread,
                // whatever thread delivered the fix.
                Handler pHandler = new Handler(Looper.getMainLooper());
                pHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        locationState = 0;
                        locationClient.stopLocationUpdates();
                        view.setSelectedTab(locationState);
                    }
                }, 0);
            }
        }
    }

    public final void startCountdown() {
        // Created once, so the same instance can be removed and posted again.
        if (countdownTask == null) {
            countdownTask = () -> {
                if (stationDetailModel != null && stationDetailModel.getStationInfo() != null) {
                    ArrayList<BusLaneListData> items = stationDetailModel.getStationInfo().getLanes();
                    for (BusLaneListData laneItem : items) {
                        for (FavoriteBusSubArrivalItem item : laneItem.getArrivals()) {
                            // Each tick takes one second off every positive remaining time and
                            // stops at 0, for example 5 becomes 4. Values of 0 or below, including
                            // -1, are left alone.
                            if (item.getRemainingTime() > 0) {
                                item.setRemainingTime(item.getRemainingTime() - 1);
                            }
                        }
                    }

                    // UI 업데이트
                    view.showLaneListItems(stationDetailModel.getStationInfo().getLanes());
                    updateTitle();

                    // 다음 초 예약
                    if (handler != null) {
                        // Reschedules itself every second while the handler exists. It stops once
                        // the station info is null.
                        handler.postDelayed(countdownTask, 1000);
                    }
                }
            };
        }
        // 예약된 것이 있으면 취소하고 새로 시작
        handler.removeCallbacks(countdownTask);
        // Removing first keeps only one chain running. Without it, repeated responses would tick
        // several times per second.
        handler.postDelayed(countdownTask, 1000);
    }

    /** 자동 갱신 예약 */
    public final void scheduleAutoRefresh() {
        // One-shot 60-second refresh. Each detail load that reaches onModelUpdated arms it again,
        // so refreshes repeat every minute only while loads keep arriving.
        if (autoRefreshTask == null) {
            autoRefreshTask = () -> refreshArrivals(true);
        }
        // Removing first keeps at most one pending refresh. The refreshed response arms it again
        // through onModelUpdated.
        handler.removeCallbacks(autoRefreshTask);
        handler.postDelayed(autoRefreshTask, 60 * 1000); // 60초 후
    }

    public final void applyFavoriteSort() {
        sortFavoritesFirst();
    }

    public final void sortFavoritesFirst() {
        // Collections.sort is stable, so favorites move up and keep their previous order within
        // each group. For example [A, B*, C, D*] becomes [B*, D*, A, C].
        Collections.sort(stationDetailModel.getStationInfo().getLanes(), new Comparator<BusLaneListData>() {
            @Override
            public int compare(BusLaneListData o1, BusLaneListData o2) {
                // 즐겨찾기(선택)된 항목을 맨 위로
                if (o1.isExpanded() && o2.isExpanded()) {
                    return 0;
                }
                if (!o1.isExpanded() && !o2.isExpanded()) {
                    return 0;
                }
                return o1.isExpanded() ? -1 : 1;
            }
        });
    }

    /**
     * Sort by arrival time
     */
    public final void sortByArrivalTime() {
        Collections.sort(stationDetailModel.getStationInfo().getLanes(), new Comparator<BusLaneListData>() {
            @Override
            public int compare(BusLaneListData o1, BusLaneListData o2) {
                // Compares each lane's first arrival, so every lane needs at least one arrival.
                // Equal times are ordered by route category, then by bus label.
                if (o1.getArrivals().get(0).getRemainingTime() == o2.getArrivals().get(0).getRemainingTime()) {
                    if (o1.getRouteCategory() == o2.getRouteCategory()) {
                        return o1.getBusLabel().compareTo(o2.getBusLabel());
                    } else {
                        return o1.getRouteCategory() - o2.getRouteCategory();
                    }
                } else {
                    // -1 sorts after every other time. For example times 120, -1 and 60 give 60,
                    // 120, -1.
                    if(o1.getArrivals().get(0).getRemainingTime() == -1 && o2.getArrivals().get(0).getRemainingTime() != -1) {
                        return 1;
                    } else if(o1.getArrivals().get(0).getRemainingTime() != -1 && o2.getArrivals().get(0).getRemainingTime() == -1) {
                        return -1;
                    } else {
                        return o1.getArrivals().get(0).getRemainingTime() - o2.getArrivals().get(0).getRemainingTime();
                    }
                }
            }
        });

        // The stable favorites pass afterwards keeps arrival order within favorites and within
        // non-favorites.
        sortFavoritesFirst();
    }

    /** 현재 선택된 정류장 정보를 화면에 표시 */
    public final void updateTitle() {
        // Compares the summary HTML but shows the summary text. It requires station info to be
        // present.
        if (!lastTitle.equals(stationDetailModel.getStationInfo().getSummaryHtml())) {
            lastTitle = stationDetailModel.getStationInfo().getSummaryHtml();
            view.showDescription(stationDetailModel.getStationInfo().getSummaryText());
        }
    }

    /** 정류장 정보를 초기상태로 업데이트 */
    public void showNoStationInfo() {
        // Shows placeholder text with the exit number, then clears the selected id, the model, the
        // title, the description and all markers.
        view.showSubwayInfo("정보없음", "", "", gateInfos.get(selectedGateIndex).getGateNo(), gateInfos.size() );
        this.selectedStationId = "";
        this.stationDetailModel.resetStationInfo();
        this.lastTitle = "";
        view.showDescription(Html.fromHtml(""));
        view.showMarkers(new ArrayList<>());
        // After 100 ms, centers the map on the exit's own coordinate, since the exit has no stop
        // to center on.
        new Handler().postDelayed(() -> {
            Location centerLoc = mapModel.toLocation(gateInfos.get(selectedGateIndex).getGeoCoordinate());
            view.moveToLocation(centerLoc);
        }, 100);
    }

}
