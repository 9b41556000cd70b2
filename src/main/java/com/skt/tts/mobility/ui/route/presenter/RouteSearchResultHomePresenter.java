/*
 * Drives the route search result home screen. It asks the route guide API for routes between the
 * request's origin and destination, then lays the answer out as tabs per transit mode and, for
 * in-city routes, a sortable list. Results come back through onModelUpdated, keyed by which of the
 * three models (route guide, real-time arrivals, buxi) was updated. A route guide result triggers
 * an arrival request, and each arrival result restarts a 60-second refresh timer, while a 1-second
 * ticker started in onResume counts down arrival times. Both timers share one Handler that onStop
 * pauses and onDestroy clears, and tab index, sort filter, transitMode and the complex-city flag
 * are shared state read by every redraw through refreshRouteList.
 */
package com.skt.tts.mobility.ui.route.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.DateTime;
import com.skt.tts.bigmac.transport.dto.common.Place;
import com.skt.tts.bigmac.transport.dto.history.RouteSearchHistory;
import com.skt.tts.bigmac.transport.dto.request.route.ArrivalRequest;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.bigmac.transport.dto.response.route.ArrivalResult;
import com.skt.tts.bigmac.transport.dto.response.route.BuxiResult;
import com.skt.tts.bigmac.transport.dto.response.route.RouteGuideResult;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.alarm.manager.DestinationAlarmManager;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.manager.history.IHistoryDataListener;
import com.skt.tts.mobility.manager.history.presenter.HistoryManager;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.transport.dto.request.log.LogForm;
import com.skt.tts.mobility.ui.alarm.model.DestinationAlarmModel;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.DestinationAlarmNavigator;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.framework.widget.view.CommonSnackbar;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.route.IRouteSearchResultHomePresenter;
import com.skt.tts.mobility.ui.route.IRouteSearchResultHomeView;
import com.skt.tts.mobility.ui.route.IRouteSearchResultPresenter;
import com.skt.tts.mobility.ui.route.RouteSearchType;
import com.skt.tts.mobility.ui.route.model.BuxiViewModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideRealTimeModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideRealTimeViewModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.route.view.RouteSearchResultActivity;

import app.solvatec.api.ApiClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;

/**
 * Fields are public and mutable. The constructor assigns view, request, result presenter and all
 * three models before the first request, and the other methods rely on guideModel and view being
 * set.
 */
public class RouteSearchResultHomePresenter extends CommonUseCasePresenter implements IRouteSearchResultHomePresenter {

    /**
     * Created in the constructor with the no-argument Handler constructor, so it posts to the
     * Looper of the thread that built the presenter. refreshTask and realTimeTicker are both
     * scheduled on it, which lets stopTimers cancel them with removeCallbacks.
     */
    public final Handler handler;
    
    /**
     * View instance
     */
    public IRouteSearchResultHomeView view;
    
    /**
     * Route guide API call
     */
    public Call<RouteGuideResult> routeGuideCall;
    
    /**
     * Arrival API call
     */
    public Call<ArrivalResult> arrivalCall;
    
    /**
     * Request data
     */
    public RouteGuideRequest request;
    
    /**
     * Route guide model
     */
    public RouteGuideModel guideModel;
    
    /**
     * Real time model
     */
    public RouteGuideRealTimeModel realTimeModel;
    
    /**
     * Buxi view model
     */
    public BuxiViewModel buxiViewModel;
    
    /**
     * Buxi API call
     */
    public Call<BuxiResult> buxiCall;
    
    /**
     * Result presenter
     */
    public IRouteSearchResultPresenter resultPresenter;
    
    /**
     * Complex city flag
     */
    public boolean isComplexCity = false;
    
    /**
     * Loading flag
     */
    public boolean isLoading = false;
    
    /**
     * Inner selected index
     */
    public int selectedInnerIndex = -1;
    
    /**
     * Inter selected index
     */
    public int selectedInterIndex = -1;
    
    /**
     * Current filter
     */
    public RouteSearchType.RouteTypeInnerFilter currentFilter = RouteSearchType.RouteTypeInnerFilter.OPTIMAL;
    
    /**
     * Current routes
     */
    public ArrayList<ArrayList<RouteGuideViewModel>> currentRoutes = new ArrayList<>();
    /**
     * Last sorted list for each inner-city transitType, written only by sortAndStoreRoutes:
     * allRoutes for TRANSIT_MODE_UNKNOWN, then bus, subway and bus-plus-subway. Each stays null
     * until its mode has been sorted once.
     */
    public ArrayList<RouteGuideViewModel> allRoutes;
    public ArrayList<RouteGuideViewModel> busRoutes;
    public ArrayList<RouteGuideViewModel> subwayRoutes;
    public ArrayList<RouteGuideViewModel> busSubwayRoutes;
    
    /**
     * Current real time routes
     */
    public ArrayList<RouteGuideRealTimeViewModel> realTimeRoutes;
    
    /**
     * Transit mode type
     */
    public String transitMode = "TRANSIT_MODE_UNKNOWN";
    
    /**
     * Refresh task
     */
    public Runnable refreshTask;
    
    /**
     * Real time ticker
     */
    public Runnable realTimeTicker;
    
    /**
     * Refresh the route list
     */
    public final void refreshRouteList() {
        // Clearing first means the branch below draws onto an empty list. The branch decides both
        // the search word handed to the result presenter and which tab set, in-city or intercity,
        // is applied.
        this.view.clearResults();
        if (this.guideModel.getCityType() == "INNER_CITY") {
            this.resultPresenter.setSearchWord(this.guideModel.getInnerCityTimeText());
            this.view.showHeader("INNER_CITY");
            applySelectedInnerTab();
        } else if (this.guideModel.getCityType() == "INTER_CITY") {
            this.resultPresenter.setSearchWord(this.guideModel.getIntercityTimeText());
            this.view.showHeader("INTER_CITY");
            applySelectedInterTab();
        } else if (this.isComplexCity) {
            this.resultPresenter.setSearchWord(this.guideModel.getInnerCityTimeText());
            this.view.showHeader("COMPLEX_CITY");
            applySelectedInnerTab();
        } else {
            this.resultPresenter.setSearchWord(this.guideModel.getIntercityTimeText());
            this.view.showHeader("COMPLEX_CITY");
            applySelectedInterTab();
        }
        // Runs last so the label row is drawn for the same city branch that was just applied.
        updateLocationHeader();
    }
    
    /**
     * Apply selected inner tab
     */
    public final void applySelectedInnerTab() {
        // With the OPTIMAL filter this shows currentRoutes, the mode groups captured in
        // onModelUpdated or after a route delete. Any other filter shows
        // guideModel.getRouteGroups(), read after sortAndStoreRoutes has re-stored the model's
        // lists.
        if (this.guideModel != null) {
            if (this.currentFilter == RouteSearchType.RouteTypeInnerFilter.OPTIMAL) {
                this.view.showRouteGroups(this.currentRoutes, this.currentFilter);
            } else {
                this.view.showRouteGroups(this.guideModel.getRouteGroups(), this.currentFilter);
            }
        }
        // -1 means no in-city tab has been picked since requestRouteGuide reset it. In that case
        // the all-modes tab is applied through setTaxiFilter.
        if (this.selectedInnerIndex != -1) {
            String modeName = this.guideModel.getLocalModeName(this.selectedInnerIndex);
            // 65535 is the largest char value and matches no case in the second switch, so a mode
            // name outside the three checked ones falls to its default branch.
            char c = 65535;
            // Each case label is tested against the name's hashCode and then confirmed with
            // equals, so only an exact name selects a branch. A hash match with different text
            // leaves c unchanged.
            switch (modeName.hashCode()) {
                case 66144:
                    if (modeName.equals("BUS")) {
                        c = 0;
                        break;
                    }
                    break;
                case -1838196561:
                    if (modeName.equals("SUBWAY")) {
                        c = 1;
                        break;
                    }
                    break;
                case 394848110:
                    if (modeName.equals("BUS_SUBWAY")) {
                        c = 2;
                        break;
                    }
                    break;
                default:
                    break;
            }
            // Example: if the local mode name at selectedInnerIndex is SUBWAY, c becomes 1 and
            // setDirectFilter(true) runs, setting transitMode to SUBWAY when the model has at
            // least one subway route. BUS goes to setTransferFilter and BUS_SUBWAY to setFilter.
            // Passing true makes the setter also update transitMode and the count label.
            switch (c) {
                case 0:
                    setTransferFilter(true);
                    break;
                case 1:
                    setDirectFilter(true);
                    break;
                case 2:
                    setFilter(true);
                    break;
                default:
                    setTaxiFilter(true);
                    break;
            }
        } else {
            setTaxiFilter(true);
        }
    }
    
    /**
     * Apply selected inter tab
     */
    public final void applySelectedInterTab() {
        // Intercity results show the categorized groups whatever currentFilter is. The filter is
        // only passed along to the view.
        if (this.guideModel != null) {
            this.view.showRouteGroups(this.guideModel.getCategorizedRouteGroups(), this.currentFilter);
        }
        // The mapping is INTERCITY_BUS to setSortByTime, TRAIN to setWalkFilter and FLIGHT to
        // setFareFilter. Any other name, EXPRESS_BUS included, leaves c at 65535 and reaches
        // setExpressBusFilter in the default branch.
        if (this.selectedInterIndex != -1) {
            String modeName = this.guideModel.getExpressModeName(this.selectedInterIndex);
            char c = 65535;
            switch (modeName.hashCode()) {
                case 80083432:
                    if (modeName.equals("TRAIN")) {
                        c = 1;
                        break;
                    }
                    break;
                case 1715340872:
                    if (modeName.equals("INTERCITY_BUS")) {
                        c = 0;
                        break;
                    }
                    break;
                case 2076473456:
                    if (modeName.equals("FLIGHT")) {
                        c = 2;
                        break;
                    }
                    break;
            }
            switch (c) {
                case 0:
                    setSortByTime(true);
                    break;
                case 1:
                    setWalkFilter(true);
                    break;
                case 2:
                    setFareFilter(true);
                    break;
                default:
                    setExpressBusFilter(true);
                    break;
            }
        } else if (this.guideModel.getExpressBusCount() > 0) {
            // With no saved intercity tab, the first mode that has routes is chosen in the order
            // express bus, intercity bus, train. Flight is the last resort, and setFareFilter does
            // nothing if the flight count is also zero.
            setExpressBusFilter(true);
        } else if (this.guideModel.getIntercityBusCount() > 0) {
            setSortByTime(true);
        } else if (this.guideModel.getTrainCount() > 0) {
            setWalkFilter(true);
        } else {
            setFareFilter(true);
        }
    }
    
    /**
     * Start refresh timer
     */
    public final void startRefreshTimer() {
        // The runnable is built once and reused. stopTimers(true) drops it, so the next call
        // builds a new one.
        if (this.refreshTask == null) {
            this.refreshTask = () -> {
                // setBusFilter(true) logs an automatic refresh and requests fresh arrivals. When
                // those arrive, onModelUpdated calls startRefreshTimer again, which clears pending
                // posts before scheduling the next one.
                RouteSearchResultHomePresenter.this.setBusFilter(true);
                if (RouteSearchResultHomePresenter.this.handler != null) {
                    RouteSearchResultHomePresenter.this.handler.postDelayed(RouteSearchResultHomePresenter.this.refreshTask, 60000);
                }
            };
        }
        // Removing before posting keeps repeated calls, such as one per arrival response, from
        // stacking extra pending runs. The 60000 ms (60 s) wait restarts from the latest call.
        if (this.handler != null && this.refreshTask != null) {
            this.handler.removeCallbacks(this.refreshTask);
            this.handler.postDelayed(this.refreshTask, 60000);
        }
    }
    
    /**
     * Start real time ticker
     */
    public final void startRealTimeTicker() {
        // Built once and kept across onStop so onResume can restart the same runnable. It is
        // rebuilt only after onDestroy clears it.
        if (this.realTimeTicker == null) {
            this.realTimeTicker = () -> {
                // Each tick lowers the remaining arrival times held by every real-time view model.
                // With no arrival list stored, the tick only calls view.showProgress().
                if (RouteSearchResultHomePresenter.this.realTimeRoutes != null && RouteSearchResultHomePresenter.this.realTimeRoutes.size() > 0) {
                    Iterator it = RouteSearchResultHomePresenter.this.realTimeRoutes.iterator();
                    while (it.hasNext()) {
                        ((RouteGuideRealTimeViewModel) it.next()).decrementRemainTimes();
                    }
                }
                RouteSearchResultHomePresenter.this.view.showProgress();
                if (RouteSearchResultHomePresenter.this.handler != null) {
                    // Re-posting itself at the end makes the tick repeat every 1000 ms until
                    // stopTimers removes it.
                    RouteSearchResultHomePresenter.this.handler.postDelayed(RouteSearchResultHomePresenter.this.realTimeTicker, 1000);
                }
            };
        }
        // removeCallbacks first means calling this on each onResume leaves a single pending tick.
        if (this.handler != null && this.realTimeTicker != null) {
            this.handler.removeCallbacks(this.realTimeTicker);
            this.handler.postDelayed(this.realTimeTicker, 1000);
        }
    }
    
    /**
     * Sort and store routes
     */
    public final void sortAndStoreRoutes(RouteSearchType.RouteTypeInnerFilter innerFilter, String transitType) {
        // Starts as an empty list, so an unrecognised transitType or a null model list sorts
        // nothing. Intercity modes such as EXPRESS_BUS take this path.
        ArrayList<RouteGuideViewModel> reRouteGuides = new ArrayList<>();
        if (transitType == "TRANSIT_MODE_UNKNOWN") {
            if (this.guideModel.getInnerCityRoutes() != null) {
                reRouteGuides = this.guideModel.getInnerCityRoutes();
            }
        } else if (transitType == "BUS") {
            if (this.guideModel.getBusRoutes() != null) {
                reRouteGuides = this.guideModel.getBusRoutes();
            }
        } else if (transitType == "SUBWAY") {
            if (this.guideModel.getSubwayRoutes() != null) {
                reRouteGuides = this.guideModel.getSubwayRoutes();
            }
        } else if (transitType == "BUS_SUBWAY") {
            if (this.guideModel.getBusSubwayRoutes() != null) {
                reRouteGuides = this.guideModel.getBusSubwayRoutes();
            }
        }
        // Only the four listed filters sort and log analytics. Any other filter value leaves the
        // chosen list in its current order.
        if (innerFilter == RouteSearchType.RouteTypeInnerFilter.OPTIMAL) {
            AnalyticsTool.trackEventAll("route_transit", "tap_arrayoption_best");
            // OPTIMAL orders routes by getSelectedIndex, ascending. The other comparators fall
            // back to this index on ties, so routes with equal keys keep a fixed relative order.
            Collections.sort(reRouteGuides, new Comparator<RouteGuideViewModel>() {
                @Override
                public int compare(RouteGuideViewModel lhs, RouteGuideViewModel rhs) {
                    return Integer.compare(lhs.getSelectedIndex(), rhs.getSelectedIndex());
                }
            });
        } else if (innerFilter == RouteSearchType.RouteTypeInnerFilter.TIME) {
            AnalyticsTool.trackEventAll("route_transit", "tap_arrayoption_shortest");
            // Example: expected times 30 and 25 put the 25 route first. Two routes both at 30 with
            // selected indices 3 and 1 are ordered 1 then 3. Integer.compare is used instead of
            // subtraction, so large values cannot overflow the result.
            Collections.sort(reRouteGuides, new Comparator<RouteGuideViewModel>() {
                @Override
                public int compare(RouteGuideViewModel lhs, RouteGuideViewModel rhs) {
                    int lhsPrimaryExpect = lhs.getRouteGuide().getPrimaryExpectedTime();
                    int rhsPrimaryExpect = rhs.getRouteGuide().getPrimaryExpectedTime();
                    return lhsPrimaryExpect == rhsPrimaryExpect ? Integer.compare(lhs.getSelectedIndex(), rhs.getSelectedIndex()) : Integer.compare(lhsPrimaryExpect, rhsPrimaryExpect);
                }
            });
        } else if (innerFilter == RouteSearchType.RouteTypeInnerFilter.TRANSFER) {
            AnalyticsTool.trackEventAll("route_transit", "tap_arrayoption_lesstrans");
            // A null route modal list counts as zero entries, so such a route sorts ahead of any
            // route with one or more entries.
            Collections.sort(reRouteGuides, new Comparator<RouteGuideViewModel>() {
                @Override
                public int compare(RouteGuideViewModel lhs, RouteGuideViewModel rhs) {
                    int lhsCount = 0;
                    int rhsCount = 0;
                    if (lhs.getRouteGuide().getRouteModal() != null) {
                        lhsCount = lhs.getRouteGuide().getRouteModal().size();
                    }
                    if (rhs.getRouteGuide().getRouteModal() != null) {
                        rhsCount = rhs.getRouteGuide().getRouteModal().size();
                    }
                    return lhsCount == rhsCount ? Integer.compare(lhs.getSelectedIndex(), rhs.getSelectedIndex()) : Integer.compare(lhsCount, rhsCount);
                }
            });
        } else if (innerFilter == RouteSearchType.RouteTypeInnerFilter.WALKING) {
            AnalyticsTool.trackEventAll("route_transit", "tap_arrayoption_minwalking");
            // Orders by walk time, shortest first, with the same selected-index tie-break.
            Collections.sort(reRouteGuides, new Comparator<RouteGuideViewModel>() {
                @Override
                public int compare(RouteGuideViewModel lhs, RouteGuideViewModel rhs) {
                    int lhsWalkTime = lhs.getRouteGuide().getWalkTime();
                    int rhsWalkTime = rhs.getRouteGuide().getWalkTime();
                    return lhsWalkTime == rhsWalkTime ? Integer.compare(lhs.getSelectedIndex(), rhs.getSelectedIndex()) : Integer.compare(lhsWalkTime, rhsWalkTime);
                }
            });
        }
        // The sorted list goes into the field and model slot for its own mode, and the other three
        // model slots are set again from the model's getters. For the four recognised types, all
        // four slots are assigned on every call; an unrecognised transitType stores nothing.
        if (transitType == "TRANSIT_MODE_UNKNOWN") {
            this.allRoutes = reRouteGuides;
            this.guideModel.setPrimaryList(reRouteGuides);
            this.guideModel.setSecondaryList(this.guideModel.getBusRoutes());
            this.guideModel.setTertiaryList(this.guideModel.getSubwayRoutes());
            this.guideModel.setQuaternaryList(this.guideModel.getBusSubwayRoutes());
        } else if (transitType == "BUS") {
            this.busRoutes = reRouteGuides;
            this.guideModel.setSecondaryList(reRouteGuides);
            this.guideModel.setPrimaryList(this.guideModel.getInnerCityRoutes());
            this.guideModel.setTertiaryList(this.guideModel.getSubwayRoutes());
            this.guideModel.setQuaternaryList(this.guideModel.getBusSubwayRoutes());
        } else if (transitType == "SUBWAY") {
            this.subwayRoutes = reRouteGuides;
            this.guideModel.setTertiaryList(reRouteGuides);
            this.guideModel.setPrimaryList(this.guideModel.getInnerCityRoutes());
            this.guideModel.setSecondaryList(this.guideModel.getBusRoutes());
            this.guideModel.setQuaternaryList(this.guideModel.getBusSubwayRoutes());
        } else if (transitType == "BUS_SUBWAY") {
            this.busSubwayRoutes = reRouteGuides;
            this.guideModel.setQuaternaryList(reRouteGuides);
            this.guideModel.setPrimaryList(this.guideModel.getInnerCityRoutes());
            this.guideModel.setSecondaryList(this.guideModel.getBusRoutes());
            this.guideModel.setTertiaryList(this.guideModel.getSubwayRoutes());
        }
        // The return value is not kept here. applySelectedInnerTab fetches the route groups again
        // when it draws a non-OPTIMAL filter.
        this.guideModel.getRouteGroups();
    }
    
    /**
     * Asks for confirmation before removing the favourite identified by getRouteDiyFavoriteId.
     * Cancelling only logs analytics and returns page tracking to the route list.
     */
    @Override
    public void onRouteClick(final RouteGuideViewModel viewModel) {
        AnalyticsTool.trackEventAll("route_transit", "tap_deletemyway");
        AnalyticsTool.trackPageAll("popup_deletemyway");
        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(this.view.getActivity());
        builder.setMessageRes(R.string.dialog_route_result_diy_delete);
        builder.setCancelButton((dialog, which) -> {
            AnalyticsTool.trackEventAll("popup_deletemyway", "tap_cancel");
            AnalyticsTool.trackPageAll("route_transit");
        });
        builder.setOkButton((dialog, which) -> {
            AnalyticsTool.trackEventAll("popup_deletemyway", "tap_confirm");
            AnalyticsTool.trackPageAll("route_transit");
            // The screen changes only inside onFavoritesDeleted, after FavoriteManager reports the
            // removal. The route leaves the model, the filter returns to OPTIMAL, the lists for
            // the current transitMode are re-sorted, and currentRoutes is recomputed from the mode
            // groups before redrawing.
            FavoriteManager.getInstance().removeById(viewModel.getRouteDiyFavoriteId(), new IFavoriteDataListener.SimpleFavoriteDataListener() {
                @Override
                public void onFavoritesDeleted(List<Long> ids) {
                    RouteSearchResultHomePresenter.this.guideModel.removeRoute(viewModel);
                    RouteSearchResultHomePresenter.this.currentFilter = RouteSearchType.RouteTypeInnerFilter.OPTIMAL;
                    RouteSearchResultHomePresenter.this.view.showSelectedFilter(RouteSearchResultHomePresenter.this.currentFilter);
                    RouteSearchResultHomePresenter.this.sortAndStoreRoutes(RouteSearchResultHomePresenter.this.currentFilter, RouteSearchResultHomePresenter.this.transitMode);
                    RouteSearchResultHomePresenter.this.currentRoutes = RouteSearchResultHomePresenter.this.guideModel.getModeRouteGroups();
                    RouteSearchResultHomePresenter.this.view.showRouteGroups(RouteSearchResultHomePresenter.this.currentRoutes, RouteSearchResultHomePresenter.this.currentFilter);
                    RouteSearchResultHomePresenter.this.updateLocationHeader();
                    CommonToast.showShortResource(RouteSearchResultHomePresenter.this.view.getActivity(), R.string.toast_myroute_delete_complete);
                }
            });
        });
        builder.show();
    }
    
    /**
     * 2020 is the request code loadResults passes to openRouteDiy, and 2021 the one selectRouteAt
     * passes to openRouteDetail. Either screen returning RESULT_OK triggers a fresh route search;
     * other codes or results get only the superclass handling.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2020) {
            if (resultCode == Activity.RESULT_OK) {
                requestRouteGuide();
            }
        } else if (requestCode == 2021 && resultCode == Activity.RESULT_OK) {
            requestRouteGuide();
        }
    }
    
    /**
     * The analytics event is logged even when mobility is null. Only a non-null segment opens the
     * alternative bus screen, keyed by its start station id.
     */
    @Override
    public void onSegmentSelect(final RouteGuideViewModel.MobilityViewModel mobility) {
        AnalyticsTool.trackEventAll("route_transit", "tap_alterbus");
        if (mobility != null) {
            Navigator.getNavigator().openAlternativeBus(mobility.getStartStationId(), mobility);
        }
    }
    
    /**
     * Errors arriving when there is no active activity are dropped. Failures of buxiCall are also
     * ignored here, so they produce no message.
     */
    @Override
    public void onTransactionError(final Call call, final Throwable t, final String originMessage) {
        if (getActiveActivity() == null) {
            return;
        }
        if (call == this.buxiCall) {
            return;
        }
        // For service errors, codes 2094 and 2095 show the R.string.snackbar_duplicate_route_od
        // snackbar, and the other listed codes show the server's own message as a toast. Any
        // unlisted code shows a fixed failure text.
        if (t instanceof ServiceThrowable) {
            final ServiceThrowable exception = (ServiceThrowable)t;
            if (exception.getErrorCode() == 2094 || exception.getErrorCode() == 2095) {
                CommonSnackbar.showResourceMessage(this.view.getRootView(), R.string.snackbar_duplicate_route_od);
            }
            else if (exception.getErrorCode() == 3305) {
                CommonToast.showShort(this.getActiveActivity(), exception.getErrorMessage());
            }
            else if (exception.getErrorCode() == 1021) {
                CommonToast.showShort(this.getActiveActivity(), exception.getErrorMessage());
            }
            else if (exception.getErrorCode() == 1402) {
                CommonToast.showShort(this.getActiveActivity(), exception.getErrorMessage());
            }
            else if (exception.getErrorCode() == 2001 || exception.getErrorCode() == 2090 || exception.getErrorCode() == 2099) {
                CommonToast.showShort(this.getActiveActivity(), exception.getErrorMessage());
            }
            else {
                CommonToast.showShort(this.getActiveActivity(), "경로 탐색에 실패하였습니다");
            }
            // Each service error path then ends the loading state by hiding the presenter's
            // progress, the filter and the activity's progress. The cast requires the view's
            // activity to be a RouteSearchResultActivity.
            this.hideProgressIfActive();
            this.view.hideFilter();
            ((RouteSearchResultActivity)this.view.getActivity()).hideProgress();
        }
        else {
            // Other throwables get the superclass's handling and skip the hiding above.
            super.onTransactionError(call, t, originMessage);
        }
    }
    
    /**
     * Acts only when the city type is the COMPLEX_CITY literal. Each call flips isLoading and
     * pushes the new value, with isComplexCity, to setSubwayState; isLoading also changes which
     * count getRouteCount reports for the all-modes tab.
     */
    @Override
    public void refresh() {
        if (this.guideModel.getCityType() != "COMPLEX_CITY") {
            return;
        }
        this.isLoading = !this.isLoading;
        this.view.setSubwayState(this.isLoading, this.isComplexCity);
    }
    
    /**
     * Clears the list, restarts the refresh timer's 60 s wait, records the current request in
     * history and searches again. The timer is touched only if refreshTask exists, which in this
     * class happens after the first arrival response.
     */
    @Override
    public void release() {
        AnalyticsTool.trackEventAll("route_transit", "tap_switchod");
        this.view.clearResults();
        if (this.handler != null && this.refreshTask != null) {
            this.handler.removeCallbacks(this.refreshTask);
            this.handler.postDelayed(this.refreshTask, 60000);
        }
        if (this.request != null) {
            saveRouteHistory();
        }
        requestRouteGuide();
    }
    
    /**
     * Resuming restarts the countdown ticker and resets isLoading to false. The refresh timer is
     * not restarted here; that happens on the next arrival response, or through setBusFilter or
     * release when refreshTask exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        startRealTimeTicker();
        this.setLoading(false);
    }
    
    /**
     * Pauses both timers but keeps their runnables for reuse on resume.
     */
    @Override
    public void onStop() {
        super.onStop();
        this.stopTimers(false);
    }
    
    /**
     * Also drops the runnables, so the presenter keeps no timer task after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.stopTimers(true);
    }
    
    /**
     * Stop timers
     */
    public final void stopTimers(final boolean clearTasks) {
        // removeCallbacks removes only runs still waiting in the queue. A null handler or task is
        // skipped.
        if (this.handler != null) {
            if (this.refreshTask != null) {
                this.handler.removeCallbacks(this.refreshTask);
            }
            if (this.realTimeTicker != null) {
                this.handler.removeCallbacks(this.realTimeTicker);
            }
        }
        // With false, startRealTimeTicker and startRefreshTimer reuse the existing runnables; with
        // true, they build new ones on their next call.
        if (clearTasks) {
            this.refreshTask = null;
            this.realTimeTicker = null;
        }
    }
    
    /**
     * Bus and subway arrival request
     */
    public final boolean requestArrivals() {
        // An earlier call that has been executed is cancelled first, so only the newest arrival
        // request stays pending.
        if (this.arrivalCall != null && this.arrivalCall.isExecuted()) {
            this.arrivalCall.cancel();
        }
        if (this.guideModel != null) {
            final ArrivalRequest arrivalRequest = this.guideModel.createArrivalRequest();
            // The request is sent only if the model produced one with bus or subway filters.
            // Otherwise false is returned, and this path never reaches the real-time branch or
            // startRefreshTimer.
            if (arrivalRequest != null && (arrivalRequest.getBusArrivalLineFilters() != null || arrivalRequest.getSubwayArrivalFilters() != null)) {
                this.arrivalCall = ApiClient.createFavoriteApi().getArrivals(arrivalRequest);
                // realTimeModel is passed with this presenter as listener. onModelUpdated
                // recognises arrival data by comparing the updated model against realTimeModel.
                Transaction.createWithListener(this.arrivalCall, this.realTimeModel, this);
                return true;
            }
        }
        return false;
    }
    
    /**
     * Request Route guide
     */
    public final void requestRouteGuide() {
        // Tab indexes are reset to -1 and the filter to OPTIMAL before sending, so the new result
        // opens on the default tab and sort. An earlier route call that has been executed is
        // cancelled first.
        retry();
        if (this.routeGuideCall != null && this.routeGuideCall.isExecuted()) {
            this.routeGuideCall.cancel();
        }
        this.selectedInnerIndex = -1;
        this.selectedInterIndex = -1;
        this.currentFilter = RouteSearchType.RouteTypeInnerFilter.OPTIMAL;
        final DateTime time = new DateTime();
        this.view.showDepartureTime(time);
        // With a null request the view state is still reset, but no call is sent.
        if (this.request != null) {
            this.routeGuideCall = ApiClient.createFavoriteApi().getMultiRoute(this.request);
            // guideModel is passed as the target, and onModelUpdated's first branch matches that
            // same instance.
            Transaction.createWithListener(this.routeGuideCall, this.guideModel, this);
        }
    }
    
    /**
     * Dispatches on which model instance changed: route guides, real-time arrivals or buxi.
     */
    @Override
    public void onModelUpdated(final IModel model) {
        if (model == this.guideModel) {
            this.hideProgressIfActive();
            // With no routes, the filter and the activity's progress are hidden and the method
            // stops, leaving tabs, arrivals and timers untouched.
            if (this.guideModel.getRouteGuides() == null || this.guideModel.getRouteGuides().size() == 0) {
                this.view.hideFilter();
                ((RouteSearchResultActivity)this.view.getActivity()).hideProgress();
                return;
            }
            // This method sets isComplexCity but never clears it; onBackPress does.
            if (this.guideModel.getCityType().equalsIgnoreCase("COMPLEX_CITY")) {
                this.isComplexCity = true;
            }
            if (this.guideModel.getCityType().equalsIgnoreCase("INNER_CITY")) {
                this.view.setSortChecked(true);
                this.view.showSelectedFilter(this.currentFilter);
            } else if (this.guideModel.getCityType().equalsIgnoreCase("INTER_CITY")) {
                this.view.setSortChecked(false);
            } else if (this.isComplexCity) {
                this.view.setSortChecked(true);
                this.view.showSelectedFilter(this.currentFilter);
            } else {
                this.view.setSortChecked(false);
            }
            // requestArrivals is sent here once per route guide result, and its answer comes back
            // through the real-time branch below.
            this.view.showEmptyState();
            this.requestArrivals();
            // currentRoutes prefers the mode groups and falls back to the categorized groups. If
            // both are null it keeps its previous value.
            if (this.guideModel.getModeRouteGroups() != null) {
                this.currentRoutes = this.guideModel.getModeRouteGroups();
            } else if (this.guideModel.getCategorizedRouteGroups() != null) {
                this.currentRoutes = this.guideModel.getCategorizedRouteGroups();
            }
            this.refreshRouteList();
            // After drawing, the result presenter receives the model's getOdFavorite() value and
            // its walking route.
            this.resultPresenter.selectFavorite(this.guideModel.getOdFavorite());
            this.resultPresenter.selectRoute(this.guideModel.getWalkingRoute());
        }
        else if (model == this.realTimeModel) {
            // While realTimeRoutes is still null, meaning no arrival list has been stored, the
            // list is redrawn before the arrival data is stored. Later responses skip the redraw.
            if (this.realTimeRoutes == null) {
                this.refreshRouteList();
            }
            final ArrayList<RouteGuideRealTimeViewModel> resultModels = this.realTimeModel.getViewModels();
            this.realTimeRoutes = resultModels;
            if (this.realTimeRoutes != null) {
                // Arrivals are pushed into the route model only when the real-time model produced
                // a list. startRefreshTimer runs either way and schedules the next refresh 60 s
                // later.
                this.guideModel.updateRealTimeArrivals(resultModels);
            }
            this.startRefreshTimer();
        } else if (this.buxiViewModel != null && model == this.buxiViewModel && this.buxiViewModel.isBuxiAvailable()) {
            this.view.showBuxi(this.buxiViewModel);
        }
    }
    
    /**
     * Save Route Search History
     */
    public final void saveRouteHistory() {
        // Requires a non-null request, which both callers check. The listener adds nothing beyond
        // the superclass callback, so saving has no visible effect on this screen.
        final RouteSearchHistory routeHistory = new RouteSearchHistory();
        routeHistory.setOriginAndDestination(this.request.getOrigin(), this.request.getDestination());
        routeHistory.setSpecificRule(false);
        routeHistory.setType("HISTORY_ROUTE");
        HistoryManager.getInstance().addRouteSearch(routeHistory, new IHistoryDataListener.SimpleHistoryDataListener() {
            @Override
            public void onRouteSearchHistoryAdded(final RouteSearchHistory history) {
                super.onRouteSearchHistoryAdded(history);
            }
        });
    }
    
    @Override
    public void shareRoute() {
        // Wrapped in postThrottled. The filter sheet opens only for an INNER_CITY result or while
        // the complex-city in-city presentation is active, so intercity views ignore the tap.
        this.postThrottled(() -> {
            AnalyticsTool.trackEventAll("route_transit", "tap_route_arraybtn");
            if (RouteSearchResultHomePresenter.this.guideModel.getCityType() == "INNER_CITY") {
                RouteSearchResultHomePresenter.this.view.showFilter(RouteSearchResultHomePresenter.this.currentFilter);
            } else if (RouteSearchResultHomePresenter.this.isComplexCity) {
                RouteSearchResultHomePresenter.this.view.showFilter(RouteSearchResultHomePresenter.this.currentFilter);
            }
        });
    }
    
    @Override
    public void loadResults() {
        AnalyticsTool.trackEventAll("route_transit", "tap_myway");
        // With a null request an empty place list is passed; otherwise origin comes first, then
        // destination. Request code 2020 brings the outcome back to onActivityResult.
        final ArrayList<Place> places = new ArrayList<Place>();
        if (this.request != null) {
            places.add(this.request.getOrigin());
            places.add(this.request.getDestination());
        }
        Navigator.getNavigator().openRouteDiy(2020, places, "ROUTE_DIY");
    }
    
    /**
     * Picks the BUS_SUBWAY tab and does nothing when the model has no such routes. Only a forced
     * call, from applySelectedInnerTab, changes transitMode and the count label; the unforced call
     * from selectTab logs the same event and repeats the view state. Of the four view setters,
     * setTransferState carries the selected flag for this tab.
     */
    @Override
    public void setFilter(final boolean isForced) {
        if (this.guideModel.getBusSubwayCount() > 0) {
            if (isForced) {
                AnalyticsTool.trackEventAll("route_transit", "tap_tab_bussubway");
                this.transitMode = "BUS_SUBWAY";
                this.view.showCountLabel(this.guideModel.getModeIndex(this.transitMode), this.transitMode);
            } else {
                AnalyticsTool.trackEventAll("route_transit", "tap_tab_bussubway");
            }
            this.view.setBusState(this.isComplexCityMode(), false, false);
            this.view.setFilterState(this.isComplexCityMode(), false, false);
            this.view.setTabVisibility(this.isComplexCityMode(), false, false);
            this.view.setTransferState(this.isComplexCityMode(), true, isForced);
        }
    }
    
    /**
     * Picks the BUS tab, with setFilterState carrying the selected flag. It has the same forced
     * and unforced split as setFilter and is skipped when there are no bus routes.
     */
    @Override
    public void setTransferFilter(final boolean isForced) {
        if (this.guideModel.getBusCount() > 0) {
            if (isForced) {
                AnalyticsTool.trackEventAll("route_transit", "tap_tab_bus");
                this.transitMode = "BUS";
                this.view.showCountLabel(this.guideModel.getModeIndex(this.transitMode), this.transitMode);
            } else {
                AnalyticsTool.trackEventAll("route_transit", "tap_tab_bus");
            }
            this.view.setBusState(this.isComplexCityMode(), false, false);
            this.view.setFilterState(this.isComplexCityMode(), true, isForced);
            this.view.setTabVisibility(this.isComplexCityMode(), false, false);
            this.view.setTransferState(this.isComplexCityMode(), false, false);
        }
    }
    
    /**
     * Only forwards the flag to the view; no route list is filtered here.
     */
    @Override
    public void setFavoriteOnly(final boolean favoriteOnly) {
        this.view.setFavoriteChecked(favoriteOnly);
    }
    
    /**
     * For a result that is neither INNER_CITY nor INTER_CITY, this switches back to the intercity
     * presentation. It clears isComplexCity and isLoading, unchecks sorting, and redraws through
     * refreshRouteList's last branch.
     */
    @Override
    public void onBackPress() {
        this.isComplexCity = false;
        this.setLoading(false);
        this.view.setSortChecked(false);
        this.refreshRouteList();
    }
    
    /**
     * Serves both the manual refresh and the refresh timer; isForced only picks the analytics
     * label. Without a request nothing is sent and nothing is rescheduled here. Otherwise arrivals
     * are requested and an existing refresh timer restarts its 60 s wait.
     */
    @Override
    public void setBusFilter(final boolean isForced) {
        AnalyticsTool.trackEventAll("route_transit", isForced ? "tap_refresh_auto" : "tap_refresh");
        if (this.request == null) {
            return;
        }
        this.requestArrivals();
        this.view.hideProgress();
        if (this.handler != null && this.refreshTask != null) {
            this.handler.removeCallbacks(this.refreshTask);
            this.handler.postDelayed(this.refreshTask, 60000);
        }
    }
    
    /**
     * Picks the SUBWAY tab, with setTabVisibility carrying the selected flag. It is skipped when
     * there are no subway routes.
     */
    @Override
    public void setDirectFilter(final boolean isForced) {
        if (this.guideModel.getSubwayCount() > 0) {
            if (isForced) {
                AnalyticsTool.trackEventAll("route_transit", "tap_tab_subway");
                this.transitMode = "SUBWAY";
                this.view.showCountLabel(this.guideModel.getModeIndex(this.transitMode), this.transitMode);
            } else {
                AnalyticsTool.trackEventAll("route_transit", "tap_tab_subway");
            }
            this.view.setBusState(this.isComplexCityMode(), false, false);
            this.view.setFilterState(this.isComplexCityMode(), false, false);
            this.view.setTabVisibility(this.isComplexCityMode(), true, isForced);
            this.view.setTransferState(this.isComplexCityMode(), false, false);
        }
    }
    
    /**
     * Picks the INTERCITY_BUS tab on the intercity setter set, with setTaxiState carrying the
     * selected flag. It is skipped when the intercity bus count is zero.
     */
    @Override
    public void setSortByTime(final boolean isForced) {
        if (this.guideModel.getIntercityBusCount() > 0) {
            if (isForced) {
                AnalyticsTool.trackEventAll("route_transit", "tap_tab_normalbus");
                this.transitMode = "INTERCITY_BUS";
                this.view.showCountLabel(this.guideModel.getModeIndex(this.transitMode), this.transitMode);
            } else {
                AnalyticsTool.trackEventAll("route_transit", "tap_tab_normalbus");
            }
            this.view.setWalkState(this.isComplexCityMode(), false, false);
            this.view.setDirectState(this.isComplexCityMode(), false, false);
            this.view.setTaxiState(this.isComplexCityMode(), true, isForced);
            this.view.setFareState(this.isComplexCityMode(), false, false);
        }
    }
    
    /**
     * Picks the TRAIN tab, with setWalkState carrying the selected flag. It is skipped when the
     * train count is zero.
     */
    @Override
    public void setWalkFilter(final boolean isForced) {
        if (this.guideModel.getTrainCount() > 0) {
            if (isForced) {
                AnalyticsTool.trackEventAll("route_transit", "tap_tab_train");
                this.transitMode = "TRAIN";
                this.view.showCountLabel(this.guideModel.getModeIndex(this.transitMode), this.transitMode);
            } else {
                AnalyticsTool.trackEventAll("route_transit", "tap_tab_train");
            }
            this.view.setWalkState(this.isComplexCityMode(), true, isForced);
            this.view.setDirectState(this.isComplexCityMode(), false, false);
            this.view.setTaxiState(this.isComplexCityMode(), false, false);
            this.view.setFareState(this.isComplexCityMode(), false, false);
        }
    }
    
    /**
     * Picks the EXPRESS_BUS tab, with setDirectState carrying the selected flag. It is skipped
     * when there are no express bus routes.
     */
    @Override
    public void setExpressBusFilter(final boolean isForced) {
        if (this.guideModel.getExpressBusCount() > 0) {
            if (isForced) {
                AnalyticsTool.trackEventAll("route_transit", "tap_tab_expressbus");
                this.transitMode = "EXPRESS_BUS";
                this.view.showCountLabel(this.guideModel.getModeIndex(this.transitMode), this.transitMode);
            } else {
                AnalyticsTool.trackEventAll("route_transit", "tap_tab_expressbus");
            }
            this.view.setWalkState(this.isComplexCityMode(), false, false);
            this.view.setDirectState(this.isComplexCityMode(), true, isForced);
            this.view.setTaxiState(this.isComplexCityMode(), false, false);
            this.view.setFareState(this.isComplexCityMode(), false, false);
        }
    }
    
    /**
     * Picks the FLIGHT tab, with setFareState carrying the selected flag. With no flights nothing
     * changes, which is how the intercity fallback in applySelectedInterTab can end with no tab
     * updated.
     */
    @Override
    public void setFareFilter(final boolean isForced) {
        if (this.guideModel.getFlightCount() > 0) {
            if (isForced) {
                AnalyticsTool.trackEventAll("route_transit", "tap_tab_plane");
                this.transitMode = "FLIGHT";
                this.view.showCountLabel(this.guideModel.getModeIndex(this.transitMode), this.transitMode);
            } else {
                AnalyticsTool.trackEventAll("route_transit", "tap_tab_plane");
            }
            this.view.setWalkState(this.isComplexCityMode(), false, false);
            this.view.setDirectState(this.isComplexCityMode(), false, false);
            this.view.setTaxiState(this.isComplexCityMode(), false, false);
            this.view.setFareState(this.isComplexCityMode(), true, isForced);
        }
    }
    
    /**
     * The all-modes tab (TRANSIT_MODE_UNKNOWN) has no count check, so it is the only tab setter
     * that always updates the view. setBusState carries the selected flag.
     */
    @Override
    public void setTaxiFilter(final boolean isForced) {
        if (isForced) {
            AnalyticsTool.trackEventAll("route_transit", "tap_tab_all");
            this.transitMode = "TRANSIT_MODE_UNKNOWN";
            this.view.showCountLabel(this.guideModel.getModeIndex(this.transitMode), this.transitMode);
        } else {
            AnalyticsTool.trackEventAll("route_transit", "tap_tab_all");
        }
        this.view.setBusState(this.isComplexCityMode(), true, isForced);
        this.view.setFilterState(this.isComplexCityMode(), false, false);
        this.view.setTabVisibility(this.isComplexCityMode(), false, false);
        this.view.setTransferState(this.isComplexCityMode(), false, false);
    }
    
    /**
     * Tests the model's city type. isComplexCity differs: it records whether a complex-city result
     * is shown in its in-city form. This value is what the tab setters pass to the view.
     */
    public final boolean isComplexCityMode() {
        return this.guideModel.getCityType() == "COMPLEX_CITY";
    }
    
    /**
     * Logs the tap with a 1-based position, so index 0 is logged as 1, plus the route count for
     * the current transitMode. Walking routes use their own tag whatever tab is active.
     */
    @Override
    public void selectRouteAt(final int index, final RouteGuideViewModel viewModel) {
        LogForm logForm;
        if (TextUtils.equals("WALKING", viewModel.getRouteMode())) {
            logForm = LogForm.getInstance("route_transit", "tap_list_route_walk");
        } else {
            logForm = LogForm.getInstance("route_transit", this.getListTrackingTag(this.transitMode));
        }
        logForm.setListIndex(index + 1);
        logForm.setSearchTotalCnt(this.getRouteCount(this.transitMode));
        AnalyticsTool.sendToAllTools(logForm);
        // If a destination alarm is connected and its route key matches this route's key ignoring
        // case, the alarm screen opens instead of the detail screen.
        if (DestinationAlarmManager.getInstance().isConnected()) {
            final DestinationAlarmModel alarmModel = DestinationAlarmManager.getInstance().getAlarmModel();
            if (alarmModel != null && alarmModel.getRouteGuide() != null && alarmModel.getRouteGuide().getRouteKey().equalsIgnoreCase(viewModel.getRouteKey())) {
                DestinationAlarmNavigator.getInstance().moveToDestinationAlarm();
                return;
            }
        }
        // Request code 2021 sends a RESULT_OK return to onActivityResult, which searches again.
        Navigator.getNavigator().openRouteDetail(this.request, viewModel, 2021);
    }
    
    /**
     * Maps transitMode to its list analytics tag. TextUtils.equals accepts null, so null,
     * TRANSIT_MODE_UNKNOWN or any unlisted mode get the all-routes tag.
     */
    public String getListTrackingTag(final String transitMode) {
        if (TextUtils.equals(transitMode, "TRANSIT_MODE_UNKNOWN")) {
            return "tap_list_route_all";
        }
        if (TextUtils.equals(transitMode, "BUS")) {
            return "tap_list_route_bus";
        }
        if (TextUtils.equals(transitMode, "SUBWAY")) {
            return "tap_list_route_subway";
        }
        if (TextUtils.equals(transitMode, "BUS_SUBWAY")) {
            return "tap_list_route_bussubway";
        }
        if (TextUtils.equals(transitMode, "EXPRESS_BUS")) {
            return "tap_list_route_expressbus";
        }
        if (TextUtils.equals(transitMode, "INTERCITY_BUS")) {
            return "tap_list_route_normalbus";
        }
        if (TextUtils.equals(transitMode, "TRAIN")) {
            return "tap_list_route_train";
        }
        if (TextUtils.equals(transitMode, "FLIGHT")) {
            return "tap_list_route_plane";
        }
        if (TextUtils.equals(transitMode, "WALKING")) {
            return "tap_list_route_walk";
        }
        return "tap_list_route_all";
    }
    
    /**
     * Returns -1 when there is no model or no routes, and each named mode returns its own count.
     * Any other value, TRANSIT_MODE_UNKNOWN and WALKING included, checks isLoading first, then
     * isComplexCity, then falls back to the full route list size. Example: a complex-city result
     * in its in-city form on the all tab, with isLoading false, reports getInnerCityCount().
     */
    public int getRouteCount(final String transitMode) {
        if (this.guideModel == null || ValidationUtils.isEmpty(this.guideModel.getRouteGuides())) {
            return -1;
        }
        if (TextUtils.equals(transitMode, "BUS")) {
            return this.guideModel.getBusCount();
        }
        if (TextUtils.equals(transitMode, "SUBWAY")) {
            return this.guideModel.getSubwayCount();
        }
        if (TextUtils.equals(transitMode, "BUS_SUBWAY")) {
            return this.guideModel.getBusSubwayCount();
        }
        if (TextUtils.equals(transitMode, "EXPRESS_BUS")) {
            return this.guideModel.getExpressBusCount();
        }
        if (TextUtils.equals(transitMode, "INTERCITY_BUS")) {
            return this.guideModel.getIntercityBusCount();
        }
        if (TextUtils.equals(transitMode, "TRAIN")) {
            return this.guideModel.getTrainCount();
        }
        if (TextUtils.equals(transitMode, "FLIGHT")) {
            return this.guideModel.getFlightCount();
        }
        if (this.isLoading) {
            return this.guideModel.getIntercityBusCount();
        }
        if (this.isComplexCity) {
            return this.guideModel.getInnerCityCount();
        }
        return this.guideModel.getRouteGuides().size();
    }
    
    /**
     * Keeps the flag and the view's setSubwayState in step; refresh toggles the same pair.
     */
    public final void setLoading(final boolean isLoading) {
        this.isLoading = isLoading;
        this.view.setSubwayState(isLoading, this.isComplexCity);
    }
    
    /**
     * Records the tapped index for the active presentation and redraws. The redraw applies the tab
     * with isForced true, which sets transitMode. In-city presentations also reset the filter to
     * OPTIMAL, while intercity ones keep currentFilter.
     */
    @Override
    public void selectTab(final int index) {
        String modeName;
        if (this.guideModel.getCityType() == "INNER_CITY") {
            modeName = this.guideModel.getLocalModeName(index);
            this.selectedInnerIndex = index;
            this.currentFilter = RouteSearchType.RouteTypeInnerFilter.OPTIMAL;
            this.view.setSortChecked(true);
            this.view.showSelectedFilter(this.currentFilter);
            this.refreshRouteList();
        } else if (this.guideModel.getCityType() == "INTER_CITY") {
            modeName = this.guideModel.getExpressModeName(index);
            this.selectedInterIndex = index;
            this.view.setSortChecked(false);
            this.refreshRouteList();
        } else if (this.isComplexCity) {
            modeName = this.guideModel.getLocalModeName(index);
            this.selectedInnerIndex = index;
            this.currentFilter = RouteSearchType.RouteTypeInnerFilter.OPTIMAL;
            this.view.setSortChecked(true);
            this.view.showSelectedFilter(this.currentFilter);
            this.refreshRouteList();
        }
        else {
            modeName = this.guideModel.getExpressModeName(index);
            this.selectedInterIndex = index;
            this.view.setSortChecked(false);
            this.refreshRouteList();
        }
        // The mode name is then mapped again, covering both in-city and intercity names. The
        // matching setter is called with isForced false, which repeats its analytics event and
        // view state without touching transitMode. Example: an intercity index named TRAIN gives c
        // = 5 and setWalkFilter(false); an unknown name gives -1 and setTaxiFilter(false).
        int c;
        switch (modeName) {
            case "EXPRESS_BUS": {
                c = 3;
                break;
            }
            case "SUBWAY": {
                c = 1;
                break;
            }
            case "BUS": {
                c = 0;
                break;
            }
            case "TRAIN": {
                c = 5;
                break;
            }
            case "BUS_SUBWAY": {
                c = 2;
                break;
            }
            case "INTERCITY_BUS": {
                c = 4;
                break;
            }
            case "FLIGHT": {
                c = 6;
                break;
            }
            default: {
                c = -1;
                break;
            }
        }
        switch (c) {
            case 0: {
                this.setTransferFilter(false);
                break;
            }
            case 1: {
                this.setDirectFilter(false);
                break;
            }
            case 2: {
                this.setFilter(false);
                break;
            }
            case 3: {
                this.setExpressBusFilter(false);
                break;
            }
            case 4: {
                this.setSortByTime(false);
                break;
            }
            case 5: {
                this.setWalkFilter(false);
                break;
            }
            case 6: {
                this.setFareFilter(false);
                break;
            }
            default: {
                this.setTaxiFilter(false);
                break;
            }
        }
    }
    
    /**
     * Re-selecting the current filter does nothing, so it neither re-sorts nor re-logs. Otherwise
     * the list for the current transitMode is sorted and the screen redrawn: OPTIMAL shows
     * currentRoutes and other filters show the model's route groups.
     */
    @Override
    public void applyFilter(final RouteSearchType.RouteTypeInnerFilter routeTypeFilter) {
        if (this.currentFilter == routeTypeFilter) {
            return;
        }
        this.currentFilter = routeTypeFilter;
        this.view.showSelectedFilter(this.currentFilter);
        this.sortAndStoreRoutes(this.currentFilter, this.transitMode);
        this.refreshRouteList();
    }
    
    /**
     * Switches a complex-city result to its in-city presentation with the OPTIMAL filter, the
     * reverse of onBackPress.
     */
    @Override
    public void openFilter() {
        this.isComplexCity = true;
        this.setLoading(false);
        this.view.setSortChecked(true);
        this.currentFilter = RouteSearchType.RouteTypeInnerFilter.OPTIMAL;
        this.view.showSelectedFilter(this.currentFilter);
        this.refreshRouteList();
    }
    
    /**
     * Picks the label row by city type. For other types, showNotice gets isComplexCity and four
     * labels chosen by it. The in-city form uses total, bus, subway and bus-subway; otherwise it
     * uses express bus, intercity bus, flight and train, in the same positions.
     */
    public final void updateLocationHeader() {
        if (this.guideModel.getCityType() == "INNER_CITY") {
            this.view.showSummaryRow(this.guideModel.getTotalLabel(), this.guideModel.getBusLabel(), this.guideModel.getSubwayLabel(), this.guideModel.getBusSubwayLabel());
        } else if (this.guideModel.getCityType() == "INTER_CITY") {
            this.view.showRouteInfo(this.guideModel.getExpressBusLabel(), this.guideModel.getIntercityBusLabel(), this.guideModel.getFlightLabel(), this.guideModel.getTrainLabel());
        } else {
            this.view.showNotice(this.isComplexCity, this.isComplexCity ? this.guideModel.getTotalLabel() : this.guideModel.getExpressBusLabel(), this.isComplexCity ? this.guideModel.getBusLabel() : this.guideModel.getIntercityBusLabel(), this.isComplexCity ? this.guideModel.getSubwayLabel() : this.guideModel.getFlightLabel(), this.isComplexCity ? this.guideModel.getBusSubwayLabel() : this.guideModel.getTrainLabel());
        }
    }
    
    /**
     * The models are created with this presenter as listener before requestRouteGuide, because the
     * first request targets guideModel and onModelUpdated matches its answer against these same
     * instances. A non-null request is recorded in history once here; release records it again
     * before each new search.
     */
    public RouteSearchResultHomePresenter(final IRouteSearchResultHomeView view, final IRouteSearchResultPresenter resultPresenter, final RouteGuideRequest request) {
        super(view);
        // new Handler() binds to the current thread's Looper, so the presenter must be built on a
        // thread that has one.
        this.handler = new Handler();
        this.currentRoutes = new ArrayList<ArrayList<RouteGuideViewModel>>();
        this.transitMode = "TRANSIT_MODE_UNKNOWN";
        this.view = view;
        this.request = request;
        this.resultPresenter = resultPresenter;
        this.guideModel = new RouteGuideModel(view.getActivity(), this);
        this.realTimeModel = new RouteGuideRealTimeModel(this);
        this.buxiViewModel = new BuxiViewModel(this.view.getActivity(), this);
        if (request != null) {
            this.saveRouteHistory();
        }
        // Sent even when request is null; in that case it only resets tabs, filter and the shown
        // departure time.
        this.requestRouteGuide();
    }
}
