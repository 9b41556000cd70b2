/*
 * Holds one favorited subway station: a favorite id, the Station, a nickname and an update stamp.
 * Jackson maps these from JSON keys of the same names. Unlike FavoriteBusStation, it carries no
 * line list and no sort order.
 */
package com.skt.tts.bigmac.transport.dto.favorite;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.Station;

public class FavoriteSubwayStation {
    /**
     * Primitive long, so an entry without favoriteId reads as 0; mUpdateAt behaves the same way.
     */
    @JsonProperty("favoriteId")
    public long mFavoriteId;

    /**
     * Null until JSON or setStation supplies it, so callers reading getStation must allow for
     * null.
     */
    @JsonProperty("station")
    public Station mStation;

    @JsonProperty("nickName")
    public String mNickName;

    @JsonProperty("updateAt")
    public long mUpdateAt;

    public FavoriteSubwayStation() {
    }

    public long getFavoriteId() {
        return mFavoriteId;
    }

    public String getNickName() {
        return mNickName;
    }

    public Station getStation() {
        return mStation;
    }

    public long getUpdateAt() {
        return mUpdateAt;
    }

    public void setFavoriteId(long favoriteId) {
        mFavoriteId = favoriteId;
    }

    public void setNickName(String nickName) {
        mNickName = nickName;
    }

    public void setStation(Station station) {
        mStation = station;
    }

    public void setUpdateAt(long updateAt) {
        mUpdateAt = updateAt;
    }

    @Override
    public String toString() {
        return "FavoriteSubwayStation{" +
                "mFavoriteId=" + mFavoriteId +
                ", mStation=" + mStation +
                ", mNickName='" + mNickName + '\'' +
                ", mUpdateAt=" + mUpdateAt +
                '}';
    }
}
