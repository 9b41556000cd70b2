/*
 * Presenter for the recent route-search history list. It queries recent route histories from the
 * HistoryManager singleton, keeps them in the history field and hands them to a
 * RouteHistoryListAdapter, and it queries again on resume and whenever its registered listener
 * reports a change. Tapping an entry turns it into a RouteGuideRequest: an entry without route
 * modals goes to the search screen, and an entry with modals is sent as a refresh call whose
 * result reaches onModelUpdated through RouteGuideModel, which opens the route dialog. Deleting
 * asks the manager first and removes the entry locally only in its callback.
 */
package com.skt.tts.mobility.ui.route.presenter;

import android.content.Context;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.DateTime;
import com.skt.tts.bigmac.transport.dto.common.RouteGuide;
import com.skt.tts.bigmac.transport.dto.history.DeleteSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.RouteSearchHistory;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRefreshRequest;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.bigmac.transport.dto.response.route.RouteGuideResult;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.manager.history.IHistoryDataListener;
import com.skt.tts.mobility.manager.history.presenter.HistoryManager;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.widget.view.CommonSnackbar;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.route.IRouteHistoryPresenter;
import com.skt.tts.mobility.ui.route.IRouteHistoryView;
import com.skt.tts.mobility.ui.route.model.RouteGuideModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.route.view.RouteHistoryListAdapter;

import app.solvatec.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class RouteHistoryPresenter extends CommonUseCasePresenter implements IRouteHistoryPresenter {

    public IRouteHistoryView view;

    /**
     * Copy of the last non-empty query result, indexed the same way as the adapter; it is null
     * after an empty or null result, so selectHistory and removeHistory check for null before
     * indexing.
     */
    public ArrayList<RouteSearchHistory> history;
    public RouteHistoryListAdapter adapter;
    public RouteGuideModel model;
    /**
     * Request built by the most recent selectHistory; onModelUpdated passes it to the route
     * dialog, so it must be set before a refresh result arrives.
     */
    public RouteGuideRequest request;
    /**
     * Body of the refresh call sent by requestRouteGuide; selectHistory sets it only for entries
     * that carry route modals.
     */
    public RouteGuideRefreshRequest refreshRequest;
    /**
     * Last call issued, kept so that the next requestRouteGuide can cancel it.
     */
    public Call<RouteGuideResult> call;

    public RouteHistoryPresenter(IRouteHistoryView view, Context context) {
        super(view);

        this.view = view;
        this.adapter = new RouteHistoryListAdapter(context, this);

        this.model = new RouteGuideModel(this.view.getActivity(), this);

        // The listener ignores the list it receives and runs loadRecentHistory again, so the
        // adapter shows the result of the recent-route query rather than the pushed list.
        HistoryManager.getInstance().dispatchHistoryEvent(RouteHistoryPresenter.class.getSimpleName(), new IHistoryDataListener.SimpleHistoryDataListener() {
            @Override
            public void onRouteSearchHistoriesChanged(List<RouteSearchHistory> histories) {
                loadRecentHistory();
            }
        });
    }

    @Override
    public void selectHistory(int position) {
        // Does nothing when no history is loaded or when the position is past the end of the list.
        if (this.history != null && this.history.size() > position) {
            RouteSearchHistory data = this.history.get(position);
            if (data != null) {
                // buildRouteRequest returns null when the saved guide lacks an origin or a
                // destination, and such entries are ignored.
                this.request = buildRouteRequest(data);
                if (this.request != null) {
                    // An entry saved without a route modal opens the search screen. An entry with
                    // one is refreshed directly, and the result screen is opened later from
                    // onModelUpdated.
                    if (this.request.getRouteModal() == null || this.request.getRouteModal().size() <= 0) {
                        AnalyticsTool.trackEventAll("route", "tap_list_history_routesearch");
                        Navigator.getNavigator().navigateToRouteSearch(this.request);
                    } else {
                        AnalyticsTool.trackEventAll("route", "tap_list_history_routeresult");
                        // buildRefreshRequest applies the same null checks that buildRouteRequest
                        // just passed, so the refresh body carries the same origin, destination
                        // and modals with a new request time.
                        this.refreshRequest = buildRefreshRequest(data);
                        requestRouteGuide();
                    }
                }
            }
        }
    }

    @Override
    public void onModelUpdated(IModel model) {
        super.onModelUpdated(model);

        // Only updates from this presenter's own RouteGuideModel open the dialog.
        if (model == this.model) {
            hideProgressIfActive();

            // Only the first route is used; if it is null, a failure toast is shown and no dialog
            // opens.
            RouteGuideViewModel viewModel = this.model.getRouteAt(0);
            if (viewModel == null) {
                CommonToast.showShort(this.view.getActivity(), "경로 탐색에 실패하였습니다");
                return;
            }

            String msg = this.model.getExtraMessage();
            // Route index 0 and the model's extra message go to the dialog together with the
            // request from the last selectHistory.
            Navigator.getNavigator().showRouteDialog(request, viewModel, 0, true, msg);
        }
    }

    @Override
    public RouteHistoryListAdapter getHistoryAdapter() {
        return this.adapter;
    }

    @Override
    public void removeHistory(int position) {
        if (this.history != null && this.history.size() > position) {
            // Final so that the delete callback removes this exact object, even if the list
            // changes before the manager answers.
            final RouteSearchHistory data = this.history.get(position);
            if (data != null) {

                ArrayList<DeleteSearchHistory> histories = new ArrayList<>();
                // The manager takes a list, so the single entry's delete descriptor is wrapped in
                // one.
                histories.add(data.getDeleteSearchHistory());

                HistoryManager.getInstance().deleteSearchHistories(histories, new IHistoryDataListener.SimpleHistoryDataListener(){
                    @Override
                    public void onHistoriesDeleted(List<DeleteSearchHistory> histories) {
                        // Removes by object rather than by the earlier position, which may no
                        // longer match when the callback runs, then redraws the list.
                        RouteHistoryPresenter.this.history.remove(data);
                        RouteHistoryPresenter.this.adapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    @Override
    public void loadHistory() {
        AnalyticsTool.trackEventAll("route", "tap_deletehistory");
        Navigator.getNavigator().showWalkGuide();
    }

    @Override
    public void onResume() {
        super.onResume();

        loadRecentHistory();
    }

    /**
     * Queries the recent-route category. The callback either installs a fresh copy of the list or,
     * for a null or empty result, clears the field and the adapter and shows the empty state.
     */
    public final void loadRecentHistory() {
        HistoryManager.getInstance().queryHistoryByType("HISTORY_QUERY_ROUTE_RECENT", new IHistoryDataListener.SimpleHistoryDataListener() {
            @Override
            public void onRouteSearchHistoriesChanged(List<RouteSearchHistory> histories) {
                if (histories == null || histories.size() == 0) {
                    history = null;
                    adapter.setHistories(null);

                    view.setEmptyVisible(true);
                } else {
                    // Copied into a new ArrayList so that removeHistory changes this presenter's
                    // list and not the one the manager passed in.
                    history = new ArrayList<RouteSearchHistory>(histories);
                    adapter.setHistories(history);

                    view.setEmptyVisible(false);
                }

                // Runs in both branches so the list redraws whether or not it became empty.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds a multi-modal, departure-based request that carries over the saved origin,
     * destination and route modals. Returns null when the guide, the origin or the destination is
     * missing.
     */
    public final RouteGuideRequest buildRouteRequest(RouteSearchHistory data) {
        if (data.getGuide() == null || data.getGuide().getOrigin() == null || data.getGuide().getDestination() == null) {
            return null;
        }

        RouteGuideRequest request = new RouteGuideRequest();

        request.setOrigin(data.getGuide().getOrigin());
        request.setDestination(data.getGuide().getDestination());
        request.setTravelMode("MULTI_MODAL");
        // The time saved with the entry is not reused; each request gets a new DateTime.
        request.setRequestTime(new DateTime());
        request.setRequestTimeType("DEPARTURE");

        request.setRouteModal(data.getGuide().getRouteModal());
        return request;
    }

    /**
     * Uses the same inputs and null checks as buildRouteRequest but wraps them in a RouteGuide
     * inside a refresh request; this body sets no travel mode.
     */
    public final RouteGuideRefreshRequest buildRefreshRequest(RouteSearchHistory data) {
        if (data.getGuide() == null || data.getGuide().getOrigin() == null || data.getGuide().getDestination() == null) {
            return null;
        }

        RouteGuideRefreshRequest request = new RouteGuideRefreshRequest();

        RouteGuide guide = new RouteGuide();

        guide.setOrigin(data.getGuide().getOrigin());
        guide.setDestination(data.getGuide().getDestination());
        guide.setRequestTime(new DateTime());
        guide.setRequestTimeType("DEPARTURE");

        guide.setRouteModal(data.getGuide().getRouteModal());

        request.setGuide(guide);

        return request;
    }

    /**
     * retry() from the base class runs first. An earlier call that has already been executed is
     * cancelled before a new call replaces it.
     */
    public final void requestRouteGuide() {
        retry();

        if (this.call != null && this.call.isExecuted()) {
            this.call.cancel();
        }

        // Nothing is sent when refreshRequest is null, so onModelUpdated is not reached.
        if (this.refreshRequest != null) {
            this.call = ApiClient.createFavoriteApi().refreshRouteGuide(refreshRequest);
            // Success is delivered through the model to onModelUpdated; failures go to
            // onTransactionError.
            Transaction.createWithListener(call, this.model, this);
        }
    }

    @Override
    public void onTransactionError(Call call, Throwable throwable, String errorMessage) {
        // Only ServiceThrowable errors are mapped here, and any other throwable goes to the base
        // class. Codes 2094 and 2095 show the duplicate-route snackbar; 1021, 1098 and 1402 show
        // the server's own message; 2001, 2090 and 2099 show a fixed route-creation failure text;
        // any other code shows the generic search failure toast.
        if (throwable instanceof ServiceThrowable) {
            ServiceThrowable serviceThrowable = (ServiceThrowable) throwable;
            if (serviceThrowable.getErrorCode() == 2094 || serviceThrowable.getErrorCode() == 2095) {
                CommonSnackbar.showResourceMessage(view.getRootView(), R.string.snackbar_duplicate_route_od);
            } else if (serviceThrowable.getErrorCode() == 1021) {
                CommonToast.showShort(getActiveActivity(), serviceThrowable.getErrorMessage());
            } else if (serviceThrowable.getErrorCode() == 1098) {
                CommonToast.showShort(getActiveActivity(), serviceThrowable.getErrorMessage());
            } else if (serviceThrowable.getErrorCode() == 2001
                    || serviceThrowable.getErrorCode() == 2090
                    || serviceThrowable.getErrorCode() == 2099) {
                CommonToast.showShort(getActiveActivity(), "경로 생성에 실패하였습니다");
            } else if (serviceThrowable.getErrorCode() == 1402) {
                CommonToast.showShort(getActiveActivity(), serviceThrowable.getErrorMessage());
            } else {
                CommonToast.showShort(getActiveActivity(), "경로 탐색에 실패하였습니다");
            }
        } else {
            super.onTransactionError(call, throwable, errorMessage);
        }
    }

}
