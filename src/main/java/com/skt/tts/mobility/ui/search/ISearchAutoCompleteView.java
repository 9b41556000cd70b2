package com.skt.tts.mobility.ui.search;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

import java.util.List;

/**
 * 자동완성 화면
 */

public interface ISearchAutoCompleteView extends ICommonUseCaseView {

    /**
     * Shows suggestion rows, each carrying an optional highlighted keyword.
     */
    void showAutoCompleteResults(List<AutoCompleteData> pairs);

}
