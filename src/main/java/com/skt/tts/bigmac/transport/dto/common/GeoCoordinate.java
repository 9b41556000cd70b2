/*
 * Holds a latitude/longitude pair plus an optional system string. It is filled in one of three
 * ways: by Jackson through the annotated public fields and the no-argument constructor, by one of
 * the direct constructors, or by unparcelling through CREATOR. writeToParcel and the Parcel
 * constructor share a fixed field order, so any field added to one must be added to the other at
 * the same position.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public class GeoCoordinate implements Parcelable {

    @JsonProperty("latitude")
    public double mLatitude;
    @JsonProperty("longitude")
    public double mLongitude;
    @JsonIgnore
    @JsonProperty("system")
    public String mSystem;

    public GeoCoordinate() {

    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public String getSystem() {
        return mSystem;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    public void setSystem(String system) {
        mSystem = system;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each axis is rounded to five decimals using the default locale, so 37.5 and 127.0 become
        // "37.50000,127.00000" where the decimal mark is a dot; mSystem never appears in this
        // text.
        sb.append(String.format("%.5f", mLatitude));
        sb.append(",");
        sb.append(String.format("%.5f", mLongitude));
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Latitude, longitude, system must stay in the order the Parcel constructor reads them;
        // any other order would assign values to the wrong fields.
        parcel.writeDouble(mLatitude);
        parcel.writeDouble(mLongitude);
        parcel.writeString(mSystem);
    }

    public GeoCoordinate(Parcel parcel) {
        mLatitude = parcel.readDouble();
        mLongitude = parcel.readDouble();
        mSystem = parcel.readString();
    }

    public static final Parcelable.Creator<GeoCoordinate> CREATOR = new Parcelable.Creator<GeoCoordinate>() {
        @Override
        public GeoCoordinate createFromParcel(Parcel parcel) {
            return new GeoCoordinate(parcel);
        }

        @Override
        public GeoCoordinate[] newArray(int i) {
            return new GeoCoordinate[i];
        }
    };

    public GeoCoordinate(Location location) {
        // Only the two coordinates are copied, so mSystem stays null; a null location throws
        // NullPointerException here.
        this(location.getLatitude(), location.getLongitude());
    }

    public GeoCoordinate(double lat, double lng) {
        mLatitude = lat;
        mLongitude = lng;
    }

    public GeoCoordinate(double lat, double lng, String system){
        mLatitude = lat;
        mLongitude = lng;
        mSystem = system;
    }
}
