package com.skt.tts.mobility.ui.subway;

import android.view.View;

import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.ui.subway.model.SubwayStationModel;

/**
 * This presenter is also returned by ISubwayHomePresenter.getDetailPresenter.
 */
public interface ISubwayDetailPresenter {

    void onNextExitClicked();

    void onDestroy5();

    void onBackButtonClicked();

    void onRefresh2();

    void onResume6();

    void onStop5();

    void onFavoriteChanged(boolean val);

    void loadDetails();

    void onBackPressed();

    void onReloadClicked();

    void onPanelStateChanged(SlidingUpPanelLayout.PanelState state);

    void onTransferClicked();

    void onStationSelected(SubwayStationModel infoBean);

    void onRouteClicked();

    void onExitClicked();

    void onMapClicked();

    void onStationIdChanged(long id);

    void onScrolled();

    void onTabSelected(int index);

    void onDetailRequested(String categoryId, long cityId);

    void onFavoriteClicked();

    void onSearchTextChanged(String text);

    void onViewClicked(View v);
}
