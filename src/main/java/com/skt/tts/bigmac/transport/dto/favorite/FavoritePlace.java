/*
 * Holds one favorited place with a favorite id, an Address, a GeoCoordinate, a nickname, a type
 * string and an update stamp. Jackson binds these to JSON through the annotated public fields. The
 * string constants list the type values, and the FavoritePlaceType annotation can mark where such
 * a value is expected.
 */
package com.skt.tts.bigmac.transport.dto.favorite;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.Address;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FavoritePlace {
    /**
     * Values meant for mType. The field is a plain String, so JSON can carry any other text, and
     * nothing in this class checks it against these four.
     */
    public static final String HOME = "HOME";
    public static final String WORK = "WORK";
    public static final String POI = "POI";
    public static final String FAVORITE_PLACE_UNKNOWN = "FAVORITE_PLACE_UNKNOWN";

    /**
     * Has no elements and source retention, so it is dropped at compile time and has no effect at
     * run time; it serves only as a marker in the source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FavoritePlaceType {
    }

    /**
     * Primitive, so an entry without favoriteId reads as 0; the update stamp below behaves the
     * same way.
     */
    @JsonProperty("favoriteId")
    public long mFavoriteId;

    @JsonProperty("address")
    public Address mAddress;

    @JsonProperty("geoCoordinate")
    public GeoCoordinate mGeoCoordinate;

    @JsonProperty("nickName")
    public String mNickName;

    /**
     * Returned unchanged by getType, and null when the JSON carried no type key.
     */
    @JsonProperty("type")
    public String mType;

    @JsonProperty("updateAt")
    public long mUpdateAt;

    public FavoritePlace() {
    }

    public Address getAddress() {
        return mAddress;
    }

    public long getFavoriteId() {
        return mFavoriteId;
    }

    public GeoCoordinate getGeoCoordinate() {
        return mGeoCoordinate;
    }

    public String getNickName() {
        return mNickName;
    }

    public String getType() {
        return mType;
    }

    public long getUpdateAt() {
        return mUpdateAt;
    }

    public void setAddress(Address address) {
        mAddress = address;
    }

    public void setFavoriteId(long favoriteId) {
        mFavoriteId = favoriteId;
    }

    public void setGeoCoordinate(GeoCoordinate geoCoordinate) {
        mGeoCoordinate = geoCoordinate;
    }

    public void setNickName(String nickName) {
        mNickName = nickName;
    }

    public void setType(String type) {
        mType = type;
    }

    public void setUpdateAt(long updateAt) {
        mUpdateAt = updateAt;
    }

    @Override
    public String toString() {
        return "FavoritePlace{" +
                "mFavoriteId=" + mFavoriteId +
                ", mAddress=" + mAddress +
                ", mGeoCoordinate=" + mGeoCoordinate +
                ", mNickName='" + mNickName + '\'' +
                ", mType='" + mType + '\'' +
                ", mUpdateAt=" + mUpdateAt +
                '}';
    }
}
