/*
 * Drives a commute route screen for one direction, chosen by routeType (1 or any other value). It
 * requests a route guide for the commute, then arrival times for the returned routes, and pushes
 * both to the view. Each network call goes to Transaction together with either routeGuideModel or
 * realTimeModel, and onModelUpdated branches on which model reported, so the route result leads
 * into the arrival request. A one-second Handler task counts down arrival times and a sixty-second
 * task requests arrivals again. Selecting a route starts, switches or stops a destination alarm
 * through DestinationAlarmManager after a location settings check.
 */
package com.skt.tts.mobility.ui.route.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.DateTime;
import com.skt.tts.bigmac.transport.dto.common.MatchedFavorite;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteRoute;
import com.skt.tts.bigmac.transport.dto.request.route.ArrivalRequest;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideCommuteRequest;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.bigmac.transport.dto.response.route.ArrivalResult;
import com.skt.tts.bigmac.transport.dto.response.route.RouteGuideResult;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.alarm.manager.DestinationAlarmManager;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.util.TransportTextUtil;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.transport.throwable.NddsErrorThrowable;
import com.skt.tts.mobility.ui.alarm.model.DestinationAlarmModel;
import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.favorite.FavoriteRouteData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.DestinationAlarmNavigator;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.notification.NotificationHelper;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.framework.widget.view.CommonSnackbar;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.route.IRouteCommutingPresenter;
import com.skt.tts.mobility.ui.route.IRouteCommutingView;
import com.skt.tts.mobility.ui.route.model.LocationModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideRealTimeModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideRealTimeViewModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

import app.widget.preference.AppPreferences;
import app.solvatec.api.ApiClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;

public class RouteCommutingPresenter extends CommonUseCasePresenter implements IRouteCommutingPresenter, ITransactionStatusListener {

    public IRouteCommutingView view;

    /**
     * Direction of the screen: 1 selects the to-work analytics names, preferences, favorites and
     * API calls, and every other value selects the to-home ones, except in onViewClick where only
     * 2 saves a to-home route.
     */
    public int routeType;



    public RouteGuideModel routeGuideModel;

    public RouteGuideRealTimeModel realTimeModel;

    public LocationModel locationModel;

    /**
     * Kept so a newer request or a lifecycle callback can cancel it; every cancel site first
     * checks isExecuted, so a call that never started is left alone.
     */
    public Call<RouteGuideResult> routeGuideCall;

    /**
     * Replaced on every loadArrivalTimes call after the previous started call is cancelled, so
     * only the latest arrival request stays live.
     */
    public Call<ArrivalResult> arrivalCall;

    public FavoriteManager favoriteManager = FavoriteManager.getInstance();

    public ArrayList<RouteGuideViewModel> routeGuideViewModels;

    public ArrayList<RouteGuideRealTimeViewModel> realTimeViewModels;

    public Runnable realTimeTask;

    public Runnable autoRefreshTask;

    /**
     * Set by requestRouteGuide: true when routes come from the recommendation setting rather than
     * a saved commute route; onModelUpdated passes its negation to the route filter, and every
     * showRoutes call passes it to the view.
     */
    public boolean forceRefresh = false;

    /**
     * True while a listed route is marked as the running destination alarm; the one-second task
     * clears the marks and this flag once the alarm service is no longer connected.
     */
    public boolean alarmActive = false;

    /**
     * Written only by setRouteEnabled; while true, onStart skips the arrival refresh.
     */
    public boolean paused = false;

    /**
     * All three models receive this presenter, so their updates come back through onModelUpdated;
     * the route model is built with the view's activity as it is at construction time.
     */
    public RouteCommutingPresenter(IRouteCommutingView view, Context context, int routeType) {
        super(view);
        this.view = view;
        this.routeType = routeType;
        routeGuideModel = new RouteGuideModel(view.getActivity(), this);
        realTimeModel = new RouteGuideRealTimeModel(this);
        locationModel = new LocationModel(this);
    }

    /**
     * Opens favorite setting with request code 9106, which onActivityResult answers by reloading.
     * The first-time toast appears only when both home and work favorites exist and the
     * per-direction flag is still set; the flag is cleared only when an activity is available, so
     * without one the toast is tried again on the next call.
     */
    @Override
    public void loadCommuteRoutes() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_addroute");
        Navigator.getNavigator().moveToFavoriteSetting(9106, routeType);

        if(favoriteManager.getHomeFavorite() != null && favoriteManager.getWorkFavorite() != null){
			if(UseCasePreference.isCommuteFirstTimeSetting(routeType)) {
				int type = favoriteManager.getCommuteWorkType().code;
				String message = TransportTextUtil.getCommuteLabel(routeType, type);
				if (getActiveActivity() != null) {
					UseCasePreference.setCommuteFirstTimeSetting(routeType, false);
					CommonToast.showShort(
							getActiveActivity(),
							String.format(getActiveActivity().getString(R.string.toast_commuting_register_first_time), message));
				}
			}
        }
    }

    /**
     * Only stops the pending auto-refresh; loadArrivalTimes calls it before each arrival request,
     * and the arrival response schedules the refresh again.
     */
    @Override
    public void refreshRoutes() {
        cancelAutoRefresh();
    }

    /**
     * Logs the tap and opens the alternative bus screen for the segment's start station, wrapped
     * in postThrottled from the superclass.
     */
    @Override
    public void selectRouteSegment(RouteGuideViewModel.MobilityViewModel model) {
        postThrottled(() -> {
            AnalyticsTool.trackEventAll(getScreenName(), "tap_alterbus");
            Navigator.getNavigator().openAlternativeBus(model.getStartStationId(), model);
        });
    }

    /**
     * Picks the data source: a saved commute route shown for this direction is requested without
     * force refresh; failing that, an enabled recommendation setting is requested with force
     * refresh. With neither, or without both home and work favorites, the view gets no routes.
     * isCommuteRouteSet uses the same conditions.
     */
    @Override
    public void startNavigation() {
        FavoritePlaceData home = FavoriteManager.getInstance().getHomeFavorite();
        FavoritePlaceData work = FavoriteManager.getInstance().getWorkFavorite();

        if(home != null && work != null){
            if(hasCommuteRoute()) {
                requestRouteGuide(false);
            }
            else if(isDestinationSet()) {
                requestRouteGuide(true);
            }
            else {
                view.showRoutes(null, false);
            }
        }
        else {
            view.showRoutes(null, false);
        }
    }

    /**
     * Both async results land here. A route result is filtered, then arrivals are requested, the
     * running alarm route is marked and the list is sorted before it is shown; an empty result
     * shows a hard-coded toast and no routes. An arrival result is merged into the route model,
     * the current list is shown again and both timers restart.
     */
    @Override
    public void onModelUpdated(IModel model) {
        super.onModelUpdated(model);
        if(model == this.routeGuideModel) {
            this.routeGuideViewModels = routeGuideModel.getFilteredInnerCityRoutes(!forceRefresh);

            if (routeGuideViewModels.size() > 0) {
                // Order matters: the arrival request is built from routeGuideModel, and sortRoutes
                // must run before showRoutes so that index 0 used by onViewClick is the top route.
                loadArrivalTimes();
                syncAlarmState();
                sortRoutes();
                view.showRoutes(routeGuideViewModels, forceRefresh);
            } else {
                CommonToast.showShort(view.getActivity(), "조회된 경로가 없습니다.");
                view.showRoutes(null, forceRefresh);
            }
        }
        else if(model == this.realTimeModel) {
            this.realTimeViewModels = realTimeModel.getViewModels();
            if(this.realTimeViewModels != null) {
                this.routeGuideModel.updateRealTimeArrivals(this.realTimeViewModels);
            }

            view.showRoutes(routeGuideViewModels, forceRefresh);
            // Each arrival result resets the one-second countdown and the sixty-second refresh;
            // both schedule methods remove a pending copy first, so neither runs twice.
            scheduleRealTimeUpdate();
            scheduleAutoRefresh();
        }
    }

    /**
     * Same decision as startNavigation, returned as a boolean instead of sending a request.
     */
    @Override
    public boolean isCommuteRouteSet() {
        FavoritePlaceData home = FavoriteManager.getInstance().getHomeFavorite();
        FavoritePlaceData work = FavoriteManager.getInstance().getWorkFavorite();

        if(home != null && work != null){
            if(hasCommuteRoute()) {
                return true;
            }
            else if(isDestinationSet()) {
                return true;
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }

    /**
     * Logs the tap and opens station info for nodeId with two fixed arguments; no time is stored
     * here.
     */
    @Override
    public void setArrivalTime(long nodeId) {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_nodedetail");
        Navigator.getNavigator().showStationInfo(nodeId, 8, 0);
    }

    /**
     * Forwards the range and flag to the congestion screen through postThrottled.
     */
    @Override
    public void saveTimeRange(long startTime, long endTime, boolean enabled) {
        postThrottled(() -> {
            AnalyticsTool.trackEventAll(getScreenName(), "tap_congestion");
            Navigator.getNavigator().openCongestion(startTime, endTime, enabled);
        });
    }

    /**
     * Opens the transfer route screen for the segment's line at its start station order; two
     * string arguments are passed empty and the last argument is fixed.
     */
    @Override
    public void onSegmentClick(RouteGuideViewModel.MobilityViewModel model)
    {
        postThrottled(() -> {
            AnalyticsTool.trackEventAll(getScreenName(), "tap_nodedetail");
            Navigator.getNavigator().showTransferRoute(model.getLineId(), model.getRouteName(), model.getLineCode(), "", model.getStartStationOrder(), "", 7011);
        });
    }

    /**
     * Passed to both add-commute-route calls in onViewClick; once a favorite is added,
     * startNavigation runs the data-source choice again.
     */
    public IFavoriteDataListener.SimpleFavoriteDataListener favoriteListener = new IFavoriteDataListener.SimpleFavoriteDataListener() {
        @Override
        public void onFavoriteAdded(IFavoriteData favoriteData) {
            startNavigation();
        }
    };

    /**
     * The flag only chooses the analytics event, auto or manual refresh; both paths request
     * arrivals again and show loading. The auto-refresh task calls it with true.
     */
    @Override
    public void setAlarmEnabled(boolean enabled) {
        if(enabled) {
            AnalyticsTool.trackEventAll(getScreenName(), "tap_refresh_auto");
        }
        else {
            AnalyticsTool.trackEventAll(getScreenName(), "tap_refresh");
        }
        loadArrivalTimes();
        view.showLoading();
    }

    /**
     * Handles three cases. With no connected alarm service, the route is registered directly. If
     * the running alarm has the same route key, compared ignoring case, a dialog offers to stop
     * it. Otherwise, after a location settings check, a dialog offers to switch.
     */
    @Override
    public void selectRoute(RouteGuideViewModel model) {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_getoffalarm");

        if(DestinationAlarmManager.getInstance().isConnected()) {
            DestinationAlarmModel destinationAlarmModel = DestinationAlarmManager.getInstance().getAlarmModel();
            if(destinationAlarmModel != null && destinationAlarmModel.getRouteGuide() != null) {
                if(destinationAlarmModel.getRouteGuide().getRouteKey().equalsIgnoreCase(model.getRouteKey())) {
                    //해당 경로를 동작하고 있을때 해당 경로 선택시
                    CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(view.getActivity());
                    builder.setTitleRes(R.string.dialog_content_routeexit_title);
                    builder.setMessageRes(R.string.dialog_content_stop_route_content);
                    builder.setOkButton((dialog, which) -> {
                        // Stopping clears this route's mark and the flag before the service is
                        // stopped, then showEmpty redraws the view.
                        alarmActive = false;
                        model.setSearchable(false);
                        DestinationAlarmManager.getInstance().stopAlarmService(getActiveActivity().getApplicationContext());
                        CommonToast.showShort(getActiveActivity(), getActiveActivity().getString(R.string.toast_content_routeexit));
                        view.showEmpty();
                    });
                    builder.setCancelButton((dialog, which) -> {
                    });
                    builder.show();
                }
                else {
                    locationModel.checkLocationSettings(view.getActivity(), (resolvable, error) -> {
                        if(resolvable) {
                            //다른 경로 선택시
                            CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(getActiveActivity());
                            builder.setMessageRes(R.string.dialog_content_other_route_content);
                            builder.setOkButton((dialog, which) -> {
                                // Switching clears every route's mark, stops the running service,
                                // then marks the chosen route and registers it; registerAlarm
                                // checks location settings again and sets the same mark and flag
                                // itself.
                                if(routeGuideViewModels != null && routeGuideViewModels.size() > 0) {
                                    for(RouteGuideViewModel routeGuideViewModel : routeGuideViewModels) {
                                        routeGuideViewModel.setSearchable(false);
                                    }
                                }
                                DestinationAlarmManager.getInstance().stopAlarmService(getActiveActivity().getApplicationContext());
                                model.setSearchable(true);
                                alarmActive = true;
                                registerAlarm(model);
                                view.showEmpty();
                            });
                            builder.setCancelButton((dialog, which) -> {
                            });
                            builder.show();
                        }
                        else {
                            // An unresolvable location state goes to resolveLocationSettings with
                            // request code 9105.
                            locationModel.resolveLocationSettings(view.getActivity(), 9105, error);
                        }
                    });
                }
            }
        }
        else {
            registerAlarm(model);
        }
    }

    /**
     * Uses request code 9106, the same as loadCommuteRoutes, which onActivityResult answers with
     * startNavigation.
     */
    @Override
    public void onBackPress() {
        AnalyticsTool.trackEventAll(getScreenName(), "tap_editroute");
        Navigator.getNavigator().showNearbyList(9106, routeType);
    }

    /**
     * routeType 1 gives the to-work name; any other value gives the to-home name.
     */
    public final String getScreenName() {
        if(routeType == 1) {
            return "route_gooffice";
        }
        else {
            return "route_gohome";
        }
    }

    /**
     * Reads the per-direction recommendation setting that saveCommuteSetting writes; the cancel
     * button in onViewClick turns it off.
     */
    public final boolean isDestinationSet() {
        if(routeType == 1) {
            return AppPreferences.isUseRecommendForToWork();
        }
        else {
            return AppPreferences.isUseRecommendForLeaveWork();
        }
    }

    /**
     * Fetches this direction's commute favorites (key 71 for routeType 1, 61 otherwise) and
     * returns true as soon as any FavoriteRoute among them is marked for commute display. A list
     * that ValidationUtils reports empty, or one holding only other favorite types, gives false.
     */
    public final boolean hasCommuteRoute() {
        List<IFavoriteData> routes;

        if(routeType == 1) {
            routes = favoriteManager.getCommuteFavorites(71);
        }
        else {
            routes = favoriteManager.getCommuteFavorites(61);
        }

        if(ValidationUtils.isEmpty(routes)) {
            return false;
        }
        else {
            for(IFavoriteData data : routes) {
                if(data instanceof FavoriteRoute) {
                    FavoriteRoute route = (FavoriteRoute)data;
                    if(route.isCommuteDisplay())
                        return true;
                }
            }
            return false;
        }
    }

    /**
     * Cancels a started previous arrival call, then refreshRoutes stops the pending auto-refresh
     * until this response schedules it again. No request is sent when the route model is null or
     * returns no request.
     */
    public final void loadArrivalTimes() {
        if(this.arrivalCall != null && this.arrivalCall.isExecuted()) {
            this.arrivalCall.cancel();
        }

        refreshRoutes();

        if(this.routeGuideModel != null) {
            ArrivalRequest request = this.routeGuideModel.createArrivalRequest();
            if (request != null) {
                this.arrivalCall = ApiClient.createFavoriteApi().getArrivals(request);
                Transaction.createWithListener(this.arrivalCall, this.realTimeModel, this);
            }
        }
    }

    /**
     * Stores refresh for onModelUpdated, cancels any started route call, and sends a new empty
     * commute request to the to-work or to-home endpoint; the response goes to routeGuideModel,
     * with this presenter as the status listener.
     */
    public final void requestRouteGuide(boolean refresh) {
        this.forceRefresh = refresh;

        if (this.routeGuideCall != null && this.routeGuideCall.isExecuted()) {
            this.routeGuideCall.cancel();
        }

        RouteGuideCommuteRequest request = new RouteGuideCommuteRequest();

        if(routeType == 1) {
            this.routeGuideCall = ApiClient.createFavoriteApi().getRouteGuideToWork(request);
        }
        else {
            this.routeGuideCall = ApiClient.createFavoriteApi().getRouteGuideToHome(request);
        }

        Transaction.createWithListener(this.routeGuideCall, this.routeGuideModel, this);
    }

    /**
     * After the location check passes, goes on only when destination notifications are enabled;
     * otherwise nothing further happens. The request copies origin, destination and modal from the
     * model's route guide, asks for a multi-modal route departing now, and marks the route before
     * starting the alarm.
     */
    public final void registerAlarm(RouteGuideViewModel model) {
        locationModel.checkLocationSettings(this.view.getActivity(), (resolvable, error) -> {
            if(resolvable) {
                boolean isDestinationArrivalEnableAlarm = NotificationHelper.getInstance(view.getActivity()).isDestinationNotificationEnabled(view.getActivity());
                if(isDestinationArrivalEnableAlarm) {
                    RouteGuideRequest alarmRequest = new RouteGuideRequest();
                    alarmRequest.setOrigin(model.getRouteGuide().getOrigin());
                    alarmRequest.setDestination(model.getRouteGuide().getDestination());
                    alarmRequest.setTravelMode("MULTI_MODAL");
                    alarmRequest.setRequestTime(new DateTime());
                    alarmRequest.setRequestTimeType("DEPARTURE");
                    alarmRequest.setRouteModal(model.getRouteGuide().getRouteModal());
                    model.setSearchable(true);
                    alarmActive = true;
                    DestinationAlarmNavigator.getInstance().startAlarm(alarmRequest, model);
                }
            }
            else {
                locationModel.resolveLocationSettings(view.getActivity(), 9105, error);
            }
        });
    }

    /**
     * Writes the per-direction flag that isDestinationSet reads.
     */
    public final void saveCommuteSetting(boolean enabled) {
        if(routeType == 1) {
            AppPreferences.setUseRecommendForToWork(enabled);
        } else {
            AppPreferences.setUseRecommendForLeaveWork(enabled);
        }
    }

    // Routes with a matched commute favorite come first, higher order first
    public final void sortRoutes() {
        Collections.sort(routeGuideViewModels, (o1, o2) -> {
            if(o1 != null  && o1.getCommuteFavorite(routeType) != null) {
                if(o2 != null && o2.getCommuteFavorite(routeType) != null) {
                    MatchedFavorite favorite1 = o1.getCommuteFavorite(routeType);
                    MatchedFavorite favorite2 = o2.getCommuteFavorite(routeType);
                    // Worked example: A with order 2, B without a match and C with order 5 sort as
                    // C, A, B. Null entries count as unmatched, and since Collections.sort is
                    // stable, unmatched routes keep their relative order.
                    return favorite1.getOrder() > favorite2.getOrder() ? -1 : (favorite1.getOrder() < favorite2.getOrder() ? 1 : 0);
                } else {
                    return -1;
                }
            } else {
                return (o2 != null && o2.getCommuteFavorite(routeType) != null) ? 1 : 0;
            }
        });
    }

    /**
     * Marks every listed route whose key matches the running alarm's route key, ignoring case, and
     * sets alarmActive; it never clears marks. Any exception from these lookups is printed and
     * otherwise ignored.
     */
    public final void syncAlarmState() {
        try {
            if (DestinationAlarmManager.getInstance().isConnected() && routeGuideViewModels != null && routeGuideViewModels.size() > 0) {
                DestinationAlarmModel alarmModel = DestinationAlarmManager.getInstance().getAlarmModel();
                if(alarmModel != null && alarmModel.getRouteGuide() != null) {
                    for (RouteGuideViewModel model : routeGuideViewModels) {
						if(alarmModel.getRouteGuide().getRouteKey().equalsIgnoreCase(model.getRouteKey())){
                            model.setSearchable(true);
                            alarmActive = true;
                        }
                    }
                }
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A NddsErrorThrowable only empties the list. ServiceThrowable codes 1020, 1098, 1021 and 1402
     * toast the server's message, 2094 and 2095 show a snackbar, and 2001, 2090 and 2099 toast a
     * fixed message; all of these empty the list without calling the superclass. Any other service
     * code empties the list and then falls back to the superclass; any other throwable goes only
     * to the superclass.
     */
    @Override
    public void onTransactionError(Call call, Throwable throwable, String message) {
        if(throwable instanceof NddsErrorThrowable) {
            view.showRoutes(null, false);
        }
        else if(throwable instanceof ServiceThrowable) {
            ServiceThrowable serviceThrowable = (ServiceThrowable) throwable;
            if(serviceThrowable.getErrorCode() == 1020) {
                CommonToast.showShort(getActiveActivity(), serviceThrowable.getErrorMessage());
                view.showRoutes(null, false);
            }
            else if(serviceThrowable.getErrorCode() == 2094 || serviceThrowable.getErrorCode() == 2095) {
                CommonSnackbar.showResourceMessage(view.getRootView(), R.string.snackbar_duplicate_route_od);
                view.showRoutes(null, false);
            }
            else if(serviceThrowable.getErrorCode() == 1098) {
                CommonToast.showShort(getActiveActivity(), serviceThrowable.getErrorMessage());
                view.showRoutes(null, false);
            }
            else if(serviceThrowable.getErrorCode() == 1021) {
                CommonToast.showShort(getActiveActivity(), serviceThrowable.getErrorMessage());
                view.showRoutes(null, false);
            }
            else if(serviceThrowable.getErrorCode() == 2001 || serviceThrowable.getErrorCode() == 2090 || serviceThrowable.getErrorCode() == 2099) {
                CommonToast.showShort(getActiveActivity(), "경로 생성에 실패하였습니다");
                view.showRoutes(null, false);
            }
            else if(serviceThrowable.getErrorCode() == 1402) {
                CommonToast.showShort(getActiveActivity(), serviceThrowable.getErrorMessage());
                view.showRoutes(null, false);
            }
            else {
                view.showRoutes(null, false);
                super.onTransactionError(call, throwable, message);
            }
        }
        else {
            super.onTransactionError(call, throwable, message);
        }
    }

    // Counts down the real-time arrivals every second and drops the alarm marks once the alarm has ended
    public final void scheduleRealTimeUpdate() {
        if(realTimeTask == null) {
            // Built once and reused, so removeCallbacks below finds the same instance; the task
            // posts itself again every 1000 ms while handler is set.
            realTimeTask = () -> {
                if(this.realTimeViewModels != null && this.realTimeViewModels.size() > 0) {
                    for (RouteGuideRealTimeViewModel model : this.realTimeViewModels) {
                        model.decrementRemainTimes();
                    }
                }

                if (alarmActive) {
                    // Marks set by selectRoute or syncAlarmState stay until the alarm service
                    // reports it is disconnected.
                    if (!DestinationAlarmManager.getInstance().isConnected()) {
                        for(RouteGuideViewModel model : routeGuideViewModels) {
                            model.setSearchable(false);
                        }
                        alarmActive = false;
                    }
                }

                view.showEmpty();

                if(handler != null) {
                    handler.postDelayed(realTimeTask, 1000);
                }
            };
        }

        // Removing before posting keeps a single pending copy when arrival results come in faster
        // than the tick.
        if(handler != null) {
            handler.removeCallbacks(realTimeTask);
            handler.postDelayed(realTimeTask, 1000);
        }
    }

    /**
     * Every 60000 ms the task calls setAlarmEnabled(true), which requests arrivals and through
     * refreshRoutes removes any pending copy of this task before the task posts itself again; the
     * arrival response then resets the delay through scheduleAutoRefresh.
     */
    public final void scheduleAutoRefresh() {
        if(autoRefreshTask == null) {
            autoRefreshTask = () -> {
                setAlarmEnabled(true);

                if(handler != null) {
                    handler.postDelayed(autoRefreshTask, 60000);
                }
            };
        }
        if(handler != null && autoRefreshTask != null) {
            handler.removeCallbacks(autoRefreshTask);
            handler.postDelayed(autoRefreshTask, 60000);
        }
    }

    public final void cancelAutoRefresh() {
        if(handler != null && autoRefreshTask != null) {
            handler.removeCallbacks(autoRefreshTask);
        }
    }

    /**
     * A true argument stores paused, cancels started route and arrival calls and stops the
     * auto-refresh; false only clears paused and restarts nothing.
     */
    @Override
    public void setRouteEnabled(boolean enabled) {
        this.paused = enabled;

        if(this.paused) {
            if(this.routeGuideCall != null && this.routeGuideCall.isExecuted()) {
                this.routeGuideCall.cancel();
            }
            if(this.arrivalCall != null && this.arrivalCall.isExecuted()) {
                this.arrivalCall.cancel();
            }

            cancelAutoRefresh();
        }
    }

    /**
     * The parameter hides the view field, so the presenter's view is reached as this.view. Confirm
     * disables the clicked view and saves the first route: routeType 1 adds a TO_WORK route
     * through addCommuteRouteAlt, 2 adds a TO_HOME route through addCommuteRoute, and other values
     * or an empty list save nothing. Cancel stops both calls, turns off the recommendation
     * setting, clears the routes and shows the page for the commute work type.
     */
    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.setting_ok:
                view.setEnabled(false);

                AnalyticsTool.trackEventAll(getScreenName(), "tap_confirm");

                if(routeGuideViewModels != null  && routeGuideViewModels.size() > 0) {
                    if(routeType == 1) {
                        FavoriteRouteData route = routeGuideViewModels.get(0).createFavoriteRouteData("TO_WORK");
                        FavoriteManager.getInstance().addCommuteRouteAlt(route, favoriteListener);
                    }
                    else {
                        if(routeType == 2) {
                            FavoriteRouteData route = routeGuideViewModels.get(0).createFavoriteRouteData("TO_HOME");
                            FavoriteManager.getInstance().addCommuteRoute(route, favoriteListener);
                        }
                    }
                }
                break;
            case R.id.setting_cancel:
                AnalyticsTool.trackEventAll(getScreenName(), "tap_cancel");
                if (this.routeGuideCall != null && this.routeGuideCall.isExecuted()) {
                    this.routeGuideCall.cancel();
                }
                if (this.arrivalCall != null && this.arrivalCall.isExecuted()) {
                    this.arrivalCall.cancel();
                }
                saveCommuteSetting(false);
                this.view.showRoutes(null, forceRefresh);
                this.view.showPage(FavoriteManager.getInstance().getCommuteWorkType().code);
                break;
        }
    }

    /**
     * Request code 9106 is the one used by loadCommuteRoutes and onBackPress; any result for it
     * reloads through startNavigation.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 9106) {
            startNavigation();
        }
    }

    /**
     * After both tasks are removed, setting handler to null makes every later schedule or cancel
     * call do nothing, since each checks for a null handler first.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if(handler != null) {
            if(realTimeTask != null) {
                handler.removeCallbacks(realTimeTask);
            }
            if(autoRefreshTask != null) {
                handler.removeCallbacks(autoRefreshTask);
            }
        }

        realTimeTask = null;
        autoRefreshTask = null;
        handler = null;
    }

    /**
     * Skips work when paused or before any route result; otherwise arrivals are requested again
     * and alarm marks are refreshed as the screen returns.
     */
    @Override
    public void onStart() {
        super.onStart();

        if(!paused) {
            if(this.routeGuideViewModels != null && this.routeGuideViewModels.size() > 0) {
                loadArrivalTimes();
                syncAlarmState();
            }
        }
    }

    /**
     * Cancels started route and arrival calls and stops the auto-refresh.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (this.routeGuideCall != null && this.routeGuideCall.isExecuted()) {
            this.routeGuideCall.cancel();
        }
        if (this.arrivalCall != null && this.arrivalCall.isExecuted()) {
            this.arrivalCall.cancel();
        }
        cancelAutoRefresh();
    }

    /**
     * Created with the no-argument constructor during field initialization, before the constructor
     * body runs, so it is bound to the looper of the thread that builds the presenter.
     */
    public Handler handler = new Handler();
}
