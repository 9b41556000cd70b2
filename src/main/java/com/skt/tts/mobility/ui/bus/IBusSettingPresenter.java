/*
 * Receives bus favorites setting events: loading, edit and delete, adding, removing or selecting
 * one IFavoriteData entry, changing an alarm time, saving and going back.
 */
package com.skt.tts.mobility.ui.bus;

import com.skt.tts.mobility.ui.favorite.IFavoriteData;

public interface IBusSettingPresenter {
    void loadFavorites();
    void onEditClicked();
    void onDeleteClicked();
    void onAddFavorite();
    void onFavoriteRemoved(IFavoriteData favoriteData);
    /**
     * Both arguments are ints: the time code comes first and locationNo1 second.
     */
    void onAlarmTimeChanged(int timeCode, int locationNo1);
    void onSaveClicked();
    void onFavoriteSelected(IFavoriteData data);
    void onBackClicked();
}
