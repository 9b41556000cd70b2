/*
 * Search screen events: back, clearing, query edits, page switches, running a search and picking
 * or removing history entries; getQuery gives the presenter's current text.
 */
package com.skt.tts.mobility.ui.subway;

public interface ISubwaySearchPresenter {
    void onBackButtonClicked();

    void onClear();

    void onQueryChanged(String query);

    /**
     * Receives the new page index together with the one left.
     */
    void onPageChanged(int i, int oldTabIndex);

    void onSearchClicked();

    String getQuery();

    void onItemRemoved(int index);

    void onHistoryItemSelected(int index);
}
