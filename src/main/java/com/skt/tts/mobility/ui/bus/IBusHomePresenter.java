/*
 * Declares presenter callbacks for tabs, search, add, history, refresh and auto-refresh, favorites
 * by index, and edit-mode delete, move and swap of items.
 */
package com.skt.tts.mobility.ui.bus;

public interface IBusHomePresenter {
    void onTabSelected(int tab);

    void onSearchClick();

    void onAddClick();

    void onHistoryClick();

    void onRefresh();

    void setAutoRefresh(boolean isEnabled);

    void onRemoveFavorite(int index);

    void onFavoriteClick(int index);

    void onPositionSelected(int position);

    void onEditMode(boolean isEdit);

    void onDeleteItem(int id);

    void onMoveItem(int id, int to);

    void onSwapPosition(int from, int to);
}
