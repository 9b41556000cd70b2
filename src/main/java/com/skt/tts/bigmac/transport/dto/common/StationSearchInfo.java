/*
 * Holds one station search result, read from JSON through the Jackson property names: the station
 * plus an integer distance and favorite value. It is passed between Android components as a
 * Parcelable. The city accessors delegate to the wrapped station and fall back to an empty string.
 * writeToParcel and the Parcel constructor must keep the same order (station, distance, favorite),
 * and CREATOR connects them for Android.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class StationSearchInfo implements Parcelable{

    @JsonProperty("station")
    public Station mStation;

    @JsonProperty("distance")
    public int mDistance;

    @JsonProperty("favorite")
    public int mFavorite;

    public StationSearchInfo(Station station) {
        mStation = station;
    }

    public StationSearchInfo() {
    }

    /**
     * Returns an empty string rather than null when no station is set, so callers can display or
     * join it without a null check; getCityName follows the same rule.
     */
    public String getCityAreaName(){
        if(mStation != null){
            return mStation.getCityAreaName();
        }
        return "";
    }

    public String getCityName(){
        if(mStation != null){
            return mStation.getCityName();
        }
        return "";
    }

    public int getDistance() {
        return mDistance;
    }

    public int getFavorite() {
        return mFavorite;
    }

    public Station getStation() {
        return mStation;
    }

    public void setDistance(int distance) {
        mDistance = distance;
    }

    public void setFavorite(int favorite) {
        mFavorite = favorite;
    }

    public void setStation(Station station) {
        mStation = station;
    }

    /**
     * The favorite value is not part of this text, so log output built from it does not show
     * mFavorite.
     */
    @Override
    public String toString() {
        return "StationSearchInfo{" +
                "mStation=" + mStation +
                ", mDistance=" + mDistance +
                '}';
    }

    //------------- Parcelable Method -----------------------------------------

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mStation, flags);
        dest.writeInt(this.mDistance);
        dest.writeInt(this.mFavorite);
    }

    public StationSearchInfo(Parcel in) {
        this.mStation = in.readParcelable(Station.class.getClassLoader());
        this.mDistance = in.readInt();
        this.mFavorite = in.readInt();
    }

    public static final Creator<StationSearchInfo> CREATOR = new Creator<StationSearchInfo>() {
        @Override
        public StationSearchInfo createFromParcel(Parcel source) {
            return new StationSearchInfo(source);
        }

        @Override
        public StationSearchInfo[] newArray(int size) {
            return new StationSearchInfo[size];
        }
    };
}
