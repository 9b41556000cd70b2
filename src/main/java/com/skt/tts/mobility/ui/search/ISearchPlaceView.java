/*
 * View contract for place search results: loading and empty states, the result list and keyword,
 * showing or hiding a filter, and a toggle state for each position.
 */
package com.skt.tts.mobility.ui.search;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

import java.util.List;

/**
 * 검색화면 결과 선택 화면
 */

public interface ISearchPlaceView extends ICommonUseCaseView {

    void showLoading();
    void showEmptyPlaces();
    void showPlaceResults(List<SearchData> searchDataList);
    void showPlaceKeyword(String keyword);
    void showFilter(SearchViewState.PoiSearchFilter filter);
    void hideFilter(SearchViewState.PoiSearchFilter filter);
    void updateItemState(int position, boolean isToggle);
}
