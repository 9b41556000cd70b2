/*
 * Pairs a Station with a list of line numbers. Jackson fills it from the station and lineNo
 * properties, and it can be passed between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must keep the same order: the station first, then the list.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

public class StationOnMap implements Parcelable {
    @JsonProperty("station")
    public Station mStation;

    @JsonProperty("lineNo")
    public ArrayList<Integer> mLineNo;

    public StationOnMap() {

    }

    public ArrayList<Integer> getLineNo() {
        return mLineNo;
    }

    public Station getStation() {
        return mStation;
    }

    public void setLineNo(ArrayList<Integer> lineNo) {
        mLineNo = lineNo;
    }

    public void setStation(Station station) {
        mStation = station;
    }

    @Override
    public String toString() {
        return "StationOnMap{" +
                "mStation=" + mStation +
                ", mLineNo=" + mLineNo +
                '}';
    }
    /**
     * The Station is rebuilt through its own Parcel constructor via readParcelable. The line list
     * is created fresh because readList adds into it, so the list is never null after this.
     */
    public StationOnMap(Parcel in) {
        mStation = in.readParcelable(Station.class.getClassLoader());
        mLineNo = new ArrayList();
        in.readList(mLineNo, Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mStation, flags);
        dest.writeList(mLineNo);
    }

    public static final Creator<StationOnMap> CREATOR = new Creator<StationOnMap>() {
        @Override
        public StationOnMap createFromParcel(Parcel in) {
            return new StationOnMap(in);
        }

        @Override
        public StationOnMap[] newArray(int size) {
            return new StationOnMap[size];
        }
    };
}
