/*
 * Receives sort-mode choices by time, distance or count, plus going back.
 */
package com.skt.tts.mobility.ui.bus;

public interface ISortingModeSelectPresenter {
    void onBackClicked();
    void onSortByTime();
    void onSortByDistance();
    void onSortByCount();
}
