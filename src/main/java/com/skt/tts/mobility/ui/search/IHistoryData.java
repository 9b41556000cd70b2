/*
 * Common contract that lets bus, subway, place and route history items be listed, checked,
 * favorited and turned into search entries alike.
 */
package com.skt.tts.mobility.ui.search;

public interface IHistoryData {

    long getRecordId();
    long getItemId();
    String getName();
    String getType();
    int getIconResId();

    String formatUpdatedDate();

    boolean isFavorite();
    void setFavoriteId(final long favoriteId);

    boolean isChecked();
    void setChecked(boolean checked);

    SearchData toSearchData();
}
