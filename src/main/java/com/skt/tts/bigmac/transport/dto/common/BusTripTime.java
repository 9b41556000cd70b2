/*
 * Combines a bus trip with the sections ridden and a total expected duration in seconds. It is
 * bound from JSON and parcelled as the trip, the section list, then the duration.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * 버스 운행 시간 정보.
 */
public class BusTripTime implements Parcelable {
    // 버스 운행 정보.
    @JsonProperty("trip")
    public BusTrip mBusTrip;
    // 탑승 승차구간 정보.
    @JsonProperty("sections")
    public ArrayList<LineSection> mSections;
    // 전체 예상 운행 시간(초)
    @JsonProperty("tripTimeSecs")
    public int mTripTimeSecs;

    public BusTripTime() {
    }

    public BusTrip getBusTrip() {
        return mBusTrip;
    }

    public ArrayList<LineSection> getSections() {
        return mSections;
    }

    /**
     * The total is in seconds; for example, 1500 means 25 minutes.
     */
    public int getTripTimeSecs() {
        return mTripTimeSecs;
    }

    public void setBusTrip(BusTrip busTrip) {
        this.mBusTrip = busTrip;
    }

    public void setSections(ArrayList<LineSection> sections) {
        this.mSections = sections;
    }

    public void setTripTimeSecs(int tripTimeSecs) {
        this.mTripTimeSecs = tripTimeSecs;
    }

    @Override
    public String toString() {
        return "BusTripTime{" +
                "mBusTrip=" + mBusTrip +
                ", mSections=" + mSections +
                ", mTripTimeSecs=" + mTripTimeSecs +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mBusTrip, flags);
        // writeList writes each section through writeValue, so the reader supplies the LineSection
        // class loader to resolve the entries.
        dest.writeList(mSections);
        dest.writeInt(mTripTimeSecs);
    }

    public BusTripTime(Parcel in) {
        mBusTrip = in.readParcelable(BusTrip.class.getClassLoader());
        // The list is created before readList fills it, so mSections is non-null after
        // unparcelling.
        mSections = new ArrayList<>();
        in.readList(mSections, LineSection.class.getClassLoader());
        // The duration is read last, after the list, matching its position in writeToParcel.
        mTripTimeSecs = in.readInt();
    }

    public static final Creator<BusTripTime> CREATOR = new Creator<BusTripTime>() {
        @Override
        public BusTripTime createFromParcel(Parcel in) {
            return new BusTripTime(in);
        }

        @Override
        public BusTripTime[] newArray(int size) {
            return new BusTripTime[size];
        }
    };
}
