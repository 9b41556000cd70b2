/*
 * Presenter contract for the search map: map ready and destroyed events, attaching the container
 * and map wrapper, and back handling.
 */
package com.skt.tts.mobility.ui.search;

import android.view.View;

import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;

/**
 * 검색화면 지도 적용 presenter
 *
 */

public interface ISearchMapPresenter {
    void onMapDestroyed();
    void onMapReady();
    void attachMapContainer(final View mapContainer);

    void setMapView(MobilityTmapViewWrapper mapView);
    void onBackClicked();
}
