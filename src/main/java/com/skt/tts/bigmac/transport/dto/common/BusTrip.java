/*
 * Identifies one boarded bus ride by its start and end stops, their positions along the route, and
 * the route id, all held as longs. Jackson binds the short keys sStationId, sStationSeq,
 * eStationId, eStationSeq and usedLineId to the fields. The Parcelable methods write and read the
 * five longs in the same order.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 버스 운행 정보.
 */
public class BusTrip implements Parcelable {
    // 출발정류장 식별자.
    @JsonProperty("sStationId")
    public long mStartStationId;
    // 출발정류장순서.
    @JsonProperty("sStationSeq")
    public long mStartStationSeq;
    // 목적지정류장 식별자.
    @JsonProperty("eStationId")
    public long mEndStationId;
    //  목적지정류장순서
    @JsonProperty("eStationSeq")
    public long mEndStationSeq;
    // 탑승 버스노선 식별자
    @JsonProperty("usedLineId")
    public long mUsedLineId;

    /**
     * All five values start at 0 until set, so an unfilled trip reports 0 for every id and
     * sequence.
     */
    public BusTrip() {
    }

    public long getEndStationId() {
        return mEndStationId;
    }

    public long getEndStationSeq() {
        return mEndStationSeq;
    }

    public long getStartStationId() {
        return mStartStationId;
    }

    public long getStartStationSeq() {
        return mStartStationSeq;
    }

    public long getUsedLineId() {
        return mUsedLineId;
    }

    public void setEndStationId(long endStationId) {
        this.mEndStationId = endStationId;
    }

    public void setEndStationSeq(long endStationSeq) {
        this.mEndStationSeq = endStationSeq;
    }

    public void setStartStationId(long startStationId) {
        this.mStartStationId = startStationId;
    }

    public void setStartStationSeq(long startStationSeq) {
        this.mStartStationSeq = startStationSeq;
    }

    public void setUsedLineId(long usedLineId) {
        this.mUsedLineId = usedLineId;
    }

    @Override
    public String toString() {
        return "BusTrip{" +
                "mStartStationId=" + mStartStationId +
                ", mStartStationSeq=" + mStartStationSeq +
                ", mEndStationId=" + mEndStationId +
                ", mEndStationSeq=" + mEndStationSeq +
                ", mUsedLineId=" + mUsedLineId +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Start pair, end pair, then route id. Because every value is a long, swapping a pair on
        // one side would still read without error but give wrong values, so keep both sides in the
        // same order.
        dest.writeLong(mStartStationId);
        dest.writeLong(mStartStationSeq);
        dest.writeLong(mEndStationId);
        dest.writeLong(mEndStationSeq);
        dest.writeLong(mUsedLineId);
    }

    /**
     * Reads back the five longs that writeToParcel wrote, in the same order.
     */
    public BusTrip(Parcel in) {
        mStartStationId = in.readLong();
        mStartStationSeq = in.readLong();
        mEndStationId = in.readLong();
        mEndStationSeq = in.readLong();
        mUsedLineId = in.readLong();
    }

    public static final Creator<BusTrip> CREATOR = new Creator<BusTrip>() {
        @Override
        public BusTrip createFromParcel(Parcel in) {
            return new BusTrip(in);
        }

        @Override
        public BusTrip[] newArray(int size) {
            return new BusTrip[size];
        }
    };
}
