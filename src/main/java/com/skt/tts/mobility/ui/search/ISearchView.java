/*
 * View contract for the search screen: hint text, header, progress indicator and the selected tab.
 */
package com.skt.tts.mobility.ui.search;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

/**
 * 검색화면 View
 */
public interface ISearchView extends ICommonUseCaseView {

    void setSearchHint(String guideString);
    void showSearchHeader();
    void showSearchProgress();
    void setSearchTab(int tabIndex);
}
