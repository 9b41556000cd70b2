/*
 * Manages the screen for editing saved commute routes in one direction: setting type 1 runs from
 * home to work, any other value from work to home. The constructor builds the route guide model,
 * loads alarms and, when both the home and work favorites exist, requests routes. The reply lands
 * in onModelUpdated, which clears highlights, sorts the routes and shows them. checkedCount tracks
 * how many routes are highlighted and is capped at 5 by saveRoute; selectAll, deletion and each
 * reload recompute it. Deletion removes the favorites behind the highlighted routes, and when none
 * remain it also deletes that direction's alarms.
 */
package com.skt.tts.mobility.ui.route.presenter;

import android.app.Activity;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.MatchedFavorite;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideCommuteRequest;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.util.TransportTextUtil;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.framework.widget.view.CommonSnackbar;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.route.IRouteCommutingEditPresenter;
import com.skt.tts.mobility.ui.route.IRouteCommutingEditView;
import com.skt.tts.mobility.ui.route.model.RouteAlarmDelModel;
import com.skt.tts.mobility.ui.route.model.RouteAlarmModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

import app.solvatec.api.ApiClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;

public class RouteCommutingEditPresenter extends CommonUseCasePresenter implements IRouteCommutingEditPresenter {

    public final IRouteCommutingEditView view;
    public RouteGuideModel guideModel;
    public ArrayList<RouteGuideViewModel> routeList;
    public int settingType;
    public RouteAlarmModel alarmModel;
    public FavoritePlaceData homePlace;
    public FavoritePlaceData workPlace;
    /**
     * Must change with every highlight change, because selectAll decides between checking and
     * unchecking all by comparing it with the list size.
     */
    public int checkedCount = 0;
    public RouteAlarmDelModel alarmDelModel;

    public RouteCommutingEditPresenter(IRouteCommutingEditView view) {
        super(view);
        this.view = view;

        guideModel = new RouteGuideModel(this.view.getActivity(), this);

        // Without an intent, alarmModel and alarmDelModel stay null and no routes are requested.
        if (this.view.getActivity().getIntent() != null) {
            settingType = this.view.getActivity().getIntent().getIntExtra("EXTRA_KEY_SETTING_TYPE", 1);
            alarmModel = new RouteAlarmModel(this, this.view.getActivity().getApplicationContext(), settingType);
            alarmModel.loadAlarms();
            alarmDelModel = new RouteAlarmDelModel(this);
            loadFavoritePlaces();
        }
    }

    @Override
    public void updateTime(int from, int to) {
        AnalyticsTool.trackEventAll("route_editroute", "tap_drag");
        // Counts from the end of the list. With 5 routes and to = 1 the index is 4, which is
        // passed to changeOrder with that route's first favorite id. A to at or past the end gives
        // 0 or less and nothing changes; from is not used.
        int index = routeList.size() - to;
        if (index > 0) {
            FavoriteManager.getInstance().changeOrder(routeList.get(to).getFirstFavoriteId(), index);
            view.getActivity().setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void saveRoute(RouteGuideViewModel route) {
        AnalyticsTool.trackEventAll("route_editroute", "tap_list_route_checkbox");
        boolean checked = !route.getCommuteHighlight();
        // Only new checks are blocked at 5; unchecking is always allowed.
        if (checked && checkedCount >= 5) {
            CommonSnackbar.showResourceMessage(view.getRootView(), R.string.snackbar_route_full);
            return;
        }
        route.setCommuteHighlight(checked);
        if (checked) {
            checkedCount++;
        } else {
            checkedCount--;
        }
        view.showMinute(checkedCount);
        view.hideKeyboard();
    }

    @Override
    public void onModelUpdated(IModel model) {
        // Progress is hidden for every model update, but only guideModel triggers list work.
        hideProgressIfActive();
        if (model == guideModel) {
            routeList = guideModel.getFilteredInnerCityRoutes(true);
            if (routeList != null && routeList.size() != 0) {
                // Every fetched route starts unchecked, so the count computed below is 0 for any
                // reply, empty or not.
                setAllChecked(false);
                sortRoutes();
                view.showRoutes(routeList);
            } else {
                view.showIcon(true, R.string.search_result_empty);
            }
            checkedCount = getCheckedRoutes(routeList).size();
            view.showMinute(checkedCount);
        }
    }

    public final ArrayList<Long> collectFavoriteIds(ArrayList<RouteGuideViewModel> checkedRoutes) {
        ArrayList<Long> ids = new ArrayList<Long>();
        for (RouteGuideViewModel routeGuideViewModel : checkedRoutes) {
            // Routes with no favorite for this setting type are skipped, so the id list can be
            // shorter than the checked list.
            MatchedFavorite matchedFavorite = routeGuideViewModel.getCommuteFavorite(settingType);
            if (matchedFavorite != null) {
                ids.add(matchedFavorite.getFavoriteId());
            }
        }

        return ids;
    }

    public final String getPlaceName(FavoritePlaceData place) {
        if (place == null) {
            return "";
        }
        // Prefers the POI name and falls back to the road address when the name is empty; a null
        // place gives an empty label.
        return ValidationUtils.isEmpty(place.getPoiName2()) ? place.getRoadAddress2() : place.getPoiName2();
    }

    public final ArrayList<RouteGuideViewModel> getCheckedRoutes(ArrayList<RouteGuideViewModel> list) {
        ArrayList<RouteGuideViewModel> checkedRoutes = new ArrayList<RouteGuideViewModel>();
        if (list != null) {
            for (RouteGuideViewModel route : list) {
                if (route.getCommuteHighlight()) {
                    checkedRoutes.add(route);
                }
            }
        }
        return checkedRoutes;
    }

    public final void loadFavoritePlaces() {
        homePlace = FavoriteManager.getInstance().getHomeFavorite();
        workPlace = FavoriteManager.getInstance().getWorkFavorite();

        // Routes are fetched only when both favorites exist, but the labels are shown anyway,
        // empty for a missing place.
        if (homePlace != null && workPlace != null) {
            requestRoutes();
        }

        // Setting type 1 runs from home to work; any other value reverses start and end.
        FavoritePlaceData start = settingType == 1 ? homePlace : workPlace;
        FavoritePlaceData end = settingType == 1 ? workPlace : homePlace;
        view.showLabel(getPlaceName(start), getPlaceName(end));
    }

    @Override
    public void release() {
        AnalyticsTool.trackEventAll("route_editroute", "tap_back");
        view.close();
    }

    public final void requestRoutes() {

        Call transaction = null;
        RouteGuideCommuteRequest request = new RouteGuideCommuteRequest();

        if (settingType == 1) {
            transaction = ApiClient.createFavoriteApi().getRouteGuideToWork(request);
        } else {
            transaction = ApiClient.createFavoriteApi().getRouteGuideToHome(request);
        }
        if (transaction != null) {
            // retry() is called before the transaction is created with guideModel as its receiver;
            // the reply then reaches onModelUpdated.
            retry();
            Transaction.createWithListener(transaction, guideModel, this);
        }

    }


    @Override
    public void showDeleteDialog() {
        AnalyticsTool.trackEventAll("route_editroute", "tap_delete");

        AnalyticsTool.trackPageAll("popup_deleteroute");
        String routeName = TransportTextUtil.getCommuteLabel(
                settingType,
                FavoriteManager.getInstance().getCommuteWorkType().code);
        String message = String.format(getActiveActivity().getString(
                R.string.dialog_route_commuting_delete),
                routeName);

        CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(getActiveActivity());
        builder.setMessage(message);
        builder.setCancelButton((dialog, id) -> {
            AnalyticsTool.trackEventAll("route_editroute", "tap_cancel");
        });
        builder.setOkButton((dialog, id) -> {

            // Checked routes and their ids are captured when OK is pressed; if no route has a
            // matching favorite, nothing is removed and no toast appears.
            final ArrayList<RouteGuideViewModel> checkedRoutes = getCheckedRoutes(routeList);
            final ArrayList<Long> ids = collectFavoriteIds(checkedRoutes);
            if (ids.size() > 0) {
                FavoriteManager.getInstance().removeByIds(ids, new IFavoriteDataListener.SimpleFavoriteDataListener() {
                    @Override
                    public void onFavoritesDeleted(List<Long> deletedIds) {
                        // The local list changes only after FavoriteManager reports the deletion.
                        // onError is empty, so a failure leaves the list and count as they were.
                        routeList.removeAll(checkedRoutes);
                        view.showRoutes(routeList);
                        checkedCount = getCheckedRoutes(routeList).size();
                        view.showMinute(checkedCount);
                        view.getActivity().setResult(Activity.RESULT_OK);

                        // When the last route is gone, the view's enabled state is set and every
                        // alarm of this setting type is deleted, with the result going to this
                        // presenter.
                        if (routeList.size() <= 0) {
                            view.setEnabledState(true);
                            alarmDelModel.deleteAlarmsByType(settingType, RouteCommutingEditPresenter.this);
                        }

                        String message = String.format(getActiveActivity().getString(R.string.toast_route_commuting_delete), routeName);
                        CommonToast.showShort(view.getActivity(), message);
                        AnalyticsTool.trackEventAll("route_editroute", "tap_confirm");
                    }

                    @Override
                    public void onError(int type, ServiceThrowable throwable, Object data) {
                    }
                });
            }

        });
        builder.show();
    }

    public final void setAllChecked(boolean checked) {
        // Does not check routeList for null; both callers check it before calling.
        for (RouteGuideViewModel route : routeList) {
            route.setCommuteHighlight(checked);
        }
    }

    @Override
    public void selectStation(RouteGuideViewModel.MobilityViewModel mobility) {
        AnalyticsTool.trackEventAll("route_editroute", "tap_alterbus");

        Navigator.getNavigator().openAlternativeBus(mobility.getStartStationId(), mobility);
    }

    public final void sortRoutes() {
        Collections.sort(routeList, new Comparator<RouteGuideViewModel>() {
            @Override
            public int compare(RouteGuideViewModel lhs, RouteGuideViewModel rhs) {
                // Sorts by the favorite order for this setting type, highest first; for example,
                // orders 1, 3, 2 end up as 3, 2, 1.
                if (lhs.getCommuteFavorite(settingType).getOrder() < rhs.getCommuteFavorite(settingType).getOrder())
                    return 1;
                else if (lhs.getCommuteFavorite(settingType).getOrder() > rhs.getCommuteFavorite(settingType).getOrder())
                    return -1;
                else
                    return 0;
            }
        });
    }

    @Override
    public void selectAll() {
        if (routeList != null) {
            // Checks every route unless all are already checked, in which case it unchecks them
            // all; an empty list counts as all checked.
            boolean needCheckAll = checkedCount != routeList.size();
            setAllChecked(needCheckAll);
            checkedCount = needCheckAll ? routeList.size() : 0;
            view.showMinute(checkedCount);
            view.hideKeyboard();
            AnalyticsTool.trackEventAll("route_editroute", "tap_selectall");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideProgressIfActive();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTool.trackPageAll("route_editroute");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloaded on each start, so the alarm count shown is current after returning from the
        // alarm screen that deleteRoute opens.
        alarmModel.loadAlarms();
        view.showStationName(TransportTextUtil.getCommuteLabel(
                settingType,
                FavoriteManager.getInstance().getCommuteWorkType().code
        ));
        view.showHour(alarmModel.getAlarmCount());
    }

    @Override
    public void deleteRoute() {
        AnalyticsTool.trackEventAll("route_editroute", "tap_goofficealarm");
        // Opens the commute alarm screen for this setting type.
        Navigator.getNavigator().moveToCommuteAlarm(settingType);
    }
}
