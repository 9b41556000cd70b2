/*
 * Presenter contract for the place search tab: starting, clearing and refreshing a search,
 * applying a filter, attaching a map view, and handling item selection, clicks and toggles by
 * position.
 */
package com.skt.tts.mobility.ui.search;

import android.view.View;

/**
 * Poi 검색 탭 액션을 처리
 */
public interface ISearchPlacePresenter {

    void onSearchStart();
    void onSearchItemSelected(final int position, final SearchData searchData);
    void clearSearch();
    void refreshResults();
    void applyFilter(SearchViewState.PoiSearchFilter filter);
    void attachMapView(final View mapView);
    void onSearchResultToggled(final boolean isToggle, final int position, final SearchData searchData);
    void onSearchItemClick(final SearchData searchData, final int position);

}
