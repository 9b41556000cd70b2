/*
 * Adds a site refresh request to the shared list presenter events.
 */
package com.skt.tts.mobility.ui.favorite;

public interface IFavoriteSitePresenter extends IFavoriteBasePresenter {

    void onSiteRefresh();

}
