/*
 * Screen contract for deleting history: it shows a typed list and a selected count, an empty or
 * error state, and the end of deletion.
 */
package com.skt.tts.mobility.ui.search;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

import java.util.List;

/**
 * 최근 기록 삭제 화면 인터페이스
 *
 */

public interface IHistoryDeleteView extends ICommonUseCaseView {

    void showHistoryList(String type, List<IHistoryData> list);
    void showSelectedCount(int count);

    void showEmptyView();
    void showErrorMessage(String message);
    void finishDeleting();


}
