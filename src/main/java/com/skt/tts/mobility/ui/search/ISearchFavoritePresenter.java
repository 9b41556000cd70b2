/*
 * Favorite-list presenter contract for the search screen, adding back handling.
 */
package com.skt.tts.mobility.ui.search;

import com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter;

public interface ISearchFavoritePresenter extends IFavoriteBasePresenter {

    void onBackClicked();

}
