/*
 * Presenter for a subway station detail screen that runs either inside its own activity (first
 * constructor, which reads intent extras) or embedded in a home screen that owns a home presenter
 * (second constructor). A station id starts two requests. Location callbacks send the station-data
 * request tied to stationModel, and requestArrivals sends the arrivals request tied to
 * realTimeModel. onModelUpdated routes each reply to onStationSelected or applyRealTimeModels.
 * Shared state such as stationId, station, stationInfo, detailsInfo, exitIndex and fromCode drives
 * every later click. One Handler runs a 10-second arrivals refresh and a 1-second countdown;
 * onStart and onResume start them and onStop halts them, while favorite toggles are serialized by
 * favoriteInProgress until a FavoriteManager callback clears it.
 */
package com.skt.tts.mobility.ui.subway.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.GateInfo;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.common.MatchedFavorite;
import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.bigmac.transport.dto.common.StationSearchInfo;
import com.skt.tts.bigmac.transport.dto.common.SubwayArrivalFilter;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.bigmac.transport.dto.request.route.ArrivalRequest;
import com.skt.tts.bigmac.transport.dto.request.subway.SubwayStationRequest;
import com.skt.tts.bigmac.transport.dto.response.route.ArrivalResult;
import com.skt.tts.bigmac.transport.dto.response.subway.SubwayStationResult;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.config.ReleaseManager;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.transport.dto.request.log.LogForm;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.domainmodel.StationInfo;
import com.skt.tts.mobility.ui.framework.location.ILocationUpdatesListener;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.widget.view.CommonInfoSelectDialog;
import com.skt.tts.mobility.ui.framework.widget.view.CommonSnackbar;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.route.model.LocationModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideRealTimeModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideRealTimeViewModel;
import com.skt.tts.mobility.ui.search.SearchData;
import com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter;
import com.skt.tts.mobility.ui.subway.ISubwayDetailView;
import com.skt.tts.mobility.ui.subway.ISubwayHomePresenter;
import com.skt.tts.mobility.ui.subway.ISubwayHomeView;
import com.skt.tts.mobility.ui.subway.SubwayDetailsInfo;
import com.skt.tts.mobility.ui.subway.SubwayUtil;
import com.skt.tts.mobility.ui.subway.model.SubwayHistoryModel;
import com.skt.tts.mobility.ui.subway.model.SubwayMapModel;
import com.skt.tts.mobility.ui.subway.model.SubwayStationModel;
import com.skt.tts.mobility.ui.subway.view.SubwayDetailActivity;

import androidx.core.content.ContextCompat;

import app.solvatec.api.ApiClient;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 지하철 역 상세 Presenter
 */
public class SubwayDetailPresenter extends CommonUseCasePresenter implements ISubwayDetailPresenter, IFavoriteDataListener {
    /**
     * Either the detail activity or the embedded home view; most methods call getActivity() on it
     * without a null check.
     */
    public ISubwayDetailView detailView;
    /**
     * Selected exit position. It is reset to 0 on every station load, wrapped by onPrevExitClicked
     * and onNextExitClicked, and set from the result of request 3006.
     */
    public int exitIndex;
    /**
     * Current station; 0 (the intent default) and -1 (clearStation) mean no station, so
     * requestStationData returns early and requestArrivals skips anything not above 0.
     */
    public long stationId;
    /**
     * Stays null until the first station reply; arrival and departure clicks only show a waiting
     * toast while it is null.
     */
    public Station station;
    /**
     * Blocks a second favorite toggle while one is pending. It is set just before the
     * FavoriteManager call and cleared in onFavoriteAdded, onFavoritesDeleted, onError,
     * onInitialized and when a station reply arrives.
     */
    public boolean favoriteInProgress = false;
    public StationInfo stationInfo;
    public MatchedFavorite matchedFavorite;

    public SubwayStationModel stationModel;
    public RouteGuideRealTimeModel realTimeModel;
    public RouteGuideRealTimeViewModel realTimeViewModel;
    /**
     * Latest arrival view models; realTimeRunnable decrements every entry each second, and a null
     * list skips that step.
     */
    public ArrayList<RouteGuideRealTimeViewModel> realTimeViewModels;
    public LocationModel locationModel;
    public SubwayMapModel mapModel;
    public SubwayHistoryModel historyModel;
    /**
     * Kept so each new request can cancel the earlier call once it has been executed.
     */
    public Call<ArrivalResult> arrivalCall;
    public Call<SubwayStationResult> stationCall;

    /**
     * A no-argument Handler is tied to the creating thread's Looper; both runnables are posted
     * here, and stopTimers(true) sets it to null.
     */
    public Handler handler = new Handler();
    /**
     * Both are created lazily once and repost themselves: autoRefreshRunnable every 10000 ms,
     * realTimeRunnable every 1000 ms.
     */
    public Runnable autoRefreshRunnable, realTimeRunnable;

    public String lineName;
    public String stationName;
    public SubwayDetailsInfo detailsInfo;
    /**
     * Read from the intent extra with default 1. Values 3 and 8 select the platform, tab and
     * detail mode, 1 and 2 make arrival and departure clicks return a result, and 2 and 8 select
     * the favorite screen name.
     */
    public int fromCode = 1;

    /**
     * Non-null only through the second constructor; when set, back, arrival, departure and station
     * choice go through it instead of the activity.
     */
    public ISubwayHomePresenter homePresenter;
    /**
     * Updated by onPanelStateChanged and read only by getScreenName, where EXPANDED yields
     * "subway_station".
     */
    public SlidingUpPanelLayout.PanelState panelState = SlidingUpPanelLayout.PanelState.HIDDEN;

    /**
     * Source-retention marker, so nothing of it is kept in the compiled class.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SubwayDetailType {}

    /**
     * Toggle state 0 to 3. onMapClicked moves 0 or 1 to 3 and 2 or 3 to 1, and applyRealTimeModels
     * turns it into the view model's show status.
     */
    public int realTimeMode = 0;

    /**
     * Standalone constructor: builds every model, reads the intent and picks the first tab. For
     * example, extra_key_from_code 8 gives showPlatform(8) and setTabIndex(8), while 2 falls
     * through to 1.
     */
    public SubwayDetailPresenter(ISubwayDetailView view) {
        super(view);

        this.detailView = view;
        this.stationModel = new SubwayStationModel(this);
        this.realTimeModel = new RouteGuideRealTimeModel(this);
        this.mapModel = new SubwayMapModel(detailView.getActivity(), this);
        this.historyModel = new SubwayHistoryModel(this);
        this.matchedFavorite = new MatchedFavorite();
        this.locationModel = new LocationModel(this);

        // Must run after mapModel is created, since it calls mapModel.getLineColor, and before the
        // branch below, which reads the fromCode it loads. It also starts location updates and the
        // first arrivals request.
        loadIntentExtras();
        if (fromCode == 3) {
            detailView.showPlatform(3);
            detailView.setTabIndex(3);
        } else if (fromCode == 8) {
            detailView.showPlatform(8);
            detailView.setTabIndex(8);
        } else {
            detailView.showPlatform(1);
            detailView.setTabIndex(1);
        }
        detailView.hideTransfer();
    }

    /**
     * Embedded constructor: builds the same models but reads no intent and sends no request, so
     * stationId stays 0 until a later call sets it.
     */
    public SubwayDetailPresenter(ISubwayHomeView view, ISubwayHomePresenter homePresenter) {
        super(view);

        this.detailView = view;
        this.homePresenter = homePresenter;
        this.stationModel = new SubwayStationModel(this);
        this.realTimeModel = new RouteGuideRealTimeModel(this);
        this.matchedFavorite = new MatchedFavorite();
        this.locationModel = new LocationModel(this);
        this.mapModel = new SubwayMapModel(detailView.getActivity(), this);
        this.historyModel = new SubwayHistoryModel(this);
    }

    /**
     * Records the id and derives stationName without sending any request; query is not used.
     */
    @Override
    public void onDetailRequested(final String query, final long id) {
        stationId = id;
        if (station == null) {
            stationName = mapModel.getLineColor(id);
        } else {
            stationName = station.getName();
        }
    }

    /**
     * Places a phone call to the given number with ACTION_CALL. The event is logged first, and the
     * method returns silently if CALL_PHONE is not granted.
     */
    @Override
    public void onSearchTextChanged(String phoneNumber) {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_call");

        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNumber));

        if (ContextCompat.checkSelfPermission(detailView.getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        detailView.getActivity().startActivity(intent);
    }

    /**
     * Setting -1 makes both request methods return early until a new id is set.
     */
    public void clearStation() {
        stationInfo = null;
        stationId = -1;
    }

    /**
     * The event is logged only when getScreenName is "subway", that is embedded, fromCode not 2 or
     * 8 and panel not expanded.
     */
    @Override
    public void onRouteClicked() {
        if (TextUtils.equals(getScreenName(), "subway")) {
            AnalyticsTool.trackEventAll(getScreenName(), "tap_currentstation");
        }
        detailView.moveToCurrentStation();
    }

    @Override
    public void onInitialized() {
        favoriteInProgress = false;
    }

    /**
     * The clicked view stores a boxed long station id as the tag under its own view id. The
     * presenter switches to it, logs with the line id from mapModel, then refreshes location and
     * arrivals.
     */
    @Override
    public void onViewClicked(View view) {
        if (stationId != (long) view.getTag(view.getId())) {
            stationId = (long) view.getTag(view.getId());
        }

        LogForm logForm = LogForm.getInstance("subway", "tap_switchline");
        logForm.setStationId(stationId);
        logForm.setLineId(mapModel.getStationNumber(stationId));
        AnalyticsTool.sendToAllTools(logForm);

        // The location listener's callbacks request station data and arrivals again.
        refreshLocation();
        requestArrivals();
    }

    /**
     * Does nothing until stationInfo is loaded; the active flag is false when no real-time view
     * model exists yet.
     */
    @Override
    public void onTabSelected(int tabIndex) {
        if (stationInfo == null) {
            return;
        }

        AnalyticsTool.trackEventAll(getScreenName(), "tap_congestion");
        Navigator.getNavigator().showAlarmNotification(stationId, realTimeViewModel != null && realTimeViewModel.isStatusActive(), tabIndex);
    }

    @Override
    public void onPanelStateChanged(SlidingUpPanelLayout.PanelState newState) {
        panelState = newState;
    }

    /**
     * Called from the direction dialog. In embedded mode it only hands the id to the home
     * presenter through three callbacks and sends no request itself; standalone, it recomputes
     * stationName and requests data.
     */
    public final void selectStation(StationInfo station) { // 환승정보 선택
        stationId = station.getId();

        if (homePresenter != null) {
            homePresenter.onTransferStationLoaded(stationId);
            homePresenter.onRouteIdChanged(stationId);
            homePresenter.onStationChosen(stationId);
        } else {
            stationName = mapModel.getLineColor(stationId);
            refreshLocation();
            requestArrivals();
        }
    }

    /**
     * The id defaults to 0 when the extra is missing, which makes requestArrivals return early.
     * When called from the constructor, station is still null, so the name comes from mapModel.
     */
    public final void loadIntentExtras() {
        if (detailView == null) {
            return;
        }

        Intent intent = detailView.getActivity().getIntent();

        stationId = intent.getLongExtra("extra_key_current_station_id", 0L);

        if (station == null) {
            stationName = this.mapModel.getLineColor(stationId);
        } else {
            stationName = station.getName();
        }

        fromCode = intent.getIntExtra("extra_key_from_code", 1);
        refreshLocation();
        requestArrivals();
    }

    /**
     * Only request code 3006 is handled; onTransferClicked passes it to showExitList, and an OK
     * result carries the chosen index as "select_position".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 3006:
                if (resultCode == Activity.RESULT_OK) {
                    exitIndex = data.getIntExtra("select_position", 0);
                    detailView.setDirection(exitIndex);
                }
                break;
        }
    }

    /**
     * Three paths: embedded delegates to the home presenter; standalone with no station yet shows
     * a loading toast; otherwise fromCode 1 or 2 returns the station as the arrival through
     * setResult and closes, and any other fromCode opens search type 2.
     */
    @Override
    public void onArrivalClicked() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_arrival");
        if (homePresenter != null) {
            homePresenter.onMenuClicked();
            homePresenter.onCurrentLocationClicked();
        } else {
            if (station == null) {
                CommonToast.showShort(detailView.getActivity(), "지하철 역 정보를 불러오고 있습니다. 잠시만 기다려주세요.");
            } else {
                if (fromCode == 1 || fromCode == 2) {
                    Intent intent = new Intent();
                    intent.putExtra("arrive", stationId);

                    // Both arrival and departure build SearchData with 2; they differ in the
                    // "arrive"/"departure" key and in extra_key_search_type, 2 here and 1 for
                    // departure.
                    StationSearchInfo searchInfo = new StationSearchInfo(station);
                    SearchData data = new SearchData(2, searchInfo);

                    intent.putExtra("extra_key_current_station_id", stationId);
                    intent.putExtra("extra_key_search_type", 2);
                    intent.putExtra("extra_key_search_item", data);

                    detailView.getActivity().setResult(Activity.RESULT_OK, intent);
                    detailView.close();
                } else {
                    if (station != null) {
                        StationSearchInfo stationSearchInfo = new StationSearchInfo(station);
                        SearchData searchData = new SearchData(2, stationSearchInfo);
                        Navigator.getNavigator().openSearch(2, searchData);
                    } else {
                        CommonToast.showShort(detailView.getActivity(), "역 정보가 초기화 되지 않았습니다.");
                    }
                }
            }
        }
    }

    /**
     * Mirrors onArrivalClicked with search type 1, except that the embedded path calls
     * onCloseClicked instead of onMenuClicked.
     */
    @Override
    public void onDepartureClicked() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_departure");
        if (homePresenter != null) {
            homePresenter.onCloseClicked();
            homePresenter.onCurrentLocationClicked();
        } else {
            if (station == null) {
                CommonToast.showShort(detailView.getActivity(), "지하철 역 정보를 불러오고 있습니다. 잠시만 기다려주세요.");
            } else {
                if (fromCode == 1 || fromCode == 2) {
                    Intent intent = new Intent();
                    intent.putExtra("departure", stationId);

                    StationSearchInfo searchInfo = new StationSearchInfo(station);
                    SearchData data = new SearchData(2, searchInfo);

                    intent.putExtra("extra_key_current_station_id", stationId);
                    intent.putExtra("extra_key_search_type", 1);
                    intent.putExtra("extra_key_search_item", data);

                    detailView.getActivity().setResult(Activity.RESULT_OK, intent);
                    detailView.close();
                } else {
                    if (station != null) {
                        StationSearchInfo stationSearchInfo = new StationSearchInfo(station);
                        SearchData searchData = new SearchData(2, stationSearchInfo);
                        Navigator.getNavigator().openSearch(1, searchData);
                    } else {
                        CommonToast.showShort(detailView.getActivity(), "역 정보가 초기화 되지 않았습니다.");
                    }
                }
            }
        }
    }

    @Override
    public void onBackButtonClicked() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_back");
        if (homePresenter != null) {
            homePresenter.onDetailBackClicked();
        } else {
            detailView.close();
        }
    }

    /**
     * The URL is built in openTimetableUrl from the station id alone.
     */
    @Override
    public void onTimetableClicked() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_timetable");
        openTimetableUrl(String.valueOf(stationId), stationName, lineName);
    }

    /**
     * Cancels pending ticks only when the auto runnable exists, then requests arrivals; the
     * 10-second cycle resumes when applyRealTimeModels gets a non-empty reply.
     */
    @Override
    public void onRefreshArrivalsClicked() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_refresh");
        detailView.showTransferInfo();

        if (handler != null && autoRefreshRunnable != null) {
            handler.removeCallbacks(autoRefreshRunnable);
            handler.removeCallbacks(realTimeRunnable);
        }
        requestArrivals();
    }

    @Override
    public void onGateInfoClicked() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_exitbusinfo");
        if (detailsInfo != null && detailsInfo.getExits() != null) {
            openGateInfo(detailsInfo.getExits());
        }
    }

    /**
     * Runs through the inherited postThrottled. The list opens only with more than one exit,
     * preselects exitIndex, and passes the transfer count as the total; the choice returns through
     * onActivityResult with 3006.
     */
    @Override
    public void onTransferClicked() {
        postThrottled(() -> {
            int position = 0;

            AnalyticsTool.trackEventAll(getScreenName(), "tap_dropdownexit");
            if (detailsInfo != null && detailsInfo.getExits() != null && detailsInfo.getExits().size() > 1) {
                position = exitIndex;
                ArrayList<GateInfo> exitList = detailsInfo.getExits();

                showExitList(detailsInfo.getTransferCount(), position, exitList, 3006);
            }
        });
    }

    /**
     * Stops both timers, clears the view's exits list, then offers the previous stations; an empty
     * list leaves nothing selected.
     */
    @Override
    public void onExitClicked() {
        if (stationInfo == null) {
            return;
        }

        AnalyticsTool.trackEventAll(getScreenName(), "tap_prevstation");
        if (handler != null && autoRefreshRunnable != null) {
            handler.removeCallbacks(autoRefreshRunnable);
            handler.removeCallbacks(realTimeRunnable);
        }
        detailView.showExits(null);
        if (!ValidationUtils.isEmpty(stationInfo.getPreviousStationList())) {
            showDirectionDialog(stationInfo.getPreviousStationList());
        }
    }

    /**
     * Same steps as onExitClicked, but it clears the nearby list and offers the next stations.
     */
    @Override
    public void onReloadClicked() {
        if (stationInfo == null) {
            return;
        }

        AnalyticsTool.trackEventAll(getScreenName(), "tap_nextstation");
        if (handler != null && autoRefreshRunnable != null) {
            handler.removeCallbacks(autoRefreshRunnable);
            handler.removeCallbacks(realTimeRunnable);
        }
        detailView.showNearbyStations(null);
        if (!ValidationUtils.isEmpty(stationInfo.getNextStationList())) {
            showDirectionDialog(stationInfo.getNextStationList());
        }
    }

    /**
     * Opens the quick-transfer web page. The event is logged even when detailsInfo is null. The
     * URL is base, then the resource path, then the station name, then "/quick-transfer", so a
     * name X ends in ".../X/quick-transfer".
     */
    @Override
    public void onBackPressed() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_fasttrans");

        if (detailsInfo == null) {
            return;
        }
        if (!detailsInfo.isOpen()) {
            CommonSnackbar.showResourceMessage(detailView.getRootView(), R.string.snackbar_no_transfer_station);
            return;
        }

        String title = detailView.getActivity().getString(R.string.fast_transit_for_subway);
        StringBuilder url = new StringBuilder(ReleaseManager.getMapServerBaseUrl());
        url.append(detailView.getActivity().getString(R.string.fast_transit_url));
        url.append(detailsInfo.getStationName());
        url.append("/quick-transfer");
        Navigator.getNavigator().openWebPage(title, url.toString(), "subway_station_fasttrans");
    }

    /**
     * Adds only when the station is not yet a favorite and the id is not 0; otherwise it looks up
     * the favorite id and removes it when above 0. With id 0 or no match, nothing happens and the
     * guard stays false.
     */
    @Override
    public void onFavoriteToggleClicked() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_favoritetoggle");

        if (favoriteInProgress) {
            return;
        }

        if (!FavoriteManager.getInstance().hasSubwayFavorite(stationId) && stationId != 0) {
            favoriteInProgress = true;
            FavoriteManager.getInstance().addSubwayStation(stationId, this);
        } else {
            long id = FavoriteManager.getInstance().getSubwayFavoriteId(stationId);

            if (id > 0) {
                favoriteInProgress = true;
                FavoriteManager.getInstance().removeById(id, this);
            }
        }
    }

    /**
     * Passes the id to historyModel.deleteHistory; onFavoriteAdded calls it after a successful
     * add.
     */
    public final void addHistory(final long stationId) {
        historyModel.deleteHistory(stationId);
    }

    /**
     * The flag only picks the event name; onResume passes true. Shows progress, drops pending
     * ticks, then requests arrivals.
     */
    @Override
    public void onFavoriteChanged(boolean autoRefresh) {
        AnalyticsTool.trackEventAll(getScreenName(), autoRefresh ? "tap_refresh_auto" : "tap_refresh");

        if (detailView != null) {
            detailView.showProgress();
        }

        if (handler != null && autoRefreshRunnable != null) {
            handler.removeCallbacks(autoRefreshRunnable);
            handler.removeCallbacks(realTimeRunnable);
        }
        requestArrivals();
    }

    /**
     * Wraps backward: with a transfer count of 3, index 0 becomes 2. With a count of 0 it becomes
     * -1. With no detailsInfo the index is unchanged but still pushed to the view.
     */
    @Override
    public void onPrevExitClicked() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_prevexit");
        if (detailsInfo != null) {
            if (exitIndex > 0) {
                exitIndex--;
            } else {
                exitIndex = detailsInfo.getTransferCount() - 1;
            }
        }
        detailView.setDirection(exitIndex);
    }

    /**
     * Wraps forward: with a count of 3, index 2 becomes 0; a count of 0 or 1 always yields 0.
     */
    @Override
    public void onNextExitClicked() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_nextexit");
        if (detailsInfo != null) {
            if (exitIndex < detailsInfo.getTransferCount() - 1) {
                exitIndex++;
            } else {
                exitIndex = 0;
            }
        }
        detailView.setDirection(exitIndex);
    }

    /**
     * Only the arrivals request is sent from here; station data follows only from a location
     * callback.
     */
    @Override
    public void onStationIdChanged(long stationId) {
        this.stationId = stationId;
        // Only a picked station opens the sheet full; the arrivals' refreshes leave it as the user left it.
        detailView.expandPanel();
        requestArrivals();
    }

    /**
     * Reached from onModelUpdated. stationId is replaced by the reply's own id, and exitIndex
     * returns to 0 because the exits list in detailsInfo has just been replaced. In embedded mode
     * lineName comes from stationInfo.
     */
    @Override
    public void onStationSelected(SubwayStationModel stationModel) {
        station = stationModel.getStation();
        stationId = this.station.getStationId();

        stationInfo = stationModel.createStationInfo();
        detailsInfo = stationModel.createDetailsInfo();
        exitIndex = 0;

        if (homePresenter != null) {
            homePresenter.onTransferStationLoaded(stationInfo.getId());
            lineName = stationInfo.getLaneName();
        }

        if (!TextUtils.isEmpty(lineName)) {
            lineName = mapModel.getSubwayLabel(stationId);
        }

        // Same mapping as the constructor: 3 and 8 pass through, and everything else becomes 1.
        if (fromCode == 3) {
            detailView.showStationDetail(3, this.station, SubwayUtil.getCityNameIgnoreCase(mapModel.getDisplayName(station.getStationId())), FavoriteManager.getInstance().hasSubwayFavorite(stationId));
        } else if (fromCode == 8) {
            detailView.showStationDetail(8, this.station, SubwayUtil.getCityNameIgnoreCase(mapModel.getDisplayName(station.getStationId())), FavoriteManager.getInstance().hasSubwayFavorite(stationId));
        } else {
            detailView.showStationDetail(1, this.station, SubwayUtil.getCityNameIgnoreCase(mapModel.getDisplayName(station.getStationId())), FavoriteManager.getInstance().hasSubwayFavorite(stationId));
        }

        // Overrides the mapModel-derived name that onModelUpdated set just before this call.
        stationName = stationInfo.getName();
        detailView.showStation(stationInfo);
        // The next list feeds showExits and the previous list feeds showNearbyStations;
        // onExitClicked and onReloadClicked reset these with null.
        detailView.showExits(stationInfo.getNextStationList());
        detailView.showNearbyStations(stationInfo.getPreviousStationList());

        // The lambda reads stationName, lineName and detailsInfo when it runs on the UI thread,
        // not when it is posted.
        detailView.getActivity().runOnUiThread(() -> {
            detailView.showRouteInfo(stationName, lineName, mapModel.getStationNumber(stationId));
            detailView.setFavorite(FavoriteManager.getInstance().hasSubwayFavorite(stationId));
            detailView.showDetails(detailsInfo, fromCode);
        });
    }

    /**
     * Clears the guard, confirms with a toast, lights the star, calls addHistory and keeps a
     * MatchedFavorite built from the new data.
     */
    @Override
    public void onFavoriteAdded(IFavoriteData favorite) {
        favoriteInProgress = false;
        CommonToast.showShort(detailView.getActivity(), getActiveActivity().getString(R.string.notice_favorite_save));
        detailView.setFavorite(true);

        addHistory(stationId);
        matchedFavorite = new MatchedFavorite(favorite);
    }

    @Override
    public void onFavoriteUpdated(IFavoriteData favorite) {

    }

    /**
     * The deleted ids are not read; matchedFavorite is cleared in place rather than replaced.
     */
    @Override
    public void onFavoritesDeleted(List<Long> items) {
        favoriteInProgress = false;

        CommonToast.showShort(detailView.getActivity(), getActiveActivity().getString(R.string.notice_favorite_delete));
        detailView.setFavorite(false);
        matchedFavorite.clear();
    }

    @Override
    public void onFavoriteDeleted(long deletedId, long currentFavoriteId) {

    }

    @Override
    public void onError(int type, ServiceThrowable exception, Object tag) {
        // Clears the in-flight flag so the user can toggle again. After an error the star shows
        // whether the station is still a favorite; a toast appears only for type 3.
        favoriteInProgress = false;

        // Returns before the type check, so no toast appears in this case even for type 3.
        if (matchedFavorite == null) {
            detailView.setFavorite(FavoriteManager.getInstance().hasSubwayFavorite(stationId));
            return;
        }

        if (type == 3) {
            CommonToast.showShort(detailView.getActivity(), getActiveActivity().getString(R.string.notice_favorite_fail));
        }

        detailView.setFavorite(FavoriteManager.getInstance().hasSubwayFavorite(stationId));
    }

    /**
     * This and the following empty handlers mean those FavoriteManager events change nothing on
     * this screen.
     */
    @Override
    public void onEvent(@IFavoriteDataListener.EventType int event) {

    }

    @Override
    public void onListCleared() {

    }

    @Override
    public void onRefreshed() {

    }

    @Override
    public void onCommuteWorkChanged(TypeValue.CommuteWorkEnumType type) {

    }

    @Override
    public void onFavoriteOrderChanged(long firstId, int firstOrder) {

    }

    /**
     * Tells the two replies apart by identity: the station reply clears the favorite guard and
     * fills the screen, and the arrivals reply is applied only when its list is non-null.
     */
    @Override
    public void onModelUpdated(IModel model) {
        if (model == stationModel) {
            favoriteInProgress = false;
            if (station == null) {
                stationName = mapModel.getLineColor(stationId);
            } else {
                stationName = station.getName();
            }

            onStationSelected(stationModel);
        } else if (model == realTimeModel) {
            realTimeViewModels = realTimeModel.getViewModels();
            if (realTimeViewModels != null) {
                applyRealTimeModels(realTimeViewModels);
            }
        }
    }

    /**
     * Every return to the foreground forces an arrivals refresh, logged as automatic.
     */
    @Override
    public void onResume() {
        super.onResume();
        onFavoriteChanged(true);
    }

    /**
     * The first automatic refresh fires 10 s after start.
     */
    @Override
    public void onStart() {
        super.onStart();
        startAutoRefresh();
    }

    /**
     * false keeps the handler and runnables, so the next onStart can reschedule them.
     */
    @Override
    public void onStop() {
        super.onStop();
        hideProgressIfActive();
        stopTimers(false);
    }

    /**
     * Acts only while the view model reports cancelled. Mode 0 or 1 becomes 3 and 2 or 3 becomes
     * 1, the time is stamped and the view redrawn. Otherwise a delayed model only shows a toast.
     */
    @Override
    public void onMapClicked() {
        if (realTimeViewModel == null) {
            return;
        }

        if (realTimeViewModel.isCancelled()) {

            // 지정준비 상태/실시간 중지 상태를 토글
            if (realTimeMode == 0 || realTimeMode == 1) {
                realTimeMode = 3;
            } else if (realTimeMode == 2 || realTimeMode == 3) {
                realTimeMode = 1;
            }

            if (realTimeViewModel != null) {
                realTimeViewModel.setShowStatus(realTimeMode);
            }

            realTimeViewModel.setTimeFromMillis(System.currentTimeMillis());
            detailView.showRealTime(realTimeViewModel);

            AnalyticsTool.trackEventAll(getScreenName(), "tap_realtimetoggle");
        } else {
            if (realTimeViewModel.isDelayed()) {
                CommonToast.showLong(getActiveActivity(), getActiveActivity().getString(R.string.subway_toast_real_time_not_supported));
            }
        }
    }


    /**
     * The request code comes back to onActivityResult with the chosen position.
     */
    public void showExitList(int total, int selected, ArrayList<GateInfo> exitList, int requestCode) {
        Navigator.getNavigator().showGateList(total, selected, exitList, requestCode);
    }

    /**
     * The URL is base, then the resource path, then stationId; the name arguments are not read.
     */
    public void openTimetableUrl(String stationId, String stationName, String lineName) {
        String title = detailView.getActivity().getString(R.string.time_schedule_for_subway);
        StringBuilder url = new StringBuilder(ReleaseManager.getMapServerBaseUrl());
        url.append(detailView.getActivity().getString(R.string.time_schedule_url));
        url.append(stationId);
        Navigator.getNavigator().openWebPage(title, url.toString(), "subway_station_timetable");
    }

    /**
     * Both callbacks send the station request and then arrivals. When no location is available,
     * getCurrentLocation's result is used, and a null location only omits the origin. Registration
     * exceptions are printed and swallowed.
     */
    public void startLocationUpdates() {
        try {
            locationModel.addLocationUpdatesListener(new ILocationUpdatesListener.SimpleLocationUpdateListener() {
                @Override
                public void onLocationChanged(Location location) {
                    requestStationData(location);
                    requestArrivals();
                }

                @Override
                public void onLocationUnavailable() {
                    requestStationData(locationModel.getCurrentLocation());
                    requestArrivals();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the previous call and the countdown first, so a stale countdown stops until the new
     * reply restarts it in applyRealTimeModels. A station id not above 0 returns before anything
     * is sent or redrawn.
     */
    public final void requestArrivals() {
        if (arrivalCall != null && arrivalCall.isExecuted()) {
            arrivalCall.cancel();
        }

        if (realTimeRunnable != null) {
            handler.removeCallbacks(realTimeRunnable);
        }

        if (stationId <= 0) {
            return;
        }

        ArrayList<SubwayArrivalFilter> filters = new ArrayList<>();
        SubwayArrivalFilter filter = new SubwayArrivalFilter();
        filter.setStationId(stationId);
        filters.add(filter);

        ArrivalRequest request = new ArrivalRequest();
        request.setSubwayArrivalFilters(filters);
        arrivalCall = ApiClient.createFavoriteApi().getArrival(request);
        Transaction.createWithListener(arrivalCall, realTimeModel, this);

        // The line list is redrawn from mapModel right away, without waiting for the reply.
        detailView.getActivity().runOnUiThread(() -> updateArrivalList());
    }

    /**
     * Station data is requested only from the location callbacks, never directly here.
     */
    public final void refreshLocation() {
        startLocationUpdates();
    }

    /**
     * The previous call is cancelled before the id check, so a cleared id also stops an in-flight
     * request. An origin is added only when a location is given.
     */
    public final void requestStationData(final Location location) {
        if (stationCall != null && stationCall.isExecuted()) {
            stationCall.cancel();
        }

        if (stationId == -1 || stationId == 0) {
            return;
        }

        if (realTimeRunnable != null) {
            handler.removeCallbacks(realTimeRunnable);
        }

        SubwayStationRequest request = new SubwayStationRequest();
        request.setStationId(stationId);

        if (location != null) {
            request.setOrgin(new GeoCoordinate(location));
        }

        stationCall = ApiClient.createSubwayApi().requestSubwayStation(request);
        Transaction.createWithListener(stationCall, stationModel, this);
    }

    /**
     * Preselects the current exitIndex.
     */
    public final void openGateInfo(List<GateInfo> gateInfoList) {
        Navigator.getNavigator().showGateSelect(gateInfoList, exitIndex);
    }

    /**
     * Before posting, any pending copy is removed, so one tick stays queued. Because
     * applyRealTimeModels calls this after each reply, a tick at 10 s with a reply at 10.5 s moves
     * the next tick to 20.5 s.
     */
    public final void startAutoRefresh() {
        if (autoRefreshRunnable == null) {
            autoRefreshRunnable = () -> {
                detailView.showProgress();
                detailView.showTransferInfo();

                requestArrivals();
                AnalyticsTool.trackEventAll(getScreenName(), "tap_refresh_auto");

                if (handler != null) {
                    handler.postDelayed(autoRefreshRunnable, 10000);
                }
            };
        }

        if (handler != null && autoRefreshRunnable != null) {
            handler.removeCallbacks(autoRefreshRunnable);
            handler.postDelayed(autoRefreshRunnable, 10000);
        }
    }

    /**
     * Each second, every arrival's remaining value is decremented and, while the first model is
     * active, the favorite view updated. Removing before posting keeps a single chain.
     */
    public final void startRealTimeTimer() {
        if (realTimeRunnable == null) {
            realTimeRunnable = () ->
            {
                if (realTimeViewModels != null && realTimeViewModels.size() > 0) {
                    for (RouteGuideRealTimeViewModel viewModel : realTimeViewModels) {
                        viewModel.decrementSubwayRemain();
                    }
                }

                if (realTimeViewModel.isStatusActive()) {
                    detailView.updateFavorite();
                }

                if (handler != null) {
                    handler.postDelayed(realTimeRunnable, 1000);
                }
            };
        }

        handler.removeCallbacks(realTimeRunnable);
        handler.postDelayed(realTimeRunnable, 1000);
    }

    /**
     * An empty list changes nothing. The first model is shown. Cancelled runs the countdown with
     * the current mode. Otherwise mode 3 shows status 3, modes 0 to 2 show 2, and both timers
     * stop, though startAutoRefresh below requeues the 10 s tick.
     */
    public final void applyRealTimeModels(ArrayList<RouteGuideRealTimeViewModel> viewModels) {
        if (!ValidationUtils.isEmpty(viewModels)) {
            realTimeViewModel = viewModels.get(0);

            if (realTimeViewModel.isCancelled()) {
                realTimeViewModel.setShowStatus(realTimeMode);
                startRealTimeTimer();
            } else {
                if (realTimeMode == 0 || realTimeMode == 1 || realTimeMode == 2) {
                    realTimeViewModel.setShowStatus(2);
                } else if (realTimeMode == 3) {
                    realTimeViewModel.setShowStatus(3);
                }
                stopTimers(false);
            }

            detailView.showRealTime(realTimeViewModel);

            stationName = mapModel.getLineColor(stationId);
            lineName = mapModel.getSubwayLabel(stationId);

            startAutoRefresh();
        }
    }

    /**
     * false only unqueues both runnables. true also drops them and the handler, after which the
     * handler-guarded paths here and in startAutoRefresh do nothing.
     */
    public final void stopTimers(boolean finalCall) {
        if (handler != null) {
            if (realTimeRunnable != null) {
                handler.removeCallbacks(realTimeRunnable);
            }

            if (autoRefreshRunnable != null) {
                handler.removeCallbacks(autoRefreshRunnable);
            }
        }

        if (finalCall) {
            realTimeRunnable = null;
            autoRefreshRunnable = null;
            handler = null;
        }
    }

    /**
     * A null list does nothing and a single entry is chosen without a dialog. With two or more,
     * only the first two become buttons, and later entries are not offered. Callers rule out empty
     * lists first.
     */
    public final void showDirectionDialog(ArrayList<StationInfo> nextStationList) {
        if (nextStationList != null) {
            if (nextStationList.size() > 1) {
                CommonInfoSelectDialog.Builder builder = CommonInfoSelectDialog.newBuilder(detailView.getActivity());
                builder.setMessage("다음역 선택");
                builder.negativeButton(getStationLabel(nextStationList.get(0)), (dialog, which) -> selectStation(nextStationList.get(0)));
                builder.positiveButton(getStationLabel(nextStationList.get(1)), (dialog, which) -> selectStation(nextStationList.get(1)));
                builder.cancelButton((dialog, which) -> {
                });
                builder.show();
            } else {
                selectStation(nextStationList.get(0));
            }
        }
    }

    /**
     * Name "A" with direction "B" gives "A (B)"; an empty direction gives "A".
     */
    public final String getStationLabel(StationInfo sInfo) {
        String LabelStr = "";

        if (!TextUtils.isEmpty(sInfo.getSubwayDirection())) {
            LabelStr = sInfo.getName() + " (" + sInfo.getSubwayDirection() + ")"; // 다음역 선택 팝업에 지하철 방향 표시
        } else {
            LabelStr = sInfo.getName();
        }
        return LabelStr;
    }

    /**
     * Runs on the UI thread after each arrivals request and redraws the line tabs from mapModel
     * data only.
     */
    public final void updateArrivalList() {
        List<Long> stationIds;
        List<Integer> stationNumbers;
        ArrayList<Long> ids;

        if (homePresenter != null) {
            homePresenter.onHomeDestroyed();
        }

        detailView.hideStation();

        stationIds = mapModel.getRelatedIds(stationId);
        stationNumbers = mapModel.getLineNumbers(stationId);
        ids = new ArrayList<>();

        // keep the related station ids in the order of the line numbers
        if (stationNumbers != null && stationIds != null) {
            // For each line number, the first related id whose station number matches is taken.
            // With numbers [2,5] and ids a (5) and b (2), the result is [b, a]; an id matching no
            // number is dropped.
            for (int number : stationNumbers) {
                for (int id = 0; id < stationIds.size(); id++) {
                    if (number == (int) mapModel.getStationNumber(stationIds.get(id))) {
                        ids.add(stationIds.get(id));
                        break;
                    }
                }
            }
        }
        int size = ids.size();
        for (int i = 0; i < size; ++i) {
            long curId = ids.get(i);

            long stationNumber = mapModel.getStationOrder(curId);
            // The short name is looked up by the station order, the same value stored in
            // stationNumber.
            String name = mapModel.getShortName(mapModel.getStationOrder(curId));
            if (homePresenter != null) {
                homePresenter.onRouteSelected((int) stationNumber, curId, size, i);
            }

            detailView.showArrival(curId, name, (int) stationNumber, size, i);

            // The entry for the current station sets lineName and the congestion view, and tells
            // the home presenter the line number.
            if (curId == stationId) {
                lineName = name;

                if (homePresenter != null) {
                    homePresenter.onTransferStationLoaded(stationId);
                    homePresenter.onCityChanged((int) stationNumber);
                }

                detailView.showCongestion((int) stationNumber);
            }
        }
    }

    /**
     * The activity always gets one name. Otherwise fromCode 2 or 8 selects the favorite name, and
     * only then the panel state decides, for example embedded with fromCode 1 and the panel
     * expanded gives "subway_station".
     */
    public final String getScreenName() {
        if (detailView instanceof SubwayDetailActivity) {
            return "route_search_result_subway_detail";
        } else if (fromCode == 2 || fromCode == 8) {
            return "menu_favorite_subway_detail";
        } else {
            if (panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                return "subway_station";
            } else {
                return "subway";
            }
        }
    }
}
