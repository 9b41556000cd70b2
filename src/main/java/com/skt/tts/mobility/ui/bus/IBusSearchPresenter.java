/*
 * Receives bus search screen events: query edits, submission, clearing and focus, page and tab
 * changes, history and keyword picks, voice search, favorites, item clicks and back. getQuery
 * returns the current query string.
 */
package com.skt.tts.mobility.ui.bus;

public interface IBusSearchPresenter {
    void onQueryChanged(String query);

    void onPageChanged(int position);

    void onVoiceSearchClicked();

    void onTabSelected(int position);

    void onHistorySelected(String historyText);

    void onKeywordSelected(String query);

    void onFavoriteClicked();

    void onItemClick(int position);

    void onBackClicked();

    void onSearchSubmitted();

    String getQuery();

    void onSearchCleared();

    void onSearchFocused();

}
