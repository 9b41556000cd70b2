package com.skt.tts.mobility.ui.search;

import android.os.Bundle;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

import java.util.List;

/**
 * 검색화면 > 최근 기록 리스트
 */

public interface ISearchHistoryView extends ICommonUseCaseView {

    /**
     * Shows history rows, or the empty state when there are none.
     */
    void showHistoryItems(List<IHistoryData> busHistoryList);
    void showEmptyHistory();
    /**
     * The fragment arguments (extra_key_search_type and the like); null when none were given.
     */
    Bundle getArguments();

}
