package com.skt.tts.mobility.ui.search;

/**
 * 검색 탭 - 최근 목록 리스트 액션을 처리합니다.
 *
 */

public interface IHistoryDeletePresenter {

    /**
     * Actions for the history delete screen, including bulk select and confirmation.
     */
    void selectAll();

    void deselectAll();

    void deleteHistory(final IHistoryData data);

    void onBackClicked();

    void onDeleteCancelled();


}
