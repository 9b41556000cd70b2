/*
 * Drives a subway map screen: it keeps one selected station and three route slots (departure,
 * arrival, via) as station ids, with -1 meaning empty. Map taps, returned picker and search
 * results, and nearest-station lookups from the device location all set selectedStationId first.
 * onMenuClicked, onCloseClicked and loadHome then copy that id into the departure, arrival or via
 * slot. Each of them checks that the filled slots share one display name, clears a slot that now
 * holds the same id, redraws markers and requests a route once departure and arrival are both set.
 * City and line type live in cityName, lineType and isNormalLine and change through
 * loadStationData. onModelUpdated reacts when the map, near-station or location model reports
 * back.
 */
package com.skt.tts.mobility.ui.subway.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.PointF;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.api.ResolvableApiException;
import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.bigmac.transport.dto.common.StationSearchInfo;
import com.skt.tts.bigmac.transport.dto.request.search.SearchNearStationRequest;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.config.ReleaseManager;
import com.skt.tts.mobility.manager.search.TtsSearchManager;
import com.skt.tts.mobility.transport.dto.request.log.LogForm;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.widget.view.CommonSnackbar;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.route.IRouteDiySubwayPresenter;
import com.skt.tts.mobility.ui.route.model.LocationModel;
import com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter;
import com.skt.tts.mobility.ui.subway.ISubwayHomePresenter;
import com.skt.tts.mobility.ui.subway.ISubwayHomeView;
import com.skt.tts.mobility.ui.subway.ISubwayStationInfoPresenter;
import com.skt.tts.mobility.ui.subway.SubwayUtil;
import com.skt.tts.mobility.ui.subway.model.SubwayHistoryModel;
import com.skt.tts.mobility.ui.subway.model.SubwayMapModel;
import com.skt.tts.mobility.ui.subway.model.SubwayNearStationModel;
import com.skt.tts.mobility.ui.subway.view.SubwayNearStationInfo;

import app.facade.SubwayFacade;
import app.widget.model.SubwayStationInfo;
import app.solvatec.api.ApiClient;

import java.lang.ref.WeakReference;

/**
 * Presenter for the home screen and, through ISubwayStationInfoPresenter, for the station info
 * sheet. It owns the detail and station-info sub-presenters and the four models, and it is
 * registered as the listener of each model.
 */
public class SubwayHomePresenter extends CommonUseCasePresenter
        implements ISubwayHomePresenter, ISubwayStationInfoPresenter {

    /**
     * All UI work goes through this interface. The same instance is handed to the superclass and
     * to both sub-presenters, so they draw on the same screen.
     */
    public final ISubwayHomeView view;
    /**
     * Built with this presenter as listener; onModelUpdated tells the models apart by reference
     * identity, so each field must keep the instance created in the constructor.
     */
    public SubwayMapModel mapModel;
    public SubwayNearStationModel nearStationModel;
    /**
     * Used only through saveHistory, which passes a station id to deleteHistory.
     */
    public SubwayHistoryModel historyModel;
    /**
     * Its updates arrive in onModelUpdated, which turns the current location into a near-station
     * search.
     */
    public LocationModel locationModel;
    public SubwayStationInfoPresenter stationInfoPresenter;
    /**
     * Last state passed to onPanelStateChanged; it stays null until the panel first reports a
     * change.
     */
    public SlidingUpPanelLayout.PanelState panelState;
    /**
     * Station the user last picked, or -1. onMenuClicked, onCloseClicked and loadHome copy it into
     * a route slot, and delayed marker moves read it when they run.
     */
    public long selectedStationId = -1;
    /**
     * Holds the result of the latest near-station search; it is replaced on every nearStationModel
     * update, even when that update produced nothing.
     */
    public SubwayNearStationInfo nearStationInfo;
    public ISubwayDetailPresenter detailPresenter;
    /**
     * Must be non-null before onCreateView and onActivityResult run, since both call string
     * methods on it. It can lag behind getCityName, which reads the map model, until
     * onModelUpdated copies the model's city back here.
     */
    public String cityName;
    /**
     * Route slots: arrival is drawn with showStartPoint, departure with showMarker and via with
     * showCallout. showPlaceInfo and showRouteSummary take their colors in the order arrival,
     * departure, via.
     */
    public long arrivalStationId = -1;
    public long departureStationId = -1;
    public long viaStationId = -1;
    /**
     * Held weakly, so get() can return null at any time; requestRoute then falls back to opening
     * the route screen through the navigator.
     */
    public WeakReference<IRouteDiySubwayPresenter> routePresenterRef;
    /**
     * Kept in step with lineType by onStartNavigation. loadStationData also resets it to true for
     * Seoul without touching lineType.
     */
    public boolean isNormalLine = true;
    public String lineType = "SUBWAY_GENERAL";
    public String cityLabel;

    /**
     * Order matters here: detailPresenter must exist before stationInfoPresenter, which receives
     * it cast to SubwayDetailPresenter. view.getActivity() must already be non-null for the map
     * model.
     */
    public SubwayHomePresenter(ISubwayHomeView view) {
        super(view);
        this.view = view;

        detailPresenter = new SubwayDetailPresenter(view, this);
        stationInfoPresenter = new SubwayStationInfoPresenter(view, (SubwayDetailPresenter) detailPresenter);

        mapModel = new SubwayMapModel(view.getActivity(), this);
        nearStationModel = new SubwayNearStationModel(this);
        historyModel = new SubwayHistoryModel(this);
        locationModel = new LocationModel(this);
    }

    @Override
    public void setRoutePresenter(IRouteDiySubwayPresenter presenter){
        // Stores only a weak reference, so the caller must keep the route presenter alive for
        // routes to go to it rather than to the navigator.
        routePresenterRef = new WeakReference<>(presenter);
    }

    /**
     * Opens a screen with request code 3000; the chosen city comes back in the "city" extra of the
     * 3000 branch of onActivityResult.
     */
    public void openCityPicker(String cityCode) {
        Navigator.getNavigator().showRouteHistory(3000, cityCode);
    }

    /**
     * Opens a screen with request code 3001; its result is read by the 3001 branch of
     * onActivityResult through the fromType extra.
     */
    public void openStationPicker(String cityName) {
        Navigator.getNavigator().showTitleMessage(3001, cityName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clears all three route slots; selectedStationId is kept.
        onDetailClosed();

        // Switches the map model to general lines on a separate thread, so onCreate returns before
        // that work is done. isNormalLine and lineType are written from that thread as well.
        new Thread(() -> {
            isNormalLine = true;
            lineType = "SUBWAY_GENERAL";
            mapModel.changeSubwayType("SUBWAY_GENERAL");
        }).start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  super.onCreateView(inflater, container, savedInstanceState);

        // Seoul gets the loading state and the map controls; every other city only has loading
        // turned off.
        if (cityName.equalsIgnoreCase("seoul")) {
            this.view.setLoading(true);
            this.view.setMapControls(isNormalLine, true);
        } else {
            this.view.setLoading(false);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Dispatches on the request code: 3000 city picker, 3001 station picker, 3002 and 3003
     * screens, and 3007 from navigateSubway. Results that are not RESULT_OK, and unknown codes,
     * are ignored. With RESULT_OK, data is read without a null check, so the caller must return an
     * Intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 3000) {
            if (resultCode == Activity.RESULT_OK) {
                String cityCode = data.getStringExtra("city");
                // The picker's "seoul" and the map's "SEOUL" are one city. On a change the selection and the sheet's station are
                // dropped because the old id belongs to the previous city's map.
                if (cityName.equalsIgnoreCase(cityCode) == false) {
                    cityName = cityCode;
                    selectedStationId = -1;
                    ((SubwayDetailPresenter) detailPresenter).clearStation();
                    loadStationData(cityCode, "SUBWAY_GENERAL");
                    cityLabel = SubwayUtil.getCityNameIgnoreCase(cityName);
                    view.showMessage(cityLabel);
                }

                // This line check repeats all through the class. onStartNavigation picks its
                // direction from isNormalLine, not from lineType, so the call toggles the line
                // type based on whatever isNormalLine holds at this point.
                if(getCityName().equalsIgnoreCase("seoul") && lineType.equalsIgnoreCase("SUBWAY_EXPRESS")){
                    onStartNavigation();
                }
            }
        } else if (requestCode == 3002) {
            if (resultCode == Activity.RESULT_OK) {
                // Int extras with a default of 0, so 0 means absent. The values widen to long when
                // stored in selectedStationId.
                int departure = data.getIntExtra("departure", 0);
                int arrive = data.getIntExtra("arrive", 0);

                // A departure extra goes into the arrival slot through onCloseClicked, and an
                // arrive extra goes into the departure slot through onMenuClicked. For example,
                // departure=5 and arrive=0 set selectedStationId to 5 and then arrivalStationId to
                // 5.
                if (departure != 0) {
                    selectedStationId = departure;
                    onCloseClicked();
                } else if (arrive != 0) {
                    selectedStationId = arrive;
                    onMenuClicked();
                }

                // Checked on its own, after the slot handling, so a station extra replaces the
                // selection that was just copied into a slot and focuses the map on that station.
                int station = data.getIntExtra("station", 0);
                if (station != 0) {
                    selectedStationId = station;

                    view.showEndPoint(mapModel.getPointPosition(selectedStationId));
                    view.showTransferStation(selectedStationId);
                    stationInfoPresenter.loadStation(selectedStationId);
                }
            }
        } else if (requestCode == 3001) {
            if (resultCode == Activity.RESULT_OK) {

                if(getCityName().equalsIgnoreCase("seoul") && lineType.equalsIgnoreCase("SUBWAY_EXPRESS")){
                    onStartNavigation();
                }

                int fromType = data.getIntExtra("fromType", 0);

                // fromType 11 carries a station id in "sid". Its city comes from SubwayFacade, and
                // a selectType of 1 also passes the id to saveHistory unless it is -1.
                if (fromType == 11) {
                    long stationId = data.getLongExtra("sid", 0);

                    String cityCode = SubwayFacade.getCityName(stationId);
                    int selectType = data.getIntExtra("type", 0);
                    selectedStationId = stationId;

                    if (selectType == 1) {
                        if (stationId == -1) {
                            // Returns before any selection is shown, though selectedStationId has
                            // already been set to -1.
                            return;
                        }
                        saveHistory(stationId);
                    }

                    // Same city: only the selection is shown. A different or empty city switches
                    // the map first. Both paths select 100 ms later on the calling thread's
                    // looper, so the select runs after loadStationData has returned.
                    if (!TextUtils.isEmpty(cityName) && cityName.equalsIgnoreCase(cityCode)) {
                        new Handler().postDelayed(() -> {
                            selectNearestStation(stationId);
                            view.setSearchEnabled(true);
                        }, 100);
                    } else {
                        cityName = cityCode;

                        if(getCityName().equalsIgnoreCase("seoul") && lineType.equalsIgnoreCase("SUBWAY_EXPRESS")){
                            onStartNavigation();
                        }

                        loadStationData(cityName, "SUBWAY_GENERAL");

                        new Handler().postDelayed(() -> {
                            selectNearestStation(stationId);
                            view.setSearchEnabled(true);
                        }, 100);
                    }
                } else if (fromType == 10) {
                    // fromType 10 uses the capitalised "Station" and "Type" extras. The
                    // SubwayFacade result on the next line is not kept, and the city is not
                    // switched in this branch.
                    long stationId = data.getLongExtra("Station", -1);
                    int type = data.getIntExtra("Type", 0);

                    SubwayFacade.getCityName(stationId);

                    // All slots are cleared first, so type 1 (arrival through onCloseClicked) or
                    // type 2 (departure through onMenuClicked) starts from an empty route. Any
                    // other type only changes the selection.
                    onDetailClosed();
                    view.showRoute();
                    view.showLoadingIndicator();
                    mapModel.releaseBitmap();

                    selectedStationId = stationId;
                    if (type == 1) {
                        onCloseClicked();
                    } else if (type == 2) {
                        onMenuClicked();
                    }
                    // The lambda reads selectedStationId after 300 ms, so a selection made in that
                    // window decides where the marker moves.
                    new Handler().postDelayed(() -> {
                        Point position = mapModel.getPointPosition(selectedStationId);
                        view.moveMarker(position);
                    }, 300);
                }
            }
        } else if (requestCode == 3003) {
            if (resultCode == Activity.RESULT_OK) {
                long stationId = data.getLongExtra("Station", -1);
                int type = data.getIntExtra("Type", 0);

                // Type 0 drops the selection and every slot. Type 1 and type 2 reset the slots and
                // then place the station as arrival or departure. Any other type leaves the slots
                // as they were.
                if (type == 0) {
                    selectedStationId = -1;

                    onDetailClosed();
                    view.showLoadingIndicator();
                    mapModel.releaseBitmap();
                    view.showRoute();
                } else if (type == 1) {

                    onDetailClosed();
                    view.showLoadingIndicator();
                    mapModel.releaseBitmap();

                    selectedStationId = stationId;
                    onCloseClicked();
                } else if (type == 2) {

                    onDetailClosed();
                    view.showLoadingIndicator();
                    mapModel.releaseBitmap();

                    selectedStationId = stationId;
                    onMenuClicked();
                }

                // Runs for every type, including 0, where it looks up the position for -1.
                new Handler().postDelayed(() -> {
                    Point position = mapModel.getPointPosition(selectedStationId);
                    view.moveMarker(position);
                }, 300);
            }
        } else if (requestCode == 3007) {
            if (resultCode == Activity.RESULT_OK) {

                if(getCityName().equalsIgnoreCase("seoul") && lineType.equalsIgnoreCase("SUBWAY_EXPRESS")){
                    onStartNavigation();
                }

                int fromType = data.getIntExtra("fromType", 0);
                // fromType 10 behaves like the same case of 3001 but also switches city. It
                // compares the city with equals, so a difference only in letter case counts as a
                // change.
                if (fromType == 10) {
                    long stationId = data.getLongExtra("Station", -1);
                    int type = data.getIntExtra("Type", 0);

                    String cityCode = SubwayFacade.getCityName(stationId);

                    onDetailClosed();
                    view.showRoute();

                    if (cityName.equals(cityCode) == false) {
                        cityName = cityCode;
                        loadStationData(cityCode, "SUBWAY_GENERAL");
                    }
                    view.showLoadingIndicator();

                    selectedStationId = stationId;
                    if (type == 1) {
                        onCloseClicked();
                    } else if (type == 2) {
                        onMenuClicked();
                    }
                    new Handler().postDelayed(() -> {
                        Point position = mapModel.getPointPosition(selectedStationId);
                        view.moveMarker(position);
                    }, 300);
                } else {
                    // Any other fromType uses "sid", with searchType choosing the slot: 1 arrival,
                    // 2 departure, 3 via through loadHome. Any other searchType keeps the
                    // selection and only loads the station's info when the id is above zero.
                    long stationId = data.getLongExtra("sid", 0);
                    SubwayFacade.getCityName(stationId);

                    int searchType = data.getIntExtra("searchType", 0);
                    int selectType = data.getIntExtra("type", 0);

                    if (selectType == 1) {
                        if (stationId == -1) {
                            return;
                        }
                        saveHistory(stationId);
                    }

                    if (searchType == 1) {
                        selectedStationId = stationId;
                        onCloseClicked();
                    } else if (searchType == 2) {
                        selectedStationId = stationId;
                        onMenuClicked();
                    } else if (searchType == 3) {
                        selectedStationId = stationId;
                        loadHome();
                    } else {
                        if (stationId > 0) {
                            stationInfoPresenter.loadStation(stationId);
                        }
                    }

                    // Unlike the other branches, this marker move is not delayed. For an unknown
                    // searchType it moves to the selection that was already there, not to the
                    // returned station.
                    Point position = mapModel.getPointPosition(selectedStationId);
                    view.moveMarker(position);
                }
            }
        }

    }

    @Override
    public void onModelUpdated(IModel model) {
        // Models are matched by reference, so only the instances created in the constructor take a
        // branch. An update from any other model is ignored.
        if (model == mapModel) {
            // Brings the presenter's city in line with what the map model actually loaded before
            // the label is shown.
            cityName = getCityName();
            cityLabel = SubwayUtil.getCityNameIgnoreCase(cityName);
            view.showMessage(cityLabel);

            PointF pivot = null;
            // Each listed city uses a fixed station's map position as the icon pivot. Any other
            // city leaves pivot null, and showIcon receives null.
            switch (cityName.toLowerCase()) {
                case "seoul":
                    pivot = new PointF(mapModel.getPointPosition(311000020023439L));
                    break;
                case "daejeon":
                    pivot = new PointF(mapModel.getPointPosition(330000020024125L));
                    break;
                case "busan":
                    pivot = new PointF(mapModel.getPointPosition(326000020024276L));
                    break;
                case "daegu":
                    pivot = new PointF(mapModel.getPointPosition(327000020024156L));
                    break;
                case "gwangju":
                    pivot = new PointF(mapModel.getPointPosition(329000020024241L));
                    break;
            }
            view.showIcon(cityName, mapModel.loadMapBitmap(), pivot);

            // An exception from these view calls is printed and dropped, so a failure here does
            // not stop the update after the icon is shown.
            try {
                if (cityName.equalsIgnoreCase("seoul")) {
                    // The loading state is set only while the panel is closed, so an open panel is
                    // left undisturbed.
                    if (view.isPanelOpen() == false) {
                        view.setLoading(true);
                    }
                    view.setMapControls(isNormalLine, false);
                } else {
                    view.setLoading(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (model == nearStationModel) {
            nearStationInfo = nearStationModel.createStationInfo();

            // A missing result or a missing station list closes the detail views and shows the
            // no-station-within-range snackbar instead of selecting anything.
            if(nearStationInfo == null || nearStationInfo.getStations() == null){
                view.hideDetailAndPanel();
                CommonSnackbar.showMessage(view.getRootView(), getActiveActivity().getString(R.string.map_no_nearest_subway_station_1km));
                return;
            }

            showNearestStation(nearStationInfo);
        } else if(model == locationModel){
            Location location  = locationModel.getCurrentLocation();
            if(location != null){
                // searchNearStation takes longitude first, so the arguments are swapped relative
                // to latitude, longitude order.
                searchNearStation(location.getLongitude(), location.getLatitude());
            }

        }
    }

    @Override
    public void onCurrentLocationClicked() {
        view.hideSlidingPanel();
    }

    @Override
    public void onZoomChanged(int start, int end) {

        // The two ints are passed to getMapTile to find a station under a tap; zero in either
        // value skips the lookup.
        if (start != 0 && end != 0) {
            if (view.getActivity() == null) {
                return;
            }

            SubwayStationInfo station = mapModel.getMapTile(start, end);
            // A miss counts as a tap on empty map: it is logged, and the selection and detail
            // views are cleared.
            if (station == null) {
                AnalyticsTool.trackEventAll("subway", "tap_dim");

                selectedStationId = -1;
                view.hideDetailAndPanel();
            } else {
                // A hit selects the station, shows its end point and line info, and logs the tap.
                // The log's line id field is filled from station.getUpdateAt().
                selectedStationId = station.getStationId();
                view.showEndPoint(mapModel.getPointPosition(selectedStationId));
                view.showRouteInfo(mapModel.getLineColor(selectedStationId), mapModel.getSubwayLabel(selectedStationId), mapModel.getStationNumber(selectedStationId));
                view.hideCallout();
                LogForm logForm = LogForm.getInstance("subway", "tap_station");
                logForm.setStationId(selectedStationId);
                logForm.setLineId(station.getUpdateAt());
                AnalyticsTool.sendToAllTools(logForm);
            }
        }
    }

    @Override
    public void onSearchTextCleared() {
        view.expandPanel();
    }

    /**
     * destStationId, departStationId and passStationId come from the arrival, departure and via
     * slots in that order. The route presenter receives them as dest, pass, depart, while the
     * navigator gets dest, depart, pass. Every caller here passes type 1.
     */
    public void requestRoute(String cityName, long destStationId, long departStationId, long passStationId, int type) {

        if(routePresenterRef != null && routePresenterRef.get() != null){
            // get() is called twice, so this relies on the route presenter still being reachable
            // between the check and the call.
            routePresenterRef.get().buildSubwayRoute(mapModel, cityName, destStationId,passStationId, departStationId, type);
        }else{
            // Opens the route screen with request code 3003; its answer comes back in the 3003
            // branch of onActivityResult.
            Navigator.getNavigator().startSubwayRoute(3003, cityName, destStationId, departStationId, passStationId, type);
        }
    }

    @Override
    public long[] getViewIds(View tile) {

        // The tile must carry a Long station id tagged under its own view id, or the unboxing
        // throws. When the tile's station differs from the view's selection, the callout is hidden
        // and that station is shown.
        if (view.getSelectedStationId() != (Long) tile.getTag(tile.getId())) {
            view.hideCallout();
            view.showTransferStation((Long) tile.getTag(tile.getId()));
        }

        // Filled after showTransferStation has run, so both entries use whatever selection the
        // view reports at that moment: its station id and that station's number.
        long[] ids = new long[2];
        ids[0] = view.getSelectedStationId();
        ids[1] = mapModel.getStationNumber(view.getSelectedStationId());

        return ids;
    }

    @Override
    public void onHomeShown() {
        // Rotates the route slots. While navigating, arrival moves into via, or via into arrival
        // when no arrival is set. Otherwise arrival moves into departure, or departure into
        // arrival. With every slot empty nothing happens.
        if (view.isNavigating()) {
            if (arrivalStationId != -1) {
                // Swaps arrival and via. For example, arrival=10 and via=20 become via=10 and
                // arrival=20, and loadHome then re-validates 10 as via. With via at -1, arrival
                // ends up empty.
                long previousViaStationId = viaStationId;
                viaStationId = arrivalStationId;
                // The map switches city when the station's display name differs from the model's
                // current city, before any marker is drawn for it.
                if (mapModel.getCurrentCity().equals(mapModel.getDisplayName(viaStationId)) == false) {
                    cityName = mapModel.getDisplayName(viaStationId);
                    mapModel.setCurrentCity(cityName);

                    loadStationData(mapModel.getDisplayName(viaStationId), "SUBWAY_GENERAL");

                    if (getCityName().equalsIgnoreCase("seoul") && lineType.equalsIgnoreCase("SUBWAY_EXPRESS")) {
                        onStartNavigation();
                    }
                }

                arrivalStationId = previousViaStationId;
                selectedStationId = viaStationId;

                view.showRouteSummary(mapModel.getLineColor(arrivalStationId), mapModel.getLineColor(departureStationId) != null ? mapModel.getLineColor(departureStationId) : "", mapModel.getLineColor(viaStationId), true);
                loadHome();
            } else if (viaStationId != -1) {
                // Moves via into arrival and empties via. onCloseClicked then stores the
                // selection, which is the same id, into arrival again and redraws.
                arrivalStationId = viaStationId;
                if (mapModel.getCurrentCity().equals(mapModel.getDisplayName(arrivalStationId)) == false) {
                    cityName = mapModel.getDisplayName(arrivalStationId);
                    mapModel.setCurrentCity(cityName);
                    loadStationData(mapModel.getDisplayName(arrivalStationId), "SUBWAY_GENERAL");

                    if (getCityName().equalsIgnoreCase("seoul") && lineType.equalsIgnoreCase("SUBWAY_EXPRESS")) {
                        onStartNavigation();
                    }
                }

                viaStationId = -1;

                selectedStationId = arrivalStationId;

                view.showRouteSummary(mapModel.getLineColor(arrivalStationId), mapModel.getLineColor(departureStationId) == null ? "" : mapModel.getLineColor(departureStationId), "", true);

                onCloseClicked();
            }
        } else if (arrivalStationId != -1) {

            // Not navigating: arrival becomes departure and arrival is emptied, then onMenuClicked
            // stores the selection into departure and redraws.
            departureStationId = arrivalStationId;

            if (mapModel.getCurrentCity().equals(mapModel.getDisplayName(departureStationId)) == false) {
                cityName = mapModel.getDisplayName(departureStationId);
                mapModel.setCurrentCity(cityName);
                loadStationData(mapModel.getDisplayName(departureStationId), "SUBWAY_GENERAL");

                if (getCityName().equalsIgnoreCase("seoul") && lineType.equalsIgnoreCase("SUBWAY_EXPRESS")) {
                    onStartNavigation();
                }
            }

            arrivalStationId = -1;
            selectedStationId = departureStationId;

            view.showPlaceInfo("", mapModel.getLineColor(selectedStationId), "");

            onMenuClicked();
        } else if (departureStationId != -1) {

            // The mirror case: departure becomes arrival and departure is emptied, then
            // onCloseClicked redraws with the station as arrival.
            arrivalStationId = departureStationId;

            if (mapModel.getCurrentCity().equals(mapModel.getDisplayName(arrivalStationId)) == false) {
                cityName = mapModel.getDisplayName(arrivalStationId);
                mapModel.setCurrentCity(cityName);
                loadStationData(mapModel.getDisplayName(arrivalStationId), "SUBWAY_GENERAL");

                if (getCityName().equalsIgnoreCase("seoul") && lineType.equalsIgnoreCase("SUBWAY_EXPRESS")) {
                    onStartNavigation();
                }
            }

            departureStationId = -1;

            selectedStationId = arrivalStationId;

            view.showPlaceInfo(mapModel.getLineColor(selectedStationId), "", "");

            onCloseClicked();
        }
    }

    @Override
    public void onNearbyClicked() {
        // Swaps departure and via. For example, departure=7 and via=-1 become via=7 and
        // departure=-1, and loadHome then validates 7 as via. With no departure, via moves into
        // departure and onMenuClicked redraws.
        if (departureStationId != -1) {
            long previousViaStationId = viaStationId;
            viaStationId = departureStationId;
            if (mapModel.getCurrentCity().equals(mapModel.getDisplayName(departureStationId)) == false) {
                cityName = mapModel.getDisplayName(departureStationId);
                mapModel.setCurrentCity(cityName);
                loadStationData(mapModel.getDisplayName(departureStationId), "SUBWAY_GENERAL");

                if (getCityName().equalsIgnoreCase("seoul") && lineType.equalsIgnoreCase("SUBWAY_EXPRESS")) {
                    onStartNavigation();
                }
            }

            departureStationId = previousViaStationId;
            selectedStationId = viaStationId;

            view.showPlaceInfo(mapModel.getLineColor(arrivalStationId) != null ? mapModel.getLineColor(arrivalStationId) : "", mapModel.getLineColor(departureStationId), mapModel.getLineColor(viaStationId));
            loadHome();
        } else if (viaStationId != -1) {
            departureStationId = viaStationId;
            if (mapModel.getCurrentCity().equals(mapModel.getDisplayName(departureStationId)) == false) {
                cityName = mapModel.getDisplayName(departureStationId);
                mapModel.setCurrentCity(cityName);
                loadStationData(mapModel.getDisplayName(departureStationId), "SUBWAY_GENERAL");

                if (getCityName().equalsIgnoreCase("seoul") && lineType.equalsIgnoreCase("SUBWAY_EXPRESS")) {
                    onStartNavigation();
                }
            }

            viaStationId = -1;

            selectedStationId = departureStationId;

            view.showRouteSummary(mapModel.getLineColor(arrivalStationId) == null ? "" : mapModel.getLineColor(arrivalStationId), mapModel.getLineColor(departureStationId), "", true);

            onMenuClicked();
        }
    }

    @Override
    public void onLocationResolved(double lat, double lng, Station station) {

        // An exact 0 in either coordinate counts as no location, so the station argument is used
        // instead; when that is null too nothing happens.
        if (lat != 0 && lng != 0) {
            searchNearStation(lng, lat);
        } else if (station != null) {
            selectStation(station);
        }
    }

    @Override
    public void onRouteIdChanged(long stationId) {
        selectedStationId = stationId;
        // Only moves the end point; the route slots and the info sheet are left as they are.
        view.showEndPoint(mapModel.getPointPosition(selectedStationId));
    }

    @Override
    public void onHomeResume() {
        view.showHome();
    }

    @Override
    public void onMapReady() {
        view.showHome();
    }

    @Override
    public void onDetailBackClicked() {
        view.hideDetailAndPanel();
        view.hideSlidingPanel();
    }

    public long getDepartureId() {
        return departureStationId;
    }

    public long getSelectedStationId() {
        return selectedStationId;
    }

    public long getArrivalId() {
        return arrivalStationId;
    }

    public long getViaId() {
        return viaStationId;
    }

    @Override
    public void onHomeDestroyed() {
        // Switches the view to tab index 1; no presenter state is changed.
        view.setTabIndex(1);
    }

    /**
     * Places the selection in the via slot, then checks that via is in the same region as every
     * other filled slot. On a mismatch a toast is shown, via is emptied and the method returns,
     * leaving the other slots as they were. On success, a slot equal to via is cleared, markers
     * are redrawn and, with departure and arrival both still set, a route is requested.
     */
    @Override
    public void loadHome() {
        // Copies selectedStationId without checking it, so a selection of -1 leaves via empty.
        viaStationId = selectedStationId;

        saveHistory(viaStationId);

        if(getCityName().equalsIgnoreCase("seoul") && lineType.equalsIgnoreCase("SUBWAY_EXPRESS")){
            onStartNavigation();
        }

        if (hasArrival() && hasDeparture()) {
            String departureLineId = mapModel.getLineColor(arrivalStationId);
            String arrivalLineId = mapModel.getLineColor(departureStationId);
            String viaLineId = mapModel.getLineColor(viaStationId);

            boolean departureIsPreferredLine = departureLineId.equals("총신대입구(이수)");
            boolean arrivalIsPreferredLine = arrivalLineId.equals("총신대입구(이수)");
            boolean viaIsPreferredLine = viaLineId.equals("총신대입구(이수)");

            // Regions are compared through getDisplayName, ignoring case. Arrival is checked first
            // and then departure, so an arrival mismatch is the one reported when both differ.
            if (mapModel.getDisplayName(viaStationId).equalsIgnoreCase(mapModel.getDisplayName(arrivalStationId)) == false) {
                CommonToast.showShort(view.getActivity(), "출발지와 현위치의 지역정보가 달라 역정보를 표출할 수 없습니다.");

                viaStationId = -1;
                return;
            }
            if (mapModel.getDisplayName(viaStationId).equalsIgnoreCase(mapModel.getDisplayName(departureStationId)) == false) {
                CommonToast.showShort(view.getActivity(), "도착지와 현위치의 지역정보가 달라 역정보를 표출할 수 없습니다.");

                viaStationId = -1;
                return;
            }

            // The newly placed via wins a duplicate. For example, via=12 and arrival=12 leave
            // arrival at -1, and no route is requested.
            if (viaStationId == arrivalStationId) {
                arrivalStationId = -1;
            }
            if (viaStationId == departureStationId) {
                departureStationId = -1;
            }

            view.showPlaceInfo(arrivalStationId == -1 ? "" : mapModel.getLineColor(arrivalStationId)
                    , departureStationId == -1 ? "" : mapModel.getLineColor(departureStationId)
                    , viaStationId == -1 ? "" : mapModel.getLineColor(viaStationId));

            // The panels close before the markers are drawn, so the map is in front when the
            // points appear.
            view.hideSlidingPanel();
            view.hideDetailAndPanel();
            view.hidePanel();

            if (departureStationId != -1) {
                view.showMarker(mapModel.getPointPosition(departureStationId));
            }
            if (arrivalStationId != -1) {
                view.showStartPoint(mapModel.getPointPosition(arrivalStationId));
            }
            if (viaStationId != -1) {
                view.showCallout(mapModel.getPointPosition(viaStationId));
            }

            if (departureStationId != -1 && arrivalStationId != -1) {
                // Arguments follow the order (city, arrival, departure, via, type).
                requestRoute(getCityName(), getArrivalId(), getDepartureId(), getViaId(), 1);

                // Without a reachable route presenter the route screen is opened and all slots are
                // cleared right away; the 3003 result later decides which station is placed again.
                if(routePresenterRef == null || routePresenterRef.get() == null){
                    onDetailClosed();
                }

                view.showLoadingIndicator();
            }
        } else if (hasDeparture()) {
            String departureLineId = mapModel.getLineColor(departureStationId);
            String viaLineId = mapModel.getLineColor(viaStationId);

            boolean departureIsPreferredLine = departureLineId.equals("총신대입구(이수)");
            boolean viaIsPreferredLine = viaLineId.equals("총신대입구(이수)");

            // Only departure is checked here because arrival is empty in this branch.
            if (mapModel.getDisplayName(viaStationId).equalsIgnoreCase(mapModel.getDisplayName(departureStationId)) == false) {
                CommonToast.showShort(view.getActivity(), "경유지와 현위치의 지역정보가 달라 역정보를 표출할 수 없습니다.");

                viaStationId = -1;
                return;
            }

            if (viaStationId == departureStationId) {
                departureStationId = -1;
            }

            view.showPlaceInfo("", departureStationId == -1 ? "" : mapModel.getLineColor(departureStationId), viaStationId == -1 ? "" : mapModel.getLineColor(viaStationId));

            view.hideSlidingPanel();
            view.hideDetailAndPanel();
            view.hidePanel();

            if (departureStationId != -1) {
                view.showMarker(mapModel.getPointPosition(departureStationId));
            }
            if (viaStationId != -1) {
                view.showCallout(mapModel.getPointPosition(viaStationId));
            }
        } else if (hasArrival()) {
            String departureLineId = mapModel.getLineColor(arrivalStationId);
            String arrivalLineId = mapModel.getLineColor(viaStationId);

            boolean departureIsPreferredLine = false;
            if (departureLineId != null) {
                departureIsPreferredLine = departureLineId.equals("총신대입구(이수)");
            }

            boolean arrivalIsPreferredLine = false;
            if (arrivalLineId != null) {
                arrivalIsPreferredLine = arrivalLineId.equals("총신대입구(이수)");
            }

            if (mapModel.getDisplayName(viaStationId).equalsIgnoreCase(mapModel.getDisplayName(arrivalStationId)) == false) {
                CommonToast.showShort(view.getActivity(), "경유지와 현위치의 지역정보가 달라 역정보를 표출할 수 없습니다.");

                viaStationId = -1;
                return;
            }

            if (viaStationId == arrivalStationId) {
                arrivalStationId = -1;
            }

            view.showPlaceInfo(arrivalStationId == -1 ? "" : mapModel.getLineColor(arrivalStationId), ""
                    , viaStationId == -1 ? "" : mapModel.getLineColor(viaStationId));

            view.hideSlidingPanel();
            view.hideDetailAndPanel();
            view.hidePanel();

            if (arrivalStationId != -1) {
                view.showStartPoint(mapModel.getPointPosition(arrivalStationId));
            }
            if (viaStationId != -1) {
                view.showCallout(mapModel.getPointPosition(viaStationId));
            }
        } else {
            // With no other slot filled there is nothing to check. The map switches to the via
            // station's city when it differs and shows only the via callout.
            String cityCode = mapModel.getDisplayName(viaStationId);
            if (cityName.equals(cityCode) == false) {
                cityName = cityCode;
                loadStationData(cityCode, "SUBWAY_GENERAL");
            }

            if (getCityName().equalsIgnoreCase("seoul") && lineType.equalsIgnoreCase("SUBWAY_EXPRESS")) {
                onStartNavigation();
            }

            view.hidePanel();
            view.showPlaceInfo("", "", mapModel.getLineColor(viaStationId));

            view.showCallout(mapModel.getPointPosition(viaStationId));
            view.hideSlidingPanel();
            view.hideDetailAndPanel();
        }
    }

    @Override
    public void onMapLoaded() {
        // Third argument 2; the screen answers through the 3007 branch of onActivityResult, like
        // onRefreshClicked (3) and onShowDetails (1).
        Navigator.getNavigator().navigateSubway(3007, cityName, 2);
    }

    /**
     * Places the selection in the departure slot, following the pattern of loadHome. A region
     * mismatch empties departure instead, and a matching via or arrival is cleared so departure
     * wins. A route is requested once arrival is also set.
     */
    @Override
    public void onMenuClicked() {
        departureStationId = selectedStationId;

        saveHistory(departureStationId);

        if (getCityName().equalsIgnoreCase("seoul") && lineType.equalsIgnoreCase("SUBWAY_EXPRESS")) {
            onStartNavigation();
        }

        if (hasVia() && hasArrival()) {
            String departureLineId = mapModel.getLineColor(arrivalStationId);
            String arrivalLineId = mapModel.getLineColor(departureStationId);
            String viaLineId = mapModel.getLineColor(viaStationId);

            boolean departureIsPreferredLine = departureLineId.equals("총신대입구(이수)");
            boolean arrivalIsPreferredLine = arrivalLineId.equals("총신대입구(이수)");
            boolean viaIsPreferredLine = viaLineId.equals("총신대입구(이수)");

            // Via is checked before arrival, so a via mismatch is the one reported when both
            // differ.
            if (mapModel.getDisplayName(departureStationId).equalsIgnoreCase(mapModel.getDisplayName(viaStationId)) == false) {
                CommonToast.showShort(view.getActivity(), "도착지와 현위치의 지역정보가 달라 역정보를 표출할 수 없습니다.");

                departureStationId = -1;
                return;
            }
            if (mapModel.getDisplayName(departureStationId).equalsIgnoreCase(mapModel.getDisplayName(arrivalStationId)) == false) {
                CommonToast.showShort(view.getActivity(), "도착지와 현위치의 지역정보가 달라 역정보를 표출할 수 없습니다.");

                departureStationId = -1;
                return;
            }

            if (departureStationId == viaStationId) {
                viaStationId = -1;
            }
            if (departureStationId == arrivalStationId) {
                arrivalStationId = -1;
            }

            view.showPlaceInfo(arrivalStationId == -1 ? "" : mapModel.getLineColor(arrivalStationId)
                    , departureStationId == -1 ? "" : mapModel.getLineColor(departureStationId)
                    , viaStationId == -1 ? "" : mapModel.getLineColor(viaStationId));

            view.hideSlidingPanel();
            view.hideDetailAndPanel();
            view.hidePanel();

            if (arrivalStationId != -1) {
                view.showStartPoint(mapModel.getPointPosition(arrivalStationId));
            }
            if (viaStationId != -1) {
                view.showCallout(mapModel.getPointPosition(viaStationId));
            }
            if (departureStationId != -1) {
                view.showMarker(mapModel.getPointPosition(departureStationId));
            }

            // Example: arrival=10 and a new departure 30 in the same region give
            // showPlaceInfo(color of 10, color of 30, "") and requestRoute(city, 10, 30, -1, 1).
            if (arrivalStationId != -1 && departureStationId != -1) {
                requestRoute(getCityName(), getArrivalId(), getDepartureId(), getViaId(), 1);

                if(routePresenterRef == null || routePresenterRef.get() == null){
                    onDetailClosed();
                }

                view.showLoadingIndicator();
            }
        } else if (hasArrival()) {
            String departureLineId = mapModel.getLineColor(departureStationId);
            String arrivalLineId = mapModel.getLineColor(arrivalStationId);

            boolean departureIsPreferredLine = departureLineId.equals("총신대입구(이수)");
            boolean arrivalIsPreferredLine = arrivalLineId.equals("총신대입구(이수)");

            if (mapModel.getDisplayName(departureStationId).equalsIgnoreCase(mapModel.getDisplayName(arrivalStationId)) == false) {
                CommonToast.showShort(view.getActivity(), "출발지와 현위치의 지역정보가 달라 역정보를 표출할 수 없습니다.");

                departureStationId = -1;
                return;
            }

            // Picking the arrival station again as departure empties arrival. The check below then
            // finds arrival at -1, so only the departure marker is drawn and no route is
            // requested.
            if (departureStationId == arrivalStationId) {
                arrivalStationId = -1;
            }

            view.showPlaceInfo(arrivalStationId == -1 ? "" : mapModel.getLineColor(arrivalStationId)
                    , departureStationId == -1 ? "" : mapModel.getLineColor(departureStationId)
                    , "");

            view.hideSlidingPanel();
            view.hideDetailAndPanel();

            view.hidePanel();

            if (arrivalStationId != -1) {
                view.showStartPoint(mapModel.getPointPosition(arrivalStationId));
            }
            if (departureStationId != -1) {
                view.showMarker(mapModel.getPointPosition(departureStationId));
            }

            // This branch requests a route but does not call onDetailClosed, even when no route
            // presenter is reachable, so the slots survive the navigator call.
            if (arrivalStationId != -1) {
                requestRoute(getCityName(), getArrivalId(), getDepartureId(), getViaId(), 1);
                view.showLoadingIndicator();
            }
        } else if (hasVia()) {
            String departureLineId = mapModel.getLineColor(departureStationId);
            String viaLineId = mapModel.getLineColor(viaStationId);

            boolean departureIsPreferredLine = departureLineId.equals("총신대입구(이수)");
            boolean viaIsPreferredLine = viaLineId.equals("총신대입구(이수)");

            if (mapModel.getDisplayName(departureStationId).equalsIgnoreCase(mapModel.getDisplayName(viaStationId)) == false) {
                CommonToast.showShort(view.getActivity(), "경유지와 현위치의 지역정보가 달라 역정보를 표출할 수 없습니다.");

                departureStationId = -1;
                return;
            }

            if (departureStationId == viaStationId) {
                viaStationId = -1;
            }

            view.showPlaceInfo(""
                    , departureStationId == -1 ? "" : mapModel.getLineColor(departureStationId)
                    , viaStationId == -1 ? "" : mapModel.getLineColor(viaStationId));

            view.hideSlidingPanel();
            view.hideDetailAndPanel();
            view.hidePanel();

            if (viaStationId != -1) {
                view.showCallout(mapModel.getPointPosition(viaStationId));
            }
            if (departureStationId != -1) {
                view.showMarker(mapModel.getPointPosition(departureStationId));
            }
        } else {
            // Departure alone: the map follows its city. The summary reflects whether the view is
            // navigating, while other paths pass true.
            String cityCode = mapModel.getDisplayName(departureStationId);
            if (cityName.equals(cityCode) == false) {
                cityName = cityCode;

                loadStationData(cityCode, "SUBWAY_GENERAL");
            }

            if (getCityName().equalsIgnoreCase("seoul") && lineType.equalsIgnoreCase("SUBWAY_EXPRESS")) {
                onStartNavigation();
            }

            view.hidePanel();

            view.showRouteSummary("", mapModel.getLineColor(departureStationId), ""
                    , view.isNavigating());

            view.showMarker(mapModel.getPointPosition(departureStationId));
            view.hideSlidingPanel();
            view.hideDetailAndPanel();
        }
    }

    /**
     * Places the selection in the arrival slot, mirroring onMenuClicked. A region mismatch empties
     * arrival, a duplicate via or departure is cleared, and a route is requested when departure is
     * also set.
     */
    @Override
    public void onCloseClicked() {
        arrivalStationId = selectedStationId;

        saveHistory(arrivalStationId);

        if (getCityName().equalsIgnoreCase("seoul") && lineType.equalsIgnoreCase("SUBWAY_EXPRESS")) {
            onStartNavigation();
        }

        if (hasVia() && hasDeparture()) {
            String arrivalLineId = mapModel.getLineColor(arrivalStationId);
            String departureLineId = mapModel.getLineColor(departureStationId);
            String viaLineId = mapModel.getLineColor(viaStationId);

            boolean arrivalIsPreferredLine = arrivalLineId.equals("총신대입구(이수)");
            boolean departureIsPreferredLine = departureLineId.equals("총신대입구(이수)");
            boolean viaIsPreferredLine = viaLineId.equals("총신대입구(이수)");

            // Via is checked before departure, so a via mismatch is the one reported when both
            // differ.
            if (mapModel.getDisplayName(arrivalStationId).equalsIgnoreCase(mapModel.getDisplayName(viaStationId)) == false) {
                CommonToast.showShort(view.getActivity(), "경유지와 현위치의 지역정보가 달라 역정보를 표출할 수 없습니다.");

                arrivalStationId = -1;
                return;
            }
            if (mapModel.getDisplayName(arrivalStationId).equalsIgnoreCase(mapModel.getDisplayName(departureStationId)) == false) {
                CommonToast.showShort(view.getActivity(), "도착지와 현위치의 지역정보가 달라 역정보를 표출할 수 없습니다.");

                arrivalStationId = -1;
                return;
            }

            if (arrivalStationId == viaStationId) {
                viaStationId = -1;
            }
            if (arrivalStationId == departureStationId) {
                departureStationId = -1;
            }

            // Here the panels are closed before showPlaceInfo, which is the reverse of
            // onMenuClicked; both orders end with the same panels hidden.
            view.hideSlidingPanel();
            view.hideDetailAndPanel();
            view.hidePanel();

            view.showPlaceInfo(arrivalStationId == -1 ? "" : mapModel.getLineColor(arrivalStationId)
                    , departureStationId == -1 ? "" : mapModel.getLineColor(departureStationId)
                    , viaStationId == -1 ? "" : mapModel.getLineColor(viaStationId));

            if (departureStationId != -1) {
                view.showMarker(mapModel.getPointPosition(departureStationId));
            }
            if (viaStationId != -1) {
                view.showCallout(mapModel.getPointPosition(viaStationId));
            }
            if (arrivalStationId != -1) {
                view.showStartPoint(mapModel.getPointPosition(arrivalStationId));
            }

            if (arrivalStationId != -1 && departureStationId != -1) {
                requestRoute(getCityName(), getArrivalId(), getDepartureId(), getViaId(), 1);

                if(routePresenterRef == null || routePresenterRef.get() == null){
                    onDetailClosed();
                }

                view.showLoadingIndicator();
            }
        } else if (hasDeparture()) {
            String departureLineId = mapModel.getLineColor(departureStationId);
            String arrivalLineId = mapModel.getLineColor(arrivalStationId);

            boolean departureIsPreferredLine = departureLineId.equals("총신대입구(이수)");
            boolean arrivalIsPreferredLine = arrivalLineId.equals("총신대입구(이수)");

            if (mapModel.getDisplayName(arrivalStationId).equalsIgnoreCase(mapModel.getDisplayName(departureStationId)) == false) {
                CommonToast.showShort(view.getActivity(), "도착지와 현위치의 지역정보가 달라 역정보를 표출할 수 없습니다.");

                arrivalStationId = -1;
                return;
            }

            // Picking the departure station again as arrival clears departure, so no route is
            // requested below.
            if (arrivalStationId == departureStationId) {
                departureStationId = -1;
            }

            view.hideSlidingPanel();
            view.hideDetailAndPanel();
            view.hidePanel();

            view.showPlaceInfo(arrivalStationId == -1 ? "" : mapModel.getLineColor(arrivalStationId)
                    , departureStationId == -1 ? "" : mapModel.getLineColor(departureStationId)
                    , "");

            if (departureStationId != -1) {
                view.showMarker(mapModel.getPointPosition(departureStationId));
            }
            if (arrivalStationId != -1) {
                view.showStartPoint(mapModel.getPointPosition(arrivalStationId));
            }

            if (departureStationId != -1) {
                requestRoute(getCityName(), getArrivalId(), getDepartureId(), getViaId(), 1);
                view.showLoadingIndicator();
            }
        } else if (hasVia()) {
            String arrivalLineId = mapModel.getLineColor(arrivalStationId);
            String viaLineId = mapModel.getLineColor(viaStationId);

            boolean arrivalIsPreferredLine = arrivalLineId.equals("총신대입구(이수)");
            boolean viaIsPreferredLine = viaLineId.equals("총신대입구(이수)");

            if (mapModel.getDisplayName(arrivalStationId).equalsIgnoreCase(mapModel.getDisplayName(viaStationId)) == false) {
                CommonToast.showShort(view.getActivity(), "경유지와 현위치의 지역정보가 달라 역정보를 표출할 수 없습니다.");

                arrivalStationId = -1;
                return;
            }

            if (arrivalStationId == viaStationId) {
                viaStationId = -1;
            }

            view.hideSlidingPanel();
            view.hideDetailAndPanel();
            view.hidePanel();

            view.showPlaceInfo(arrivalStationId == -1 ? "" : mapModel.getLineColor(arrivalStationId)
                    , ""
                    , viaStationId == -1 ? "" : mapModel.getLineColor(viaStationId));

            if (viaStationId != -1) {
                view.showCallout(mapModel.getPointPosition(viaStationId));
            }
            if (arrivalStationId != -1) {
                view.showStartPoint(mapModel.getPointPosition(arrivalStationId));
            }
        } else {
            // Arrival alone: the map follows the arrival station's city and only its start point
            // is drawn.
            String cityCode = mapModel.getDisplayName(arrivalStationId);
            if (cityName.equals(cityCode) == false) {
                cityName = cityCode;
                loadStationData(cityCode, "SUBWAY_GENERAL");
            }

            if (getCityName().equalsIgnoreCase("seoul") && lineType.equalsIgnoreCase("SUBWAY_EXPRESS")) {
                onStartNavigation();
            }

            view.hidePanel();
            view.showRouteSummary(mapModel.getLineColor(arrivalStationId), "", ""
                    , view.isNavigating());

            view.showStartPoint(mapModel.getPointPosition(arrivalStationId));
            view.hideSlidingPanel();
            view.hideDetailAndPanel();
        }
    }

    @Override
    public void onStartNavigation() {
        // Toggles between express and general lines based on isNormalLine. Going to express keeps
        // the selection; going back to general drops it and closes the detail views.
        if (isNormalLine) {
            AnalyticsTool.trackEventAll("subway", "tap_expressline");

            lineType = "SUBWAY_EXPRESS";

            // loadStationData resets isNormalLine to true for Seoul, so the flag has to be set to
            // false after this call, or the express state would be lost.
            loadStationData(cityName, "SUBWAY_EXPRESS");
            isNormalLine = false;
            // The controls are set again after loadStationData, which had set them with
            // isNormalLine true.
            view.setMapControls(isNormalLine, true);
        } else {
            AnalyticsTool.trackEventAll("subway", "tap_normalline");

            // The flag is set to true before loading, matching the value loadStationData leaves
            // for Seoul.
            selectedStationId = -1;
            isNormalLine = true;
            view.setMapControls(isNormalLine, true);
            view.hideDetailAndPanel();
            lineType = "SUBWAY_GENERAL";

            loadStationData(cityName, "SUBWAY_GENERAL");
        }
    }

    @Override
    public void onTransferStationLoaded(long stationId) {
        selectedStationId = stationId;
        view.showTransferStation(selectedStationId);
    }

    @Override
    public void onDetailClosed() {
        // Only the slots are reset; selectedStationId keeps its value, so the next onMenuClicked
        // or onCloseClicked can place it again.
        departureStationId = -1;
        arrivalStationId = -1;
        viaStationId = -1;
    }

    /**
     * Index 1 empties arrival, 2 departure and 3 via, then redraws whatever is left. With both
     * other slots empty showRoute is called. Any other index does nothing.
     */
    @Override
    public void clearRouteStation(int index) {
        if (index == 1) {

            arrivalStationId = -1;

            view.hidePanel();

            // The three cases cover via only, departure only, and both; each redraws just the
            // remaining points.
            if (viaStationId != -1 && departureStationId == -1) {
                view.showLoadingIndicator();

                view.showPlaceInfo("", "", mapModel.getLineColor(viaStationId));

                view.showCallout(mapModel.getPointPosition(viaStationId));
            } else if (departureStationId != -1 && viaStationId == -1) {
                view.showLoadingIndicator();

                view.showPlaceInfo("", mapModel.getLineColor(departureStationId), "");

                view.showMarker(mapModel.getPointPosition(departureStationId));
            } else if (viaStationId != -1 && departureStationId != -1) {
                view.showLoadingIndicator();

                view.showPlaceInfo("", mapModel.getLineColor(departureStationId), mapModel.getLineColor(viaStationId));

                view.showCallout(mapModel.getPointPosition(viaStationId));
                view.showMarker(mapModel.getPointPosition(departureStationId));
            } else {
                view.showRoute();
            }
        } else if (index == 2) {

            departureStationId = -1;

            view.hidePanel();

            if (viaStationId != -1 && arrivalStationId == -1) {
                view.showLoadingIndicator();

                view.showPlaceInfo("", "", mapModel.getLineColor(viaStationId));

                view.showCallout(mapModel.getPointPosition(viaStationId));
            } else if (arrivalStationId != -1 && viaStationId == -1) {
                view.showLoadingIndicator();

                view.showPlaceInfo(mapModel.getLineColor(arrivalStationId), "", "");

                view.showStartPoint(mapModel.getPointPosition(arrivalStationId));
            } else if (arrivalStationId != -1 && viaStationId != -1) {
                view.showLoadingIndicator();

                view.showPlaceInfo(mapModel.getLineColor(arrivalStationId), "", mapModel.getLineColor(viaStationId));

                view.showStartPoint(mapModel.getPointPosition(arrivalStationId));
                view.showCallout(mapModel.getPointPosition(viaStationId));
            } else {
                view.showRoute();
            }
        } else if (index == 3) {

            viaStationId = -1;

            view.hidePanel();

            if (arrivalStationId != -1 && departureStationId == -1) {
                view.showLoadingIndicator();

                // The via case redraws with showRouteSummary, while indexes 1 and 2 use
                // showPlaceInfo.
                view.showRouteSummary(mapModel.getLineColor(arrivalStationId), "", "", true);

                view.showStartPoint(mapModel.getPointPosition(arrivalStationId));
            } else if (departureStationId != -1 && arrivalStationId == -1) {
                view.showLoadingIndicator();

                view.showRouteSummary("", mapModel.getLineColor(departureStationId), "", true);

                view.showMarker(mapModel.getPointPosition(departureStationId));
            } else if (arrivalStationId != -1 && departureStationId != -1) {
                view.showLoadingIndicator();

                view.showRouteSummary(mapModel.getLineColor(arrivalStationId), mapModel.getLineColor(departureStationId), "", true);

                view.showStartPoint(mapModel.getPointPosition(arrivalStationId));
                view.showMarker(mapModel.getPointPosition(departureStationId));

                // Checks only that a reference was set, not that it is still reachable. If it has
                // been collected, requestRoute falls back to the navigator.
                if(routePresenterRef != null){
                    requestRoute(getCityName(), getArrivalId(), getDepartureId(), getViaId(), 1);
                }
            } else {
                view.showRoute();
            }
        }
    }

    @Override
    public void onRefreshClicked() {
        Navigator.getNavigator().navigateSubway(3007
                , cityName
                , 3);
    }

    @Override
    public void onShowDetails() {
        Navigator.getNavigator().navigateSubway(3007
                , cityName
                , 1);
    }

    @Override
    public void onFavoriteRemoved() {
        // The same clear-and-redraw as clearing departure.
        clearRouteStation(2);
    }

    @Override
    public void onClearViaClicked() {
        clearRouteStation(3);
    }

    @Override
    public void onRouteClear() {
        // Opens the city picker with request code 3000 for the current city.
        openCityPicker(cityName);
    }

    @Override
    public void onRouteSelected(int routeType, long arrival, int lineId, int transferCount) {
        view.showRouteSelection(routeType, arrival, lineId, transferCount);
    }

    @Override
    public void onExitMap() {
        openStationPicker(cityName);
    }

    @Override
    public void onLocationChanged() {
        // Changes the map model's line type directly; isNormalLine, lineType and the controls are
        // left as they were.
        mapModel.changeSubwayType("SUBWAY_GENERAL");
    }

    @Override
    public void onCityChanged(int cityIndex) {
        view.showCongestion(cityIndex);
    }

    @Override
    public void onStationInfoClicked() {
        view.expandPanel();
    }

    @Override
    public void onStationChosen(long stationId) {
        view.hidePanel();
        // Loads the station's info without changing selectedStationId or any route slot.
        stationInfoPresenter.loadStation(stationId);
    }

    /**
     * Clears via and redraws the same way clearRouteStation(3) does, except that it uses
     * showPlaceInfo instead of showRouteSummary.
     */
    @Override
    public void onTrainArrivalClicked() {
        viaStationId = -1;

        view.hidePanel();

        if (arrivalStationId != -1 && departureStationId == -1) {
            view.showLoadingIndicator();

            view.showPlaceInfo(mapModel.getLineColor(arrivalStationId), "", "");

            view.showStartPoint(mapModel.getPointPosition(arrivalStationId));
        } else if (departureStationId != -1 && arrivalStationId == -1) {
            view.showLoadingIndicator();

            view.showPlaceInfo("", mapModel.getLineColor(departureStationId), "");

            view.showMarker(mapModel.getPointPosition(departureStationId));
        } else if (arrivalStationId != -1 && departureStationId != -1) {
            view.showLoadingIndicator();

            view.showPlaceInfo(mapModel.getLineColor(arrivalStationId), mapModel.getLineColor(departureStationId), "");

            view.showStartPoint(mapModel.getPointPosition(arrivalStationId));
            view.showMarker(mapModel.getPointPosition(departureStationId));

            if(routePresenterRef != null){
                requestRoute(getCityName(), getArrivalId(), getDepartureId(), getViaId(), 1);
            }

        } else {
            view.showRoute();
        }
    }

    @Override
    public void onStationFocused(long stationId) {
        // Delays the move by 300 ms on the calling thread's looper; the station id is captured, so
        // later selections do not affect it.
        new Handler().postDelayed(() -> {
            Point position = mapModel.getPointPosition(stationId);
            view.moveMarker(position);
        }, 300);
    }

    @Override
    public ISubwayDetailPresenter getDetailPresenter() {
        return detailPresenter;
    }

    @Override
    public SlidingUpPanelLayout.PanelState getPanelState() {
        return panelState;
    }

    @Override
    public void onSwipeDown() {
        // Clears the arrival slot.
        clearRouteStation(1);
    }

    @Override
    public void onSwipeUp() {

        // Does nothing while the map is visible.
        if(view.isMapVisible()){
            return;
        }

        // When the settings check passes, location updates start. Their result comes back through
        // onModelUpdated for locationModel and ends in searchNearStation.
        locationModel.checkLocationSettings(view.getActivity(), new LocationModel.OnLocationSettingsListener() {
            @Override
            public void onLocationSettingsResult(boolean isValid, ResolvableApiException exception) {
                if(isValid){
                    locationModel.startLocationUpdates();
                }else{
                    CommonSnackbar.showResourceMessage(view.getRootView(), R.string.specify_departure);

                    // Asks the location model to resolve the settings with request code 1011.
                    locationModel.resolveLocationSettings(view.getActivity(), 1011, exception);
                }
            }
        });

    }

    @Override
    public void onPanelStateChanged(SlidingUpPanelLayout.PanelState newState) {
        panelState = newState;
        // Forwards the state to the detail presenter after storing it, so getPanelState and the
        // detail sheet agree.
        if (detailPresenter != null) {
            detailPresenter.onPanelStateChanged(newState);
        }
    }

    /**
     * Runs via postThrottled. selectedStationId is read when the lambda runs, so with no selection
     * the URL ends in -1.
     */
    public void openTimeSchedule() {
        postThrottled(() -> {
            String title = view.getActivity().getString(R.string.time_schedule_for_subway);
            // The id is appended directly after the resource string, so that string must end where
            // the station id begins.
            String url = ReleaseManager.getMapServerBaseUrl() + view.getActivity().getString(R.string.time_schedule_url) + selectedStationId;
            Navigator.getNavigator().openWebView(title, url);
        });
    }

    /**
     * Callers assign this.cityName before calling, because the Seoul check below reads the field
     * rather than the argument. The map's bitmap is released before the line type changes, and the
     * new map arrives later through onModelUpdated.
     */
    public final void loadStationData(String cityName, String lineType) {
        mapModel.saveCurrentCity(cityName);
        mapModel.releaseBitmap();

        view.showLoadingIndicator();

        mapModel.changeSubwayType(lineType);

        // For Seoul, isNormalLine is reset to true while lineType is left unchanged.
        // onStartNavigation relies on this when it sets the flag after the call.
        if (this.cityName.equalsIgnoreCase("seoul")) {
            isNormalLine = true;
            view.setLoading(true);
            view.setMapControls(isNormalLine, false);
        } else {
            view.setLoading(false);
        }
    }

    public String getCityName() {
        // Reads the map model's current city, which is what the express checks across the class
        // compare against.
        return mapModel.getCurrentCity();
    }

    public final void selectNearestStation(long stationId) {
        // Applies the selection immediately, with no delay and no city check.
        selectedStationId = stationId;

        view.showTransferStation(selectedStationId);
        stationInfoPresenter.loadStation(selectedStationId);
    }

    public final void selectStation(Station station) {
        selectedStationId = station.getStationId();
        // The station's region code is mapped to a city code. A different city triggers a reload
        // before the delayed selection.
        String cityCode = SubwayUtil.getCityCodeFromRegion(station.getCityCode());
        if (!cityCode.equals(cityName)) {
            cityName = cityCode;
            loadStationData(cityCode, "SUBWAY_GENERAL");
        }

        // The lambda reads selectedStationId after 500 ms, so a newer selection made in that
        // window is the one that gets shown.
        new Handler().postDelayed(() -> {
            view.showTransferStation(selectedStationId);
            stationInfoPresenter.loadStation(selectedStationId);
        }, 500);
    }

    public final void showNearestStation(SubwayNearStationInfo poiInfo) {
        // A null result or a count of zero or below shows a toast and selects nothing.
        if (poiInfo == null || poiInfo.getStationCount() <= 0) {
            CommonToast.showShort(view.getActivity(), "주변에 지하철 역이 없습니다");
            return;
        }

        // Only the first non-null entry is used: it either passes or fails the distance check, and
        // the method returns. Null entries are skipped, and a list holding only nulls does
        // nothing.
        for (StationSearchInfo narInfo : poiInfo.getStations()) {
            if (narInfo != null) {
                // A distance above 1000 is rejected locally even though the request radius is much
                // larger. For example, a nearest station at 1500 gives the snackbar and no
                // selection.
                if (narInfo.getDistance() > 1000) {
                    view.hideDetailAndPanel();
                    CommonSnackbar.showMessage(view.getRootView(), getActiveActivity().getString(R.string.map_no_nearest_subway_station_1km));
                    return;
                }

                String cityName = SubwayUtil.getCityCodeFromRegion(narInfo.getStation().getCityCode());
                // A station in another city clears the route slots, reloads the map for that city
                // and selects the station 500 ms later.
                if (this.cityName.equalsIgnoreCase(cityName) == false) {
                    this.cityName = cityName;
                    onDetailClosed();
                    view.showRoute();
                    view.showLoadingIndicator();
                    mapModel.releaseBitmap();

                    loadStationData(this.cityName, "SUBWAY_GENERAL");

                    new Handler().postDelayed(() -> {
                        selectNearestStation(narInfo.getStation().getStationId());
                        view.setSearchEnabled(true);
                    }, 500);
                } else {

                    // When the express map is showing in Seoul and the station has no express
                    // stop, the map switches back to general lines and a toast explains the
                    // switch.
                    if (getCityName().equalsIgnoreCase("seoul") && lineType.equalsIgnoreCase("SUBWAY_EXPRESS") && mapModel.hasExpressStation(narInfo.getStation().getStationId()) == false) {
                        onStartNavigation();
                        CommonToast.showShort(view.getActivity(), "주변에 급행 정차역이 없어 일반 노선도로 전환합니다.");
                    }

                    new Handler().postDelayed(() -> {
                        selectNearestStation(narInfo.getStation().getStationId());
                        view.setSearchEnabled(true);
                    }, 500);
                }
                return;
            }
        }
    }

    public final void searchNearStation(double lng, double lat) {
        // A fresh search key is stored on the shared search manager before each request.
        TtsSearchManager.getInstance().setSearchWord(TtsSearchManager.createSearchKey());

        SearchNearStationRequest request = new SearchNearStationRequest();
        request.setCurrentLocation(new GeoCoordinate(lat, lng));
        // Asks for one station, so nearStationModel normally holds at most the single closest
        // result, of transit type SUBWAY.
        request.setCount(1);
        request.setRadius(600000L);
        request.setTransitType("SUBWAY");

        // The response fills nearStationModel and reaches this presenter through onModelUpdated,
        // which hands it to showNearestStation.
        startTransaction(ApiClient.createSearchApi().searchNearStation(request), nearStationModel, this);
    }


    /**
     * -1 is the empty value for every slot; a station id of -1 can never count as set.
     */
    public boolean hasDeparture() {
        return departureStationId != -1;
    }

    public boolean hasArrival() {
        return arrivalStationId != -1;
    }

    public boolean hasVia() {
        return viaStationId != -1;
    }

    public final void saveHistory(long stationId) {
        // Passes the id to historyModel.deleteHistory and nothing else; every slot assignment in
        // this class calls it.
        historyModel.deleteHistory(stationId);
    }

    public void hideDetailAndReset() {
        // Only expands the panel; no selection or slot is reset.
        view.expandPanel();
    }
}
