/*
 * Presenter contract for picking a route's origin, destination and via points from place search
 * results. It extends the place search contract, redraws the route map for a tab, swaps origin and
 * destination, and exposes the route keyword.
 */
package com.skt.tts.mobility.ui.search;

import android.view.View;

import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;

/**
 * 출발/도착 POI 액션을 처리
 */
public interface ISearchRouteODPresenter extends ISearchPlacePresenter {

    void updateRouteMap(final int position, MobilityTmapViewWrapper mTmapViewWrapper, int tabIndex);
    void onViaSelected(final SearchData searchData, int position);
    void onOriginSelected(final SearchData searchData, final int position);
    void onDestinationSelected(final SearchData searchData, int position);
    void swapOriginDestination();
    @Override
    void attachMapView(final View mapView);
    String getRouteKeyword();
    void loadSearchData();

}
