/*
 * Presenter for a bottom sheet that lists alternative buses for one route step, with live arrival
 * times. onStart reads the step's MobilityViewModel and station id from the activity intent, shows
 * the buses and fetches arrivals. Each response passes through RouteGuideRealTimeModel to
 * onModelUpdated, which merges the real-time data, re-sorts and redisplays the list, and restarts
 * two loops on one Handler. The one-second loop counts the remaining times down and re-sorts,
 * while the sixty-second loop fetches arrivals again. onDestroy cancels the call, removes both
 * loops and sets the handler to null, so a running loop does not post itself again.
 */
package com.skt.tts.mobility.ui.route.presenter;

import android.os.Handler;
import android.text.TextUtils;

import com.skt.tts.bigmac.transport.dto.request.route.ArrivalRequest;
import com.skt.tts.bigmac.transport.dto.response.route.ArrivalResult;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.route.IRouteSearchResultAlterBusPresenter;
import com.skt.tts.mobility.ui.route.IRouteSearchResultAlterBusView;
import com.skt.tts.mobility.ui.route.model.RouteGuideRealTimeModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideRealTimeViewModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

import app.solvatec.api.ApiClient;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;

public class RouteSearchResultAlterBusPresenter extends CommonUseCasePresenter implements IRouteSearchResultAlterBusPresenter {

    public IRouteSearchResultAlterBusView view;

    public RouteGuideRealTimeModel model;
    public Call<ArrivalResult> call;

    /**
     * Latest real-time list from the model; it is merged into viewModel on each response.
     */
    public ArrayList<RouteGuideRealTimeViewModel> realTimeList;
    public RouteGuideViewModel.MobilityViewModel viewModel;
    public long stationId;
    public ArrayList<RouteGuideViewModel.MobilityAlternativeBus> alternativeBuses;

    /**
     * Shared by both loops; the no-argument constructor binds it to the looper of the thread that
     * creates the presenter.
     */
    public Handler handler = new Handler();
    public Runnable refreshRunnable;
    public Runnable timerRunnable;

    public RouteSearchResultAlterBusPresenter(IRouteSearchResultAlterBusView view) {
        super(view);

        this.view = view;
        this.model = new RouteGuideRealTimeModel(this);
    }

    @Override
    public void loadAlternatives() {
        AnalyticsTool.trackEventAll("bottomsheet_alterbus", "tap_refresh");

        // The refresh action fetches again; the new data arrives later through onModelUpdated.
        fetchArrival();

        this.view.hideProgress();
    }

    @Override
    public void release() {
        AnalyticsTool.trackEventAll("bottomsheet_alterbus", "tap_close");
        this.view.close();
    }

    @Override
    public void refresh() {
        AnalyticsTool.trackEventAll("bottomsheet_alterbus", "tap_close");
        this.view.close();
    }

    @Override
    public void selectBus(RouteGuideViewModel.MobilityAlternativeBus selectedInfo) {
        Navigator.getNavigator().showTransferRoute(selectedInfo.getLineId(), selectedInfo.getLineName(), selectedInfo.getLineType(), "", selectedInfo.getStationOrder(), "", 7011);
    }

    @Override
    public void onModelUpdated(IModel model) {
        if (model == this.model) {
            this.realTimeList = this.model.getViewModels();
            // When the model returns no list, the view model keeps its earlier data, but the buses
            // are still re-read, sorted and shown.
            if (this.realTimeList != null) {
                this.viewModel.applyRealTimeInfo(this.realTimeList);
            }

            this.alternativeBuses = this.viewModel.getAlternativeBuses();
            sortBuses();

            this.view.showAlternatives(this.alternativeBuses);

            // Both loops restart on every response, so the 60-second timer counts from the latest
            // arrival result.
            startRefreshLoop();

            startArrivalPolling();
        }
    }

    public final void fetchArrival() {
        // An earlier call that has already been executed is cancelled before a new one replaces
        // it.
        if (this.call != null && this.call.isExecuted()) {
            this.call.cancel();
        }

        if (this.viewModel != null) {
            ArrivalRequest request = this.viewModel.createArrivalRequest();
            // With no request, no response arrives, and onModelUpdated does not restart the loops.
            if (request != null) {
                this.call = ApiClient.createFavoriteApi().getArrivals(request);
                Transaction.createWithListener(call, this.model, this);
            }
        }
    }

    /**
     * The runnable is created once and reused; removing it before posting keeps only one pending
     * instance however often this runs. Each tick decrements every bus's remaining times,
     * re-sorts, calls showProgress and posts itself again one second later.
     */
    public final void startRefreshLoop() {
        if (this.refreshRunnable == null) {
            this.refreshRunnable = () -> {
                if (this.alternativeBuses != null && this.alternativeBuses.size() > 0) {
                    for (RouteGuideViewModel.MobilityAlternativeBus bus : this.alternativeBuses) {
                        bus.decrementRemainTimes();
                    }
                }

                sortBuses();
                this.view.showProgress();
                if (this.handler != null) {
                    this.handler.postDelayed(refreshRunnable, 1000);
                }
            };
        }
        // handler start
        this.handler.removeCallbacks(this.refreshRunnable);
        this.handler.postDelayed(this.refreshRunnable, 1000);
    }

    public final void startArrivalPolling() {
        if (this.timerRunnable == null) {
            // Fetches every 60 seconds. Each response also resets this timer through
            // onModelUpdated.
            this.timerRunnable = () -> {
                fetchArrival();
                if (this.handler != null) {
                    this.handler.postDelayed(timerRunnable, 60 * 1000);
                }
            };
        }
        if (this.handler != null && this.timerRunnable != null) {
            this.handler.removeCallbacks(this.timerRunnable);
            this.handler.postDelayed(this.timerRunnable, 60 * 1000);
        }
    }

    /**
     * Sorts the list in place. Buses with remain info come before buses without it, and null
     * entries go last. Between two buses with info, one whose first entry has a caution sorts
     * after the other; otherwise the smaller first remaining time comes first. Example: 120, a
     * cautioned bus and 45 sort to 45, 120, then the cautioned bus. Any exception thrown while
     * sorting is printed, and the order is left as it was.
     */
    public final void sortBuses() {
        try {
            Collections.sort(this.alternativeBuses, (bus1, bus2) -> {
                if (bus1 == bus2) {
                    return 0;
                }

                if (bus1 == null) {
                    return 1;
                }
                if (bus2 == null) {
                    return -1;
                }

                if (!ValidationUtils.isEmpty(bus1.getRemainInfos()) && !ValidationUtils.isEmpty(bus2.getRemainInfos())) {
                    // 주의 문구가 있으면 맨 마지막에 정렬
                    if (!TextUtils.isEmpty(bus1.getRemainInfos().get(0).getCaution())) {
                        return 1;
                    }
                    if (!TextUtils.isEmpty(bus2.getRemainInfos().get(0).getCaution())) {
                        return -1;
                    }

                    if (bus1.getRemainInfos().get(0).getRemainTimes() > bus2.getRemainInfos().get(0).getRemainTimes()) {
                        return 1;
                    } else if (bus1.getRemainInfos().get(0).getRemainTimes() < bus2.getRemainInfos().get(0).getRemainTimes()) {
                        return -1;
                    } else {
                        return 0;
                    }
                } else if (!ValidationUtils.isEmpty(bus1.getRemainInfos())) {
                    return -1;
                } else if (!ValidationUtils.isEmpty(bus2.getRemainInfos())) {
                    return 1;
                } else {
                    return 0;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        AnalyticsTool.trackPageAll("bottomsheet_alterbus");

        // A missing view model closes the sheet and stops here; a zero station id or a null bus
        // list also closes it.
        this.viewModel = this.view.getActivity().getIntent().getParcelableExtra("extra_key_alternative_bus");
        if (this.viewModel == null) {
            this.view.close();
            return;
        }

        // 0 is the value returned when the extra is absent.
        this.stationId = this.view.getActivity().getIntent().getLongExtra("extra_key_alternative_bus_station", 0L);
        if (this.stationId == 0L) {
            this.view.close();
        }

        this.alternativeBuses = this.viewModel.getAlternativeBuses();
        if (this.alternativeBuses == null) {
            this.view.close();
        }

        this.view.showTitle(this.viewModel.getRouteSummary());
        this.view.showAlternatives(this.alternativeBuses);

        fetchArrival();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Ends the pending fetch before the loops are removed.
        if (this.call != null && this.call.isExecuted()) {
            this.call.cancel();
        }

        if (this.handler != null) {
            if (this.refreshRunnable != null) {
                handler.removeCallbacks(this.refreshRunnable);
            }
            if (this.timerRunnable != null) {
                handler.removeCallbacks(this.timerRunnable);
            }
        }
        this.refreshRunnable = null;
        this.timerRunnable = null;
        this.handler = null;
    }
}
