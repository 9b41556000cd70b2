/*
 * Groups the bus lines arriving at one station under a station id. Jackson fills it from JSON, and
 * it can be passed as a Parcelable that writes the id first and then the line list.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

public class BusArrivalInfo implements Parcelable{
    @JsonProperty(value = "stationId")
    public long mStationId;
    @JsonProperty(value = "lines")
    public ArrayList<BusLineInfo> mBusLineInfo;

    public BusArrivalInfo() {
    }

    public ArrayList<BusLineInfo> getBusLineInfo() {
        return mBusLineInfo;
    }

    public long getStationId() {
        return mStationId;
    }

    public void setBusLineInfo(ArrayList<BusLineInfo> busLineInfo) {
        mBusLineInfo = busLineInfo;
    }

    public void setStationId(long stationId) {
        mStationId = stationId;
    }

    @Override
    public String toString() {
        return "BusArrivalInfo{" + "mStationId=" + mStationId + ", mBusLineInfo=" + mBusLineInfo + '}';
    }

    /**
     * A fresh ArrayList is created before readList because readList appends into an existing list;
     * the field is therefore non-null after unparcelling, even when the sender's list was empty.
     */
    public BusArrivalInfo(Parcel in) {
        mStationId = in.readLong();
        mBusLineInfo = new ArrayList<>();
        in.readList(mBusLineInfo,BusLineInfo.class.getClassLoader());
    }

    public static final Creator<BusArrivalInfo> CREATOR = new Creator<BusArrivalInfo>() {
        @Override
        public BusArrivalInfo createFromParcel(Parcel in) {
            return new BusArrivalInfo(in);
        }

        @Override
        public BusArrivalInfo[] newArray(int size) {
            return new BusArrivalInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mStationId);
        // writeList stores each BusLineInfo through Parcel.writeValue, so the element type must be
        // one that Parcel can write.
        dest.writeList(mBusLineInfo);
    }
}
