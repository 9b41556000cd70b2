/*
 * Drives a subway station search screen. Typed text is sent as an autocomplete request, and the
 * reply comes back through onModelUpdated. There the results are grouped by city, with the current
 * city first, and handed to the view. An empty query shows the stored search history instead, with
 * favorites ahead of recent entries. Picking a result or a station history row sends the station
 * id back to the calling activity after a short delay. Picking a route history row opens the route
 * screen, and favorite toggles go through FavoriteManager, whose callbacks reload and redisplay
 * the history.
 */
package com.skt.tts.mobility.ui.subway.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.gms.common.api.ResolvableApiException;
import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.MatchedFavorite;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteRoute;
import com.skt.tts.bigmac.transport.dto.history.RouteSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.SubwayAllSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.SubwayStationSearchHistory;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;
import com.skt.tts.mobility.manager.search.TtsSearchManager;
import com.skt.tts.mobility.transport.dto.request.log.LogForm;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.route.model.LocationModel;
import com.skt.tts.mobility.ui.subway.ISubwaySearchPresenter;
import com.skt.tts.mobility.ui.subway.ISubwaySearchView;
import com.skt.tts.mobility.ui.subway.SubwayAutoCompleteData;
import com.skt.tts.mobility.ui.subway.SubwaySearchResultDetailsInfo;
import com.skt.tts.mobility.ui.subway.model.SubwayAutoSearchModel;
import com.skt.tts.mobility.ui.subway.model.SubwayHistoryModel;
import com.skt.tts.mobility.ui.subway.model.SubwayMapModel;

import app.facade.SubwayFacade;
import app.solvatec.api.ApiClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SubwaySearchPresenter extends CommonUseCasePresenter implements
        ISubwaySearchPresenter, IFavoriteDataListener {

    public ISubwaySearchView searchView;
    public SubwayAutoSearchModel autoSearchModel;
    public SubwayHistoryModel historyModel;
    public SubwayMapModel mapModel;

    /**
     * Autocomplete results split into per-city groups, in the order buildResultGroups gives. The
     * view pages through these, so onPageChanged indexes it with the view's group and page
     * positions. It is null until the first autocomplete reply arrives.
     */
    public ArrayList<ArrayList<SubwaySearchResultDetailsInfo>> resultGroups;
    public String query;
    /**
     * Read from the intent extra extra_key_type, with a default of 0, and copied unchanged into
     * every station result intent. In onHistoryItemSelected it also picks the result type.
     */
    public int searchType = 0;

    /**
     * The last history list as shaped by partitionHistory. View rows are addressed by index into
     * this order, so each user action rebuilds it from historyModel before indexing.
     */
    public List<SubwayAllSearchHistory> historyList;
    public SubwaySearchResultDetailsInfo selectedResult;

    public LocationModel locationModel;

    /**
     * Last known position from locationModel. Both values stay 0.0 until the first location update
     * arrives, and they are sent as they are with each autocomplete request.
     */
    public double latitude;
    public double longitude;

    /**
     * Defaults to lower-case "seoul", but otherwise holds whatever text the intent carried.
     * buildResultGroups compares it case-insensitively, and the autocomplete request upper-cases
     * it.
     */
    public String city;

    /**
     * Set while a route favorite add is pending. onError reads it together with matchedFavorite to
     * tell a failed route add from other errors, and onFavoritesDeleted resets it.
     */
    public FavoriteRoute favoriteRoute;
    public MatchedFavorite matchedFavorite;

    /**
     * Filled only by the historyModel branch of onModelUpdated. It is kept apart from historyList,
     * which user actions rebuild.
     */
    public List<SubwayAllSearchHistory> historyListCache = new ArrayList<>();

    public SubwaySearchPresenter(Context context, ISubwaySearchView searchView) {
        super(searchView);

        historyList = new ArrayList<>();
        selectedResult = new SubwaySearchResultDetailsInfo();

        this.searchView = searchView;
        // Each model reports back to this presenter through onModelUpdated, which tells them apart
        // by reference.
        autoSearchModel = new SubwayAutoSearchModel(this, searchView.getActivity());
        historyModel = new SubwayHistoryModel(this);
        mapModel = new SubwayMapModel(context, this);

        locationModel = new LocationModel(this);

        // Location updates start only when the settings check passes. Otherwise latitude and
        // longitude keep their 0.0 defaults, and the ResolvableApiException is not acted on.
        locationModel.checkLocationSettings(
                this.searchView.getActivity(), new LocationModel.OnLocationSettingsListener() {
                    @Override
                    public void onLocationSettingsResult(boolean settingsOK, ResolvableApiException e) {
                        if (settingsOK) {
                            locationModel.startLocationUpdates();
                        }
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rereads city and search type from the launching intent each time the screen starts.
        loadIntentExtras();
    }

    @Override
    public void onBackButtonClicked() {
        // getQuery returns the current page log key rather than the typed text, so the event is
        // filed under whichever page is on screen.
        AnalyticsTool.trackEventAll(getQuery(), "tap_back");

        searchView.hideKeyboard();
        searchView.close();
    }

    @Override
    public void onSearchClicked() {
        AnalyticsTool.trackEventAll(getQuery(), "tap_deletetxt");

        // Autocomplete results are hidden and the history is reloaded. If no entries remain, the
        // history panel is hidden instead.
        searchView.hideResults();
        historyList = partitionHistory(historyModel.getAllHistories());

        if (historyList != null && historyList.size() > 0) {
            showHistory(historyList);
        } else {
            showEmptyHistory();
        }
    }

    @Override
    public void onClear() {
        AnalyticsTool.trackEventAll(getQuery(), "tap_deletemode");
        // Opens the history edit screen with request code 3010. When that screen returns,
        // onActivityResult reloads the history.
        Navigator.getNavigator().showCategory("HISTORY_QUERY_SUBWAY", 3010);
    }

    @Override
    public void onQueryChanged(final String query) {
        // The page key is captured before query changes. This way the search page view below is
        // logged only when the screen moves to it from an autoresult or noresult state.
        String prevLogKey = getQuery();

        this.query = query;
        if (!StringUtil.isNullOrEmpty(query)) {
            // A new search key is set for each non-empty change, before the request is started.
            TtsSearchManager.getInstance().setSearchWord(TtsSearchManager.createSearchKey());
            // city is expected to be set by loadIntentExtras() in onStart, which falls back to
            // "seoul". Results arrive through onModelUpdated for autoSearchModel.
            startTransaction(ApiClient.createTtsApi().searchAutocomplete(this.query.trim(), "subway", this.city.toUpperCase(), latitude, longitude), autoSearchModel, this);
        } else {
            if (!TextUtils.equals("subway_search", prevLogKey)) {
                AnalyticsTool.trackPageAll("subway_search");
            }

            // Empty text switches back to history, rebuilt through partitionHistory so that
            // favorites lead.
            historyList = partitionHistory(historyModel.getAllHistories());
            searchView.showHistory(historyList);
        }
    }

    @Override
    public void onPageChanged(int groupIndex, int pageIndex) {

        try {
            // groupIndex picks a city group and pageIndex picks the item inside it. Any exception,
            // including an index outside the groups, is caught below and only printed.
            selectedResult = resultGroups.get(groupIndex).get(pageIndex);

            // A result id of 0 sends nothing back, but the tap is still logged.
            if (selectedResult.getResultId() != 0) {
                returnResult(selectedResult.resultId, 1, searchType);
            }

            LogForm logForm = LogForm.getInstance("subway_search_autoresult", "tap_list_auto");
            logForm.setUserInputText(query.trim());
            logForm.setUserInputQuery(selectedResult.getName());
            logForm.setSearchTotalCnt(autoSearchModel.getSearchInfos().size());
            // The logged index is 1-based across all groups. For example, with group sizes 3 and
            // 4, groupIndex 1 and pageIndex 2 give 2 + 3 + 1 = 6.
            int pastGroupCount = 0;

            for (int i = 0; i < groupIndex; i++) {
                pastGroupCount = pastGroupCount + resultGroups.get(i).size();
            }
            logForm.setListIndex(pageIndex + pastGroupCount + 1);
            AnalyticsTool.sendToAllTools(logForm);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onHistoryItemSelected(int position) {

        // position is read against a freshly rebuilt, favorites-first list.
        historyList = partitionHistory(historyModel.getAllHistories());

        // A station entry with a non-zero id is checked before a route entry. A row with neither
        // does nothing.
        if (historyList.get(position).getSubwayStationSearchHistory() != null && historyList.get(position).getSubwayStationSearchHistory().getId() != 0) {

            AnalyticsTool.trackEventAll(getQuery(), "tap_list_history_station");

            SubwayStationSearchHistory subwayHistory = historyList.get(position).getSubwayStationSearchHistory();
            // A search type of 0 returns result type 1, and any other search type returns result
            // type 0.
            if (searchType == 0)
                returnResult(subwayHistory.getId(), 1, searchType);
            else
                returnResult(subwayHistory.getId(), 0, searchType);


        } else if (historyList.get(position).getRouteSearchHistory() != null && historyList.get(position).getRouteSearchHistory().getId() != 0) {
            AnalyticsTool.trackEventAll(getQuery(), "tap_list_history_subwayroute");

            RouteSearchHistory subWayRouteHistory = historyList.get(position).getRouteSearchHistory();
            // A station missing from the route keeps the value -1 and is passed to openSubwayRoute
            // as that.
            long origin = -1, waypoint = -1, destination = -1;
            if (subWayRouteHistory.getGuide().getOrigin() != null)
                origin = subWayRouteHistory.getGuide().getOrigin().getLocation().getStation().getStationId();
            if (subWayRouteHistory.getGuide().getDestination() != null)
                destination = subWayRouteHistory.getGuide().getDestination().getLocation().getStation().getStationId();
            if (subWayRouteHistory.getGuide().getWayPoint() != null)
                waypoint = subWayRouteHistory.getGuide().getWayPoint().getLocation().getStation().getStationId();


            // The origin's display name labels the route screen. Its result comes back to
            // onActivityResult under request code 3003.
            openSubwayRoute(mapModel.getDisplayName(origin), origin, destination, waypoint, 1);
        }
    }

    @Override
    public void onInitialized() {
        hideProgressIfActive();
    }

    @Override
    public void onModelUpdated(IModel model) {

        String prevLogKey;
        // Models are matched by identity, so each branch handles only its own instance. Every
        // update also goes on to the superclass.
        if (model == autoSearchModel) {
            prevLogKey = getQuery();

            // Results are regrouped for the current query. An empty result keeps the keyboard up
            // and logs the no-result page only when entering it.
            resultGroups = buildResultGroups(autoSearchModel.buildAutoCompleteData(query));
            if (resultGroups.size() == 0) {
                if (!TextUtils.equals("subway_search_noresult", prevLogKey)) {
                    AnalyticsTool.trackPageAll("subway_search_noresult");
                }
                searchView.showKeyboard();
            } else {
                if (!TextUtils.equals("subway_search_autoresult", prevLogKey)) {
                    AnalyticsTool.trackPageAll("subway_search_autoresult");
                }
                searchView.showResults(resultGroups);
            }

        } else if (model == historyModel) {
            historyListCache = partitionHistory(historyModel.getAllHistories());
            if (historyListCache != null && historyListCache.size() > 0) {
                showHistory(historyListCache);
            } else {
                showEmptyHistory();
            }
            searchView.hideProgress();
        } else if (model == locationModel) {
            // A null location keeps the previous coordinates.
            Location location = locationModel.getCurrentLocation();
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        }

        super.onModelUpdated(model);
    }

    public final void loadIntentExtras() {
        if (searchView != null) {
            Intent extras = searchView.getActivity().getIntent();
            city = extras.getStringExtra("extra_key_city");
            searchType = extras.getIntExtra("extra_key_type", 0);
            // An empty city or SUBWAYCITY_UNKNOWN falls back to seoul, which gives the seoul-first
            // ordering in buildResultGroups.
            if (TextUtils.isEmpty(city) || TextUtils.equals(city, "SUBWAYCITY_UNKNOWN")) {
                city = "seoul";
            }
        }
    }

    public final void returnResult(long id, int type, int searchType) {

        searchView.hideKeyboard();

        // The result is set 300 ms after the keyboard is asked to hide. Any exception inside the
        // runnable is printed, and the screen then stays open.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent data = new Intent();
                    data.putExtra("sid", id);
                    data.putExtra("type", type);
                    data.putExtra("searchType", searchType);
                    // fromType 11 marks a station picked on this screen. A result relayed from the
                    // route screen in onActivityResult uses 10.
                    data.putExtra("fromType", 11);
                    searchView.getActivity().setResult(Activity.RESULT_OK, data);
                    searchView.close();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 300);

    }

    public final void openSubwayRoute(final String stationName, final long startId, final long
            endId, final long waypointId, int count) {
        // count is passed straight to the navigator; this class passes 1.
        Navigator.getNavigator().startSubwayRoute(3003,
                stationName, startId, endId, waypointId, count);
    }

    public final void showHistory(List<SubwayAllSearchHistory> subwayHistoryList) {
        searchView.showHistory(subwayHistoryList);
    }

    public final void showEmptyHistory() {
        searchView.hideHistory();
    }

    @Override
    public String getQuery() {
        // Returns the analytics page key for the current state rather than the text. It is
        // subway_search with no text, and otherwise autoresult or noresult depending on whether
        // resultGroups holds anything.
        String logKey;
        if (!TextUtils.isEmpty(query)) {
            if (!ValidationUtils.isEmpty(resultGroups)) {
                logKey = "subway_search_autoresult";
            } else {
                logKey = "subway_search_noresult";
            }
        } else {
            logKey = "subway_search";
        }
        return logKey;
    }

    @Override
    public void onEvent(int eventId) {
    }

    public final ArrayList<ArrayList<SubwaySearchResultDetailsInfo>> buildResultGroups(List<SubwayAutoCompleteData> results) {

        // Each result goes into one of five city lists by a case-insensitive match on its title.
        // Titles that match none of the five are dropped.
        ArrayList<SubwaySearchResultDetailsInfo> seoulList = new ArrayList<>();
        ArrayList<SubwaySearchResultDetailsInfo> busanList = new ArrayList<>();
        ArrayList<SubwaySearchResultDetailsInfo> daeguList = new ArrayList<>();
        ArrayList<SubwaySearchResultDetailsInfo> gwangjuList = new ArrayList<>();
        ArrayList<SubwaySearchResultDetailsInfo> daejeonList = new ArrayList<>();

        ArrayList<ArrayList<SubwaySearchResultDetailsInfo>> resultGroups = new ArrayList<>();

        if (results != null && results.size() > 0) {
            for (int i = 0; i < results.size(); i++) {
                SubwaySearchResultDetailsInfo subwaySearchResultDetailsInfo = new SubwaySearchResultDetailsInfo();
                subwaySearchResultDetailsInfo.setResultId(results.get(i).getStationId());
                subwaySearchResultDetailsInfo.setName(results.get(i).getName());
                subwaySearchResultDetailsInfo.setDescription(results.get(i).getTitle());
                // The title is looked up through SubwayFacade from the station id, while the
                // description keeps the raw city title.
                subwaySearchResultDetailsInfo.setTitle(SubwayFacade.getLineName(SubwayFacade.getCityId(results.get(i).getStationId())));
                subwaySearchResultDetailsInfo.setSubtitle(results.get(i).getLabel());
                subwaySearchResultDetailsInfo.setHighlight(results.get(i).getHighlight());
                subwaySearchResultDetailsInfo.setVisible(results.get(i).isSelected());

                if (results.get(i).getTitle().equalsIgnoreCase("seoul")) {
                    seoulList.add(subwaySearchResultDetailsInfo);
                } else if (results.get(i).getTitle().equalsIgnoreCase("busan")) {
                    busanList.add(subwaySearchResultDetailsInfo);
                } else if (results.get(i).getTitle().equalsIgnoreCase("daegu")) {
                    daeguList.add(subwaySearchResultDetailsInfo);
                } else if (results.get(i).getTitle().equalsIgnoreCase("gwangju")) {
                    gwangjuList.add(subwaySearchResultDetailsInfo);
                } else if (results.get(i).getTitle().equalsIgnoreCase("daejeon")) {
                    daejeonList.add(subwaySearchResultDetailsInfo);
                }
            }
        }

        // A null city falls back to seoul, and the fallback is stored back into the field.
        if (city == null)
            city = "seoul";

        // The current city's list goes first, then the others in the fixed order seoul, busan,
        // daegu, gwangju, daejeon. Empty lists are skipped, so group indexes shift; for example,
        // city daegu with hits only in seoul and daegu gives [daegu, seoul]. A city outside the
        // five names yields no groups, which onModelUpdated treats as no result.
        if (city.equalsIgnoreCase("seoul")) {
            if (seoulList.size() > 0)
                resultGroups.add(seoulList);
            if (busanList.size() > 0)
                resultGroups.add(busanList);
            if (daeguList.size() > 0)
                resultGroups.add(daeguList);
            if (gwangjuList.size() > 0)
                resultGroups.add(gwangjuList);
            if (daejeonList.size() > 0)
                resultGroups.add(daejeonList);
        } else if (city.equalsIgnoreCase("busan")) {
            if (busanList.size() > 0)
                resultGroups.add(busanList);
            if (seoulList.size() > 0)
                resultGroups.add(seoulList);
            if (daeguList.size() > 0)
                resultGroups.add(daeguList);
            if (gwangjuList.size() > 0)
                resultGroups.add(gwangjuList);
            if (daejeonList.size() > 0)
                resultGroups.add(daejeonList);
        } else if (city.equalsIgnoreCase("daegu")) {
            if (daeguList.size() > 0)
                resultGroups.add(daeguList);
            if (seoulList.size() > 0)
                resultGroups.add(seoulList);
            if (busanList.size() > 0)
                resultGroups.add(busanList);
            if (gwangjuList.size() > 0)
                resultGroups.add(gwangjuList);
            if (daejeonList.size() > 0)
                resultGroups.add(daejeonList);
        } else if (city.equalsIgnoreCase("gwangju")) {
            if (gwangjuList.size() > 0)
                resultGroups.add(gwangjuList);
            if (seoulList.size() > 0)
                resultGroups.add(seoulList);
            if (busanList.size() > 0)
                resultGroups.add(busanList);
            if (daeguList.size() > 0)
                resultGroups.add(daeguList);
            if (daejeonList.size() > 0)
                resultGroups.add(daejeonList);
        } else if (city.equalsIgnoreCase("daejeon")) {
            if (daejeonList.size() > 0)
                resultGroups.add(daejeonList);
            if (seoulList.size() > 0)
                resultGroups.add(seoulList);
            if (busanList.size() > 0)
                resultGroups.add(busanList);
            if (daeguList.size() > 0)
                resultGroups.add(daeguList);
            if (gwangjuList.size() > 0)
                resultGroups.add(gwangjuList);
        }

        return resultGroups;
    }

    public final List<SubwayAllSearchHistory> partitionHistory(List<SubwayAllSearchHistory> list) {
        List<SubwayAllSearchHistory> favorites = new ArrayList<>();
        List<SubwayAllSearchHistory> recentList = new ArrayList<>();
        List<SubwayAllSearchHistory> newList = new ArrayList<>();

        // An entry with a route part is classed by that part, and otherwise by its station part.
        // Entries with neither are dropped, and a favorite id above 0 marks a favorite.
        for (SubwayAllSearchHistory history : list) {
            if (history.getRouteSearchHistory() != null) {
                if (history.getRouteSearchHistory().getFavoriteId() > 0) {
                    favorites.add(history);
                } else {
                    recentList.add(history);
                }
            } else if (history.getSubwayStationSearchHistory() != null) {
                if (history.getSubwayStationSearchHistory().getFavoriteId() > 0) {
                    favorites.add(history);
                } else {
                    recentList.add(history);
                }
            }
        }

        // favorites ordered by descending favorite id
        Collections.sort(favorites, new Comparator<SubwayAllSearchHistory>() {
            @Override
            public int compare(SubwayAllSearchHistory o1, SubwayAllSearchHistory o2) {
                long first = 0;
                if (o1.getRouteSearchHistory() != null) {
                    first = o1.getRouteSearchHistory().getFavoriteId();
                } else if (o1.getSubwayStationSearchHistory() != null) {
                    first = o1.getSubwayStationSearchHistory().getFavoriteId();
                }

                long second = 0;
                if (o2.getRouteSearchHistory() != null) {
                    second = o2.getRouteSearchHistory().getFavoriteId();
                } else if (o2.getSubwayStationSearchHistory() != null) {
                    second = o2.getSubwayStationSearchHistory().getFavoriteId();
                }

                // A larger id sorts first: first 7 and second 3 give -1, which places 7 ahead.
                // Collections.sort is stable, so equal ids keep their input order.
                if (second < first) return -1;
                else if (second == first) return 0;
                else return 1;
            }
        });

        newList.addAll(favorites);
        // Recent entries keep their input order and follow all favorites.
        newList.addAll(recentList);
        return newList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3003:
                if (resultCode == Activity.RESULT_OK) {
                    // A route screen result of type 0 stays on this screen and refreshes the
                    // history. Any other type is forwarded to this screen's caller with fromType
                    // 10, and this screen closes.
                    long stationId = data.getLongExtra("Station", -1);
                    int routeType = data.getIntExtra("Type", 0);

                    if (routeType == 0) {
                        historyList = partitionHistory(historyModel.getAllHistories());
                        searchView.showHistory(historyList);
                    } else {
                        Intent result = new Intent();
                        result.putExtra("Type", routeType);
                        result.putExtra("Station", stationId);
                        result.putExtra("fromType", 10);
                        searchView.getActivity().setResult(Activity.RESULT_OK, result);
                        searchView.close();
                    }
                }
                break;

            case 3010:
                // Returning from the history edit screen reloads the history whatever the result
                // code.
                historyList = partitionHistory(historyModel.getAllHistories());
                searchView.showHistory(historyList);
                break;

            default:
                break;
        }
    }

    @Override
    public void onItemRemoved(int position) {
        AnalyticsTool.trackEventAll("subway_search", "tap_favoritetoggle");

        // The superclass retry() runs first. The toggle itself is posted to the current thread's
        // looper, so it runs after this call returns.
        retry();
        new Handler().post(new Runnable() {
            @Override
            public void run() {

                historyList = partitionHistory(historyModel.getAllHistories());

                // position indexes the freshly rebuilt, favorites-first list.
                SubwayAllSearchHistory subwayAllSearchHistory = historyList.get(position);

                if (subwayAllSearchHistory.getSubwayStationSearchHistory() != null && subwayAllSearchHistory.getSubwayStationSearchHistory().getId() != 0) {

                    SubwayStationSearchHistory subwayStationSearchHistory = subwayAllSearchHistory.getSubwayStationSearchHistory();

                    // A station with no favorite id is added. One that has an id is removed only
                    // when that id is among FavoriteManager's subway favorites.
                    if (subwayStationSearchHistory.getFavoriteId() <= 0) {
                        FavoriteManager.getInstance().addSubwayStation(subwayStationSearchHistory.getId(), SubwaySearchPresenter.this);
                    } else {
                        if (subwayStationSearchHistory.getFavoriteId() > 0) {

                            List<IFavoriteData> subWayFavoriteList = FavoriteManager.getInstance().getSubwayFavorites(true);
                            for (IFavoriteData favorite : subWayFavoriteList) {
                                if (favorite.getFavoriteId() == subwayStationSearchHistory.getFavoriteId()) {
                                    FavoriteManager.getInstance().removeById(subwayStationSearchHistory.getFavoriteId(), SubwaySearchPresenter.this);
                                }
                            }

                        }
                    }

                } else if (subwayAllSearchHistory.getRouteSearchHistory() != null && subwayAllSearchHistory.getRouteSearchHistory().getId() != 0) {

                    RouteSearchHistory subwayRouteHistory = subwayAllSearchHistory.getRouteSearchHistory();

                    if (subwayRouteHistory.getFavoriteId() <= 0) {

                        // A route is added as a SUBWAY_OD favorite with its origin and
                        // destination, plus the waypoint when one is present. favoriteRoute stays
                        // set so that onError can recognise a failed add.
                        favoriteRoute = new FavoriteRoute();
                        favoriteRoute.setOrigin(subwayRouteHistory.getGuide().getOrigin());
                        favoriteRoute.setDestination(subwayRouteHistory.getGuide().getDestination());
                        if (subwayRouteHistory.getGuide().getWayPoint() != null) {
                            favoriteRoute.setWayPoint(subwayRouteHistory.getGuide().getWayPoint());
                        }
                        favoriteRoute.setType("SUBWAY_OD");

                        FavoriteManager.getInstance().addRouteBack(favoriteRoute, SubwaySearchPresenter.this);

                    } else {
                        if (subwayRouteHistory.getFavoriteId() > 0) {
                            List<IFavoriteData> subWayFavoriteList = FavoriteManager.getInstance().getSubwayFavorites(true);
                            for (IFavoriteData favorite : subWayFavoriteList) {
                                if (favorite.getFavoriteId() == subwayRouteHistory.getFavoriteId()) {
                                    FavoriteManager.getInstance().removeById(subwayRouteHistory.getFavoriteId(), SubwaySearchPresenter.this);
                                }
                            }
                        }
                    }

                }
            }
        });

    }

    @Override
    public void onFavoriteAdded(IFavoriteData addedFavorite) {
        CommonToast.showShort(searchView.getActivity(), getActiveActivity().getString(R.string.notice_favorite_save));
        // Kept so that onError can tell a completed route add from a failed one.
        // onFavoritesDeleted clears it.
        matchedFavorite = new MatchedFavorite(addedFavorite);

        // The history is reloaded 200 ms after the toast, and then the progress indicator is
        // hidden.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                historyList = partitionHistory(historyModel.getAllHistories());

                if (historyList != null && historyList.size() > 0) {
                    showHistory(historyList);
                } else {
                    showEmptyHistory();
                }
                hideProgressIfActive();
            }
        }, 200L);

    }

    @Override
    public void onFavoriteUpdated(IFavoriteData updatedFavorite) {
    }

    @Override
    public void onFavoriteDeleted(long deletedFavoriteId, long favoriteId) {
    }

    @Override
    public void onFavoritesDeleted(List<Long> deletedFavoriteIds) {
        CommonToast.showShort(searchView.getActivity(), getActiveActivity().getString(R.string.notice_favorite_delete));

        // The matched favorite and pending route state are cleared before the history reloads
        // after 200 ms.
        if (matchedFavorite != null) {
            matchedFavorite.clear();
        }
        favoriteRoute = null;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                historyList = partitionHistory(historyModel.getAllHistories());

                if (historyList != null && historyList.size() > 0) {
                    showHistory(historyList);
                } else {
                    showEmptyHistory();
                }
                hideProgressIfActive();
            }
        }, 200L);

    }

    @Override
    public void onFavoriteOrderChanged(long targetId, int updatedOrder) {
    }

    @Override
    public void onError(int errorCode, ServiceThrowable throwable, Object what) {

        // A route add that never produced a matched favorite only resets favoriteRoute and shows
        // recent history, with no toast. Other errors show the failure toast only for error code
        // 3.
        if (favoriteRoute != null && matchedFavorite == null) {
            searchView.showRecentHistory(historyList);
            favoriteRoute = null;
        } else {
            if (errorCode == 3) {
                CommonToast.showShort(searchView.getActivity(), getActiveActivity().getString(R.string.notice_favorite_fail));
            }

            searchView.showRecentHistory(historyList);
        }

        hideProgressIfActive();
    }

    @Override
    public void onCommuteWorkChanged(TypeValue.CommuteWorkEnumType type) {
    }

    @Override
    public void onRefreshed() {
    }

    @Override
    public void onListCleared() {
    }
}
