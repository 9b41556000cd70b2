/*
 * Inputs the station-detail presenter receives from its screen. These include tab and panel
 * changes, exit paging, arrivals and timetable requests, favorite changes, station and search
 * selection, and raw view clicks. A view forwards user actions here rather than acting on them
 * itself.
 */
package com.skt.tts.mobility.ui.subway;

import android.view.View;

import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.ui.subway.model.SubwayStationModel;

public interface ISubwayDetailPresenter {

    void onNextExitClicked();

    void onGateInfoClicked();

    void onBackButtonClicked();

    void onArrivalClicked();

    void onTimetableClicked();

    void onRefreshArrivalsClicked();

    void onFavoriteChanged(boolean val);

    void onFavoriteToggleClicked();

    void onBackPressed();

    void onReloadClicked();

    /**
     * Receives the sliding panel's new state, so the presenter can react to the panel opening or
     * closing.
     */
    void onPanelStateChanged(SlidingUpPanelLayout.PanelState state);

    void onTransferClicked();

    void onStationSelected(SubwayStationModel infoBean);

    void onRouteClicked();

    void onExitClicked();

    void onMapClicked();

    void onStationIdChanged(long id);

    void onDepartureClicked();

    void onTabSelected(int index);

    /**
     * Asks for details of one category within the given city.
     */
    void onDetailRequested(String categoryId, long cityId);

    void onPrevExitClicked();

    void onSearchTextChanged(String text);

    /**
     * Generic click entry for views that have no dedicated callback; the presenter tells them
     * apart by the View passed in.
     */
    void onViewClicked(View v);
}
