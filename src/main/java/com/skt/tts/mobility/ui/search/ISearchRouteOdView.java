/*
 * View contract for the origin and destination search screen. It covers loading, empty and error
 * states, separate result lists for origin, destination and via points, the keyword, a filter, a
 * toggle state for each position, the active tab and a saved notice.
 */
package com.skt.tts.mobility.ui.search;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

import java.util.List;

/**
 * 길찾기 결과 화면 interface
 *
 */

public interface ISearchRouteOdView extends ICommonUseCaseView {

    void showRouteLoading();

    void showRouteResults(List<SearchData> originList, List<SearchData> destinationList, List<SearchData> viaList);
    void showRouteKeyword(String keyword);
    void showRouteFilter(SearchViewState.PoiSearchFilter filter);
    void hideRouteFilter(SearchViewState.PoiSearchFilter filter);
    void updateRouteItemState(int position, boolean isToggle);
    void showRouteTab(int tabIndex);
    void showEmptyRoutes();
    void showRouteError(int errorCode);
    void showRouteSaved();
}
