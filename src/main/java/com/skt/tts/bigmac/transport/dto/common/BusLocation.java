/*
 * Places a bus relative to a starting stop. It holds the stop id, the stop's order, the number of
 * stops to the destination, a progress value and a nested description object. Jackson maps the
 * short JSON keys, such as sStationId, onto the prefixed fields, and the Parcelable methods copy
 * the five values in a fixed order.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 버스 정보
 */
public class BusLocation implements Parcelable {
    // 출발 정류장 아이디
    @JsonProperty("sStationId")
    public long mStartStationId;
    // 출발 정류장 순서
    @JsonProperty("sStationOrder")
    public int mStartStationOrder;
    // 출발 정류장에서 목적지까지의 정류장 수
    @JsonProperty("sStationViaCount")
    public int mStartStationViaCount;
    // 진행 정도
    @JsonProperty("progress")
    public int mProgress;
    // 위치 설명들
    @JsonProperty("desc")
    public BusDesc mDesc;

    /**
     * Used by JSON binding; numeric fields start at 0 and the description at null.
     */
    public BusLocation() {
    }

    public BusDesc getDesc() {
        return mDesc;
    }

    public int getProgress() {
        return mProgress;
    }

    public long getStartStationId() {
        return mStartStationId;
    }

    public int getStartStationOrder() {
        return mStartStationOrder;
    }

    public int getStartStationViaCount() {
        return mStartStationViaCount;
    }

    public void setDesc(BusDesc desc) {
        this.mDesc = desc;
    }

    public void setProgress(int progress) {
        this.mProgress = progress;
    }

    public void setStartStationId(long startStationId) {
        this.mStartStationId = startStationId;
    }

    public void setStartStationOrder(int startStationOrder) {
        this.mStartStationOrder = startStationOrder;
    }

    public void setStartStationViaCount(int startStationViaCount) {
        this.mStartStationViaCount = startStationViaCount;
    }

    @Override
    public String toString() {
        return "BusLocation{" +
                "mStartStationId=" + mStartStationId +
                ", mStartStationOrder=" + mStartStationOrder +
                ", mStartStationViaCount=" + mStartStationViaCount +
                ", mProgress=" + mProgress +
                ", mDesc=" + mDesc +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is a long and the three counts are ints, so the write and read calls must match
        // in type as well as in order; reading the id with readInt would misalign every later
        // value.
        dest.writeLong(mStartStationId);
        dest.writeInt(mStartStationOrder);
        dest.writeInt(mStartStationViaCount);
        dest.writeInt(mProgress);
        // The description is written last as a nested Parcelable, so it is read last, with its own
        // class loader.
        dest.writeParcelable(mDesc, flags);
    }

    /**
     * Reads in the same order that writeToParcel writes: id, stop order, via count, progress, then
     * the description.
     */
    public BusLocation(Parcel in) {
        mStartStationId = in.readLong();
        mStartStationOrder = in.readInt();
        mStartStationViaCount = in.readInt();
        mProgress = in.readInt();
        mDesc = in.readParcelable(BusDesc.class.getClassLoader());
    }

    public static final Creator<BusLocation> CREATOR = new Creator<BusLocation>() {
        @Override
        public BusLocation createFromParcel(Parcel in) {
            return new BusLocation(in);
        }

        @Override
        public BusLocation[] newArray(int size) {
            return new BusLocation[size];
        }
    };
}
