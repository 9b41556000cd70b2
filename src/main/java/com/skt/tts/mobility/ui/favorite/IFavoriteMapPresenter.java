/*
 * Carries map screen interactions: home, favorite toggle, refresh, my-location, phone and website
 * taps, back presses, sliding panel state changes, and the map view and its readiness.
 */
package com.skt.tts.mobility.ui.favorite;

import android.view.View;

import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;

/**
 * presenter 요청사항 형식 정의 (View 에서 사용자 interaction 전달)
 */
public interface IFavoriteMapPresenter {

    void onHomeClicked();

    void onFavoriteToggleClicked();

    void setMapView(MobilityTmapViewWrapper mapView);

    void onMapReady();

    void onRefresh();

    void onMyLocationClick(View view);

    void onPanelStateChanged(SlidingUpPanelLayout.PanelState panelState);

    void onBackPressed();

    void onPhoneClick();

    void onWebsiteClick(String url);
}
