/*
 * Identifies a subway map by a city string and a last-update long, bound from JSON by Jackson and
 * parcelled so SubwayMapData can embed it through writeParcelable.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SubwayMapId implements Parcelable {
    @JsonProperty("city")
    public String mCity;
    @JsonProperty("lastUpdateAt")
    public long mLastUpdateAt;

    /**
     * Jackson's entry point; mCity starts null and mLastUpdateAt starts at 0.
     */
    public SubwayMapId() {
    }

    /**
     * Sets both fields at once, taking the last-update value as given.
     */
    public SubwayMapId(String city, long lastUpdateAt) {
        mCity = city;
        mLastUpdateAt = lastUpdateAt;
    }

    public String getCity() {
        return mCity;
    }

    public long getLastUpdateAt() {
        return mLastUpdateAt;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public void setLastUpdateAt(long lastUpdateAt) {
        mLastUpdateAt = lastUpdateAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The string goes before the long, the same order SubwayMapId(Parcel) reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mCity);
        dest.writeLong(this.mLastUpdateAt);
    }

    public SubwayMapId(Parcel in) {
        this.mCity = in.readString();
        this.mLastUpdateAt = in.readLong();
    }

    public static final Creator<SubwayMapId> CREATOR = new Creator<SubwayMapId>() {
        @Override
        public SubwayMapId createFromParcel(Parcel source) {
            return new SubwayMapId(source);
        }

        @Override
        public SubwayMapId[] newArray(int size) {
            return new SubwayMapId[size];
        }
    };
}
