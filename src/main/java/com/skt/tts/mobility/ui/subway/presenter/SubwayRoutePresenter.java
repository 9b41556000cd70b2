/*
 * Runs a subway route screen. It reads origin, destination and optional via station ids from the
 * launching intent and builds a RouteGuideSubwayRequest, which is sent through Transaction with
 * routeGuideModel as the receiver. onModelUpdated dispatches each result. A route result picks the
 * displayed route through selectRoutes and then asks for arrivals. The arrival result applies
 * real-time data, draws the map and summary, syncs favorite state, requests the destination
 * station's details and saves a search history. One Handler runs a 60-second route refresh and a
 * one-second countdown; searchOption and routeType choose among shortestRoute, minTransferRoute
 * and lastRoute.
 */
package com.skt.tts.mobility.ui.subway.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.skt.tts.bigmac.transport.dto.common.DateTime;
import com.skt.tts.bigmac.transport.dto.common.GateInfo;
import com.skt.tts.bigmac.transport.dto.common.Location;
import com.skt.tts.bigmac.transport.dto.common.MatchedFavorite;
import com.skt.tts.bigmac.transport.dto.common.Place;
import com.skt.tts.bigmac.transport.dto.common.RouteGuide;
import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.bigmac.transport.dto.common.SubwayArrivalFilter;
import com.skt.tts.bigmac.transport.dto.common.Time;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteRoute;
import com.skt.tts.bigmac.transport.dto.history.RouteSearchHistory;
import com.skt.tts.bigmac.transport.dto.request.route.ArrivalRequest;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRefreshRequest;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideSubwayRequest;
import com.skt.tts.bigmac.transport.dto.request.subway.SubwayStationRequest;
import com.skt.tts.bigmac.transport.dto.response.route.ArrivalResult;
import com.skt.tts.bigmac.transport.dto.response.route.RouteGuideResult;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.utils.DisplayUtils;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.alarm.manager.DestinationAlarmManager;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.config.ReleaseManager;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.DestinationAlarmNavigator;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.notification.NotificationHelper;
import com.skt.tts.mobility.ui.framework.widget.view.CommonSnackbar;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.route.model.LocationModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideRealTimeModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideRealTimeViewModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.subway.ISubwayMapView;
import com.skt.tts.mobility.ui.subway.ISubwayRoutePresenter;
import com.skt.tts.mobility.ui.subway.ISubwayRouteView;
import com.skt.tts.mobility.ui.subway.SubwayDetailsInfo;
import com.skt.tts.mobility.ui.subway.SubwayTransferStationInfo;
import com.skt.tts.mobility.ui.subway.TransferStationInfo;
import com.skt.tts.mobility.ui.subway.model.SubwayHistoryModel;
import com.skt.tts.mobility.ui.subway.model.SubwayMapModel;
import com.skt.tts.mobility.ui.subway.model.SubwayRouteModel;
import com.skt.tts.mobility.ui.subway.model.SubwayStationModel;
import com.skt.tts.mobility.ui.subway.view.SubwayWhenToGoActivity;

import app.facade.SubwayFacade;
import app.solvatec.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class SubwayRoutePresenter extends CommonUseCasePresenter
    implements
      ISubwayRoutePresenter, IFavoriteDataListener {

  /**
   * Used here only for its Activity, when routeModel is built in the constructor.
   */
  public ISubwayMapView mapView;
  public ISubwayRouteView routeView;
  /**
   * Receives route-guide responses; onModelUpdated tells it apart from the other models by
   * reference identity, not by type.
   */
  public RouteGuideModel routeGuideModel;
  /**
   * Receives arrival responses requested by requestArrivals; its view models drive the per-second
   * countdown.
   */
  public RouteGuideRealTimeModel realTimeModel;
  public SubwayRouteModel routeModel;
  public SubwayMapModel mapModel;
  public LocationModel locationModel;
  public SubwayStationModel stationModel;
  /**
   * Rebuilt on every requestRoutes call. Favorite toggling, favorite sync after arrivals and
   * startDestinationAlarm all read its origin, destination and way point, so they depend on
   * requestRoutes having run at least once.
   */
  public RouteGuideSubwayRequest subwayRequest;
  /**
   * Built from the displayed route after an arrival result in departure-style searches;
   * refreshRoutes sends nothing while it is null.
   */
  public RouteGuideRefreshRequest refreshRequest;
  /**
   * Non-null means the shown route counts as a favorite, so the next onFavoriteToggle removes it
   * instead of adding.
   */
  public FavoriteRoute favoriteRoute;
  /**
   * Holds the favorite id that onFavoriteToggle uses to find and remove the entry.
   */
  public MatchedFavorite matchedFavorite;
  public SubwayHistoryModel historyModel;

  /**
   * Three candidate routes start as empty view models so that selectRoutes and showRouteResult
   * have objects before the first result; selectRoutes replaces them with entries from routeList.
   */
  public RouteGuideViewModel shortestRoute;
  public RouteGuideViewModel minTransferRoute;
  public RouteGuideViewModel lastRoute;
  /**
   * Set only by showRouteResult; the destination alarm and updateAlarmState work on this route.
   */
  public RouteGuideViewModel currentRoute;

  public ArrayList<RouteGuideViewModel> routeList;
  /**
   * Summary legs of the selected route, in travel order; the first and last entries give the start
   * and end stations.
   */
  public ArrayList<RouteGuideViewModel.MobilityViewModel> mobilityList;
  public RouteGuideViewModel.MobilityViewModel firstMobility;
  public RouteGuideViewModel.MobilityViewModel lastMobility;
  /**
   * One entry for each leg after the first, rebuilt by selectRoutes.
   */
  public ArrayList<SubwayTransferStationInfo> transferStations;
  /**
   * Map points of every station along the selected route, in order, passed to the map drawing.
   */
  public ArrayList<Point> stationPoints;
  /**
   * Arrival view models; realTimeRunnable counts down the active ones once a second.
   */
  public ArrayList<RouteGuideRealTimeViewModel> realTimeModels;

  /**
   * Null until the destination station response arrives; onEndStationSelected does nothing before
   * then.
   */
  public SubwayDetailsInfo detailsInfo;
  /**
   * Values 0 and 1 behave alike for route choice, and 2 selects lastRoute with the LAST time type.
   * It starts at 1 and is then overwritten from the intent extra.
   */
  public int searchOption;
  /**
   * 1 shows shortestRoute and 2 shows minTransferRoute; it is read only while searchOption is 0 or
   * 1.
   */
  public int routeType;
  /**
   * Also forwarded to routeView.setTabIndex. 10 pauses the 60-second refresh and makes
   * refreshRoutes return at once; 10 and 11 block the destination alarm.
   */
  public int uiState;
  /**
   * Blocks a second favorite tap while an add or remove is in flight; favorite callbacks, errors
   * and each arrival result clear it.
   */
  public boolean favoriteBusy;
  /**
   * Written by updateAlarmState, which runs every second; true when the running alarm service
   * follows currentRoute.
   */
  public boolean alarmActive;
  /**
   * Reset by each requestRoutes and set after the next arrival result, so the closure hints show
   * only once per fresh search and not on refreshes.
   */
  public boolean initialLoaded;
  /**
   * Kept so that a new request can cancel the one before it.
   */
  public Call<RouteGuideResult> routeGuideCall;
  public Call<ArrivalResult> arrivalCall;
  /**
   * Created on the thread that builds the presenter; clearTimers(true) sets it to null, after
   * which the null-checked timer code does nothing.
   */
  public Handler handler;
  public Runnable refreshRunnable;
  public Runnable realTimeRunnable;
  public String analyticsScreen;
  public String cityName;
  /**
   * Station ids read from the intent, -1 when absent; onDirectionSwap swaps the first two and
   * transferId marks an optional via station.
   */
  public long departureId;
  public long arriveId;
  public long transferId;
  public String message;

  /**
   * Each model gets this presenter as its listener, so their results come back through
   * onModelUpdated. Both views must already return an Activity here, because the models are built
   * with it.
   */
  public SubwayRoutePresenter(ISubwayMapView iView, ISubwayRouteView view) {
    super(view);
    shortestRoute = new RouteGuideViewModel();
    minTransferRoute = new RouteGuideViewModel();
    lastRoute = new RouteGuideViewModel();
    transferStations = new ArrayList<SubwayTransferStationInfo>();
    stationPoints = new ArrayList<Point>();
    searchOption = 1;
    routeType = 1;
    favoriteBusy = false;
    alarmActive = false;
    initialLoaded = false;
    handler = new Handler();
    analyticsScreen = "subway_route_shorttime";

    mapView = iView;
    routeView = view;
    routeGuideModel = new RouteGuideModel(routeView.getActivity(), this);
    realTimeModel = new RouteGuideRealTimeModel(this);
    routeList = new ArrayList<RouteGuideViewModel>();
    routeModel = new SubwayRouteModel(mapView.getActivity(), this);
    mapModel = new SubwayMapModel(routeView.getActivity(), this);
    locationModel = new LocationModel(this);
    historyModel = new SubwayHistoryModel(this);
    stationModel = new SubwayStationModel(this);
  }

  /**
   * Extras must be read before requestRoutes, because the request takes its station ids from
   * departureId, arriveId and transferId.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readIntentExtras();
    requestRoutes(searchOption, "WEEKTYPE_UNKNOWN", null, 0, 0);
  }

  @Override public void onResume() {
    super.onResume();
  }

  /**
   * On each start the city from the intent is stored in mapModel and the map type is set. Then
   * both timers resume, which is the counterpart of onStop removing them.
   */
  @Override public void onStart() {
    super.onStart();
    mapModel.saveCurrentCity(cityName);
    mapModel.releaseBitmap();
    mapModel.changeSubwayType("SUBWAY_GENERAL");
    startAutoRefresh();
    startRealTimeUpdates();
  }

  /**
   * clearTimers(false) keeps the handler and runnables, so the next onStart can post them again.
   */
  @Override public void onStop() {
    super.onStop();
    hideProgressIfActive();
    clearTimers(false);
  }

  /**
   * Passing true drops the handler and both runnables, ending any timer posts for good.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    clearTimers(true);
  }

  /**
   * Switches to last-train search with no time, so requestRoutes sets the LAST time type; state 11
   * keeps auto-refresh running but blocks the alarm.
   */
  @Override public void onRouteLoaded() {
    searchOption = 2;
    setUiState(11);
    requestRoutes(searchOption, "WEEKTYPE_UNKNOWN", null, 0, 0);
  }

  /**
   * Returns to a departure search with no time and shows the minimum-transfer route.
   */
  @Override public void onRouteCleared() {
    searchOption = 1;
    routeType = 2;
    setUiState(12);
    requestRoutes(searchOption, "WEEKTYPE_UNKNOWN", null, 0, 0);
  }

  /**
   * With the alarm service connected, a passed location check shows the stop dialog when the alarm
   * follows this route and otherwise hides the error. Without the service, requestLocationForAlarm
   * starts a new alarm. A failed check hands its exception to resolveLocationSettings with request
   * code 9109.
   */
  @Override public void onRouteSaved() {
    AnalyticsTool.trackEventAll(analyticsScreen, "tap_getoffalarm");

    if (DestinationAlarmManager.getInstance().isConnected()) {
      locationModel.checkLocationSettings(routeView.getActivity(), (isSuccess, exception) -> {
        if (isSuccess) {
          if (alarmActive) {
            routeView.showStopRouteDialog();
          } else {
            routeView.hideError();
          }
        } else {
          locationModel.resolveLocationSettings(routeView.getActivity(), 9109, exception);
        }
      });
    } else {
      requestLocationForAlarm();
    }
  }

  /**
   * Requests a weekday route departing at 2:00:00 (timeType 0, no first/last filter); option 0 is
   * raised to 1 so route choice works. State 10 pauses auto-refresh.
   */
  @Override public void onRouteShared() {
    DateTime dateTime = new DateTime();
    dateTime.setTime(new Time(2, 0, 0));

    if (searchOption == 0) {
      searchOption = 1;
    }
    setUiState(10);
    routeView.showTransferCount(2, 0);
    requestRoutes(searchOption, "WEEKDAYS", dateTime, 0, 0);
  }

  @Override public void onRouteRequested(long departure, long arrive, boolean showLoading) {
    // postThrottled comes from the base class; the congestion screen opens with the given station
    // pair and loading flag.
    postThrottled(() -> {
      AnalyticsTool.trackEventAll(analyticsScreen, "tap_congestion");
      Navigator.getNavigator().openCongestion(departure, arrive, showLoading);
    });
  }

  /**
   * transferId is left unchanged, so a via station stays in the reversed request.
   */
  @Override public void onDirectionSwap() {
    AnalyticsTool.trackEventAll(analyticsScreen, "tap_switchod");

    setUiState(12);
    long temp = departureId;
    departureId = arriveId;
    arriveId = temp;
    requestRoutes(searchOption, "WEEKTYPE_UNKNOWN", null, 0, 0);
  }

  @Override public void onInitialized() {
    favoriteBusy = false;
  }

  /**
   * The 60-second timer restarts after the manual refresh, so the next automatic refresh comes a
   * full minute after this one; only the analytics event tells automatic and manual calls apart.
   */
  @Override public void onFavoriteChanged(boolean isChange) {
    AnalyticsTool.trackEventAll(analyticsScreen, isChange ? "tap_refresh_auto" : "tap_refresh");
    routeView.showProgress();
    refreshRoutes();
    if (handler != null && refreshRunnable != null) {
      handler.removeCallbacks(refreshRunnable);
      handler.postDelayed(refreshRunnable, 60000L);
    }
  }

  @Override public void onBackPressed() {
    onBackButtonClicked();
  }

  @Override public void onRefresh() {
    onFavoriteChanged(false);
  }

  /**
   * Type 0 tells the caller that no station was chosen; onActivityResult returns 1 or 2 when one
   * was.
   */
  @Override public void onBackButtonClicked() {
    AnalyticsTool.trackEventAll(analyticsScreen, "tap_back");

    Intent intent = new Intent();
    intent.putExtra("Type", 0);
    routeView.getActivity().setResult(Activity.RESULT_OK, intent);
    routeView.close();
  }

  @Override public void onFavoriteDeleted(long departureId, long arriveId) {

  }

  /**
   * Keeping the new favorite's data lets a later toggle remove it by id.
   */
  @Override public void onFavoriteAdded(IFavoriteData favoriteData) {
    favoriteBusy = false;
    CommonToast.showShortResource(BaseApplication.getAppContext(), com.cysanix.lbs.ptransit.R.string.notice_favorite_save);
    routeView.showFavorite();

    matchedFavorite = new MatchedFavorite(favoriteData);
  }

  /**
   * Clearing favoriteRoute makes the next toggle add the route again.
   */
  @Override public void onFavoritesDeleted(List<Long> list) {
    favoriteBusy = false;
    CommonToast.showShortResource(BaseApplication.getAppContext(), com.cysanix.lbs.ptransit.R.string.notice_favorite_delete);
    routeView.showEmpty();

    matchedFavorite.clear();
    favoriteRoute = null;
  }

  /**
   * Both branches end in the empty favorite state. The first also drops favoriteRoute when an add
   * had no matched favorite yet, so a retry adds again, and type 3 alone gets a failure toast.
   */
  @Override public void onError(int type, ServiceThrowable ste, Object o) {
    if (favoriteRoute != null && matchedFavorite == null) {
      routeView.showEmpty();
      favoriteRoute = null;
    } else {
      if (type == 3) {
        CommonToast.showShort(routeView.getActivity(),
            getActiveActivity().getString(com.cysanix.lbs.ptransit.R.string.notice_favorite_fail));
      }
      routeView.showEmpty();
    }
    favoriteBusy = false;
  }

  /**
   * favoriteBusy drops repeated taps until a callback or error clears it.
   */
  @Override public void onFavoriteToggle() {
    if (favoriteBusy) {
      return;
    }
    AnalyticsTool.trackEventAll(analyticsScreen, "tap_favoritetoggle");
    // With no favorite, an add is built from the current request's endpoints; otherwise removal
    // needs a positive matched id that still appears in FavoriteManager's route list.
    if (favoriteRoute == null) {
      favoriteBusy = true;
      favoriteRoute = new FavoriteRoute();
      favoriteRoute.setOrigin(subwayRequest.getOrigin());
      favoriteRoute.setDestination(subwayRequest.getDestination());
      if (subwayRequest.getWayPoint() != null) {
        favoriteRoute.setWayPoint(subwayRequest.getWayPoint());
      }
      favoriteRoute.setType("SUBWAY_OD");
      FavoriteManager.getInstance().addRouteGo(favoriteRoute, this);
    } else if (matchedFavorite.getFavoriteId() > 0L) {
      for (IFavoriteData data : FavoriteManager.getInstance().getRouteFavorites(true)) {
        if (data.getFavoriteId() == matchedFavorite.getFavoriteId()) {
          favoriteBusy = true;
          FavoriteManager.getInstance().removeById(matchedFavorite.getFavoriteId(), this);
        }
      }
    }

    // A history is saved after every toggle that passes the busy check, even one that sent
    // nothing. With searchOption 2 it carries only its flag and type, no places.
    RouteSearchHistory history = new RouteSearchHistory();
    if (searchOption == 1 || searchOption == 0) {
      if (routeType == 1) {
        RouteGuide guide = shortestRoute.getRouteGuide();
        Place o = guide.getOrigin();
        Place d = guide.getDestination();
        // A missing display name is filled from the station name. This changes the route's own
        // Place objects, so the shown route keeps these names too.
        if (o.getDisplayName() == null && o.getLocation() != null) {
          o.setDisplayName(o.getLocation().getStation().getName());
          guide.setOrigin(o);
        }
        if (d.getDisplayName() == null && d.getLocation() != null) {
          d.setDisplayName(d.getLocation().getStation().getName());
          guide.setDestination(d);
        }
        history.setOriginAndDestination(guide.getOrigin(), guide.getDestination());
        if (guide.getWayPoint() != null) {
          Place w = guide.getWayPoint();
          if (w.getDisplayName() == null && w.getLocation() != null) {
            w.setDisplayName(w.getLocation().getStation().getName());
            guide.setWayPoint(w);
          }
          history.setWayPoint(guide.getWayPoint());
        }
      } else if (routeType == 2) {
        RouteGuide guide = minTransferRoute.getRouteGuide();
        Place o = guide.getOrigin();
        Place d = guide.getDestination();
        if (o.getDisplayName() == null && o.getLocation() != null) {
          o.setDisplayName(o.getLocation().getStation().getName());
          guide.setOrigin(o);
        }
        if (d.getDisplayName() == null && d.getLocation() != null) {
          d.setDisplayName(d.getLocation().getStation().getName());
          guide.setDestination(d);
        }
        history.setOriginAndDestination(guide.getOrigin(), guide.getDestination());
        if (guide.getWayPoint() != null) {
          Place w = guide.getWayPoint();
          if (w.getDisplayName() == null && w.getLocation() != null) {
            w.setDisplayName(w.getLocation().getStation().getName());
            guide.setWayPoint(w);
          }
          history.setWayPoint(guide.getWayPoint());
        }
      }
    }
    history.setSpecificRule(false);
    history.setType("HISTORY_SUBWAY_ROUTE");
    historyModel.saveRouteHistory(history);
  }

  /**
   * Sets both selectors and runs a fresh departure search with no time.
   */
  @Override public void onShortestTimeSelected() {
    searchOption = 1;
    routeType = 1;
    setUiState(12);
    requestRoutes(searchOption, "WEEKTYPE_UNKNOWN", null, 0, 0);
  }

  /**
   * alarmActive is not reset here; the next countdown tick calls updateAlarmState, which clears it
   * once the service no longer follows currentRoute.
   */
  @Override public void onStopRouteConfirmed() {
    routeView.setFavoriteEnabled(false);
    CommonToast.showShort(getActiveActivity(),
        getActiveActivity().getString(com.cysanix.lbs.ptransit.R.string.toast_content_routeexit));
    DestinationAlarmManager.getInstance().stopAlarmService(getActiveActivity().getApplicationContext());
  }

  /**
   * Type 0 is tracked as a departure-time tap and any other value as arrival-time. The result
   * comes back to onActivityResult under request code 9110 with the chosen time.
   */
  @Override public void onTabChanged(int type) {
    if (type == 0) {
      AnalyticsTool.trackEventAll(analyticsScreen, "tap_departuretime");
    } else {
      AnalyticsTool.trackEventAll(analyticsScreen, "tap_arrivaltime");
    }
    Intent intent = new Intent(getActiveActivity(), SubwayWhenToGoActivity.class);
    String[] departures = routeView.getStationIds();
    String[] arrives = routeView.getStationNames();

    intent.putExtra("departureTime", departures);
    intent.putExtra("arriveTime", arrives);
    intent.putExtra("routeType", type);

    getActiveActivity().startActivityForResult(intent, 9110);
    DisplayUtils.applyPopupTransition(getActiveActivity());
  }

  @Override public void onLastTrainSelected() {
    setUiState(10);
    searchOption = 2;
    requestRoutes(2, "WEEKTYPE_UNKNOWN", null, 0, 0);
  }

  @Override public void onOtherRouteConfirmed() {
    startDestinationAlarm();
  }

  @Override public void onEndStationSelected() {
    if (detailsInfo != null && detailsInfo.getExits() != null) {
      AnalyticsTool.trackEventAll(analyticsScreen, "tap_exitbusinfo");
      openGates(detailsInfo.getExits());
    }
  }

  @Override public void onMapReady() {
    AnalyticsTool.trackEventAll(analyticsScreen, "tap_mapview");
    routeView.hideRouteDetails();
  }

  @Override public void onSearchChanged(String in) {
    analyticsScreen = in;
  }

  @Override public void onStationSelected(long in) {
    AnalyticsTool.trackEventAll(analyticsScreen, "tap_timetable");
    String title = routeView.getActivity().getString(com.cysanix.lbs.ptransit.R.string.time_schedule_for_subway);
    String url = ReleaseManager.getMapServerBaseUrl()
        + routeView.getActivity().getString(com.cysanix.lbs.ptransit.R.string.time_schedule_url) + in;
    Navigator.getNavigator().openWebView(title, url);
  }

  @Override public void onTransferSelected(long in) {
    AnalyticsTool.trackEventAll(analyticsScreen, "tap_list_od");
    Navigator.getNavigator().showStationInfo(in, 8, 3003);
  }

  /**
   * Request code 9110 carries a time choice. Example: day 1, time 8, minute 30, routeType 0,
   * neither flag gives WEEKDAYS, 08:30 and a DEPARTURE request.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 9110) {
      if (resultCode == Activity.RESULT_OK) {
        int day = data.getIntExtra("day", 0);
        int hour = data.getIntExtra("time", 0);
        int minute = data.getIntExtra("minute", 0);
        int timeType = data.getIntExtra("routeType", 0);
        boolean first = data.getBooleanExtra("first", false);
        boolean last = data.getBooleanExtra("last", false);

        DateTime dateTime = new DateTime();
        dateTime.setTime(new Time(hour, minute, 0));

        String weekType = "";
        int timeFilter = 0;

        // A day other than 0, 1 or 2 leaves weekType empty, and requestRoutes still sends it,
        // because it is not null.
        if (day == 0) {
          weekType = "HOLIDAY";
        } else if (day == 1) {
          weekType = "WEEKDAYS";
        } else if (day == 2) {
          weekType = "SATURDAY";
        }

        // first is checked before last, so when both are true the FIRST filter wins.
        if (first) {
          timeFilter = 1;
        } else if (last) {
          timeFilter = 2;
        }

        if (searchOption == 0) {
          searchOption = 1;
        }

        setUiState(10);
        routeView.showTransferCount(hour, minute);
        requestRoutes(searchOption, weekType, dateTime, timeType, timeFilter);

        // A new time replaces the shown route, so a running destination alarm is stopped and the
        // user is told.
        if (alarmActive) {
          alarmActive = false;
          routeView.setFavoriteEnabled(false);
          DestinationAlarmManager.getInstance().stopAlarmService(getActiveActivity().getApplicationContext());
          CommonToast.showShortResource(routeView.getActivity(), com.cysanix.lbs.ptransit.R.string.toast_content_routeexit);
        }
      }
    } else if (requestCode == 3003) {
      // Request code 3003 comes from the station info screen. A departure id takes priority over
      // an arrival id, and the chosen station goes back to the caller as Type 1 or 2. With both at
      // -1 the screen stays open.
      if (resultCode == Activity.RESULT_OK) {
        long departure = data.getLongExtra("departure", -1L);
        long arrive = data.getLongExtra("arrive", -1L);
        if (departure != -1L) {
          Intent intent = new Intent();
          intent.putExtra("Type", 1);
          intent.putExtra("Station", departure);
          intent.putExtra("extra_key_current_station_id", departure);
          intent.putExtra("extra_key_search_type", 1);
          routeView.getActivity().setResult(Activity.RESULT_OK, intent);
          routeView.close();
        } else if (arrive != -1L) {
          Intent intent = new Intent();
          intent.putExtra("Type", 2);
          intent.putExtra("Station", arrive);
          intent.putExtra("extra_key_current_station_id", arrive);
          intent.putExtra("extra_key_search_type", 2);
          routeView.getActivity().setResult(Activity.RESULT_OK, intent);
          routeView.close();
        }
      }
    }
  }

  @Override
  public void onModelUpdated(IModel model) {
    // The data source is told apart by reference identity, so each model instance must stay the
    // same for the presenter's lifetime.
    if (model == mapModel) {
      // 맵 정보 로딩 완료
      routeView.showMarkerIcon(mapModel.getCurrentCity(), mapModel.loadMapBitmap(), null);
    } else if (model == routeGuideModel) {
      // Any extra server message is shown as a long toast before the routes are read.
      message = routeGuideModel.getExtraMessage();
      if (!TextUtils.isEmpty(message)) {
        CommonToast.showLong(routeView.getActivity(), message);
      }
      routeList = routeGuideModel.getSubwayRoutes();

      // Setting state 12 on tab 0 also restarts both timers through setUiState.
      if (routeView.getTabIndex() == 0) {
        setUiState(12);
      }

      // Maps the search to a selectRoutes flag: options 0 and 1 with routeType 1 give flag 1 and
      // with routeType 2 give flag 2; option 2 gives flag 0, meaning lastRoute.
      if (searchOption == 1 || searchOption == 0) {
        if (routeType == 1) {
          selectRoutes(searchOption, 1);
        } else if (routeType == 2) {
          selectRoutes(searchOption, 2);
        }
      } else if (searchOption == 2) {
        selectRoutes(searchOption, 0);
      }

      // Nothing is drawn yet; display waits for the arrival response that this triggers.
      requestArrivals();
    } else if (model == realTimeModel) {
      // 실시간 정보 로딩 완료
      hideProgressIfActive();
      // This branch always hides progress first, including when no arrivals came back.
      realTimeModels = realTimeModel.getViewModels();

      // When realTimeModels is null in a departure-style search nothing is drawn, but auto-refresh
      // is still rescheduled and initialLoaded is still set.
      if (searchOption == 1 || searchOption == 0) {
        if (realTimeModels != null) {
          if (routeType == 1) {
            shortestRoute.applyRealTimeInfo(realTimeModels);
            showRoute();
            showRouteResult(shortestRoute);

            // Closure hints appear only on the first arrival result after requestRoutes; results
            // from refreshes skip them.
            if (!initialLoaded) {
              if (shortestRoute.isSubwayClosedWhole()) {
                routeView.showRouteList();
              } else if (shortestRoute.isSubwayClosedPartial()) {
                routeView.showRouteLoading();
              }
            }

            // Option 0 clears the route panel instead of hiding the route list, matching the state
            // readIntentExtras sets up for that option.
            if (searchOption == 0) {
              routeView.clearRoute();
            } else {
              routeView.hideRouteList();
            }

            // A matched server favorite rebuilds favoriteRoute from the current request, so the
            // next toggle removes it; no match clears both fields so the next toggle adds.
            matchedFavorite = shortestRoute.getSubwayOdFavorite();
            if (matchedFavorite != null) {
              favoriteRoute = new FavoriteRoute();
              favoriteRoute.setType("SUBWAY_OD");
              favoriteRoute.setOrigin(subwayRequest.getOrigin());
              favoriteRoute.setDestination(subwayRequest.getDestination());
              if (subwayRequest.getWayPoint() != null) {
                favoriteRoute.setWayPoint(subwayRequest.getWayPoint());
              }
              if (shortestRoute.hasSubwayOdFavorite()) {
                routeView.showFavorite();
              }
            } else {
              matchedFavorite = null;
              favoriteRoute = null;
              if (!shortestRoute.hasSubwayOdFavorite()) {
                routeView.showEmpty();
              }
            }

            // The destination station's details feed detailsInfo, which onEndStationSelected needs.
            // Until they arrive, that tap does nothing.
            requestStation(shortestRoute.getRouteGuide().getDestination().getLocation().getStation().getStationId());
            favoriteBusy = false;

            // Auto refresh reuses this displayed guide with its favorites cleared and DEPARTURE as
            // the time type, even when the search was arrival-based.
            refreshRequest = new RouteGuideRefreshRequest();
            RouteGuide guide = shortestRoute.getRouteGuide();
            guide.setFavorites(null);
            guide.setRequestTimeType("DEPARTURE");
            refreshRequest.setGuide(guide);

            // Because this runs on every arrival result, each 60-second refresh also saves the
            // route into history again.
            RouteSearchHistory history = new RouteSearchHistory();

            history.setSpecificRule(true);
            Place o = guide.getOrigin();
            Place d = guide.getDestination();
            if (o.getDisplayName() == null && o.getLocation() != null) {
              o.setDisplayName(o.getLocation().getStation().getName());
              guide.setOrigin(o);
            }
            if (d.getDisplayName() == null && d.getLocation() != null) {
              d.setDisplayName(d.getLocation().getStation().getName());
              guide.setDestination(d);
            }
            history.setOriginAndDestination(guide.getOrigin(), guide.getDestination());
            if (guide.getWayPoint() != null) {
              Place w = guide.getWayPoint();
              if (w.getDisplayName() == null && w.getLocation() != null) {
                w.setDisplayName(w.getLocation().getStation().getName());
                guide.setWayPoint(w);
              }
              history.setWayPoint(guide.getWayPoint());
            }

            history.setSpecificRule(false);
            history.setType("HISTORY_SUBWAY_ROUTE");
            historyModel.saveRouteHistory(history);
          } else if (routeType == 2) {
            // Mirrors the shortest-time branch, except that the route list is always hidden
            // whatever searchOption is.
            minTransferRoute.applyRealTimeInfo(realTimeModels);
            showRoute();
            showRouteResult(minTransferRoute);

            if (!initialLoaded) {
              if (minTransferRoute.isSubwayClosedWhole()) {
                routeView.showRouteList();
              } else if (minTransferRoute.isSubwayClosedPartial()) {
                routeView.showRouteLoading();
              }
            }

            routeView.hideRouteList();

            matchedFavorite = minTransferRoute.getSubwayOdFavorite();
            if (matchedFavorite != null) {
              favoriteRoute = new FavoriteRoute();
              favoriteRoute.setType("SUBWAY_OD");
              favoriteRoute.setOrigin(subwayRequest.getOrigin());
              favoriteRoute.setDestination(subwayRequest.getDestination());
              if (subwayRequest.getWayPoint() != null) {
                favoriteRoute.setWayPoint(subwayRequest.getWayPoint());
              }
              if (minTransferRoute.hasSubwayOdFavorite()) {
                routeView.showFavorite();
              }
            } else {
              matchedFavorite = null;
              favoriteRoute = null;
              if (!minTransferRoute.hasSubwayOdFavorite()) {
                routeView.showEmpty();
              }
            }

            requestStation(minTransferRoute.getRouteGuide().getDestination().getLocation().getStation().getStationId());
            favoriteBusy = false;

            refreshRequest = new RouteGuideRefreshRequest();
            RouteGuide guide = minTransferRoute.getRouteGuide();
            guide.setFavorites(null);
            guide.setRequestTimeType("DEPARTURE");
            refreshRequest.setGuide(guide);

            RouteSearchHistory history = new RouteSearchHistory();

            Place o = guide.getOrigin();
            Place d = guide.getDestination();
            if (o.getDisplayName() == null && o.getLocation() != null) {
              o.setDisplayName(o.getLocation().getStation().getName());
              guide.setOrigin(o);
            }
            if (d.getDisplayName() == null && d.getLocation() != null) {
              d.setDisplayName(d.getLocation().getStation().getName());
              guide.setDestination(d);
            }
            history.setOriginAndDestination(guide.getOrigin(), guide.getDestination());
            if (guide.getWayPoint() != null) {
              Place w = guide.getWayPoint();
              if (w.getDisplayName() == null && w.getLocation() != null) {
                w.setDisplayName(w.getLocation().getStation().getName());
                guide.setWayPoint(w);
              }
              history.setWayPoint(guide.getWayPoint());
            }

            history.setSpecificRule(false);
            history.setType("HISTORY_SUBWAY_ROUTE");
            historyModel.saveRouteHistory(history);
          }
        }
        // In state 10 the refresh timer is not rescheduled, so a timed search stays as the user
        // chose it.
        if (uiState != 10) {
          startAutoRefresh();
        }
      } else if (searchOption == 2) {
        // A last-train result shows a fixed toast, saves no history and builds no refreshRequest.
        // Clearing the timers also stops the countdown until something restarts them.
        CommonToast.showShort(routeView.getActivity(), "막차를 고려하여 시간이 변경되었습니다.");
        showRoute();
        showRouteResult(lastRoute);

        routeView.hideRouteList();
        matchedFavorite = lastRoute.getSubwayOdFavorite();
        if (matchedFavorite != null) {
          favoriteRoute = new FavoriteRoute();
          favoriteRoute.setType("SUBWAY_OD");
          favoriteRoute.setOrigin(subwayRequest.getOrigin());
          favoriteRoute.setDestination(subwayRequest.getDestination());
          if (subwayRequest.getWayPoint() != null) {
            favoriteRoute.setWayPoint(subwayRequest.getWayPoint());
          }
          if (lastRoute.hasSubwayOdFavorite()) {
            routeView.showFavorite();
          }
        } else {
          matchedFavorite = null;
          favoriteRoute = null;
          if (!lastRoute.hasSubwayOdFavorite()) {
            routeView.showEmpty();
          }
        }

        requestStation(lastRoute.getRouteGuide().getDestination().getLocation().getStation().getStationId());
        favoriteBusy = false;
        clearTimers(false);
      }

      initialLoaded = true;
    } else if (model == stationModel) {
      // Fills detailsInfo, which onEndStationSelected needs before it can open the exit gates.
      detailsInfo = stationModel.createDetailsInfo();
    }
  }

  public final void selectRoutes(int type, int flag) {
    // The whole list is walked and the last match wins. A route with no label is taken for
    // whichever flag was requested, so with one unlabeled route it becomes the selected one. An
    // empty list keeps the earlier selection.
    if (type == 1 || type == 0) {
      if (!ValidationUtils.isEmpty(routeList)) {
        for (int i = 0; i < routeList.size(); i++) {
          if (routeList.get(i).getLabel() != null) {
            if (flag == 1
                && routeList.get(i).getLabel().equalsIgnoreCase("최단시간")) {
              shortestRoute = routeList.get(i);
            } else if (flag == 2
                && routeList.get(i).getLabel().equalsIgnoreCase("최소환승")) {
              minTransferRoute = routeList.get(i);
            }
          } else {
            // 라벨이 없는 경로
            if (flag == 1) {
              shortestRoute = routeList.get(i);
            } else if (flag == 2) {
              minTransferRoute = routeList.get(i);
            }
          }
        }
      }
    } else if (type == 2) {
      // Last-train searches take the first returned route.
      lastRoute = routeList.get(0);
    }

    // Flag 0 uses lastRoute; flags 1 and 2 use the route they selected above.
    if (flag == 1) {
      mobilityList = shortestRoute.getFilteredMobilityModels("SUMMARY_MOBILITY_MODEL");
    } else if (flag == 2) {
      mobilityList = minTransferRoute.getFilteredMobilityModels("SUMMARY_MOBILITY_MODEL");
    } else {
      mobilityList = lastRoute.getFilteredMobilityModels("SUMMARY_MOBILITY_MODEL");
    }

    // With no summary legs, the endpoints, transfer list and points from the previous selection
    // stay as they were.
    if (ValidationUtils.isEmpty(mobilityList)) {
      return;
    }

    firstMobility = mobilityList.get(0);
    lastMobility = mobilityList.get(mobilityList.size() - 1);

    // Leg i starts where leg i-1 ends, so its start station is a transfer point, labeled with the
    // previous leg's line. Example: legs A→B, B→C and C→D give two entries, B and C.
    transferStations.clear();
    for (int i = 1; i < mobilityList.size(); i++) {
      TransferStationInfo tr = new TransferStationInfo();
      tr.setStationId(mobilityList.get(i).getStartStationId());
      tr.setStationName(mobilityList.get(i).getStartStationName());
      SubwayTransferStationInfo info = new SubwayTransferStationInfo(tr.getStationId(), tr.getStationName(),
          routeModel.getStationPoint(tr.getStationId()));
      info.setLineName(mobilityList.get(i - 1).getLineName());
      // Index i-1 is always the current size, because the list was cleared just above, so this
      // appends.
      transferStations.add((i - 1), info);
    }

    stationPoints.clear();
    // Each leg adds the start of every segment, plus the end of its last one. Example: a leg with
    // segments A→B and B→C adds A, B and C, and a following leg starting at C adds C again.
    for (int i = 0; i < mobilityList.size(); i++) {
      ArrayList<RouteGuideViewModel.MobilityStation> stationList = mobilityList.get(i).getSubStations();

      for (int j = 0; j < stationList.size(); j++) {
        RouteGuideViewModel.MobilityStation station = stationList.get(j);
        Point p = SubwayFacade.getStationPoint(station.getStartStationId());
        stationPoints.add(p);
        if (j == stationList.size() - 1) {
          stationPoints.add(SubwayFacade.getStationPoint(station.getEndStationId()));
        }
      }
    }
  }

  @Override
  public void onEvent(@IFavoriteDataListener.EventType int type) {

  }

  @Override
  public void onRefreshed() {

  }

  @Override
  public void onFavoriteOrderChanged(long favoriteId, int position) {

  }

  @Override
  public void onCommuteWorkChanged(TypeValue.CommuteWorkEnumType type) {

  }

  @Override
  public void onFavoriteUpdated(IFavoriteData favoriteData) {

  }

  public final void showRoute() {
    // Requires firstMobility and lastMobility from selectRoutes. The map is drawn when both
    // endpoints are known or a via station exists.
    if ((firstMobility.getStartStationId() != -1L && lastMobility.getEndStationId() != -1L)
        || transferId != -1L) {
      // 명시적으로 선언된 출발지와 도착지(거처지)가 존재하는 경우만 노선 선택되도록 한다.
      Point middle = routeModel.getStationPoint(transferId);

      // 환승역과 겹치는 경유지는 따로 표시하지 않는다.
      if (middle != null && transferStations != null) {
        // A via station is compared to transfer points by map coordinates, so one that sits on a
        // transfer point is not marked a second time.
        for (SubwayTransferStationInfo info : transferStations) {
          if (info != null && info.getLocation() != null && middle.x == info.getLocation().x
              && middle.y == info.getLocation().y) {
            middle = null;
            break;
          }
        }
      }

      Point start = routeModel.getStationPoint(firstMobility.getStartStationId());
      Point end = routeModel.getStationPoint(lastMobility.getEndStationId());

      routeView.showRouteMap(start, end, middle, transferStations, stationPoints);
    }
  }

  @Override
  public void onListCleared() {

  }

  public final void showRouteResult(RouteGuideViewModel target) {
    if (target == null) {
      return;
    }

    // Recording the shown route here is what lets the alarm code and updateAlarmState act on it.
    currentRoute = target;

    // Station ids are turned into map orders and then into short names for the start and title
    // labels.
    long e = mapModel.getStationOrder(firstMobility.getStartStationId());
    long v = mapModel.getStationOrder(lastMobility.getEndStationId());

    routeView.showStartStation(mapModel.getShortName(e));
    routeView.showRouteTitle(mapModel.getShortName(v));
    routeView.showRouteGuide(target);

    // Runs on every route display, so the alarm-related view state follows a route change at once.
    updateAlarmState();
  }

  public final void requestStation(long stationId) {
    // Ids -1 and 0 both count as missing and send nothing. An exception while building the call is
    // printed and swallowed, leaving detailsInfo unchanged.
    if (stationId != -1L && stationId != 0L) {
      try {
        SubwayStationRequest request = new SubwayStationRequest();
        request.setStationId(stationId);
        startTransaction(ApiClient.createSubwayApi().requestSubwayStation(request), stationModel, this);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public final void requestArrivals() {
    // An executed earlier arrival call is cancelled so that a stale response cannot overwrite
    // newer data.
    if (arrivalCall != null && arrivalCall.isExecuted()) {
      arrivalCall.cancel();
    }

    // With no legs no request is made, so the arrival branch of onModelUpdated does not run for
    // this route result.
    if (ValidationUtils.isEmpty(mobilityList)) {
      return;
    }

    ArrayList<SubwayArrivalFilter> filters = new ArrayList<SubwayArrivalFilter>();
    // One filter per leg, carrying its start, end and direction, so arrivals are fetched for every
    // boarding point.
    for (int i = 0; i < mobilityList.size(); i++) {
      SubwayArrivalFilter filter = new SubwayArrivalFilter();
      filter.setStationId(mobilityList.get(i).getStartStationId());
      filter.setDestStationId(mobilityList.get(i).getEndStationId());
      filter.setDirection(mobilityList.get(i).getDirection());
      filters.add(filter);
    }

    ArrivalRequest request = new ArrivalRequest();
    request.setSubwayArrivalFilters(filters);

    arrivalCall = ApiClient.createFavoriteApi().getArrivals(request);
    Transaction.createWithListener(arrivalCall, realTimeModel, this);
  }

  /**
   * The searchOption parameter hides the field of the same name. The 60-second refresh restarts
   * here, so automatic refreshes are measured from the last search.
   */
  public final void requestRoutes(int searchOption, String weekType, DateTime dateTime, int timeType, int timeFilterType) {
    if (handler != null && refreshRunnable != null) {
      handler.removeCallbacks(refreshRunnable);
      handler.postDelayed(refreshRunnable, 60000L);
    }

    if (routeGuideCall != null && routeGuideCall.isExecuted()) {
      routeGuideCall.cancel();
    }

    // Marks the next arrival result as the first one for this search.
    initialLoaded = false;

    subwayRequest = new RouteGuideSubwayRequest();
    // Both endpoints become subway Stations named through SubwayFacade lookups on the current ids.
    Location oLocation = new Location();
    Station departure = new Station(departureId);
    departure.setName(SubwayFacade.getStationName(departureId));
    departure.setCityName(SubwayFacade.getCityName(departureId));
    departure.setTransitMode("SUBWAY");
    oLocation.setStation(departure);

    Location dLocation = new Location();
    Station arrive = new Station(arriveId);
    arrive.setName(SubwayFacade.getStationName(arriveId));
    arrive.setCityName(SubwayFacade.getCityName(arriveId));
    arrive.setTransitMode("SUBWAY");
    dLocation.setStation(arrive);

    subwayRequest.setOrigin(new Place(oLocation));
    subwayRequest.setDestination(new Place(dLocation));

    // A via station is added only when the intent supplied one; -1 means none.
    if (transferId != -1L) {
      Location wLocation = new Location();
      Station transfer = new Station(transferId);
      transfer.setName(SubwayFacade.getStationName(transferId));
      transfer.setCityName(SubwayFacade.getCityName(transferId));
      transfer.setTransitMode("SUBWAY");
      wLocation.setStation(transfer);
      subwayRequest.setWayPoint(new Place(wLocation));
    }

    // With a time, timeType 0 sends DEPARTURE and 1 sends ARRIVAL with that time, and filter 1 or
    // 2 then turns it into FIRST or LAST with no time or week type. Example: timeType 1 with
    // filter 2 sends LAST only. Any other timeType sets only the week type.
    if (dateTime != null) {
      if (weekType != null) {
        subwayRequest.setWeekType(weekType);
      }

      if (timeType == 0) {
        subwayRequest.setRequestTimeType("DEPARTURE");
        subwayRequest.setTime(dateTime.getTime());

        if (timeFilterType == 1) {
          subwayRequest.setRequestTimeType("FIRST");
          subwayRequest.setTime(null);
          subwayRequest.setWeekType(null);
        } else if (timeFilterType == 2) {
          subwayRequest.setRequestTimeType("LAST");
          subwayRequest.setTime(null);
          subwayRequest.setWeekType(null);
        }
      } else if (timeType == 1) {
        subwayRequest.setRequestTimeType("ARRIVAL");
        subwayRequest.setTime(dateTime.getTime());

        if (timeFilterType == 1) {
          subwayRequest.setRequestTimeType("FIRST");
          subwayRequest.setTime(null);
          subwayRequest.setWeekType(null);
        } else if (timeFilterType == 2) {
          subwayRequest.setRequestTimeType("LAST");
          subwayRequest.setTime(null);
          subwayRequest.setWeekType(null);
        }
      }
    } else {
      // Without a time, options 0 and 1 ask for DEPARTURE and 2 for LAST; another value sets no
      // time type.
      subwayRequest.setTime(null);

      if (searchOption == 1 || searchOption == 0) {
        subwayRequest.setRequestTimeType("DEPARTURE");
      } else if (searchOption == 2) {
        subwayRequest.setRequestTimeType("LAST");
      }
    }

    if (subwayRequest != null) {
      routeGuideCall = ApiClient.createFavoriteApi().getSubwayRouteGuide(subwayRequest);
      Transaction.createWithListener(routeGuideCall, routeGuideModel, this);
    }

    retry();
  }

  public final void refreshRoutes() {
    // State 10 holds a user-chosen time, so no automatic refresh replaces it.
    if (uiState == 10) {
      return;
    }

    retry();

    if (routeGuideCall != null && routeGuideCall.isExecuted()) {
      routeGuideCall.cancel();
    }

    // The refresh goes to the same routeGuideModel, so its result runs the full selection,
    // arrivals and display chain again.
    if (refreshRequest != null) {
      refreshRequest.setSubwayRefresh(true);
      routeGuideCall = ApiClient.createFavoriteApi().refreshRouteGuide(refreshRequest);
      Transaction.createWithListener(routeGuideCall, routeGuideModel, this);
    }
  }

  public final void openGates(List<GateInfo> gates) {
    // Hands the destination station's exits to the gate selection screen, starting at position 0.
    Navigator.getNavigator().showGateSelect(gates, 0);
  }

  public final void requestLocationForAlarm() {
    // Same location check as onRouteSaved, but success starts a new alarm directly.
    locationModel.checkLocationSettings(routeView.getActivity(), (isSuccess, exception) -> {
      if (isSuccess) {
        startDestinationAlarm();
      } else {
        locationModel.resolveLocationSettings(routeView.getActivity(), 9109, exception);
      }
    });
  }

  public final void startDestinationAlarm() {
    // States 10 and 11 show a snackbar instead. With destination notifications disabled nothing
    // happens at all.
    if (uiState == 10 || uiState == 11) {
      CommonSnackbar.showResourceMessage(routeView.getRootView(),
          com.cysanix.lbs.ptransit.R.string.toast_content_dont_move_destination_alarm);
    } else if (!NotificationHelper.getInstance(routeView.getActivity()).isDestinationNotificationEnabled(routeView.getActivity())) {
      // 알림 설정이 준비되지 않으면 진행하지 않는다.
    } else {
      // Any running alarm is stopped first, so only one route is tracked. A new one starts only
      // when a route has been shown.
      DestinationAlarmManager.getInstance().stopAlarmService(getActiveActivity().getApplicationContext());
      if (currentRoute != null) {
        // The guide request takes endpoints and via point from the current subway request and the
        // modal from the shown route; marking currentRoute makes later updateAlarmState checks
        // match it.
        RouteGuideRequest request = new RouteGuideRequest(subwayRequest.getOrigin(), subwayRequest.getDestination(),
            "MULTI_MODAL", null, "DEPARTURE", subwayRequest.getWayPoint(),
            currentRoute.getRouteGuide().getRouteModal(), true, false);
        currentRoute.setDestinationAlarm(true);
        DestinationAlarmNavigator.getInstance().startRouteGuide(request, currentRoute, 2);
      }
    }
  }
  //region Timers

  public final void startAutoRefresh() {
    // The runnable is created once and then reposts itself every 60 seconds after each refresh.
    // removeCallbacks before posting leaves one pending post, however often this is called.
    if (refreshRunnable == null) {
      refreshRunnable = () -> {
        routeView.showProgress();
        refreshRoutes();
        if (handler != null) {
          handler.postDelayed(refreshRunnable, 60000L);
        }
      };
    }

    if (handler != null && refreshRunnable != null) {
      handler.removeCallbacks(refreshRunnable);
      handler.postDelayed(refreshRunnable, 60000L);
    }
  }

  public final void startRealTimeUpdates() {
    // Created once. Each second it counts down active arrivals, redraws details only when
    // something changed and rechecks the alarm state. It reposts itself while the handler exists.
    if (realTimeRunnable == null) {
      realTimeRunnable = () -> {
        boolean updated = false;

        if (realTimeModels != null && realTimeModels.size() > 0) {
          for (RouteGuideRealTimeViewModel model : realTimeModels) {
            if (model.isStatusActive()) {
              updated = true;
              model.decrementRemainTimes();
            }
          }
        }

        if (updated) {
          routeView.showRouteDetails();
        }

        updateAlarmState();
        if (handler != null) {
          handler.postDelayed(realTimeRunnable, 1000L);
        }
      };
    }

    // Removing first keeps repeated calls from stacking several one-second loops.
    handler.removeCallbacks(realTimeRunnable);
    handler.postDelayed(realTimeRunnable, 1000L);
  }

  public final void clearTimers(boolean release) {
    // Removes pending posts of both loops. With release false the objects stay, so onStart or
    // setUiState can post them again.
    if (handler != null) {
      if (realTimeRunnable != null) {
        handler.removeCallbacks(realTimeRunnable);
      }
      if (refreshRunnable != null) {
        handler.removeCallbacks(refreshRunnable);
      }
    }

    // Releasing also drops the handler, which ends the self-reposting loops for good.
    if (release) {
      realTimeRunnable = null;
      refreshRunnable = null;
      handler = null;
    }
  }
  //endregion Timers

  //region UI State

  public final void readIntentExtras() {
    // Missing ids default to -1 and a missing option to 1. The via station's line color goes to
    // showError, and option 0 starts with the route cleared and the panel expanded.
    if (routeView != null) {
      Intent intent = routeView.getActivity().getIntent();
      cityName = intent.getStringExtra("extra_key_city");
      departureId = intent.getLongExtra("extra_key_departure", -1L);
      arriveId = intent.getLongExtra("extra_key_arrive", -1L);
      transferId = intent.getLongExtra("extra_key_transfer", -1L);
      searchOption = intent.getIntExtra("extra_key_option", 1);

      routeView.showError(mapModel.getLineColor(transferId));

      if (searchOption == 0) {
        routeView.clearRoute();
        routeView.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
      }
    }
  }

  public final void updateAlarmState() {
    // alarmActive is true only when the service is connected, currentRoute is public transit and
    // the running alarm follows it; setFavoriteEnabled gets the same value each time.
    alarmActive = false;
    if (DestinationAlarmManager.getInstance().isConnected()) {
      if (currentRoute != null && currentRoute.isPublicTransit()
          && DestinationAlarmManager.getInstance().isSameRouteAs(currentRoute)) {
        alarmActive = true;
        routeView.setFavoriteEnabled(true);
      } else {
        routeView.setFavoriteEnabled(false);
      }
    } else {
      routeView.setFavoriteEnabled(false);
    }
  }

  public final void setUiState(int state) {
    // Any state other than 10 restarts both timers. State 10 removes only the refresh timer, so
    // the arrival countdown keeps running.
    uiState = state;
    if (state != 10) {
      startAutoRefresh();
      startRealTimeUpdates();
    } else {
      if (handler != null && refreshRunnable != null) {
        handler.removeCallbacks(refreshRunnable);
      }
    }
    routeView.setTabIndex(state);
  }
  //endregion UI State
}
