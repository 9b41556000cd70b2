/*
 * Describes one upcoming bus arrival: remaining time, remaining stops and a nested BusDesc.
 * Jackson fills it through the public no-argument constructor and the annotated fields. Android
 * moves it between components as a Parcelable, with writeToParcel and the Parcel constructor
 * forming a matched pair.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BusArrivalDetail implements Parcelable {
    @JsonProperty("remainTimes")
    public int mRemainTimes;
    @JsonProperty("remainStops")
    public int mRemainStops;
    @JsonProperty("desc")
    public BusDesc mDesc;

    public BusArrivalDetail() {
    }


    public BusDesc getDesc() {
        return mDesc;
    }

    public int getRemainStops() {
        return mRemainStops;
    }

    public int getRemainTimes() {
        return mRemainTimes;
    }

    public void setDesc(BusDesc desc) {
        mDesc = desc;
    }

    public void setRemainStops(int remainStops) {
        mRemainStops = remainStops;
    }

    public void setRemainTimes(int remainTimes) {
        mRemainTimes = remainTimes;
    }

    @Override
    public String toString() {
        return "BusArrivalDetail{" + "mRemainTimes=" + mRemainTimes + ", mRemainStops=" + mRemainStops + ", mDesc=" + mDesc + '}';
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: two ints, then the BusDesc;
     * reordering either side shifts every later value.
     */
    public BusArrivalDetail(Parcel in) {
        mRemainTimes = in.readInt();
        mRemainStops = in.readInt();
        // readParcelable returns null when a null BusDesc was written, so mDesc may still be null
        // after unparcelling.
        mDesc = in.readParcelable(BusDesc.class.getClassLoader());
    }

    public static final Creator<BusArrivalDetail> CREATOR = new Creator<BusArrivalDetail>() {
        @Override
        public BusArrivalDetail createFromParcel(Parcel in) {
            return new BusArrivalDetail(in);
        }

        @Override
        public BusArrivalDetail[] newArray(int size) {
            return new BusArrivalDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mRemainTimes);
        dest.writeInt(mRemainStops);
        dest.writeParcelable(mDesc, flags);
    }
}
