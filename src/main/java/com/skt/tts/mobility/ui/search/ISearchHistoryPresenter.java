package com.skt.tts.mobility.ui.search;

/**
 * 검색화면 최근 기록 리스트 액션 처리
 */
public interface ISearchHistoryPresenter {

    /**
     * Selection, per-item actions with position, clearing, and detaching for history.
     */
    void onHistoryItemSelected(final IHistoryData historyData);
    void onHistoryItemAction(final IHistoryData historyData, int action, int position);
    void onHistoryCleared();
    void onHistoryDetach();
}
