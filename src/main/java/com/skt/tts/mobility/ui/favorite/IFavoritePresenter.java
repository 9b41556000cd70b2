/*
 * Receives back clicks and tab selections by index for the favorites screen.
 */
package com.skt.tts.mobility.ui.favorite;

public interface IFavoritePresenter {

    void onBackClicked();

    void onTabSelected(int index);

}
