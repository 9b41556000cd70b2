/*
 * Contract for the subway home presenter, which coordinates the map, the sliding panel, station
 * focus, routing and location. The screen reports map readiness, zoom, panel state, location fixes
 * and station choices here. The presenter also reports the panel state and hands out the detail
 * presenter, so the home screen can pass station-detail events to it. A route presenter is
 * attached with setRoutePresenter rather than created here.
 */
package com.skt.tts.mobility.ui.subway;

import android.view.View;

import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.ui.route.IRouteDiySubwayPresenter;

public interface ISubwayHomePresenter {

    void onRefreshClicked();

    void onMapLoaded();

    void onClearViaClicked();

    void onCurrentLocationClicked();

    void onMenuClicked();

    void onMapReady();

    void onDetailBackClicked();

    void loadHome();

    void onNearbyClicked();

    void onStationInfoClicked();

    void onTrainArrivalClicked();

    void onHomeShown();

    /**
     * Delivers a location fix with the station resolved for it.
     */
    void onLocationResolved(double latitude, double longitude, Station station);

    void onHomeResume();

    /**
     * direction gives the way the zoom moved and value the zoom level that results.
     */
    void onZoomChanged(int direction, int value);

    void onPanelStateChanged(SlidingUpPanelLayout.PanelState state);

    void onTransferStationLoaded(long stationId);

    /**
     * Returns the panel state as the presenter currently tracks it.
     */
    SlidingUpPanelLayout.PanelState getPanelState();

    void clearRouteStation(int index);

    /**
     * Passes the chosen start hour, time-picker index, route index and tab index along with the
     * selected route.
     */
    void onRouteSelected(int startHour, long timepickerindex, int routeIndex, int tabIndex);

    void onStationFocused(long id);

    void onExitMap();

    void onStartNavigation();

    void onDetailClosed();

    void onCloseClicked();

    void onStationChosen(long id);

    void onFavoriteRemoved();

    void onCityChanged(int index);

    /**
     * Gives access to the detail presenter, so the home screen can forward detail events to it.
     */
    ISubwayDetailPresenter getDetailPresenter();

    /**
     * Attaches the route presenter from outside; the home presenter holds it and does not create
     * it.
     */
    void setRoutePresenter(IRouteDiySubwayPresenter presenter);

    void onHomeDestroyed();

    void onSwipeDown();

    void onLocationChanged();

    void onRouteIdChanged(long routeId);

    void onRouteClear();

    /**
     * Maps a clicked view to the ids the presenter tracks for it.
     */
    long[] getViewIds(View v);

    void onSwipeUp();

    void onShowDetails();

    void onSearchTextCleared();
}
