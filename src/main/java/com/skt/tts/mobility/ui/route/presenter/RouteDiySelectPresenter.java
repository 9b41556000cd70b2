/*
 * Shows the normal and express routes that came out of custom-route creation and lets the user
 * save or remove each one as a favorite. The constructor reads both routes, the type and a commute
 * count from ExtraDataHolder, then builds the model, using a home/work variant for commute types.
 * Card actions flip a route's highlight and call the model's add or remove with favoriteListener.
 * That listener's callbacks show toasts and, on error, redraw from the model. Confirm and back
 * both just close the screen, confirm with RESULT_OK.
 */
package com.skt.tts.mobility.ui.route.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.utils.ExtraDataHolder;
import com.skt.tts.mobility.ui.framework.widget.view.CommonSnackbar;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.route.IRouteDiySelectPresenter;
import com.skt.tts.mobility.ui.route.IRouteDiySelectView;
import com.skt.tts.mobility.ui.route.model.RouteDiySelectModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.route.model.RouteHomeAndWorkDiySelectModel;

import java.util.List;

import retrofit2.Call;

public class RouteDiySelectPresenter extends CommonUseCasePresenter implements IRouteDiySelectPresenter {
    public IRouteDiySelectView view;
    public RouteDiySelectModel model;
    public String type;

    public RouteDiySelectPresenter(IRouteDiySelectView view) {
        super(view);
        this.view = view;
        // Either route may be null; model1 is read under the normal key and model2 under the
        // express key.
        RouteGuideViewModel model1 = (RouteGuideViewModel) ExtraDataHolder.takeAny("extra_key_route_diy_normal");
        RouteGuideViewModel model2 = (RouteGuideViewModel) ExtraDataHolder.takeAny("extra_key_route_diy_express");
        type = (String) ExtraDataHolder.takeAny("extra_key_route_diy_type");
        int commuteCount = ExtraDataHolder.takeInt("extra_key_route_diy_commute_count", 0);
        // At least one route and one of the three known types are needed; otherwise the screen
        // closes and model stays null.
        if ((model1 != null || model2 != null) &&
                (TextUtils.equals("ROUTE_DIY", type) || TextUtils.equals("TO_WORK_DIY", type) || TextUtils.equals("TO_HOME_DIY", type))){
            if (TextUtils.equals(type, "ROUTE_DIY")) {
                this.model = new RouteDiySelectModel(this, type);
            } else {
                this.model = new RouteHomeAndWorkDiySelectModel(this, type, commuteCount);
            }
            // Arguments go express first, then normal.
            this.model.updateSelection(model2, model1);

            return;
        }
        this.view.close();
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsTool.trackPageAll("route_transit_myway_select");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void release() {
        postThrottled(() -> {
            AnalyticsTool.trackEventAll("route_transit_myway_select", "tap_back");
            view.close();

        });
    }

    @Override
    public void onModelUpdated(IModel model) {
        if (model == this.model) {
            // Only updates from this presenter's own model redraw the routes.
            view.showDepartureRoute(this.model.getStartModel(), this.model.getEndModel());
        }

    }

    @Override
    public void loadDiyRoutes() {
        postThrottled(() -> {
            AnalyticsTool.trackEventAll("route_transit_myway_select", "tap_confirm");
            view.hideProgress();
            // Favorites were already changed by card actions, so confirming only reports RESULT_OK
            // and closes.
            view.getActivity().setResult(Activity.RESULT_OK);
            view.close();
        });
    }

    @Override
    public void onCardAction(RouteGuideViewModel model, String label) {
        postThrottled(() -> {
            if (model != null) {
                // A highlighted card is removed. An unhighlighted one is added, unless the model
                // reports its limit reached, in which case a snackbar shows and nothing changes.
                if (model.getCommuteHighlight()) {
                    view.refreshData();
                    this.model.removeFavorite(model, favoriteListener);
                } else {
                    if (this.model.isLimitReached()) {
                        CommonSnackbar.showResourceMessage(view.getRootView(), R.string.toast_commting_my_route_full);
                        return;
                    }
                    view.refreshData();
                    this.model.addFavoriteAndUpdate(model, favoriteListener);
                }
                // The highlight flips right away, before the favorite call reports back; onError
                // redraws from the model.
                model.setCommuteHighlight(!model.getCommuteHighlight());
                view.showArrivalRoute(this.model.getStartModel(), this.model.getEndModel());
                // Any label other than SUBWAY_GENERAL is tracked as express.
                if (TextUtils.equals(label, "SUBWAY_GENERAL")) {
                    AnalyticsTool.trackEventAll("route_transit_myway_select", "tap_selectbox_nor");
                }else {
                    AnalyticsTool.trackEventAll("route_transit_myway_select", "tap_selectbox_ex");
                }
            }
        });
    }

    @Override
    public void onCardClick(RouteGuideViewModel model) {
        postThrottled(() -> {
            // A null request opens nothing; the detail screen uses request code 9788.
            RouteGuideRequest req = this.model.buildRouteRequest(model);
            if (req != null) {
                AnalyticsTool.trackEventAll("route_transit_myway_select", "tap_list_route_myway");
                Navigator.getNavigator().openRouteDetail(req, model, 9788);
            }
        });
    }

    /**
     * Initialized before the constructor body runs, so it is in place before the model is first
     * used.
     */
    public IFavoriteDataListener.SimpleFavoriteDataListener favoriteListener = new IFavoriteDataListener.SimpleFavoriteDataListener() {
        @Override
        public void onFavoriteAdded(IFavoriteData favorite) {
            super.onFavoriteAdded(favorite);
            if (type.equals("ROUTE_DIY")) {
                CommonToast.showShortResource(view.getActivity(), R.string.toast_route_myroute_add);
            } else {
                CommonToast.showShortResource(view.getActivity(), R.string.toast_commuting_myroute_add);
            }
            view.hideProgress();
        }

        @Override
        public void onFavoritesDeleted(List<Long> favoriteIds) {
            super.onFavoritesDeleted(favoriteIds);
            if (type.equals("ROUTE_DIY")) {
                CommonToast.showShortResource(view.getActivity(), R.string.toast_myroute_delete_complete);
            } else {
                CommonToast.showShortResource(view.getActivity(), R.string.toast_commuting_myroute_delete_complete);
            }
            view.hideProgress();
        }

        @Override
        public void onError(int taskId, ServiceThrowable throwable, Object params) {
            // Nothing is shown once the activity is gone or finishing.
            if (view.getActivity() == null || view.getActivity().isFinishing()) return;
            view.hideProgress();
            // A null throwable counts as code 0 and goes to the base handler.
            int errorCode = throwable != null ? throwable.getErrorCode() : 0;
            if (errorCode == 3301) {
                CommonToast.showShortResource(view.getActivity(), R.string.notice_favorite_duplicate_for_diy);
            } else {
                super.onError(taskId, throwable, params);
            }
            // Here model is the presenter's field, since the listener is an inner class. The
            // routes are redrawn after every error that gets this far.
            view.showArrivalRoute(model.getStartModel(), model.getEndModel());
        }

    };

    @Override
    public void selectDiyRoute(RouteGuideViewModel.MobilityViewModel model) {
        AnalyticsTool.trackEventAll("route_transit_myway_select", "tap_alterbus");
        // The alternative-bus screen opens from the segment's start station id.
        Navigator.getNavigator().openAlternativeBus(model.getStartStationId(), model);
    }

    @Override
    public void onTransactionError(Call call, Throwable throwable, String reason) {
        view.hideProgress();
        // Uses the same mapping as the custom-route screen: 2094 and 2095 show a snackbar, other
        // codes toast the server's message, and non-service errors go to the base class.
        if (throwable instanceof ServiceThrowable) {
            ServiceThrowable t = (ServiceThrowable) throwable;
            switch (t.getErrorCode()) {
                case 2094:
                case 2095:
                    CommonSnackbar.showResourceMessage(view.getRootView(), R.string.snackbar_duplicate_route_od);
                    break;
                case 1021:
                    CommonToast.showShort(getActiveActivity(), t.getErrorMessage());
                    break;
                case 2001:
                case 2090:
                case 2099:
                    CommonToast.showShort(getActiveActivity(), t.getErrorMessage());
                    break;
                case 3305:
                    CommonToast.showShort(getActiveActivity(), t.getErrorMessage());
                    break;
                default:
                    CommonToast.showShort(getActiveActivity(), t.getErrorMessage());
                    break;
            }
        } else {
            super.onTransactionError(call, throwable, reason);
        }
    }


}
