/*
 * Pairs a row type with optional place data for one row of the favorite list; null data marks a
 * slot the adapter draws as empty.
 */
package com.skt.tts.mobility.ui.favorite.view;

import android.text.SpannableString;

import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;

/**
 * MyFavoritePlaceItem
 * 마이장소 List View UI 객체 (장소, 장소 추가하기)
 *
 */
public class MyFavoritePlaceItem {
    public MyFavoriteUIType type;
    public FavoritePlaceData data;

    public enum MyFavoriteUIType {
        HOME(0),
        WORK(1),
        MY_PLACE(2),
        MORE(3);

        /**
         * Numeric code per type, 0 to 3 in declaration order.
         */
        public final int code;
        MyFavoriteUIType(int code) {
            this.code = code;
        }
    }

    public MyFavoritePlaceItem(MyFavoriteUIType type, FavoritePlaceData data) {
        this.type = type;
        this.data = data;
    }

    public FavoritePlaceData getData() {
        return this.data;
    }

    public SpannableString getSpannableName() {
        // Reads data without a null check, so call it only on items that carry place data.
        return data.getDisplayAddress();
    }

    public MyFavoriteUIType getType() {
        return this.type;
    }
}
