/*
 * Declares presenter callbacks for navigation, refresh, share, call, map, item and lane selection,
 * and the favorite state.
 */
package com.skt.tts.mobility.ui.bus;

public interface IBusCommonStationDetailPresenter {
    void onHomeClicked();

    void onItemClick(int position);

    void onShare();

    void onRefresh();

    void onLaneSelected(int direction);

    void onBack();

    void onCallClick();

    void setFavorite(boolean isFavorite);

    void onShowMap();

    void onFavoriteClick();
}
