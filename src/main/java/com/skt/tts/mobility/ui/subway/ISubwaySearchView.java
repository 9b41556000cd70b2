/*
 * Search screen contract: keyboard control, recent and full history lists, and result lists
 * grouped into pages.
 */
package com.skt.tts.mobility.ui.subway;

import com.skt.tts.bigmac.transport.dto.history.SubwayAllSearchHistory;
import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 공통 지하철 검색 화면 View interface
 */
public interface ISubwaySearchView extends ICommonUseCaseView {

    void hideKeyboard();

    void showRecentHistory(List<SubwayAllSearchHistory> items);

    void showHistory(List<SubwayAllSearchHistory> items);

    void showKeyboard();

    void hideResults();

    void hideHistory();

    /**
     * Each inner list holds the results for one group or page of the search.
     */
    void showResults(ArrayList<ArrayList<SubwaySearchResultDetailsInfo>> list);
}
