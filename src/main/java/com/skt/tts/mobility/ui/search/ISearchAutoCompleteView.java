package com.skt.tts.mobility.ui.search;

import android.os.Bundle;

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

    /**
     * The fragment arguments (extra_key_search_type and the like); null when none were given.
     */
    Bundle getArguments();

}
