package com.skt.tts.mobility.ui.favorite;

public interface IFavoritePresenter {

    void onStart5();

    /**
     * Receives the index of the selected tab.
     */
    void onTabSelected(int index);

}
