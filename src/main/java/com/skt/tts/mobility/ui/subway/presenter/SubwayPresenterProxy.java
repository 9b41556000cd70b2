/*
 * Acts as one presenter object for the subway screens by implementing all their presenter
 * interfaces and forwarding each call to one of eight concrete presenters. Each create method
 * builds one presenter, stores it in a field and returns the proxy itself, so the view keeps
 * calling through the proxy rather than the presenter it asked for. Where several presenters can
 * take the same call, the method checks fields for null in a fixed order and forwards to the first
 * one present. The proxy also keeps the last sliding-panel state, which getQuery and page tracking
 * read.
 */
package com.skt.tts.mobility.ui.subway.presenter;

import android.content.Context;
import android.view.View;

import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.transport.dto.request.log.LogForm;
import com.skt.tts.mobility.ui.route.IRouteDiySubwayPresenter;
import com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter;
import com.skt.tts.mobility.ui.subway.ISubwayDetailView;
import com.skt.tts.mobility.ui.subway.ISubwayExitInfoPresenter;
import com.skt.tts.mobility.ui.subway.ISubwayExitInfoView;
import com.skt.tts.mobility.ui.subway.ISubwayHomePresenter;
import com.skt.tts.mobility.ui.subway.ISubwayHomeView;
import com.skt.tts.mobility.ui.subway.ISubwayMapView;
import com.skt.tts.mobility.ui.subway.ISubwayRoutePresenter;
import com.skt.tts.mobility.ui.subway.ISubwayRouteView;
import com.skt.tts.mobility.ui.subway.ISubwaySearchPresenter;
import com.skt.tts.mobility.ui.subway.ISubwaySearchView;
import com.skt.tts.mobility.ui.subway.ISubwaySelectCityPresenter;
import com.skt.tts.mobility.ui.subway.ISubwaySelectCityView;
import com.skt.tts.mobility.ui.subway.ISubwayStationInfoPresenter;
import com.skt.tts.mobility.ui.subway.ISubwayWhenToGoPresenter;
import com.skt.tts.mobility.ui.subway.ISubwayWhenToGoView;
import com.skt.tts.mobility.ui.subway.model.SubwayStationModel;

public class SubwayPresenterProxy implements ISubwayHomePresenter, ISubwayStationInfoPresenter, ISubwayRoutePresenter, ISubwaySelectCityPresenter, ISubwaySearchPresenter, ISubwayDetailPresenter, ISubwayExitInfoPresenter, ISubwayWhenToGoPresenter
{
    /**
     * Each field stays null until its create method runs; methods that call a field without a null
     * check require that presenter to have been created first.
     */
    public SubwayHomePresenter homePresenter;
    public SubwayStationInfoPresenter stationInfoPresenter;
    public SubwayRoutePresenter routePresenter;
    public SubwaySelectCityPresenter selectCityPresenter;
    public SubwaySearchPresenter searchPresenter;
    public SubwayDetailPresenter detailPresenter;
    public SubwayExitInfoPresenter exitInfoPresenter;
    public SubwayWhenToGoPresenter whenToGoPresenter;

    /**
     * Last state passed to onPanelStateChanged; null until the first call, which getQuery treats
     * like any non-expanded state.
     */
    public SlidingUpPanelLayout.PanelState panelState;

    @Override
    public ISubwayDetailPresenter getDetailPresenter()
    {
        // Answered by the home presenter, not by the detailPresenter field.
        return homePresenter.getDetailPresenter();
    }

    @Override
    public void onLocationChanged()
    {
        homePresenter.onLocationChanged();
    }

    @Override
    public void onRefresh()
    {
        // Select-city takes precedence; the exit sheet gets the call only when no select-city
        // presenter exists, and with neither nothing happens.
        if (selectCityPresenter != null)
        {
            selectCityPresenter.onRefresh();
        }
        else if (exitInfoPresenter != null)
        {
            exitInfoPresenter.onRefresh();
        }
    }

    @Override
    public void onBackButtonClicked()
    {
        // Priority order is select city, detail, search, route, exit info; only the first non-null
        // presenter handles the back button.
        if (selectCityPresenter != null)
        {
            selectCityPresenter.onBackButtonClicked();
        }
        else if (detailPresenter != null)
        {
            detailPresenter.onBackButtonClicked();
        }
        else if (searchPresenter != null)
        {
            searchPresenter.onBackButtonClicked();
        }
        else if (routePresenter != null)
        {
            routePresenter.onBackButtonClicked();
        }
        else if (exitInfoPresenter != null)
        {
            exitInfoPresenter.onBackButtonClicked();
        }
    }

    @Override
    public void onExitSelected(int exitNo)
    {
        // No null check here: createExitInfoPresenter must have run first.
        exitInfoPresenter.onExitSelected(exitNo);
    }

    @Override
    public void onTabSelected(int index)
    {
        // Tab selections are ignored when there is no detail presenter.
        if (detailPresenter != null)
        {
            detailPresenter.onTabSelected(index);
        }
    }

    @Override
    public void onExitMap()
    {
        AnalyticsTool.trackEventAll("subway", "tap_searchbox");
        homePresenter.onExitMap();
    }

    @Override
    public SlidingUpPanelLayout.PanelState getPanelState()
    {
        // Without a home presenter the panel is reported as HIDDEN.
        return homePresenter != null ? homePresenter.getPanelState() : SlidingUpPanelLayout.PanelState.HIDDEN;
    }

    @Override
    public void onExitClicked()
    {
        if (detailPresenter != null)
        {
            detailPresenter.onExitClicked();
        }
    }

    @Override
    public void onFavoriteChanged(boolean isFavorite)
    {
        // The route presenter wins when both route and detail presenters exist.
        if (routePresenter != null)
        {
            routePresenter.onFavoriteChanged(isFavorite);
        }
        else if (detailPresenter != null)
        {
            detailPresenter.onFavoriteChanged(isFavorite);
        }
    }

    @Override
    public void onCityChanged(int city)
    {
        homePresenter.onCityChanged(city);
    }

    @Override
    public void onShowDetails()
    {
        AnalyticsTool.trackEventAll("subway", "tap_searchbox_o");
        homePresenter.onShowDetails();
    }

    @Override
    public void onArrivalClicked()
    {
        detailPresenter.onArrivalClicked();
    }

    @Override
    public void onCurrentLocationClicked()
    {
        // The event category comes from getQuery, so it changes with the search presenter and the
        // panel state.
        AnalyticsTool.trackEventAll(getQuery(), "tap_currentlocation");
        homePresenter.onCurrentLocationClicked();
    }

    @Override
    public void onStationChosen(long stationId)
    {
        homePresenter.onStationChosen(stationId);
    }

    @Override
    public void onTransferClicked()
    {
        detailPresenter.onTransferClicked();
    }

    @Override
    public void onHomeDestroyed()
    {
        homePresenter.onHomeDestroyed();
    }

    @Override
    public void onTransferSelected(long stationId)
    {
        routePresenter.onTransferSelected(stationId);
    }


    @Override
    public void onTrainArrivalClicked()
    {
        AnalyticsTool.trackEventAll("subway", "tap_delstopover");
        homePresenter.onTrainArrivalClicked();
    }

    @Override
    public void onStartNavigation()
    {
        homePresenter.onStartNavigation();
    }

    @Override
    public void onStationFocused(long stationId)
    {
        homePresenter.onStationFocused(stationId);
    }

    @Override
    public String getQuery()
    {
        // A search presenter's query overrides the panel-based names; otherwise EXPANDED gives
        // subway_station and any other state, including null, gives subway.
        if (searchPresenter != null)
        {
            return searchPresenter.getQuery();
        }
        else if (panelState == SlidingUpPanelLayout.PanelState.EXPANDED)
        {
            return "subway_station";
        }
        else
        {
            return "subway";
        }
    }

    @Override
    public void onShortestTimeSelected()
    {
        routePresenter.onShortestTimeSelected();
    }

    @Override
    public void onGateInfoClicked()
    {
        // Without a detail presenter the route presenter handles the click as
        // onEndStationSelected.
        if (detailPresenter != null)
        {
            detailPresenter.onGateInfoClicked();
        }
        else if (routePresenter != null)
        {
            routePresenter.onEndStationSelected();
        }
    }

    @Override
    public void onConfirm()
    {
        whenToGoPresenter.onConfirm();
    }


    @Override
    public void loadHome()
    {
        AnalyticsTool.trackEventAll(getQuery(), "tap_stopover");
        homePresenter.loadHome();
        // loadHome, onCloseClicked and onMenuClicked each follow the home action by loading
        // station -1 into the station-info presenter, so all three need both presenters.
        stationInfoPresenter.loadStation(-1);
    }

    @Override
    public void onCloseClicked()
    {
        AnalyticsTool.trackEventAll(getQuery(), "tap_arrival");
        homePresenter.onCloseClicked();
        stationInfoPresenter.loadStation(-1);
    }

    @Override
    public void onMenuClicked()
    {
        AnalyticsTool.trackEventAll(getQuery(), "tap_departure");
        homePresenter.onMenuClicked();
        stationInfoPresenter.loadStation(-1);
    }

    @Override
    public void onSwipeDown()
    {
        AnalyticsTool.trackEventAll("subway", "tap_citypopup");
        homePresenter.onSwipeDown();

        // The detail station is cleared only when a detail presenter exists; home handles the
        // swipe either way.
        if (detailPresenter != null)
        {
            detailPresenter.clearStation();
        }
    }

    @Override
    public void onStationIdChanged(long stationId)
    {
        detailPresenter.onStationIdChanged(stationId);
    }

    @Override
    public void onSwipeUp()
    {
        AnalyticsTool.trackEventAll("subway", "tap_deletetxt");
        homePresenter.onSwipeUp();
    }

    @Override
    public void onRouteShared()
    {
        routePresenter.onRouteShared();
    }

    @Override
    public void onRouteSaved()
    {
        routePresenter.onRouteSaved();
    }

    @Override
    public void onHomeShown()
    {
        AnalyticsTool.trackEventAll("subway", "tap_switchod");
        homePresenter.onHomeShown();
    }

    @Override
    public void clearRouteStation(int index)
    {
        homePresenter.clearRouteStation(index);
    }

    @Override
    public void onDepartureClicked()
    {
        detailPresenter.onDepartureClicked();
    }

    public ISubwayDetailPresenter createDetailPresenter(ISubwayDetailView view)
    {
        // Replaces any earlier detail presenter; the proxy is returned so later calls still pass
        // through its routing.
        this.detailPresenter = new SubwayDetailPresenter(view);
        return this;
    }

    @Override
    public void onStationSelected(long stationId)
    {
        routePresenter.onStationSelected(stationId);
    }

    @Override
    public void onFavoriteToggleClicked()
    {
        if (detailPresenter != null)
        {
            detailPresenter.onFavoriteToggleClicked();
        }
    }

    @Override
    public void onTimetableClicked()
    {
        if (detailPresenter != null)
        {
            // Falls back to the home presenter's time schedule when no detail presenter exists.
            detailPresenter.onTimetableClicked();
        }
        else if (homePresenter != null)
        {
            homePresenter.openTimeSchedule();
        }
    }

    public ISubwayHomePresenter createHomePresenter(ISubwayHomeView view)
    {
        this.homePresenter = new SubwayHomePresenter(view);
        return this;
    }

    @Override
    public void onQueryChanged(String queryText)
    {
        searchPresenter.onQueryChanged(queryText);
    }

    @Override
    public void onMapClicked()
    {
        if (detailPresenter != null)
        {
            detailPresenter.onMapClicked();
        }
    }

    @Override
    public void onCancel()
    {
        whenToGoPresenter.onCancel();
    }

    @Override
    public void onDetailClosed()
    {
        homePresenter.onDetailClosed();
    }

    @Override
    public void onMapLoaded()
    {
        homePresenter.onMapLoaded();
    }

    @Override
    public void onRefreshClicked()
    {
        homePresenter.onRefreshClicked();
    }

    @Override
    public void onNextExitClicked()
    {
        detailPresenter.onNextExitClicked();
    }

    @Override
    public void onClearViaClicked()
    {
        AnalyticsTool.trackEventAll("subway", "tap_deletetxt");
        homePresenter.onClearViaClicked();
    }

    @Override
    public void onMapReady()
    {
        routePresenter.onMapReady();
    }

    @Override
    public void onDetailBackClicked()
    {
        homePresenter.onDetailBackClicked();
    }

    @Override
    public void onClear()
    {
        searchPresenter.onClear();
    }

    @Override
    public void onRouteIdChanged(long routeId)
    {
        // Reloads transfer data and station info for whichever station the home presenter has
        // selected; the route id itself is not forwarded.
        homePresenter.onTransferStationLoaded(homePresenter.getSelectedStationId());
        stationInfoPresenter.loadStation(homePresenter.getSelectedStationId());
    }

    @Override
    public void onZoomChanged(int index, int subIndex)
    {
        homePresenter.onZoomChanged(index, subIndex);
        // Both reloads read the selected station id after onZoomChanged has run on the home
        // presenter.
        homePresenter.onTransferStationLoaded(homePresenter.getSelectedStationId());
        stationInfoPresenter.loadStation(homePresenter.getSelectedStationId());
    }

    @Override
    public void onStart()
    {
        // The lifecycle calls onStart, onStop and onDestroy go only to the route presenter.
        routePresenter.onStart();
    }

    @Override
    public void onRouteLoaded()
    {
        routePresenter.onRouteLoaded();
    }

    @Override
    public void onRouteSelected(int routeCount, long routeKey, int changeCount, int transactionCount)
    {
        homePresenter.onRouteSelected(routeCount, routeKey, changeCount, transactionCount);
    }

    @Override
    public void onRouteClicked()
    {
        // Home is preferred over detail here, the opposite of onTimetableClicked.
        if (homePresenter != null)
        {
            // The home branch calls onCurrentLocationClicked rather than a route method.
            homePresenter.onCurrentLocationClicked();
        }
        else if (detailPresenter != null)
        {
            detailPresenter.onRouteClicked();
        }
    }

    @Override
    public void onRouteClear()
    {
        homePresenter.onRouteClear();
    }

    @Override
    public void onStationSelected(SubwayStationModel stationModel)
    {
        detailPresenter.onStationSelected(stationModel);
    }

    @Override
    public void onRouteCleared()
    {
        routePresenter.onRouteCleared();
    }

    @Override
    public void onFavoriteRemoved()
    {
        AnalyticsTool.trackEventAll("subway", "tap_deletetxt");
        homePresenter.onFavoriteRemoved();
    }

    @Override
    public void onNearbyClicked()
    {
        AnalyticsTool.trackEventAll("subway", "tap_switchod");
        homePresenter.onNearbyClicked();
    }

    @Override
    public void setRoutePresenter(IRouteDiySubwayPresenter routePresenter)
    {
        homePresenter.setRoutePresenter(routePresenter);
    }

    @Override
    public void onDetailRequested(String id, long startTime)
    {
        detailPresenter.onDetailRequested(id, startTime);
    }

    @Override
    public void onSearchChanged(String query)
    {
        // Search text and route requests are ignored without a route presenter.
        if (routePresenter != null)
        {
            routePresenter.onSearchChanged(query);
        }
    }

    @Override
    public void onDirectionSwap()
    {
        routePresenter.onDirectionSwap();
    }

    @Override
    public void onRouteRequested(long spId, long stId, boolean flag)
    {
        if (routePresenter != null)
        {
            routePresenter.onRouteRequested(spId, stId, flag);
        }
    }

    @Override
    public void onBackPressed()
    {
        // The detail screen and the route screen share this back key.
        if (detailPresenter != null)
        {
            detailPresenter.onBackPressed();
        }
        else if (routePresenter != null)
        {
            // On the route branch the back key is handled as onBackButtonClicked.
            routePresenter.onBackButtonClicked();
        }
    }

    @Override
    public void onReloadClicked()
    {
        if (detailPresenter != null)
        {
            detailPresenter.onReloadClicked();
        }
    }

    @Override
    public void onStop()
    {
        routePresenter.onStop();
    }

    @Override
    public void onTransferStationLoaded(long stationId)
    {
        homePresenter.onTransferStationLoaded(stationId);
    }

    @Override
    public void onRefreshArrivalsClicked()
    {
        detailPresenter.onRefreshArrivalsClicked();
    }

    @Override
    public void onHomeResume()
    {
        AnalyticsTool.trackEventAll("subway", "tap_addstopover");
        homePresenter.onHomeResume();
    }

    @Override
    public void onShow()
    {
        whenToGoPresenter.onShow();
    }

    @Override
    public void onPanelStateChanged(SlidingUpPanelLayout.PanelState panelState)
    {
        // Track the page that becomes visible when the panel expands or collapses
        if (this.panelState == SlidingUpPanelLayout.PanelState.EXPANDED && panelState != SlidingUpPanelLayout.PanelState.EXPANDED)
        {
            AnalyticsTool.trackPageAll("subway");
        }
        else if (this.panelState != SlidingUpPanelLayout.PanelState.EXPANDED && panelState == SlidingUpPanelLayout.PanelState.EXPANDED)
        {
            AnalyticsTool.trackPageAll("subway_station");
        }

        // Stored after the comparison so the checks above compare old and new states; a repeated
        // state sends no page event.
        this.panelState = panelState;

        if (homePresenter != null)
        {
            // The new state is still recorded here when there is no home presenter.
            homePresenter.onPanelStateChanged(panelState);
        }
    }

    @Override
    public void onStationInfoClicked()
    {
        AnalyticsTool.trackEventAll(getQuery(), "tap_stationdetail");
        homePresenter.onStationInfoClicked();
    }

    @Override
    public void onItemRemoved(int index)
    {
        searchPresenter.onItemRemoved(index);
    }

    @Override
    public long[] getViewIds(View view)
    {
        // result[0] is used as the station id and result[1] as the line id, as the log fields
        // below show, so the array needs at least two elements.
        long[] result = homePresenter.getViewIds(view);
        homePresenter.onTransferStationLoaded(result[0]);
        stationInfoPresenter.loadStation(result[0]);

        LogForm log = LogForm.getInstance("subway", "tap_switchline");
        log.setStationId(result[0]);
        log.setLineId(result[1]);
        AnalyticsTool.sendToAllTools(log);

        // Both entries are zeroed after logging, so the caller gets back the same array starting
        // with 0, 0 whatever ids were logged.
        result[0] = 0;
        result[1] = 0;

        return result;
    }

    @Override
    public void onPageChanged(int page, int total)
    {
        searchPresenter.onPageChanged(page, total);
    }

    @Override
    public void onTabChanged(int index)
    {
        routePresenter.onTabChanged(index);
    }

    @Override
    public void onSearchTextChanged(String queryText)
    {
        detailPresenter.onSearchTextChanged(queryText);
    }

    public ISubwayExitInfoPresenter createExitInfoPresenter(ISubwayExitInfoView view)
    {
        this.exitInfoPresenter = new SubwayExitInfoPresenter(view);
        return this;
    }

    @Override
    public void onHistoryItemSelected(int index)
    {
        searchPresenter.onHistoryItemSelected(index);
    }

    @Override
    public void onOptionsChanged(int depYear, int depMonth, int depDayOfMonth, int depHour, boolean isArrivalMode, boolean isAllDay)
    {
        whenToGoPresenter.onOptionsChanged(depYear, depMonth, depDayOfMonth, depHour, isArrivalMode, isAllDay);
    }

    @Override
    public void onCitySelected(String position)
    {
        selectCityPresenter.onCitySelected(position);
    }

    @Override
    public void onSearchTextCleared()
    {
        AnalyticsTool.trackEventAll("subway", "tap_searchbox_d");
        homePresenter.onSearchTextCleared();
    }

    @Override
    public void onSearchClicked()
    {
        searchPresenter.onSearchClicked();
    }

    @Override
    public void onViewClicked(View v)
    {
        detailPresenter.onViewClicked(v);
    }

    /**
     * Creating a search presenter also changes getQuery and the onBackButtonClicked routing.
     */
    public ISubwaySearchPresenter createSearchPresenter(Context context, ISubwaySearchView view)
    {
        this.searchPresenter = new SubwaySearchPresenter(context, view);
        return this;
    }

    @Override
    public void onPrevExitClicked()
    {
        detailPresenter.onPrevExitClicked();
    }

    public ISubwaySelectCityPresenter createSelectCityPresenter(ISubwaySelectCityView view)
    {
        this.selectCityPresenter = new SubwaySelectCityPresenter(view);
        return this;
    }

    public ISubwayStationInfoPresenter createStationInfoPresenter(ISubwayHomeView view, ISubwayDetailPresenter detailPresenter)
    {
        // Built with the detail presenter passed in rather than the detailPresenter field.
        this.stationInfoPresenter = new SubwayStationInfoPresenter(view, detailPresenter);
        return this;
    }

    @Override
    public void onLocationResolved(double latitude, double longitude, Station startStation)
    {
        homePresenter.onLocationResolved(latitude, longitude, startStation);
    }

    public ISubwayRoutePresenter createRoutePresenter(ISubwayMapView view, ISubwayRouteView view2)
    {
        // The route presenter needs both the map view and the route view.
        this.routePresenter = new SubwayRoutePresenter(view, view2);
        return this;
    }

    public ISubwayWhenToGoPresenter createWhenToGoPresenter(ISubwayWhenToGoView view)
    {
        this.whenToGoPresenter = new SubwayWhenToGoPresenter(view);
        return this;
    }

    @Override
    public void onDestroy()
    {
        routePresenter.onDestroy();
    }

    @Override
    public void onFavoriteToggle()
    {
        routePresenter.onFavoriteToggle();
    }

    @Override
    public void onLastTrainSelected()
    {
        routePresenter.onLastTrainSelected();
    }

    @Override
    public void onOtherRouteConfirmed()
    {
        routePresenter.onOtherRouteConfirmed();
    }

    @Override
    public void onStopRouteConfirmed()
    {
        routePresenter.onStopRouteConfirmed();
    }

    @Override
    public void onEndStationSelected()
    {
        routePresenter.onEndStationSelected();
    }
}
