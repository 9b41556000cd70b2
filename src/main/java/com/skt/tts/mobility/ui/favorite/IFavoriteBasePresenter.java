/*
 * Receives view readiness, add and more button clicks, and taps on a favorite item.
 */
package com.skt.tts.mobility.ui.favorite;

import android.view.View;

public interface IFavoriteBasePresenter {

    void onViewReady();

    void onAddClick(View view);

    void onMoreClick(View view);

    void onItemClick(IFavoriteData item);

}
