/*
 * Events for the route screen's presenter: lifecycle calls, direction swap, tab, station and
 * transfer choices, route requests, favorite changes, saving and sharing, and confirm choices from
 * dialogs.
 */
package com.skt.tts.mobility.ui.subway;

public interface ISubwayRoutePresenter {

    void onBackButtonClicked();

    void onRefresh();

    /**
     * onStart, onStop and onDestroy follow the host screen's lifecycle and must be called in that
     * order.
     */
    void onStart();

    void onStop();

    void onDestroy();

    void onDirectionSwap();

    void onTabChanged(int index);

    void onTransferSelected(long id);

    void onBackPressed();

    void onStationSelected(long id);

    void onMapReady();

    void onSearchChanged(String query);

    void onRouteSaved();

    void onFavoriteToggle();

    /**
     * Asks for a route between two station ids; isLastRoute picks the last-train variant.
     */
    void onRouteRequested(long from, long to, boolean isLastRoute);

    void onFavoriteChanged(boolean flag);

    void onRouteLoaded();

    void onRouteCleared();

    void onRouteShared();

    void onShortestTimeSelected();

    void onLastTrainSelected();

    void onOtherRouteConfirmed();

    void onStopRouteConfirmed();

    void onEndStationSelected();
}
