/*
 * Common contract for the place, route and subway station wrappers, so one list can hold all kinds
 * of favorites.
 */
package com.skt.tts.mobility.ui.favorite;

public interface IFavoriteData {

    // 즐겨찾기 분류
    @FavoriteCategory
    int getFavoriteCategory();

    // 즐겨찾기 ID
    long getFavoriteId();

    // 즐겨찾기 종류
    @FavoriteType
    int getFavoriteType();

    String getNickName();
    void setNickName(String value);

    void setUpdateAt(long value);
    long getUpdateAt();

    // 표시 이름
    String getItemName();

    /**
     * Marker annotations with no members, used to tag int values as categories or kinds.
     */
    @interface FavoriteCategory { }

    @interface FavoriteType { }

}
