/*
 * Carries one bus route search result: the route, its direction, area and city names, and a
 * favorite marker. Jackson binds it from JSON, and the Parcelable methods pass it between Android
 * components.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The route comes from the JSON key line, not busLine as in the other route wrappers, and the
 * favorite marker is a String rather than a boolean.
 */
public class BusLineSearchInfo implements Parcelable {
    // 버스 노선 정보
    @JsonProperty("line")
    public Line.Bus mLineBus;
    // 행선지
    @JsonProperty("direction")
    public String mDirection;
    // 지역명
    @JsonProperty("cityAreaName")
    public String mCityAreaName;
    // 도시명
    @JsonProperty("cityName")
    public String mCityName;
    // 즐겨찾기 여부
    @JsonProperty("favorite")
    public String mFavorite;

    public BusLineSearchInfo() {
    }

    public String getCityAreaName() {
        return mCityAreaName;
    }

    public String getCityName() {
        return mCityName;
    }

    public String getDirection() {
        return mDirection;
    }

    public String getFavorite() {
        return mFavorite;
    }

    public Line.Bus getLineBus() {
        return mLineBus;
    }

    public void setCityAreaName(String cityAreaName) {
        this.mCityAreaName = cityAreaName;
    }

    public void setCityName(String cityName) {
        this.mCityName = cityName;
    }

    public void setDirection(String direction) {
        this.mDirection = direction;
    }

    public void setFavorite(String favorite) {
        this.mFavorite = favorite;
    }

    public void setLineBus(Line.Bus lineBus) {
        this.mLineBus = lineBus;
    }

    @Override
    public String toString() {
        // Only the route and the direction appear in this text; the area, city and favorite values
        // are not included.
        return "BusLineSearchInfo{" +
                "mLineBus=" + mLineBus +
                ", mDirection='" + mDirection + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Five values are written in a fixed order: route, direction, area, city, favorite. The
        // Parcel constructor reads them back in exactly that order.
        dest.writeParcelable(mLineBus, flags);
        dest.writeString(mDirection);
        dest.writeString(mCityAreaName);
        dest.writeString(mCityName);
        dest.writeString(mFavorite);
    }

    public BusLineSearchInfo(Parcel in) {
        // The route's class loader lets the nested Parcelable be recreated; if writeToParcel wrote
        // a null route, it comes back as null.
        mLineBus = in.readParcelable(Line.Bus.class.getClassLoader());
        mDirection = in.readString();
        mCityAreaName = in.readString();
        mCityName = in.readString();
        mFavorite = in.readString();
    }

    public static final Creator<BusLineSearchInfo> CREATOR = new Creator<BusLineSearchInfo>() {
        @Override
        public BusLineSearchInfo createFromParcel(Parcel in) {
            return new BusLineSearchInfo(in);
        }

        @Override
        public BusLineSearchInfo[] newArray(int size) {
            return new BusLineSearchInfo[size];
        }
    };
}
