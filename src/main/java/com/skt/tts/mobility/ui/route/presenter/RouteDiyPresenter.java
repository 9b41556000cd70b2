/*
 * Drives the screen where a user builds a custom transit route out of bus and subway segments
 * between a fixed origin and destination. Segments come back from search screens through
 * onActivityResult and pile up in routeModals. loadPlaces sends the whole list as a route request.
 * onModelUpdated then reacts to the filled RouteDiyModel: it saves the single resulting route as a
 * favorite, or opens a comparison screen when both a normal and an express route come back. The
 * type string picks which favorite call is made and which messages are shown throughout.
 */
package com.skt.tts.mobility.ui.route.presenter;

import android.app.Activity;
import android.content.Intent;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.DateTime;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.common.Place;
import com.skt.tts.bigmac.transport.dto.common.RouteGuide;
import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteRoute;
import com.skt.tts.bigmac.transport.dto.request.route.RouteDiyRequest;
import com.skt.tts.bigmac.transport.dto.response.route.RouteDiyResult;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.ui.favorite.FavoriteRouteData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.framework.widget.view.CommonSnackbar;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.route.IRouteDiyPresenter;
import com.skt.tts.mobility.ui.route.IRouteDiyView;
import com.skt.tts.mobility.ui.route.model.DiyRouteModal;
import com.skt.tts.mobility.ui.route.model.RouteDiyModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

import app.solvatec.api.ApiClient;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Request codes 1000 (subway search), 2000 (route detail) and 3000 (comparison) tie the Navigator
 * calls made here to the branches in onActivityResult.
 */
public class RouteDiyPresenter extends CommonUseCasePresenter implements IRouteDiyPresenter {
    public IRouteDiyView view;
    public String type;
    /**
     * Segments in the order they were added. The last one decides where the next subway search
     * starts, and the whole list is sent in the request and stored in the favorite.
     */
    public ArrayList<DiyRouteModal> routeModals = new ArrayList<>();
    /**
     * Counts added batches, not segments: each search result adds one however many segments it
     * carried, and each deletion subtracts one however many it removed. The limit of 5 checks this
     * count, so after three batches of two segments the list holds six segments while routeCount
     * is 3.
     */
    public int routeCount;
    public Place origin;
    public Place destination;
    public RouteDiyModel model;
    /**
     * Passed on unchanged to the comparison screen.
     */
    public int commuteCount = 0;

    /**
     * Holds the last request sent by loadPlaces and is replaced on every send.
     */
    public Call<RouteDiyResult> request;

    public RouteDiyPresenter(IRouteDiyView view, Place origin, Place destination, String type, int commuteCount) {
        super(view);
        this.view = view;
        this.origin = origin;
        this.destination = destination;
        this.type = type;
        this.commuteCount = commuteCount;
        // The model gets the activity, this presenter and the type, so it exists before any
        // request can be sent.
        this.model = new RouteDiyModel(view.getActivity(), this, this.type);
    }

    /**
     * Set once the comparison screen has been opened, so that leaving with back still reports
     * RESULT_OK to the caller.
     */
    public boolean hasChanged = false;

    /**
     * Field initializers run before the constructor body, so this listener is ready before any
     * favorite call. On success it shows a toast chosen by type, then returns RESULT_OK and
     * closes. On error it only hides progress, adding the duplicate notice for error code 3301.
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
            view.getActivity().setResult(Activity.RESULT_OK);
            view.close();

        }

        @Override
        public void onError(int taskId, ServiceThrowable throwable, Object params) {
            super.onError(taskId, throwable, params);
            view.hideProgress();
            if (throwable.getErrorCode() == 3301) {
                CommonToast.showShortResource(view.getActivity(), R.string.notice_favorite_duplicate_for_diy);
            }
        }
    };

    @Override
    public void loadPlaces() {
        // Throttled so that repeated taps send one request; nothing is sent while the segment list
        // is empty.
        postThrottled(() -> {
            AnalyticsTool.trackEventAll("route_transit_myway", "tap_confirm");
            if (routeModals != null && routeModals.size() > 0) {
                view.refreshData();
                RouteDiyRequest req = new RouteDiyRequest();
                RouteGuide guide = new RouteGuide();
                guide.setOrigin(origin);
                guide.setDestination(destination);
                // The guide always asks for departure at the current time.
                guide.setRequestTime(new DateTime());
                guide.setRequestTimeType("DEPARTURE");
                guide.setRouteModal((ArrayList) routeModals);
                req.setGuideDontCopy(guide);
                request = ApiClient.createFavoriteApi().requestRouteDiy(req);
                // Both the model and this presenter are attached to the call; once the model is
                // updated, onModelUpdated decides the outcome.
                Transaction.createWithListener(request, model, RouteDiyPresenter.this);
            }
        });
    }

    @Override
    public void onModelUpdated(IModel model) {
        // Updates from any other model are ignored.
        if (model == this.model) {
            // Neither route came back, so progress is hidden and a fixed failure toast is shown.
            if (this.model.getExpressViewModel() == null && this.model.getNormalViewModel() == null) {
                view.hideProgress();
                CommonToast.showShort(view.getActivity(), "나만의경로 생성에 실패하였습니다");
            } else if (this.model.getExpressViewModel() != null && this.model.getNormalViewModel() != null) {
                // Both routes came back. If both are already saved under this type, the screen
                // closes. Otherwise the user picks one in the comparison screen, whose RESULT_OK
                // is passed on in onActivityResult.
                if (isRegistered(this.model.getExpressViewModel()) && isRegistered(this.model.getNormalViewModel())) {
                    CommonToast.showShort(view.getActivity(), "이미 등록된 경로입니다.");
                    view.close();
                } else {
                    hasChanged = true;
                    Navigator.getNavigator().showRouteCompare(3000, this.model.getNormalViewModel(),
                            this.model.getExpressViewModel(), type, commuteCount);

                    view.hideProgress();
                }
            } else {
                // Exactly one route came back; the normal one is used when present, else the
                // express one.
                RouteGuideViewModel viewModel = this.model.getNormalViewModel();
                if (viewModel == null) {
                    viewModel = this.model.getExpressViewModel();
                }
                if (!isRegistered(viewModel)) {
                    // The favorite carries the screen's origin and destination, all segments and
                    // the route's expected time; the listener's onFavoriteAdded then closes the
                    // screen.
                    FavoriteRoute favorite = new FavoriteRoute();
                    favorite.setType(type);
                    favorite.setOrigin(origin);
                    favorite.setDestination(destination);
                    favorite.setRouteModal((ArrayList) routeModals);
                    favorite.setPrimaryNormalTime(viewModel.getExpectedTime());
                    // Only these three types add a favorite; any other type adds nothing here.
                    if (type.equals("ROUTE_DIY")) {
                        com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager.getInstance().addRouteGo(favorite, favoriteListener);
                    } else if (type.equals("TO_HOME_DIY")) {
                        com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager.getInstance().addCommuteRoute(new FavoriteRouteData(favorite), favoriteListener);
                    } else if (type.equals("TO_WORK_DIY")) {
                        com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager.getInstance().addCommuteRouteAlt(new FavoriteRouteData(favorite), favoriteListener);
                    }
                } else {
                    CommonToast.showShortResource(view.getActivity(), R.string.notice_favorite_duplicate_for_diy);
                    view.close();
                }
            }
        }
    }

    /**
     * Matches the type ignoring case and checks the favorite id kept for that type. An id of 0 or
     * less, a null model or any other type counts as not saved.
     */
    public final boolean isRegistered(RouteGuideViewModel model) {
        if (model != null) {
            if ("ROUTE_DIY".equalsIgnoreCase(type)) {
                return model.getRouteDiyFavoriteId() > 0;
            } else if ("TO_HOME_DIY".equalsIgnoreCase(type) || "TO_WORK_DIY".equalsIgnoreCase(type)) {
                return model.getDiyCommuteFavoriteId() > 0;
            }
        }
        return false;
    }

    @Override
    public void clearPlaces() {
        AnalyticsTool.trackEventAll("route_transit_myway", "tap_addbus");
        // Opens the route detail screen to add a bus segment under request code 2000, unless five
        // batches have already been added.
        if (routeCount >= 5) {
            CommonToast.showShort(view.getActivity(), "최대 5개까지 추가할 수 있습니다");

            return;
        }
        Navigator.getNavigator().showRouteDetail(2000);
    }

    @Override
    public Place getStartPlace() {
        return origin;
    }

    @Override
    public void swapPlaces() {
        AnalyticsTool.trackEventAll("route_transit_myway", "tap_addsubway");
        GeoCoordinate coord = null;
        Station station = null;
        // With no segments yet, the search starts from the origin and the limit of 5 is not
        // checked.
        if (routeModals != null && routeModals.size() > 0) {
            if (routeCount >= 5) {

                CommonToast.showShort(view.getActivity(), "최대 5개까지 추가할 수 있습니다");

                return;
            }
            DiyRouteModal modal = routeModals.get(routeModals.size() - 1);


            // Continue from the end of the last added segment
            switch (modal.getTransitMode()) {
                // For a subway segment, its end station is passed when known, else its end
                // coordinate.
                case "SUBWAY":
                    station = modal.getEnd().getStation();
                    if (station != null) {
                        Navigator.getNavigator().startDiySubwaySearch(1000, null, station);
                    } else {
                        coord = modal.getEnd().getGeoCoordinate();
                        Navigator.getNavigator().startDiySubwaySearch(1000, coord, null);
                    }
                    return;
                // Bus segments pass their end coordinate. Any other mode falls out of the switch
                // to the origin below.
                case "BUS":
                    coord = modal.getEnd().getGeoCoordinate();
                    Navigator.getNavigator().startDiySubwaySearch(1000, coord, null);
                    return;
            }
        }
        // Reached when the list is empty or the last segment's mode matches neither case.
        coord = origin.getLocation().getGeoCoordinate();
        Navigator.getNavigator().startDiySubwaySearch(1000, coord, null);
    }

    @Override
    public Place getEndPlace() {
        return destination;
    }

    @Override
    public void release() {
        AnalyticsTool.trackEventAll("route_transit_myway", "tap_back");
        // hasChanged is set only when the comparison screen was opened.
        if (hasChanged) {
            view.getActivity().setResult(Activity.RESULT_OK);
        }
        view.close();
    }

    @Override
    public void selectPlace(int position) {
        AnalyticsTool.trackEventAll("route_transit_myway", "tap_myway_deletebtn");
        AnalyticsTool.trackPageAll("popup_deleteroute");
        // A position past the end of the list shows no dialog.
        if (routeModals != null && routeModals.size() > position) {
            CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(view.getActivity());
            builder.setMessageRes(R.string.dialog_route_diy_delete);
            builder.setCancelButton( (dialog, which) -> {
                AnalyticsTool.trackEventAll("popup_deleteroute", "tap_cancel");
                AnalyticsTool.trackPageAll("route_transit_myway");
            });
            builder.setOkButton( (dialog, which) -> {
                AnalyticsTool.trackEventAll("popup_deleteroute", "tap_confirm");
                AnalyticsTool.trackPageAll("route_transit_myway");
                // Remove the selected segment and the following ones up to the next segment flagged by isFavorite()
                ArrayList<DiyRouteModal> routes = new ArrayList<>();
                // Example: with segments A, B, C, D, E where only D is flagged and position is 0,
                // A, B and C are removed and the loop stops at D. The selected segment is always
                // taken, even if it is flagged itself.
                for (int i = position; i < routeModals.size(); i++) {
                    DiyRouteModal modal = routeModals.get(i);
                    if (i == position) {
                        routes.add(modal);
                    } else {
                        if (modal.isFavorite()) {
                            break;
                        } else {
                            routes.add(modal);
                        }
                    }
                }
                if (routes.size() > 0) {
                    routeModals.removeAll(routes);
                }
                // One deletion subtracts one from routeCount, mirroring the one batch counted per
                // search result.
                view.showDiyRoutes(routeModals, --routeCount);
            });

            builder.show();
        }
    }

    @Override
    public void onTransactionError(Call call, Throwable throwable, String reason) {
        view.hideProgress();
        // Every service error hides progress. Codes 2094 and 2095 show a snackbar, and all other
        // codes toast the server's message. Any other throwable goes to the base class.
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



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled search leaves the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2000:
                case 1000:
                    // Both search screens return segments under the same extra. A null list adds
                    // nothing and leaves routeCount alone.
                    ArrayList<DiyRouteModal> routes = data.getParcelableArrayListExtra("extra_key_lane_data");
                    if (routes != null) {
                        routeModals.addAll(routes);
                        view.showDiyRoutes(routeModals, ++routeCount);
                    }
                    break;
                case 3000:
                    // The comparison screen's OK result is passed on to this screen's caller, and
                    // this screen closes.
                    view.getActivity().setResult(resultCode);
                    view.close();
                    break;
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        AnalyticsTool.trackPageAll("route_transit_myway");
    }


}
