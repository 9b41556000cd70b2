/*
 * Drives the commute route setup screen. It reads the setting type from the launching intent and
 * builds a route request from the stored home and work favorites, then fills the list once
 * routeGuideModel reports back through onModelUpdated. The user marks up to five routes, and
 * saveSettings syncs them to FavoriteManager. The sync's onRefreshed then requests alarms; their
 * model update stores and reschedules them and closes the screen with RESULT_OK. Place searches
 * started here come back through onActivityResult under request codes 2010 and 2020, which refresh
 * places and request routes again, and routeList stays null until the first route result.
 */
package com.skt.tts.mobility.ui.route.presenter;

import android.app.Activity;
import android.content.Intent;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.DateTime;
import com.skt.tts.bigmac.transport.dto.common.MatchedFavorite;
import com.skt.tts.bigmac.transport.dto.common.Place;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.mobility.ui.favorite.FavoriteRouteData;
import com.skt.tts.bigmac.transport.dto.request.profile.AlarmRequest;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.bigmac.transport.dto.response.profile.AlarmResult;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.util.TransportTextUtil;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.utils.WorkManagerUtil;
import com.skt.tts.mobility.ui.framework.widget.view.CommonAlertDialog;
import com.skt.tts.mobility.ui.framework.widget.view.CommonSelectDialog;
import com.skt.tts.mobility.ui.framework.widget.view.CommonSnackbar;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.route.IRouteCommutingSettingPresenter;
import com.skt.tts.mobility.ui.route.IRouteCommutingSettingView;
import com.skt.tts.mobility.ui.route.model.RouteAlarmModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

import app.facade.AppCommonFacade;
import app.solvatec.api.ApiClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;

public class RouteCommutingSettingPresenter extends CommonUseCasePresenter implements IRouteCommutingSettingPresenter {
    public final IRouteCommutingSettingView view;
    /**
     * Created in initFromIntent when the activity has an intent; onModelUpdated compares models
     * against it by identity to recognize alarm results.
     */
    public RouteAlarmModel alarmModel;
    /**
     * Latest alarm request; requestAlarm cancels the previous one before replacing it, and
     * onTransactionError compares by identity to tell alarm failures from route failures.
     */
    public Call<AlarmResult> alarmCall;
    /**
     * Read from EXTRA_KEY_SETTING_TYPE, defaulting to 1; value 1 makes home the origin and work
     * the destination and uses the TO_WORK type strings, any other value the reverse.
     */
    public int settingType;
    /**
     * Loaded from FavoriteManager at start and again after a 2010 result; a route request is only
     * sent when both home and work are non-null.
     */
    public FavoritePlaceData homePlace;
    public FavoritePlaceData workPlace;
    /**
     * Last request built by requestRoute; loadSettings passes its origin and destination on to the
     * place search.
     */
    public RouteGuideRequest routeRequest;
    public String screenName = "";
    /**
     * Routes currently highlighted. removeRoute caps it at five, and updateSelectedRoutes rebuilds
     * it from the highlight flags after each route result.
     */
    public final List<RouteGuideViewModel> selectedRoutes = new ArrayList<>();
    public RouteGuideModel routeGuideModel;
    /**
     * Null until the first route result; loadSettings and saveSettings do nothing while it is
     * null, and countDiyRoutes iterates it directly.
     */
    public ArrayList<RouteGuideViewModel> routeList;
    /**
     * Which search box was tapped in selectRouteAt (1 is tracked as the home box, others as the
     * office box); read by getFavoriteTypeCode and isSearchDialogRequired.
     */
    public int selectedSearchType;

    public RouteCommutingSettingPresenter(IRouteCommutingSettingView view) {
        super(view);
        this.view = view;
        // routeGuideModel must exist before initFromIntent, because initFromIntent may call
        // requestRoute, which hands this model to the transaction.
        this.routeGuideModel = new RouteGuideModel(view.getActivity(), this);
        initFromIntent();
    }
    @Override
    public int getCommuteCount() {
        // Returns settingType itself, so countDiyRoutes compares it with 1.
        return settingType;
    }
    @Override
    public void loadSettings() {
        AnalyticsTool.trackEventAll(screenName,"tap_myway");

        // Without a route result there is nothing to count DIY routes against.
        if(routeList == null) {
            return;
        }
        // At most three DIY routes of the current direction are allowed; for example, with two
        // already saved, the search opens with 2 passed as the current count.
        if(countDiyRoutes() < 3) {
            final ArrayList<Place> intentValue = new ArrayList<>();
            // Origin and destination are passed only once a route request has been built;
            // otherwise the search gets an empty list.
            if (routeRequest != null) {
                intentValue.add(routeRequest.getOrigin());
                intentValue.add(routeRequest.getDestination());
            }
            // The search result returns to onActivityResult under 2020, which requests routes
            // again.
            Navigator.getNavigator().showPlaceSearch(2020, intentValue, settingType == 1 ? "TO_WORK_DIY" : "TO_HOME_DIY", countDiyRoutes());
        } else {
            CommonSnackbar.showResourceMessage(view.getRootView(), R.string.toast_commting_my_route_full);
        }
    }

    @Override
    public void addRoute(RouteGuideViewModel routeGuide) {
        // Only records the tap and opens the detail of the chosen route with the current request;
        // nothing is added to selectedRoutes here.
        AnalyticsTool.trackEventAll(screenName,"tap_list_route");
        Navigator.getNavigator().openRouteDetail(routeRequest, routeGuide, 9788);

    }

    @Override
    public void removeRoute(RouteGuideViewModel routeGuide) {
        AnalyticsTool.trackEventAll(screenName,"tap_list_route_selectbox");

        // Toggles selection: a highlighted route leaves selectedRoutes, and an unhighlighted one
        // joins unless five are already selected. In that case the snackbar shows and the
        // highlight is left unchanged.
        if(routeGuide.getCommuteHighlight()) {
            if(selectedRoutes.contains(routeGuide)) {
                selectedRoutes.remove(routeGuide);
            }
        } else {
            if(selectedRoutes.size() >= 5) {
                CommonSnackbar.showResourceMessage(view.getRootView(), R.string.snackbar_route_full);
                return;
            }

            selectedRoutes.add(routeGuide);
        }
        // The flag is flipped after the list change, so its old value is what chose the branch
        // above.
        routeGuide.setCommuteHighlight(!routeGuide.getCommuteHighlight());
        view.showIndex(selectedRoutes.size());
        view.refreshList();

    }

    @Override
    public void onModelUpdated(IModel model) {
        // Progress is hidden for any model update, before deciding which model reported.
        hideProgressIfActive();
        if(model == routeGuideModel) {
            // routeList is replaced by the model's inner-city filtered list on every route result.
            routeList = routeGuideModel.getFilteredInnerCityRoutes(false);
            // An empty result shows the intercity-only notice when the model reports no inner-city
            // routes, and the empty-result toggle otherwise; the notice label depends on the
            // commute work type.
            if(routeList == null || routeList.size() == 0) {
                if(routeGuideModel.isInnerCityEmpty()) {
                    int CommuteWorkType = FavoriteManager.getInstance().getCommuteWorkType().code;
                    if(TransportTextUtil.isSecondType(CommuteWorkType))
                        view.showNotice(true, String.format(view.getActivity().getString(R.string.search_result_only_intercity), "등하교"));
                    else
                        view.showNotice(true, String.format(view.getActivity().getString(R.string.search_result_only_intercity), "출퇴근"));
                } else {
                    view.showToggle(true, R.string.search_result_empty);
                }
            } else {
                // Sorting before showing makes the list appear ordered by expected time.
                sortRoutesByTime();
                view.showRouteList(routeList);
            }

            // Runs for empty results too: an empty list clears the selection, while a null list
            // leaves it as it was.
            updateSelectedRoutes(selectedRoutes, routeList);
            view.showIndex(selectedRoutes.size());
        } else if(model == alarmModel){
            // Alarms are stored only when the list is non-empty, but rescheduling and closing
            // happen either way.
            if(!ValidationUtils.isEmptyList(alarmModel.getAlarmList())) {
                AppCommonFacade.insertAlarms(alarmModel.getAlarmList());
            }
            // Direction 1 reschedules the work-direction alarms; any other value reschedules the
            // home-direction ones.
            if(alarmModel.getDirection() == 1) {
                WorkManagerUtil.rescheduleAlarms("TO_WORK_ALARM");
            } else {
                WorkManagerUtil.rescheduleAlarms("TO_HOME_ALARM");
            }
            hideProgressIfActive();
            view.getActivity().setResult(Activity.RESULT_OK);
            view.close();
        }
    }

    @IFavoriteData.FavoriteType
    public final int getFavoriteTypeCode(int settingType, int selectedSearchType) {
        if(this.settingType == 1) {
            //출근
            return selectedSearchType == 2 ? 12 : 11;
        } else {
            //퇴근
            return selectedSearchType != 2 ? 12 : 11;
        }
    }

    @Override
    public void editRoute(RouteGuideViewModel routeGuide) {
        // Asks to delete a DIY route. Confirming removes the favorite by the route's DIY commute
        // favorite id, and DiyRouteDeleteListener updates the list once the deletion is reported;
        // cancel only records analytics.
        AnalyticsTool.trackEventAll(screenName,"tap_deletemyway");
        AnalyticsTool.trackPageAll("popup_deletemyway");

        final CommonAlertDialog.Builder builder = CommonAlertDialog.newBuilder(view.getActivity());
        builder.setMessageRes(R.string.dialog_route_result_diy_delete);
        builder.setCancelButton((dialog, which) -> {
            AnalyticsTool.trackEventAll("popup_deletemyway","tap_cancel");
            // Both buttons move page tracking back to this screen when the popup closes.
            AnalyticsTool.trackPageAll(screenName);
        });
        builder.setOkButton((dialog, which) -> {
            AnalyticsTool.trackEventAll("popup_deletemyway","tap_confirm");
            AnalyticsTool.trackPageAll(screenName);

            final long id = routeGuide.getDiyCommuteFavoriteId();
            FavoriteManager.getInstance().removeById(id, new DiyRouteDeleteListener(this, routeGuide));

        });
        builder.show();
    }
    @Override
    public void selectRouteAt(int searchType) {
        // Stored first, because getFavoriteTypeCode and isSearchDialogRequired both read
        // selectedSearchType.
        this.selectedSearchType = searchType;
        if(searchType == 1) {
            AnalyticsTool.trackEventAll(screenName, "tap_searchbox_home");
        } else {
            AnalyticsTool.trackEventAll(screenName, "tap_searchbox_office");
        }
        // When the work place is missing and the tapped box targets it, the user first picks a
        // commute work type. The confirm index is converted with ValueOf and saved before the
        // place search opens.
        if (isSearchDialogRequired()) {
            CommonSelectDialog.Builder builder = CommonSelectDialog.newBuilder(view.getActivity());
            builder.cancelButton((dialog, which) -> {});
            builder.confirmButton((dialog, which) -> {
                FavoriteManager.getInstance().updateCommuteSetting(TypeValue.CommuteWorkEnumType.ValueOf(which), null);
                // Both paths open the place search under 2010, which onActivityResult handles by
                // reloading both favorites.
                Navigator.getNavigator().openPlaceSearch(2010, getFavoriteTypeCode(settingType, selectedSearchType));
            });
            builder.show();
        } else {
            Navigator.getNavigator().openPlaceSearch(2010, getFavoriteTypeCode(settingType, selectedSearchType));
        }

    }

    @Override
    public void saveSettings() {
        // Saving before any route result is ignored.
        if(routeList == null) {
            return;
        }
        
        AnalyticsTool.trackEventAll(screenName, "tap_confirm");
        final int registerCount = selectedRoutes.size();
        if(registerCount > 0) {
            // removeRoute already caps the selection at five; this repeats the limit at save time.
            if(registerCount > 5) {
                CommonSnackbar.showResourceMessage(view.getRootView(), R.string.snackbar_route_full);
                return;
            }

            final ArrayList<IFavoriteData> favoriteRoutes = new ArrayList<>();
            FavoriteRouteData favoriteRoute = null;

            // Each selected route becomes a commute favorite. A route with a matched favorite
            // keeps that favorite's type and id, so the existing entry is updated; otherwise it
            // gets TO_WORK or TO_HOME from settingType.
            for(int i=0; i<registerCount; i++) {
                RouteGuideViewModel routeItem = selectedRoutes.get(i);
                MatchedFavorite matchedFavorite = routeItem.getCommuteFavorite(settingType);
                String type = matchedFavorite != null ? matchedFavorite.getType() : settingType == 1 ? "TO_WORK" : "TO_HOME";
                favoriteRoute = routeItem.createFavoriteRouteData(type);
                if(matchedFavorite != null) {
                    favoriteRoute.setFavoriteId(matchedFavorite.getFavoriteId());
                }
                favoriteRoute.setCommuteDisplay(true);
                favoriteRoutes.add(favoriteRoute);
            }

            // The sync code is 71 for settingType 1 and 61 otherwise. Success chains into
            // requestAlarm, while failure only hides progress and leaves the screen open.
            FavoriteManager.getInstance().syncCommuteFavorites(settingType == 1 ? 71 : 61, favoriteRoutes,
                    new IFavoriteDataListener.SimpleFavoriteDataListener() {
                        @Override
                        public void onRefreshed() {

                            // The alarm type comes from alarmModel, so this step relies on
                            // initFromIntent having created it.
                            requestAlarm(alarmModel.getAlarmTypeName());

                        }
                        @Override
                        public void onError(int error, ServiceThrowable throwable, Object reference) {
                            hideProgressIfActive();
                        }
                    });

            retry();

        } else {
            // With nothing selected, a toast asks the user to choose a route.
            CommonToast.showShort(view.getActivity(), "경로를 선택해주세요.");
        }
    }

    /**
     * Counts routes carrying the DIY favorite type of the current direction; for example, two
     * TO_WORK_DIY routes with settingType 1 give 2. It iterates routeList without a null check, so
     * callers check it first, as loadSettings does.
     */
    public final int countDiyRoutes() {
        final String type = getCommuteCount() == 1 ? "TO_WORK_DIY" : "TO_HOME_DIY";
        int count = 0;
        for(RouteGuideViewModel routeGuideViewModel : routeList) {
            if(routeGuideViewModel.hasFavoriteType(type)) {
                count++;
            }
        }
        return count;
    }

    public final String getPlaceName(FavoritePlaceData place) {
        // Prefers the second POI name and falls back to the second road address when the name is
        // empty.
        return ValidationUtils.isEmpty(place.getPoiName2()) ? place.getRoadAddress2() : place.getPoiName2();
    }

    public final void sortRoutesByTime(){
        Collections.sort(routeList, new Comparator<RouteGuideViewModel>() {
            @Override
            public int compare(RouteGuideViewModel o1, RouteGuideViewModel o2) {
                // Times are compared after integer division by 60, so 125 and 170 both give 2 and
                // count as equal. Collections.sort is stable, so equal routes keep their incoming
                // order.
                int time1 = o1.getExpectedTime() / 60;
                int time2 = o2.getExpectedTime() / 60;
    
                if (time1 == time2) {
                    return 0;
                }
                return time1 > time2 ? 1 : -1;
            }
        });
    }

    /**
     * Rebuilds the given list in place from the routes whose highlight flag is set, then orders it
     * by the matched commute favorite's order, with routes lacking a matched favorite first.
     */
    public final void updateSelectedRoutes(final List<RouteGuideViewModel> selectedRouteList, ArrayList<RouteGuideViewModel> routeList) {

        if(routeList == null) {
            return;
        }

        // Clearing in place keeps the same selectedRoutes list object that DiyRouteDeleteListener
        // reads through the presenter.
        selectedRouteList.clear();
        for(RouteGuideViewModel route : routeList){
            if (route.getCommuteHighlight()){
                selectedRouteList.add(route);
            }
        }

        Collections.sort(selectedRouteList, (o1, o2) -> {
            if(o1 == null || o1.getCommuteFavorite(settingType) == null) {
                return (o2 == null || o2.getCommuteFavorite(settingType) == null) ? 0 : -1;
            }

            if(o2 == null ||o2.getCommuteFavorite(settingType) == null) {
                return 1;
            }

            final MatchedFavorite commuteFavorite1 = o1.getCommuteFavorite(settingType), commuteFavorite2 = o2.getCommuteFavorite(settingType);
              // For example, orders 3 and 1 give 1, which places the order-1 favorite first.
              return commuteFavorite1.getOrder() > commuteFavorite2.getOrder() ? 1 : (commuteFavorite1.getOrder() < commuteFavorite2.getOrder() ? -1 : 0);
        });
    }

    public final void initFromIntent() {
        final Intent intent = view.getActivity().getIntent();
        // Without an intent, settingType stays 0, alarmModel stays null, screenName stays empty
        // and no request is sent, but the place views are still refreshed.
        if(intent != null) {
            settingType = intent.getIntExtra("EXTRA_KEY_SETTING_TYPE", 1);
            alarmModel = new RouteAlarmModel(this, view.getActivity().getApplicationContext(), settingType);

            screenName = settingType == 1 ? "route_gooffice_routeset" : "route_gohome_routeset";

            homePlace = FavoriteManager.getInstance().getHomeFavorite();
            workPlace = FavoriteManager.getInstance().getWorkFavorite();

            // Routes are requested at start only when both favorites already exist.
            if (homePlace != null && workPlace != null) {
                requestRoute();
            }
        }
        refreshPlaceViews();
    }

    @Override
    public void release() {
        // Back only tracks and closes, without saving the selection.
        AnalyticsTool.trackEventAll(screenName,"tap_back");
        view.close();
    }

    public final boolean isSearchDialogRequired() {
        // True only with no work place and the box that targets it: box 2 for settingType 1, or
        // box 1 for settingType 2. Any other settingType never needs the dialog.
        return workPlace == null && ((settingType == 1 && selectedSearchType == 2)
                || (settingType == 2 && selectedSearchType == 1));
    }

    @Override
    public void selectSegment(RouteGuideViewModel.MobilityViewModel mobility) {
        AnalyticsTool.trackEventAll(screenName, "tap_alterbus");
        // Opens alternative buses starting from the segment's start station.
        Navigator.getNavigator().openAlternativeBus(mobility.getStartStationId(), mobility);
    }
    
    public final RouteGuideRequest buildRouteRequest() {

        // Origin and destination swap with settingType: 1 goes from home to work, any other value
        // from work to home. The request is multi-modal and departs at a new DateTime.
        final FavoritePlaceData origin = settingType == 1 ? homePlace : workPlace;
        final FavoritePlaceData destination = settingType == 1 ? workPlace : homePlace;
    
        final RouteGuideRequest request = new RouteGuideRequest();
        Place originPlace = new Place();
        originPlace.setFavoritePlace(origin);
        request.setOrigin(originPlace);

        Place destPlace = new Place();
        destPlace.setFavoritePlace(destination);
        request.setDestination(destPlace);

        request.setTravelMode("MULTI_MODAL");
        request.setRequestTime(new DateTime());
        request.setRequestTimeType("DEPARTURE");

        return request;
    
    }

    public final void requestAlarm(String type) {
        // Only one alarm request is kept in flight; the earlier one is cancelled before it is
        // replaced.
        if(alarmCall != null) {
            alarmCall.cancel();
        }

        final AlarmRequest alarmRequest = new AlarmRequest(type);
        alarmCall = ApiClient.createTripApi().alarm(alarmRequest);
        // A result arrives in onModelUpdated through alarmModel; a failure arrives in
        // onTransactionError.
        startTransaction(alarmCall, alarmModel, this);
    }
    @Override
     public void onTransactionError(Call call, Throwable e, String tag) {
        // An alarm failure still ends the screen with RESULT_OK, because the favorites were
        // already synced before requestAlarm ran.
        if (call == alarmCall) { ////알람 처리
            hideProgressIfActive();
            view.getActivity().setResult(Activity.RESULT_OK);
            view.close();
            return;
        } else {
            hideProgressIfActive();
            if (e instanceof ServiceThrowable) {
                final ServiceThrowable throwable = (ServiceThrowable) e;
                // Codes 2094 and 2095 show the duplicate-route snackbar. 1021, 1098 and 1402 show
                // the server's message, 2001, 2090 and 2099 a route creation failure toast, and
                // other service codes a generic search failure toast.
                if (throwable.getErrorCode() == 2094 || throwable.getErrorCode() == 2095) {
                    CommonSnackbar.showResourceMessage(view.getRootView(), R.string.snackbar_duplicate_route_od);
                    return;
                } else if (throwable.getErrorCode() == 1021) {
                    CommonToast.showShort(getActiveActivity(), throwable.getErrorMessage());
                } else if (throwable.getErrorCode() == 1098) {
                    CommonToast.showShort(getActiveActivity(), throwable.getErrorMessage());
                } else if (throwable.getErrorCode() == 2001 || throwable.getErrorCode() == 2090 || throwable.getErrorCode() == 2099) {
                    CommonToast.showShort(getActiveActivity(), "경로 생성에 실패하였습니다");
                } else if (throwable.getErrorCode() == 1402) {
                    CommonToast.showShort(getActiveActivity(), throwable.getErrorMessage());
                } else {
                    CommonToast.showShort(getActiveActivity(), "경로 탐색에 실패하였습니다");
                }
                return;
            }
            // Only errors that are not ServiceThrowable reach the base handler.
            super.onTransactionError(call, e, tag);
        }
    }
    public final void requestRoute() {
        // The built request is kept in routeRequest for loadSettings.
        routeRequest = buildRouteRequest();
        Call call = ApiClient.createFavoriteApi().routeGuide(routeRequest);
        // When a call is created, its result returns through routeGuideModel to onModelUpdated.
        if(call != null) {
            retry();
            Transaction.createWithListener(call, routeGuideModel, this);
        }
    }
    
    public final void handleSelectionResult() {
        if (homePlace != null && workPlace != null) {
            // Result code 2000 is set before requesting routes. After a 2010 return,
            // onActivityResult then overwrites it with RESULT_OK; after 2020 it stays 2000.
            view.getActivity().setResult(2000);
            requestRoute();
        }
    
        refreshPlaceViews();
    }
    
    public final void refreshPlaceViews() {
        // View updates are skipped once the activity is finishing.
        if(view.getActivity().isFinishing()) {
            return;
        }
    
        FavoritePlaceData startPlace = settingType == 1 ? homePlace : workPlace;
        FavoritePlaceData endPlace = settingType == 1 ? workPlace : homePlace;
        final int code = FavoriteManager.getInstance().getCommuteWorkType().code;
        String commuteText = TransportTextUtil.getCommuteLabel(settingType, code);
        view.setTitle(String.format("%s경로 등록", commuteText));
        // The start label is home for settingType 1, and otherwise school when the work type code
        // is 2 or company for other codes; the end label mirrors it.
        String name1 = settingType == 1 ? "집 :" : code == 2 ? "학교 :" : "회사 :";
        String name2 = settingType == 1 ? code == 2 ? "학교 :" : "회사 :" : "집 :";
        view.showEndName(startPlace != null ? name1 + getPlaceName(startPlace) : "");
        view.showStartName(endPlace != null ? name2 + getPlaceName(endPlace) : "");
        
        // With both places set, setEnabledState(false) is called; otherwise a toggle asks the user
        // to search for places.
        if(homePlace != null && workPlace != null) {
            view.setEnabledState(false);
        } else {
            view.showToggle(true, R.string.commuting_nodata_text_need_search);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2010 returns from the home or work place search, so both favorites are reloaded. 2020
        // returns from the DIY route search and only re-requests routes with the places already
        // held.
        if (requestCode == 2010) {
            if (resultCode == Activity.RESULT_OK) {
                this.homePlace = FavoriteManager.getInstance().getHomeFavorite();
                this.workPlace = FavoriteManager.getInstance().getWorkFavorite();
                handleSelectionResult();
                view.getActivity().setResult(Activity.RESULT_OK);
            }
        }
        else if (requestCode == 2020) {
            if (resultCode == Activity.RESULT_OK) {
                handleSelectionResult();
            }
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides any progress indicator still showing from a pending request.
        hideProgressIfActive();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking is sent again on every resume.
        AnalyticsTool.trackPageAll(screenName);
    }
}
