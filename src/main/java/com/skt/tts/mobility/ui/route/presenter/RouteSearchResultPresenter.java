/*
 * Runs the route search result screen: vehicle tabs, a favorite toggle, and editing of the
 * request's origin and destination. Three fields hold the favorite state: mFavoriteData is the
 * route being saved, mMatchedData is the stored favorite and carries its id, and
 * mFavoriteTransaction blocks repeat toggles until a FavoriteManager callback clears it.
 * mVehicleTap picks the screen name used for analytics events. Places picked in the search screen
 * arrive in onActivityResult and replace one end of mRequest, unless they relate to the other end.
 */
package com.skt.tts.mobility.ui.route.presenter;

import android.app.Activity;
import android.content.Intent;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.MatchedFavorite;
import com.skt.tts.bigmac.transport.dto.common.Place;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteRoute;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.widget.view.CommonSnackbar;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.route.IRouteSearchResultPresenter;
import com.skt.tts.mobility.ui.route.IRouteSearchResultView;
import com.skt.tts.mobility.ui.route.VehicleType;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.search.SearchData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class RouteSearchResultPresenter extends CommonUseCasePresenter implements IRouteSearchResultPresenter, IFavoriteDataListener {

    public IRouteSearchResultView view;
    /**
     * Set false by loadResults and true by swapRoute and openSettings; stopSearch logs its swap
     * event only while it is true.
     */
    public boolean tabFlag = true;
    /**
     * Set by any name or keyword change; until then setVehicleType ignores every tab except
     * TRANSFER.
     */
    public boolean mResultChanged = false;
    public MatchedFavorite mMatchedData;
    public FavoriteRoute mFavoriteData;
    /**
     * True from the moment showFilter starts an add or remove until a callback ends it.
     */
    public boolean mFavoriteTransaction = false;
    /**
     * 0 transfer, 1 taxi, 2 car, 3 walk, 4 walk with no result; read by getAnalyticsScreenName.
     */
    public int mVehicleTap = 0;
    public RouteGuideRequest mRequest;

    /**
     * Source-retained annotation with no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewStatusType {
    }

    public RouteSearchResultPresenter(IRouteSearchResultView view, RouteGuideRequest request) {
        super(view);
        this.view = view;
        mRequest = request;
    }

    @Override
    public void loadResults() {
        tabFlag = false;
        view.showEmptyResult();
    }

    @Override
    public void onFavoriteAdded(IFavoriteData data) {
        // A callback arriving after the screen has closed is ignored, which leaves
        // mFavoriteTransaction unchanged.
        if (view == null || view.getActivity() == null || view.getActivity().isFinishing()) {
            return;
        }
        CommonToast.showShort(view.getActivity(), getActiveActivity().getString(R.string.notice_favorite_save));
        view.setFavoriteVisible(true);
        // Keeping the saved favorite gives the next toggle an id to remove it by.
        mMatchedData = new MatchedFavorite(data);
        mFavoriteTransaction = false;
    }

    @Override
    public void selectRoute(RouteGuideViewModel model) {

        view.showRouteGuide(model);

    }

    @Override
    public void onFavoritesDeleted(List<Long> ids) {
        CommonToast.showShort(view.getActivity(), getActiveActivity().getString(R.string.notice_favorite_delete));
        view.setFavoriteVisible(false);
        mMatchedData.clear();
        // Clearing the route data makes the next toggle add a new favorite.
        mFavoriteData = null;
        mFavoriteTransaction = false;
    }

    @Override
    public void setSearchWord(String value) {
        view.showTime(value);
    }

    @Override
    public void setVehicleType(VehicleType vehicleType) {
        // For example, TAXI before any name is set returns with no event, while TRANSFER goes
        // through at any time.
        if (vehicleType != VehicleType.TRANSFER && !mResultChanged) {
            return;
        }
        switch (vehicleType) {
            case TRANSFER:
                AnalyticsTool.trackEventAll(getAnalyticsScreenName(), "tap_tab_public");
                mVehicleTap = 0;
                break;
            case TAXI:
                AnalyticsTool.trackEventAll(getAnalyticsScreenName(), "tap_tab_taxi");
                mVehicleTap = 1;
                break;
            case CAR:
                AnalyticsTool.trackEventAll(getAnalyticsScreenName(), "tap_tab_car");
                mVehicleTap = 2;
                break;
            case WALK:
                AnalyticsTool.trackEventAll(getAnalyticsScreenName(), "tap_tab_walk");
                mVehicleTap = 3;
                break;
            default:
                break;
        }

        // mVehicleTap is set first, so the page event carries the new tab's name: CAR sets 2,
        // which gives "route_transit_car".
        view.showVehicleType(vehicleType);
        AnalyticsTool.trackPageAll(getAnalyticsScreenName());
    }

    @Override
    public void onError(int eventType, ServiceThrowable e, Object any) {
        // Favorite data without a match means an add failed, so the data is dropped and the next
        // toggle tries adding again. In every other case the icon is hidden, and the failure toast
        // appears only when eventType is 3.
        if (mFavoriteData != null && mMatchedData == null) {
            view.setFavoriteVisible(false);
            mFavoriteData = null;
        } else {
            if (eventType == 3) {
                CommonToast.showShort(view.getActivity(), getActiveActivity().getString(R.string.notice_favorite_fail));
            }
            view.setFavoriteVisible(false);
        }
        mFavoriteTransaction = false;
    }

    @Override
    public void selectFavorite(MatchedFavorite matchedData) {
        // Setting a favorite from outside also ends any pending toggle.
        mFavoriteTransaction = false;
        if (matchedData != null) {
            mMatchedData = matchedData;
            if (matchedData != null) {
                // Route data is built from the current request so that a later toggle removes the
                // favorite instead of adding one.
                mFavoriteData = new FavoriteRoute();
                mFavoriteData.setType("OD");
                mFavoriteData.setOrigin(mRequest.getOrigin());
                mFavoriteData.setDestination(mRequest.getDestination());
            }
            view.setFavoriteVisible(true);
        } else {
            // With no match, both fields are cleared, so the next toggle adds.
            mMatchedData = null;
            mFavoriteData = null;
            view.setFavoriteVisible(false);
        }
    }

    @Override
    public void setStartName(String value) {

        view.showMessage(value);
        mResultChanged = true;

    }

    @Override
    public void setEndName(String value) {
        view.showDepartureName(value);
        mResultChanged = true;
    }

    @Override
    public void swapRoute() {
        tabFlag = true;
        view.showRouteList();
    }

    @Override
    public void setSearchKeyword(String value) {
        view.showArrivalName(value);
        mResultChanged = true;
    }

    @Override
    public void refresh() {
        AnalyticsTool.trackEventAll(getAnalyticsScreenName(), "tap_searchbox_o");
        Navigator.getNavigator().startSearch(4100, 1);
    }

    @Override
    public void release() {
        view.close();
        AnalyticsTool.trackEventAll(getAnalyticsScreenName(), "tap_back");
    }

    @Override
    public void showFilter() {
        AnalyticsTool.trackEventAll(getAnalyticsScreenName(), "tap_favoritetoggle");

        if (mFavoriteTransaction) {
            return;
        }
        // Route data is set before the add starts, so onError can tell a failed add by data
        // present but no match.
        if (mFavoriteData == null) {
            mFavoriteData = new FavoriteRoute();
            mFavoriteData.setType("OD");
            mFavoriteData.setOrigin(mRequest.getOrigin());
            mFavoriteData.setDestination(mRequest.getDestination());
            FavoriteManager.getInstance().addRouteBack(mFavoriteData, this);
        } else {
            // Removal needs a positive favorite id; otherwise the toggle returns without starting
            // a transaction.
            if (mMatchedData.getFavoriteId() > 0) {
                FavoriteManager.getInstance().removeById(mMatchedData.getFavoriteId(), this);
            } else {
                return;
            }
        }

        mFavoriteTransaction = true;

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void openSettings() {
        tabFlag = true;
        view.showRouteList();
    }


    @Override
    public void setFavoriteEnabled(boolean b) {
        // The flag passed in is not read; only the walk tab changes, to 4, which gives the
        // "route_transit_walking_noresult" screen name.
        if (mVehicleTap == 3) {
            mVehicleTap = 4;
        }
    }

    @Override
    public void onInitialized() {
        // Initialization ends any pending toggle so the favorite control works again.
        mFavoriteTransaction = false;
    }

    @Override
    public void onFavoriteDeleted(long favoriteId, long commuteType) {

    }

    @Override
    public void stopSearch() {
        // Swaps the two places of the request object and reloads, so the view searches the
        // reversed route.
        if (mRequest != null) {
            Place origin = mRequest.getOrigin();
            Place destination = mRequest.getDestination();
            mRequest.setOrigin(destination);
            mRequest.setDestination(origin);
            view.reloadRoute();
        }
        if (tabFlag) {
            AnalyticsTool.trackEventAll(getAnalyticsScreenName(), "tap_switchod");
        }
    }

    public String getAnalyticsScreenName() {
        // Tab 0 and any unlisted value fall to "route_transit".
        switch (mVehicleTap) {
            case 1:
                return "route_transit_taxi";
            case 3:
                return "route_transit_walking";
            case 4:
                return "route_transit_walking_noresult";
            case 2:
                return "route_transit_car";
            default:
                return "route_transit";
        }
    }

    @Override
    public void clearSearch() {
        AnalyticsTool.trackEventAll(getAnalyticsScreenName(), "tap_searchbox_d");
        Navigator.getNavigator().startSearch(4200, 2);
    }

    @Override
    public void onListCleared() {

    }

    @Override
    public void onFavoriteUpdated(IFavoriteData item) {

    }

    @Override
    public void onFavoriteOrderChanged(long favoriteId, int index) {

    }

    @Override
    public void selectPosition(int position) {

    }

    @Override
    public void onRefreshed() {

    }

    @Override
    public void onEvent(@EventType int type) {

    }

    @Override
    public void onCommuteWorkChanged(TypeValue.CommuteWorkEnumType type) {

    }

    @Override
    public void setMemo(String value) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result is used only if it is OK and carries a search item.
        if (resultCode == Activity.RESULT_OK && data != null) {
            SearchData searchData = data.getParcelableExtra("extra_key_search_item");
            if (searchData != null) {
                // The search type defaults to 1, which sets the origin; 2 sets the destination.
                int type = data.getIntExtra("extra_key_search_type", 1);
                Place favorite;

                switch (type) {
                    case 1:
                        favorite = new Place();
                        // Search type 1 fills point-of-interest info, 2 fills subway station info
                        // and 4 fills bus station info; any other type leaves the place empty.
                        switch (searchData.getSearchType()) {
                            case 1:
                                favorite.setPoiSearchInfo(searchData.getPoiSearchInfo());
                                break;
                            case 2:
                                favorite.setStationSearchInfo(searchData.getSubwayStationInfo());
                                break;
                            case 4:
                                favorite.setStationSearchInfo(searchData.getBusStationInfo());
                                break;
                            default:
                                break;
                        }

                        // A pick related to the current destination is rejected with a snackbar
                        // and the origin stays unchanged.
                        if(mRequest.getDestination().isRelation(favorite)) {
                            CommonSnackbar.showResourceMessage(view.getRootView(), R.string.snackbar_duplicate_route_od);

                            return;
                        }

                        mRequest.setOrigin(favorite);
                        view.reloadRoute();
                        break;
                    case 2:
                        favorite = new Place();
                        switch (searchData.getSearchType()) {
                            case 1:
                                favorite.setPoiSearchInfo(searchData.getPoiSearchInfo());
                                break;
                            case 2:
                                favorite.setStationSearchInfo(searchData.getSubwayStationInfo());
                                break;
                            case 4:
                                favorite.setStationSearchInfo(searchData.getBusStationInfo());
                                break;
                            default:
                                break;
                        }

                        // The same check runs the other way: a destination related to the origin
                        // is rejected.
                        if(mRequest.getOrigin().isRelation(favorite)) {
                            CommonSnackbar.showResourceMessage(view.getRootView(), R.string.snackbar_duplicate_route_od);
                            return;
                        }

                        mRequest.setDestination(favorite);
                        view.reloadRoute();
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
