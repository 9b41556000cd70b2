/*
 * Drives the bus home tab: favorites, recent bus searches, arrival times for favorite stations and
 * the nearest stop. Four models (favorites, arrivals, history, near stations) load data and call
 * back onModelUpdated, which renders through the view and starts the next step. A favorites reload
 * triggers an arrival request, and each arrival result re-arms a one-minute auto-refresh on the
 * shared handler. refreshAll restarts the cycle on start, on leaving edit mode and on return from
 * screens opened with request codes 7003, 7004 or 7007; onStop and onDestroy cancel pending
 * refreshes. Taps are logged to analytics and routed to Navigator screens.
 */
package com.skt.tts.mobility.ui.bus.presenter;

import android.content.Intent;
import android.location.Location;
import android.os.Handler;

import com.google.android.gms.common.api.ResolvableApiException;
import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.BusArrivalLineFilter;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBusLine;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBusStation;
import com.skt.tts.bigmac.transport.dto.history.BusSearchHistory;
import com.skt.tts.bigmac.transport.dto.request.bus.BusStationArrivalRequest;
import com.skt.tts.bigmac.transport.dto.request.search.SearchNearStationRequest;
import com.skt.tts.bigmac.transport.dto.response.search.SearchNearStationResult;
import com.skt.tts.bigmac.transport.throwable.ServiceThrowable;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.IModel;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.manager.favorite.IFavoriteDataListener;
import com.skt.tts.mobility.manager.history.IHistoryDataListener;
import com.skt.tts.mobility.manager.history.presenter.HistoryManager;
import com.skt.tts.mobility.manager.search.TtsSearchManager;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.bus.IBusHomePresenter;
import com.skt.tts.mobility.ui.bus.IBusHomeView;
import com.skt.tts.mobility.ui.bus.model.BusFavoriteModel;
import com.skt.tts.mobility.ui.bus.model.BusHistoryModel;
import com.skt.tts.mobility.ui.bus.model.BusNearStationModel;
import com.skt.tts.mobility.ui.bus.model.BusStationArrivalModel;
import com.skt.tts.mobility.ui.favorite.FavoriteBusLineData;
import com.skt.tts.mobility.ui.favorite.FavoriteBusStationData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.framework.location.ILocationUpdatesListener;
import com.skt.tts.mobility.ui.framework.location.LocationClient;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.route.model.LocationModel;
import com.skt.tts.mobility.ui.search.HistoryBusData;

import app.solvatec.api.ApiClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;

public class BusHomePresenter extends CommonUseCasePresenter implements IBusHomePresenter {

    public IBusHomeView view;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the presenter; onDestroy sets it to null.
     */
    public Handler handler = new Handler();
    public Runnable delayedTask;
    /**
     * Created lazily by scheduleAutoRefresh and then reused, so the same Runnable instance can be
     * removed before it is posted again.
     */
    public Runnable autoRefreshTask;

    public BusFavoriteModel favoriteModel;
    public BusStationArrivalModel arrivalModel;
    public BusNearStationModel nearStationModel;
    public BusHistoryModel historyModel;
    public LocationModel locationModel;

    /**
     * Handed to the favorite add and delete calls in onDeleteItem. Every outcome, an error
     * included, reloads favorites so the tab is rebuilt from the favorite model; an add also hides
     * the empty view first.
     */
    public IFavoriteDataListener.SimpleFavoriteDataListener favoriteListener = new IFavoriteDataListener.SimpleFavoriteDataListener() {
        @Override
        public void onFavoriteAdded(IFavoriteData favoriteData) {
            CommonToast.showShortResource(BaseApplication.getAppContext(), R.string.notice_favorite_save);
            view.hideEmptyView();
            favoriteModel.reloadFavorites();
        }

        @Override
        public void onFavoritesDeleted(List<Long> deletedIds) {
            CommonToast.showShortResource(BaseApplication.getAppContext(), R.string.notice_favorite_delete);
            favoriteModel.reloadFavorites();
        }

        @Override
        public void onError(int statusCode, ServiceThrowable error, Object object) {
            favoriteModel.reloadFavorites();
        }
    };

    public BusHomePresenter(IBusHomeView view) {
        super(view);
        this.view = view;

        favoriteModel = new BusFavoriteModel(this);
        // The first reload waits until the favorite model reports it is initialized.
        // A favorite added, deleted or changed on another screen changes the cached list this tab
        // shows in place, so each such event reloads it too.
        favoriteModel.registerUpdateListener(new IFavoriteDataListener.SimpleFavoriteDataListener() {
            @Override
            public void onInitialized() {
                favoriteModel.reloadFavorites();
            }

            @Override
            public void onEvent(int eventType) {
                favoriteModel.reloadFavorites();
            }
        });

        historyModel = new BusHistoryModel(this, 30);
        HistoryManager.getInstance();
        // Listeners are keyed by this presenter's class name. Any change to bus search history reloads
        // historyModel, whose notification then re-renders through refreshViews.
        HistoryManager.dispatchHistoryEvent(BusHomePresenter.class.getSimpleName(), new IHistoryDataListener.SimpleHistoryDataListener() {
            @Override
            public void onBusSearchHistoriesChanged(List<BusSearchHistory> histories) {
                if (historyModel != null) {
                    historyModel.reloadHistory();
                }
            }
        });

        arrivalModel = new BusStationArrivalModel(this);
        nearStationModel = new BusNearStationModel(this);
        locationModel = new LocationModel(this);
    }

    /**
     * Opens the search page for the favorite at position. A missing list or an out-of-range
     * position returns quietly, and an entry that is not a FavoriteBusStationData fails the cast
     * and is only printed by the catch.
     */
    @Override
    public void onTabSelected(int position) {
        AnalyticsTool.trackEventAll("bus", "tap_addfavoritebus");
        if (favoriteModel.getFavorites() == null) {
            return;
        }
        if (favoriteModel.getFavorites().size() <= position) {
            return;
        }
        try {
            FavoriteBusStationData data = (FavoriteBusStationData) favoriteModel.getFavorites().get(position);
            Navigator.getNavigator().showSearchPage(String.valueOf(data.getStation().getStationId())
                    , data.getStation().getName()
                    , data.getDisplayText()
                    , data.getStation().getBusSuppl().getDirection());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending refreshes are dropped before the handler is released. After this, handler is
        // null, so scheduleAutoRefresh must not run again.
        handler.removeCallbacks(delayedTask);
        handler.removeCallbacks(autoRefreshTask);
        handler = null;
        delayedTask = null;
        autoRefreshTask = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (UseCasePreference.getLastSelectedHome() == 1) {
            refreshAll();
        }
    }

    /**
     * Pending refreshes are cancelled while the tab is hidden; onStart brings them back through
     * refreshAll when the last selected home is 1.
     */
    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(delayedTask);
        handler.removeCallbacks(autoRefreshTask);
    }

    @Override
    public void onModelUpdated(IModel model) {
        // The plain favorites list is shown at once, before the arrival result. That result later
        // redraws the same list from arrivalModel.
        if (model == favoriteModel) {
            fetchArrivalTimes(favoriteModel.getFavorites());
            view.showFavorites(favoriteModel.getFavorites());
            refreshViews();
        } else if (model == arrivalModel) {
            view.showFavorites(arrivalModel.getFavorites());
            // Each arrival result re-arms the timer, so polling continues only as long as arrival
            // results keep coming back.
            scheduleAutoRefresh();
        } else if (model == historyModel) {
            refreshViews();
        } else if (model == nearStationModel) {
            // Only the first near station is shown, with its distance text. An empty result shows
            // the no-station message with "0" as the distance.
            if (nearStationModel.getNearStations().size() > 0) {
                view.showRouteInfo(nearStationModel.getNearStations().get(0).getStationName(), nearStationModel.getNearStations().get(0).getDistanceText());
            } else {
                view.showRouteInfo(view.getActivity().getResources().getString(R.string.map_no_nearest_station_1km), "0");
            }
        }
    }

    /**
     * Opens the detail screen for the favorite at position. Type 41 entries are cast to
     * FavoriteBusLineData and open route search; all others are cast to FavoriteBusStationData and
     * open place info. Request codes 7004 and 7007 come back through onActivityResult, which runs
     * refreshAll.
     */
    @Override
    public void onRemoveFavorite(int position) {
        postThrottled(() -> {
            List<IFavoriteData> favorites = favoriteModel.getFavorites();
            if (favorites == null) {
                return;
            }
            if (favorites.size() <= position) {
                return;
            }

            if (favorites.get(position).getFavoriteType() == 41) {
                AnalyticsTool.trackEventAll("bus", "tap_list_favorite_bus");
                FavoriteBusLine busLine = (FavoriteBusLineData) favorites.get(position);
                Navigator.getNavigator().showRouteSearch(
                        busLine.getBusLine().getLineId()
                        , busLine.getBusLine().getName()
                        , busLine.getBusLine().getType()
                        , busLine.getBusLine().getCityAreaName()
                        , 7004);
            } else {
                AnalyticsTool.trackEventAll("bus", "tap_list_favorite_stop");
                FavoriteBusStationData station = (FavoriteBusStationData) favorites.get(position);
                Navigator.getNavigator().showPlaceInfo(String.valueOf(station.getStation().getStationId())
                        , station.getStation().getName()
                        , station.getDisplayText()
                        , station.getStation().getBusSuppl().getDirection()
                        , 7007);
            }
        });

    }

    @Override
    public void onAddClick() {
    }

    @Override
    public void onSearchClick() {
        AnalyticsTool.trackEventAll("bus", "tap_searchbox");
        Navigator.getNavigator().moveToSearch();
    }

    @Override
    public void onHistoryClick() {
        AnalyticsTool.trackEventAll("bus", "tap_editbus");
        Navigator.getNavigator().showLoading();
    }

    /**
     * Finds line busIdx inside station favorite favIdx and opens its route summary with the
     * station order and via count. Each index is bounds-checked first, so a stale position returns
     * without navigating.
     */
    @Override
    public void onSwapPosition(int favIdx, int busIdx) {
        AnalyticsTool.trackEventAll("bus", "tap_alarm");
        if (favoriteModel.getFavorites() == null) {
            return;
        }
        if (favoriteModel.getFavorites().size() <= favIdx) {
            return;
        }

        FavoriteBusStationData station = (FavoriteBusStationData) favoriteModel.getFavorites().get(favIdx);
        if (station == null || station.getLines() == null) {
            return;
        }
        if (station.getLines().size() <= busIdx) {
            return;
        }
        FavoriteBusLine busLine = station.getLines().get(busIdx);
        Navigator.getNavigator().showRouteSummary(String.valueOf(station.getStation().getStationId())
                , station.getStation().getName()
                , String.valueOf(busLine.getBusLine().getLineId())
                , busLine.getBusLine().getName()
                , busLine.getStationOrder()
                , busLine.getBusLine().getType()
                , busLine.getStationViaCount());
    }

    /**
     * Acts on the history entry at position, keyed by its id. A station entry goes through
     * unfavoriteStation and a line entry through deleteFavoriteByStation; any other type does
     * nothing. favoriteListener then shows a toast and reloads favorites.
     */
    @Override
    public void onDeleteItem(int position) {
        AnalyticsTool.trackEventAll("bus", "tap_favoritetoggle");
        if (historyModel.getHistories().size() <= position) {
            return;
        }
        if (historyModel.getHistories().get(position).getType().equals("HISTORY_BUS_STATION")) {
            favoriteModel.unfavoriteStation(historyModel.getHistories().get(position).getId(), favoriteListener);
        } else if (historyModel.getHistories().get(position).getType().equals("HISTORY_BUS_LINE")) {
            favoriteModel.deleteFavoriteByStation(historyModel.getHistories().get(position).getId(), favoriteListener);
        }
    }

    /**
     * Opens trip info for one line of a station favorite. The instanceof check skips entries of
     * other types before the cast, and out-of-range positions return without logging.
     */
    @Override
    public void onMoveItem(int position, int busLinePos) {
        postThrottled(new Runnable() {
            @Override
            public void run() {
                if (favoriteModel.getFavorites() == null) {
                    return;
                }
                if (favoriteModel.getFavorites().size() <= position) {
                    return;
                }
                IFavoriteData favoriteData = favoriteModel.getFavorites().get(position);
                if (!(favoriteData instanceof FavoriteBusStationData)) {
                    return;
                }
                FavoriteBusStationData station = (FavoriteBusStationData) favoriteData;
                if (station == null || station.getLines() == null) {
                    return;
                }
                if (station.getLines().size() <= busLinePos) {
                    return;
                }
                AnalyticsTool.trackEventAll("bus", "tap_list_favorite_busplusstop");

                FavoriteBusLine busLine = station.getLines().get(busLinePos);
                Navigator.getNavigator().showTripInfo(busLine.getBusLine().getLineId(), busLine.getStationOrder(), 7004);
            }
        });
    }

    /**
     * Opens a recent-search entry: a line opens the line result and a station opens place info.
     * After navigating, the entry is removed from history, through removeBusHistory for lines and
     * removeBusHistoryById for stations.
     */
    @Override
    public void onFavoriteClick(int position) {
        AnalyticsTool.trackEventAll("bus", "tap_list_history_bus");
        if (historyModel.getHistories().size() <= position) {
            return;
        }
        HistoryBusData recentTransport = historyModel.getHistories().get(position);
        if (recentTransport.getType().equals("HISTORY_BUS_LINE")) {
            //노선 검색
            Navigator.getNavigator().openBusLineResult(recentTransport.getId(), recentTransport.getName(), recentTransport.getLineType(), recentTransport.getCityName(), 7004);
            historyModel.removeBusHistory(recentTransport.getId());
        } else {
            // 정류장 검색
            Navigator.getNavigator().showPlaceInfo(String.valueOf(recentTransport.getId()), recentTransport.getName(), recentTransport.getDisplayIdsText(), recentTransport.getStationDirection(), 7007);
            historyModel.removeBusHistoryById(recentTransport.getId());
        }
    }

    /**
     * When location settings are satisfied, the nearby-stop screen opens. Otherwise settings
     * resolution starts with request code 1001, and its answer arrives in onActivityResult.
     */
    @Override
    public void onRefresh() {
        AnalyticsTool.trackEventAll("bus", "tap_nearstation");
        // 위치 설정값 확인
        locationModel.checkLocationSettings(view.getActivity(), new LocationModel.OnLocationSettingsListener() {
            @Override
            public void onLocationSettingsResult(boolean locationReady, ResolvableApiException exception) {
                if (locationReady) {
                    Navigator.getNavigator().showNearbyStop(0, null, "", 7003);
                } else {
                    locationModel.resolveLocationSettings(view.getActivity(), 1001, exception);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Location updates start for any answer to request 1001. A near-station search follows
        // only when resultCode is -1, the value of Activity.RESULT_OK; any other result shows the
        // turn-on-location message instead.
        if (requestCode == 1001) {
            LocationClient.getInstance().startLocationUpdates();
            if (resultCode == -1) {
                startLocationUpdates();
            } else {
                view.showRouteInfo(view.getActivity().getResources().getString(R.string.request_turn_on_location_service_message), "0");
                CommonToast.showShortResource(view.getActivity(), R.string.toast_turn_on_location);
            }
        } else if (requestCode == 7004 || requestCode == 7007 || requestCode == 7003) {
            refreshAll();
        }
    }

    /**
     * Copies favorite ids onto each history item so that sortHistory and the view can tell which
     * items are favorites, then picks the empty-state mode. Example: with no favorites, no history
     * and the tooltip flag set, showFavoriteState(true, false) runs once and clears the flag, so
     * the next empty render uses (false, false).
     */
    public final void refreshViews() {
        if (UseCasePreference.isEnabledRecentSearch()) {
            for (HistoryBusData history : historyModel.getHistories()) {
                // x always overwrites the favorite id. y is stored only when it is not -1, so a
                // cached id set on an earlier pass is kept.
                long x = favoriteModel.getStationFavoriteId(history.getId());
                long y = favoriteModel.findFavoriteId(history.getId());
                history.setFavoriteId(x);
                if (y != -1) {
                    history.setCachedFavoriteId(y);
                }
            }
            sortHistory();
            view.showHistory(historyModel.getHistories());
        } else {
            // With recent search disabled, the view gets an empty list but historyModel keeps its
            // entries, so the empty-state check below still counts them.
            view.showHistory(new ArrayList<HistoryBusData>());
        }

        if ((favoriteModel.getFavorites() == null || favoriteModel.getFavorites().size() == 0)
                && (historyModel.getHistories() == null || historyModel.getHistories().size() == 0)) {
            if (UseCasePreference.isBusHomeTooltipView()) {
                view.showFavoriteState(true, false);
                UseCasePreference.setBusHomeTooltipView(false);
            } else {
                view.showFavoriteState(false, false);
            }
        } else {
            view.showFavoriteState(false, true);
        }
    }

    /**
     * The null checks let this run before the models exist. Both reloads report back through
     * onModelUpdated, while the auto-refresh timer is re-armed right away.
     */
    public final void refreshAll() {
        if (favoriteModel != null) {
            favoriteModel.reloadFavorites();
        }
        if (historyModel != null) {
            historyModel.reloadHistory();
        }

        startLocationUpdates();
        scheduleAutoRefresh();
    }

    public void fetchArrivalTimes(List<IFavoriteData> data) {
        if (data == null) {
            return;
        }
        if (data.size() == 0) {
            return;
        }

        arrivalModel.setFavorites(data);

        List<BusArrivalLineFilter> filters = new ArrayList<>();
        for (IFavoriteData favoriteData : data) {
            if (favoriteData == null) {
                continue;
            }
            if (favoriteData.getFavoriteType() != 42) {
                continue;
            }

            FavoriteBusStation favorite = (FavoriteBusStationData) favoriteData;
            if (favorite.getBusLines() == null || favorite.getBusLines().size() <= 0) {
                continue;
            }

            List<Long> lineIds = new ArrayList<>();
            BusArrivalLineFilter filter = new BusArrivalLineFilter();

            for (FavoriteBusLine line : favorite.getBusLines()) {
                lineIds.add(Long.valueOf(line.getBusLine().getLineId()));
            }

            filter.setStationId(favorite.getStation().getStationId());
            filter.setBusLineId(lineIds);
            filters.add(filter);
        }

        if (filters.size() > 0) {
            BusStationArrivalRequest busStationArrivalApi = new BusStationArrivalRequest();
            busStationArrivalApi.setBusArrivalLineFilter(filters);
            startTransaction(ApiClient.createRouteApi().getBusStationArrival(busStationArrivalApi), arrivalModel, this);
        }
    }

    /**
     * When settings allow, asks once for the last known location and passes it to
     * searchNearStations. When settings are off, it only shows the turn-on-location message;
     * unlike onRefresh, it does not start resolution.
     */
    public void startLocationUpdates() {
        // 위치 설정값 확인
        locationModel.checkLocationSettings(view.getActivity(), new LocationModel.OnLocationSettingsListener() {
            @Override
            public void onLocationSettingsResult(boolean locationReady, ResolvableApiException exception) {
                if (locationReady) {
                    LocationClient.requestLastLocation(new ILocationUpdatesListener() {
                        @Override
                        public void onLocationUpdatesStarted() {
                        }

                        @Override
                        public void onLocationChanged(Location location) {
                            searchNearStations(location);
                        }

                        @Override
                        public void onLocationUnavailable() {
                        }
                    });
                } else {
                    view.showRouteInfo(view.getActivity().getResources().getString(R.string.request_turn_on_location_service_message), "0");
                }
            }
        });
    }

    public final void searchNearStations(Location location) {
        // A new search key is set on the search manager before each near-station request.
        TtsSearchManager.getInstance().setSearchWord(TtsSearchManager.createSearchKey());
        SearchNearStationRequest apiRequest = new SearchNearStationRequest();
        apiRequest.setCurrentLocation(new GeoCoordinate(location.getLatitude(), location.getLongitude()));
        apiRequest.setRadius(500L);
        // The result goes to nearStationModel, whose update calls showRouteInfo. Errors go to
        // onTransactionError below.
        startTransaction(ApiClient.createSearchApi().searchNearStation(apiRequest), nearStationModel, this);
    }

    @Override
    public void onTransactionError(Call call, Throwable t, String message) {
        // Errors that arrive after no activity is active are dropped.
        if (getActiveActivity() == null) {
            return;
        }
        // Code 1018 becomes an empty near-station result; any other error reaches the superclass
        // handler.
        if (t instanceof ServiceThrowable) {
            ServiceThrowable throwable = (ServiceThrowable) t;
            // no station found nearby: show an empty result
            if (throwable.getErrorCode() == 1018) {
                nearStationModel.onResult(new SearchNearStationResult());
                return;
            }
        }
        super.onTransactionError(call, t, message);
    }


    /**
     * Runs both from the timer (isAction true) and from a manual refresh; only the analytics event
     * differs. The next timer is armed only when an arrival result comes back. If no favorite is a
     * station with lines, no request is sent and polling stops until refreshAll runs.
     */
    @Override
    public void setAutoRefresh(boolean isAction) {
        AnalyticsTool.trackEventAll("bus", isAction ? "tap_refresh_auto" : "tap_refresh");
        view.showEmptyView();
        fetchArrivalTimes(favoriteModel.getFavorites());
        startLocationUpdates();
    }

    /**
     * Removing before posting keeps at most one auto-refresh pending. Calling this again restarts
     * the 60000 ms (one minute) delay rather than adding a second timer.
     */
    public final void scheduleAutoRefresh() {
        if (autoRefreshTask == null) {
            autoRefreshTask = () -> setAutoRefresh(true);
        }
        handler.removeCallbacks(autoRefreshTask);
        handler.postDelayed(autoRefreshTask, 60000L);
    }

    /**
     * Sends the record id and type of the history entry at position to updateHistory; out-of-range
     * positions are ignored.
     */
    @Override
    public void onPositionSelected(int position) {
        AnalyticsTool.trackEventAll("bus", "tap_deletebtn");
        if (historyModel.getHistories().size() <= position) {
            return;
        }
        historyModel.updateHistory(historyModel.getHistories().get(position).getRecordId(), historyModel.getHistories().get(position).getType());
    }

    @Override
    public void onEditMode(boolean isEditMode) {
        if (!isEditMode) {
            refreshAll();
        }
    }

    /**
     * Sorts the model's own list in place. Favorites come first, by cachedFavoriteId descending,
     * then the other items by updatedAt descending. Example: favorites with cached ids 3 and 9 and
     * other items updated at 100 and 200 come out as 9, 3, 200, 100.
     */
    public final void sortHistory() {
        Collections.sort(historyModel.getHistories(), new Comparator<HistoryBusData>() {
            @Override
            public int compare(HistoryBusData o1, HistoryBusData o2) {
                if (o1.isFavorite() && o2.isFavorite()) {
                    if (o1.getCachedFavoriteId() == o2.getCachedFavoriteId()) {
                        return 0;
                    }
                    return Long.compare(o2.getCachedFavoriteId(), o1.getCachedFavoriteId());
                } else if (o1.isFavorite() || o2.isFavorite()) {
                    return (o1.isFavorite()) ? -1 : 1;
                }

                if (o1.getUpdatedAt() == o2.getUpdatedAt()) {
                    return 0;
                }
                return Long.compare(o2.getUpdatedAt(), o1.getUpdatedAt());
            }
        });
    }
}
