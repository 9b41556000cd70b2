/*
 * Holds a place as any combination of a geographic coordinate, an address and a transit station,
 * exchanged as JSON and passed through an Android Parcel. Empty values are left out of the JSON.
 * The parcel carries each part as a nullable nested Parcelable in a fixed order.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * NON_EMPTY makes Jackson skip null and empty properties when writing, so a Location built from
 * only a coordinate serializes just geoCoordinate.
 */
@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
public class Location implements Parcelable {

    @JsonProperty("geoCoordinate")
    public GeoCoordinate mGeoCoordinate;
    @JsonProperty("address")
    public Address       mAddress;
    @JsonProperty("station")
    public Station       mStation;


    public Location() {
    }

    public Location(GeoCoordinate geoCoordinate) {
        mGeoCoordinate = geoCoordinate;
    }

    /**
     * Sets the bus and subway supplementary data to null on the very Station object passed in, so
     * the caller's Station loses them too. The three-argument constructor and setStation leave the
     * station untouched.
     */
    public Location(Station station) {
        mStation = station;
        if (mStation != null) {
            mStation.setBusSuppl(null);
            mStation.setSubwaySuppl(null);
        }
    }

    public Location(GeoCoordinate geoCoordinate, Address address, Station station) {
        mGeoCoordinate = geoCoordinate;
        mAddress = address;
        mStation = station;
    }

    public Address getAddress() {
        return mAddress;
    }

    public GeoCoordinate getGeoCoordinate() {
        return mGeoCoordinate;
    }

    public Station getStation() {
        return mStation;
    }

    public void setAddress(Address address) {
        mAddress = address;
    }

    public void setGeoCoordinate(GeoCoordinate geoCoordinate) {
        mGeoCoordinate = geoCoordinate;
    }

    public void setStation(Station station) {
        mStation = station;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel source) {
            return new Location(source);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null part is written as a null marker and read back as null. These three writes must
        // stay in the same order as the three reads in Location(Parcel).
        dest.writeParcelable(mGeoCoordinate, flags);
        dest.writeParcelable(mAddress, flags);
        dest.writeParcelable(mStation, flags);

    }


    public Location(Parcel in) {
        this.mGeoCoordinate =
                in.readParcelable(GeoCoordinate.class.getClassLoader());
        this.mAddress = in.readParcelable(Address.class.getClassLoader());
        this.mStation = in.readParcelable(Station.class.getClassLoader());
    }
}
