/*
 * Presenter contract for auto-complete mode: keyword changes, clicks on history or suggestion
 * items, removal of a keyword by index, and detach.
 */
package com.skt.tts.mobility.ui.search;

/**
 * 자동완성 모드 액션을 처리
 */
public interface ISearchAutoCompletePresenter {

    void onKeywordChanged(final String keyword);
    void onHistoryItemClick(final IHistoryData historyData, int historyType);
    void onAutoCompleteItemClick(final AutoCompleteData autoCompleteData, int position);

    void onKeywordRemovedAt(int index);

    void onDetach();
}
