/*
 * Presenter contract for the search screen that extends the route history deletion contract. It
 * reports the current mode and tab, and takes keyword typing, submission and recent picks,
 * clearing, history removal or clicks, page resume and tab changes.
 */
package com.skt.tts.mobility.ui.search;

import com.skt.tts.mobility.ui.route.IRouteHistoryDeleteLayoutPresenter;

/**
 * 검색 탭 액션 처리
 */
public interface ISearchPresenter extends IRouteHistoryDeleteLayoutPresenter {

    int getSearchMode();
    int getSearchTabIndex();
    void onSearchReset();
    void onKeywordSubmitted(final String keyword);
    void onRecentKeywordSelected(final String selectedItemText);
    void onKeywordTyped(final String keyword);
    void onSearchCleared();
    void onHistoryRemoved(final int index);

    void onHistoryClick(IHistoryData siv, int historyType);
    void onPageResumed();

    void onTabSelected(int tabId);

    void onTabChanged();
}
