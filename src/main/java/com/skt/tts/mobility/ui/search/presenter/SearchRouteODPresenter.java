/*
 * Presents route origin/destination search results for a place tab, a subway tab and a bus-stop
 * tab, and hands the chosen item back to the calling activity. loadSearchData pulls the keyword,
 * search type and three result lists from ExtraDataHolder, builds a distance-sorted copy of the
 * place list, picks the first non-empty tab and pushes everything to the view. Taps go through
 * logTap, which reads tabIndex, filter and the lists for counts and index text. Selections then
 * end in finishWithResult, which sets RESULT_OK with the item and a type and closes. Favorite
 * toggles run through favoriteModel, whose listener is attached only between onStart and onStop,
 * and location checks run through locationModel.
 */
package com.skt.tts.mobility.ui.search.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.common.api.ResolvableApiException;
import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.PoiSearchInfo;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.manager.search.TtsSearchManager;
import com.skt.tts.mobility.transport.dto.request.log.LogForm;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.utils.ExtraDataHolder;
import com.skt.tts.mobility.ui.framework.widget.MapCurrentPositionButton;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;
import com.skt.tts.mobility.ui.route.model.LocationModel;
import com.skt.tts.mobility.ui.search.ISearchRouteODPresenter;
import com.skt.tts.mobility.ui.search.ISearchRouteOdView;
import com.skt.tts.mobility.ui.search.SearchData;
import com.skt.tts.mobility.ui.search.SearchPoiSubData;
import com.skt.tts.mobility.ui.search.SearchViewState;
import com.skt.tts.mobility.ui.search.model.SearchHistoryModel;
import com.skt.tts.mobility.ui.search.model.SearchRouteODFavoriteModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SearchRouteODPresenter extends CommonUseCasePresenter implements ISearchRouteODPresenter {
    public final ISearchRouteOdView view;

    public LocationModel locationModel;
    public SearchRouteODFavoriteModel favoriteModel;
    public SearchHistoryModel historyModel;

    /**
     * Decides which place ordering is shown and indexed: ACCURACY uses poiList as received, any
     * other value uses distanceSortedList.
     */
    public SearchViewState.PoiSearchFilter filter = SearchViewState.PoiSearchFilter.ACCURACY;
    /**
     * 0 = place, 1 = subway, 2 = bus stop; getTotalCount counts any value other than 0 or 2 as
     * subway, while getRouteKeyword treats any value other than 0 or 1 as bus.
     */
    public int tabIndex = 0;
    public String keyword = "";
    public ArrayList<SearchData> poiList;
    public ArrayList<SearchData> subwayList;
    public ArrayList<SearchData> busStationList;

    /**
     * Holds the same SearchData objects as poiList, re-sorted by distance; rebuilt on each
     * loadSearchData.
     */
    public ArrayList<SearchData> distanceSortedList = new ArrayList<>();
    /**
     * Set when all three lists are empty, which switches every log page name to the no-result
     * page.
     */
    public boolean noResult = false;
    /**
     * Compared against 1 to choose departure-style or arrival-style log actions; onOriginSelected
     * returns it unchanged as the result type.
     */
    public int searchType;

    /**
     * The models get this presenter as owner so their updates reach onModelUpdated;
     * view.getActivity() must already be non-null here because two models take it.
     */
    public SearchRouteODPresenter(ISearchRouteOdView view) {
        super(view);
        this.view = view;

        locationModel = new LocationModel(this);
        favoriteModel = new SearchRouteODFavoriteModel(this, this.view.getActivity());
        historyModel = new SearchHistoryModel(this, this.view.getActivity());
    }

    @Override
    public void onSearchStart() {
        // Returns only the current keyword, under the same key loadSearchData reads it from, with
        // no selected item.
        Intent intent = new Intent();
        intent.putExtra("extra_key_search_keyword", keyword);
        view.getActivity().setResult(Activity.RESULT_OK, intent);
        view.close();
    }


    @Override
    public void onOriginSelected(SearchData data, int position) {
        // The action name depends on searchType and on whether the row is a sub-POI, e.g.
        // searchType 1 with a plain row logs tap_depseto.
        if (searchType == 1) {
            if (data instanceof SearchPoiSubData) {
                logTap(getRouteKeyword(), "tap_depseto_sub", data, position);
            } else {
                logTap(getRouteKeyword(), "tap_depseto", data, position);
            }
        } else {
            if (data instanceof SearchPoiSubData) {
                logTap(getRouteKeyword(), "tap_arrsetd_sub", data, position);
            } else {
                logTap(getRouteKeyword(), "tap_arrsetd", data, position);
            }
        }
        finishWithSelection(data, position, searchType);
    }

    @Override
    public void onDestinationSelected(SearchData data, int position) {
        // logTap dereferences the item, so a null row is dropped before any logging or navigation.
        if (data == null) {
            return;
        }
        if (data instanceof SearchPoiSubData) {
            logTap(getRouteKeyword(), "tap_list_detail_sub", data, position);
        } else {
            logTap(getRouteKeyword(), "tap_list_searchresult_detail", data, position);
        }
        // Search type 1 opens POI detail, 2 opens subway detail and 4 opens bus stop detail. Any
        // other type is only logged.
        if (data.getSearchType() == 1) {
            Navigator.getNavigator().showArrivalAlert(2, data.getStationIdText(),
                    data.getAddress().getNavSeq(), data.getAddress().getPkey(), data.getDistance());

        } else if (data.getSearchType() == 2) {
            Navigator.getNavigator().showStationInfo(data.getId(), 3, 3);
        } else if (data.getSearchType() == 4) {
            Navigator.getNavigator().showRouteCard(data.getStationIdText(), "", "", "", 1, 4);
        }
    }


    @Override
    public void onModelUpdated(IModel model) {
        // Drops updates once the activity is gone or finishing, so a late favorite callback does
        // not touch a closing screen.
        if (view == null || (view.getActivity() == null) || view.getActivity().isFinishing()) {
            return;
        }

        // Models are told apart by identity, so only these two instances trigger a view change.
        if (model == locationModel) {
            view.hideProgress();
        } else if (model == favoriteModel) {
            view.showRouteSaved();
        }
    }

    @Override
    public void onSearchResultToggled(boolean isExpanded, int position, SearchData data) {
        // Expanding and collapsing are logged with the same action, whatever isExpanded is.
        logTap(getRouteKeyword(), "tap_morepoi", data, position);
    }

    /**
     * Reads the screen inputs and decides the initial tab; swapOriginDestination calls it again,
     * so every step here must tolerate repeat calls.
     */
    public final void loadSearchData() {
        if (view == null) {
            return;
        }

        try {
            keyword = ExtraDataHolder.takeString("extra_key_search_keyword");
            // Falls back to type 1 when the extra is absent.
            searchType = ExtraDataHolder.takeInt("extra_key_search_type", 1);

            // Unchecked casts: a value of another type throws, the catch below shows a toast and
            // closes, and execution still continues past the catch with whatever was already
            // assigned.
            poiList = (ArrayList<SearchData>) ExtraDataHolder.takeAny("extra_key_poi_list");
            subwayList = (ArrayList<SearchData>) ExtraDataHolder.takeAny("extra_key_subway_list");
            busStationList = (ArrayList<SearchData>) ExtraDataHolder.takeAny("extra_key_bus_station_list");
        } catch (Exception e) {
            e.printStackTrace();
            CommonToast.showShort(view.getActivity(), "검색 결과가 정상적이지 않습니다.");
            view.close();
        }

        view.showRouteKeyword(keyword);
        view.showRouteTab(searchType);

        // Cleared first so a second call does not append the same items twice.
        distanceSortedList.clear();
        if (poiList != null) {
            distanceSortedList.addAll(poiList);
            // Sorts only the copy, so poiList keeps its received order for the accuracy filter.
            Collections.sort(distanceSortedList, distanceComparator);
        }
        view.showRouteResults(poiList, subwayList, busStationList);

        // Select the first tab that has results: 0 = place, 1 = subway, 2 = bus stop
        if (!ValidationUtils.isEmpty(poiList)) {
            tabIndex = 0;
            view.showRouteError(0);
        } else if (!ValidationUtils.isEmpty(subwayList)) {
            tabIndex = 1;
            view.showRouteError(1);
        } else if (!ValidationUtils.isEmpty(busStationList)) {
            tabIndex = 2;
            view.showRouteError(2);
        } else {
            noResult = true;
            view.showRouteLoading();
        }

        // noResult was set just above in the same case, so the non-empty branch logs under the
        // page of the chosen tab.
        if (ValidationUtils.isEmpty(poiList) && ValidationUtils.isEmpty(subwayList) && ValidationUtils.isEmpty(busStationList)) {
            AnalyticsTool.trackPageAll("route_search_noresult");
        } else {
            AnalyticsTool.trackPageAll(getRouteKeyword());
        }
    }

    // Orders search results by ascending distance
    public Comparator<SearchData> distanceComparator = (o1, o2) -> {
        if (o1.getDistance() == o2.getDistance()) {
            return 0;
        } else if (o1.getDistance() > o2.getDistance()) {
            return 1;
        } else {
            return -1;
        }
    };

    /**
     * For the place tab each POI counts once plus its sub-POIs: two POIs, the first with 3
     * sub-POIs, give 1 + 3 + 1 = 5.
     */
    public final int getTotalCount() {
        int count = 0;
        if (tabIndex == 0) {
            if (!ValidationUtils.isEmpty(poiList)) {
                for (SearchData item : poiList) {
                    count++;
                    PoiSearchInfo poiSearchInfo = item.getPoiSearchInfo();
                    if (poiSearchInfo != null && !ValidationUtils.isEmpty(poiSearchInfo.getSubPois())) {
                        count += poiSearchInfo.getSubPois().size();
                    }
                }
            }
        } else if (tabIndex == 2) {
            if (!ValidationUtils.isEmpty(busStationList)) {
                count = busStationList.size();
            }
        } else {
            if (!ValidationUtils.isEmpty(subwayList)) {
                count = subwayList.size();
            }
        }
        return count;
    }

    public final String getPoiIndexText(PoiSearchInfo poiSearchInfo) {
        // Returns the 1-based position of the matching POI in the list as currently ordered, e.g.
        // third in distance order gives "3"; null outside the place tab, when the list is empty,
        // or when Equals finds no match.
        if (poiSearchInfo == null || tabIndex != 0) {
            return null;
        }

        List<SearchData> orderedList = filter == SearchViewState.PoiSearchFilter.ACCURACY ? poiList : distanceSortedList;
        if (ValidationUtils.isEmpty(orderedList)) {
            return null;
        }

        for (int i = 0; i < orderedList.size(); i++) {
            SearchData item = orderedList.get(i);
            if (poiSearchInfo.Equals(item.getPoiSearchInfo())) {
                return String.valueOf(i + 1);
            }
        }
        return null;
    }

    /**
     * Expects a non-null parent; returns null only when the parent has no PoiSearchInfo.
     */
    public String getSubPoiIndexText(SearchPoiSubData subPoiSearchItem) {
        SearchData parentPoi = subPoiSearchItem.getParentData();
        PoiSearchInfo poiSearchInfo = parentPoi.getPoiSearchInfo();
        if (poiSearchInfo == null) {
            return null;
        }

        // The left part adds before converting to text, so subIndex 0 gives "1"; with
        // getSubPosition returning 2 the result is "1-3".
        String indexText = (subPoiSearchItem.getSubIndex() + 1 + "") + "-" + (poiSearchInfo.getSubPosition(subPoiSearchItem.getPoiSearchInfo()) + 1);
        return indexText;
    }


    /**
     * Runs once from onCreate, loading favorites and showing the initial filter.
     */
    public final void initFilterState() {
        favoriteModel.loadFavorites();
        view.showRouteFilter(filter);
    }

    @Override
    public void clearSearch() {
        view.hideRouteFilter(filter);
        AnalyticsTool.trackEventAll(getRouteKeyword(), "tap_searchresult_arraybtn");
    }

    @Override
    public void refreshResults() {
        view.close();
        AnalyticsTool.trackEventAll(getRouteKeyword(), "tap_back");
    }


    /**
     * Records the item in search history, then returns the item and type with RESULT_OK and
     * closes. A null item leaves the screen open.
     */
    public final void finishWithResult(SearchData item, int type) {
        if (item == null) {
            return;
        }

        // The history model is called with the item before the result is set and the screen
        // closes.
        historyModel.deleteSearchHistory(item);

        Intent intent = new Intent();
        // Read back under the same key with getParcelableExtra in onActivityResult when a child
        // screen returns an item.
        intent.putExtra("extra_key_search_item", item);
        intent.putExtra("extra_key_search_type", type);
        view.getActivity().setResult(Activity.RESULT_OK, intent);
        view.close();
    }

    public final void finishWithSelection(SearchData item, int position, int type) {
        // A negative position counts as no selection and leaves the screen open.
        if (item == null || position < 0) {
            return;
        }
        finishWithResult(item, type);
    }

    /**
     * The item must be non-null. The list index is sent 1-based; the sub-index is "a-b" text for
     * sub-POIs, the ordered POI index in the place tab, and left unset for subway and bus rows.
     */
    public final void logTap(String page, String action, SearchData item, int itemIndex) {
        LogForm logForm = LogForm.getInstance(page, action);
        logForm.setUserInputText(keyword);
        logForm.setUserInputQuery(item.getName());
        logForm.setSearchObjectType(TtsSearchManager.getSearchCategory(item));
        logForm.setSearchObjectId(item.getId());
        logForm.setSearchTotalCnt(getTotalCount());
        logForm.setListIndex(itemIndex + 1);
        if (item instanceof SearchPoiSubData) {
            logForm.setListSubIndex(getSubPoiIndexText((SearchPoiSubData) item));
        } else {
            if (tabIndex == 0) {
                logForm.setListSubIndex(getPoiIndexText(item.getPoiSearchInfo()));
            }
        }
        AnalyticsTool.sendToAllTools(logForm);
    }


    @Override
    public String getRouteKeyword() {
        // Used as the page name for every log and page track in this class.
        if (noResult) {
            return "route_search_noresult";
        } else {
            return tabIndex == 0 ? "route_search_result_poi"
                    : (tabIndex == 1 ? "route_search_result_subway"
                    : "route_search_result_bus");
        }
    }


    @Override
    public void applyFilter(SearchViewState.PoiSearchFilter filter) {
        // Re-selecting the current filter changes nothing and logs nothing.
        if (this.filter == filter) {
            return;
        }
        // Created with the accuracy action; the try below overwrites it, so if showRouteResults
        // throws first the accuracy action is what gets sent.
        LogForm logForm = LogForm.getInstance(getRouteKeyword(), "tap_arrayoption_accuracy");
        logForm.setUserInputQuery(keyword);

        this.filter = filter;
        view.showRouteFilter(this.filter);

        try {
            if (this.filter == SearchViewState.PoiSearchFilter.ACCURACY) {
                view.showRouteResults(poiList, subwayList, busStationList);
                logForm.setActionId("tap_arrayoption_accuracy");
            } else {
                // Only the place list is reordered; subway and bus lists are passed as they are.
                view.showRouteResults(distanceSortedList, subwayList, busStationList);
                logForm.setActionId("tap_arrayoption_distance");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AnalyticsTool.sendToAllTools(logForm);

        view.showEmptyRoutes();
    }

    @Override
    public void onViaSelected(SearchData item, int position) {
        // Unlike onOriginSelected, the result type is fixed by searchType: 1 returns type 2,
        // anything else returns type 1.
        if (searchType == 1) {
            if (item instanceof SearchPoiSubData) {
                logTap(getRouteKeyword(), "tap_depsetd_sub", item, position);
            } else {
                logTap(getRouteKeyword(), "tap_depsetd", item, position);
            }
            finishWithSelection(item, position, 2);
        } else {
            if (item instanceof SearchPoiSubData) {
                logTap(getRouteKeyword(), "tap_arrseto_sub", item, position);
            } else {
                logTap(getRouteKeyword(), "tap_arrseto", item, position);
            }
            finishWithSelection(item, position, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Codes 2 and 3 relay a child screen's pick: the type falls back to this screen's
        // searchType, and a missing item leaves this screen open because finishWithResult ignores
        // null.
        if (requestCode == 2 || requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                int type = data.getIntExtra("extra_key_search_type", searchType);
                SearchData item = data.getParcelableExtra("extra_key_search_item");
                finishWithResult(item, type);
            } else {
                view.showRouteSaved();
            }
        } else if (requestCode == 4) {
            view.showRouteSaved();
        } else if (requestCode == 1) {
            if (resultCode != Activity.RESULT_OK) {
                CommonToast.showShortResource(view.getActivity(), R.string.toast_turn_on_location);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFilterState();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attached only while started; onStop passes null, so favorite results that arrive while
        // stopped do not reach this listener.
        favoriteModel.registerListener(favoriteListener);

        try {
            view.refreshData();
            // Location updates start whatever the settings check reports; success and the
            // exception are not examined here.
            locationModel.checkLocationSettings(view.getActivity(), new LocationModel.OnLocationSettingsListener() {
                @Override
                public void onLocationSettingsResult(boolean success, ResolvableApiException e) {
                    locationModel.startLocationUpdates();
                }
            });
        } catch (Exception e) {
            // A failure in the refresh or the settings check is printed and swallowed so onStart
            // still finishes.
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        favoriteModel.registerListener(null);
    }

    @Override
    public void attachMapView(View anchorView) {
        // The tap is logged before the settings check, whatever its outcome.
        LogForm logForm = LogForm.getInstance(getRouteKeyword(), "tap_currentlocation");
        logForm.setUserInputQuery(keyword);
        AnalyticsTool.sendToAllTools(logForm);

        locationModel.checkLocationSettings(view.getActivity(), new LocationModel.OnLocationSettingsListener() {
            @Override
            public void onLocationSettingsResult(boolean success, ResolvableApiException e) {
                // On success only a MapCurrentPositionButton anchor cycles its map state; on
                // failure a resolution is started with request code 1, answered in
                // onActivityResult.
                if (success) {
                    if (anchorView instanceof MapCurrentPositionButton) {
                        ((MapCurrentPositionButton) anchorView).cycleMapViewState();
                    }
                } else {
                    locationModel.resolveLocationSettings(view.getActivity(), 1, e);
                }
            }
        });
    }


    @Override
    public void swapOriginDestination() {
        // Rebuilds all lists, tab choice and distance order from ExtraDataHolder.
        loadSearchData();
    }


    @Override
    public void onSearchItemSelected(int position, SearchData item) {
        // The log and the row-state update run inside postThrottled from the parent class.
        postThrottled(() -> {
            if (item instanceof SearchPoiSubData) {
                logTap(getRouteKeyword(), "tap_list_subpoi", item, position);
            } else {
                logTap(getRouteKeyword(), "tap_list_searchresult", item, position);
            }
            view.updateRouteItemState(position, false);
        });
    }

    @Override
    public void updateRouteMap(int newTabIndex, MobilityTmapViewWrapper currentFragment, int focusPosition) {
        // Re-selecting the current tab is ignored and not logged.
        if (tabIndex == newTabIndex) {
            return;
        }

        String action;
        // Any index other than 0 or 1 is logged as a bus-stop tap.
        if (newTabIndex == 0) {
            action = "tap_tab_place";
        } else if (newTabIndex == 1) {
            action = "tap_tab_subway";
        } else {
            action = "tap_tab_busstop";
        }
        // The tap is logged on the page of the tab being left
        LogForm logForm = LogForm.getInstance(getRouteKeyword(), action);
        logForm.setUserInputQuery(keyword);
        AnalyticsTool.sendToAllTools(logForm);
        tabIndex = newTabIndex;
    }

    @Override
    public void onSearchItemClick(SearchData item, int position) {
        // A null item does nothing: no toggle and no log.
        postThrottled(() -> {
            if (item != null) {
                // Toggles the favorite state. The outcome comes back through favoriteListener,
                // which refreshes the view through onModelUpdated.
                if (favoriteModel.isFavorited(item)) {
                    favoriteModel.removeFavorite(item);
                } else {
                    favoriteModel.addFavorite(item);
                }

                if (item instanceof SearchPoiSubData) {
                    logTap(getRouteKeyword(), "tap_favoritetoggle_sub",
                            item, position);
                } else {
                    logTap(getRouteKeyword(), "tap_favoritetoggle", item,
                            position);
                }
            }
        });
    }

    /**
     * Each callback shows a toast and then routes through onModelUpdated, so the view is refreshed
     * only if the activity is still alive.
     */
    public IFavoriteDataListener.SimpleFavoriteDataListener favoriteListener = new IFavoriteDataListener.SimpleFavoriteDataListener() {
        @Override
        public void onFavoriteAdded(IFavoriteData favoriteData) {
            CommonToast.showShortResource(view.getActivity(), R.string.notice_favorite_save);
            onModelUpdated(favoriteModel);
        }

        @Override
        public void onFavoritesDeleted(List<Long> ids) {
            CommonToast.showShortResource(view.getActivity(), R.string.notice_favorite_delete);
            onModelUpdated(favoriteModel);
        }

        @Override
        public void onError(int requestType, ServiceThrowable e, Object data) {
            // Because e is typed ServiceThrowable, this check passes only when e is null; then
            // request type 2 shows the add-failure toast and type 3 the other failure toast.
            if (!(e instanceof ServiceThrowable)) {
                if (requestType == 2) {
                    CommonToast.showShortResource(view.getActivity(), R.string.notice_favorite_adding_fail);
                } else if (requestType == 3) {
                    CommonToast.showShortResource(view.getActivity(), R.string.notice_favorite_fail);
                }
            }
            onModelUpdated(favoriteModel);
        }
    };

}
