/*
 * Describes one timetable departure as Jackson binds it from JSON: a Time value, head sign,
 * express type, first, last and close flags, remaining time, last station id, and overall and
 * per-car crowding. Two accessors change what they return: getCrowd trims the stored text, and
 * getRemainTimes narrows the stored long to an int. The object round-trips through an Android
 * Parcel, and SubwayTimeTable parcels lists of it through this class's CREATOR, so writeToParcel
 * and the Parcel constructor must keep one field order.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class SubwaySchedule implements Parcelable {
    @JsonProperty("time")
    public Time mTime;
    @JsonProperty("headSign")
    public String mHeadSign;
    @JsonProperty("expressType")
    public String mExpressType;
    @JsonProperty("first")
    public boolean mFirst;
    @JsonProperty("last")
    public boolean mLast;
    @JsonProperty("close")
    public boolean mClose;
    /**
     * Stored as a long, while the getter returns and the setter takes an int.
     */
    @JsonProperty("remainTimes")
    public long mRemainTimes;
    @JsonProperty("lastStationId")
    public long mLastStationId;
    @JsonProperty("crowd")
    public String mCrowd;
    @JsonProperty("crowdType")
    public String mCrowdType;
    @JsonProperty("carCrowdType")
    public List<String> mCarCrowdType;
    @JsonProperty("carCrowdValue")
    public List<Integer> mCarCrowdValue;
    @JsonProperty("carCrowdTmp")
    public List<SubwayCarCrowdTemp> mCarCrowdTmp;

    /**
     * No-arg constructor for Jackson, which fills the annotated fields afterwards.
     */
    public SubwaySchedule() {
    }

    public List<SubwayCarCrowdTemp> getCarCrowdTmp() {
        return mCarCrowdTmp;
    }

    public List<String> getCarCrowdType() {
        return mCarCrowdType;
    }

    public List<Integer> getCarCrowdValue() {
        return mCarCrowdValue;
    }

    /**
     * Trims leading and trailing whitespace on each call, so a stored " busy " returns "busy";
     * null is returned as null. toString and writeToParcel use the raw, untrimmed field.
     */
    public String getCrowd() {
        if (mCrowd != null) {
            return mCrowd.trim();
        }
        return mCrowd;
    }

    public String getCrowdType() {
        return mCrowdType;
    }

    public String getExpressType() {
        return mExpressType;
    }

    public String getHeadSign() {
        return mHeadSign;
    }


    public long getLastStationId() {
        return mLastStationId;
    }

    /**
     * The cast keeps only the low 32 bits: any value set through setRemainTimes comes back
     * unchanged, but a larger long set through the public field or JSON comes back wrapped.
     */
    public int getRemainTimes() {
        return (int) mRemainTimes;
    }

    public Time getTime() {
        return mTime;
    }

    public boolean isClose() {
        return mClose;
    }

    public boolean isFirst() {
        return mFirst;
    }

    public boolean isLast() {
        return mLast;
    }

    public void setCarCrowdTmp(List<SubwayCarCrowdTemp> carCrowdTmp) {
        mCarCrowdTmp = carCrowdTmp;
    }

    public void setCarCrowdType(List<String> carCrowdType) {
        mCarCrowdType = carCrowdType;
    }

    public void setCarCrowdValue(List<Integer> carCrowdValue) {
        mCarCrowdValue = carCrowdValue;
    }

    public void setClose(boolean close) {
        mClose = close;
    }

    public void setCrowd(String crowd) {
        mCrowd = crowd;
    }

    public void setCrowdType(String crowdType) {
        mCrowdType = crowdType;
    }

    public void setExpressType(String expressType) {
        mExpressType = expressType;
    }

    public void setFirst(boolean first) {
        mFirst = first;
    }

    public void setHeadSign(String headSign) {
        mHeadSign = headSign;
    }

    public void setLast(boolean last) {
        mLast = last;
    }

    public void setLastStationId(long lastStationId) {
        mLastStationId = lastStationId;
    }

    /**
     * Widening the int to the long field loses nothing.
     */
    public void setRemainTimes(int remainTimes) {
        mRemainTimes = remainTimes;
    }

    public void setTime(Time time) {
        mTime = time;
    }

    @Override
    public String toString() {
        return "SubwaySchedule{" +
                "mTime=" + mTime +
                ", mHeadSign='" + mHeadSign + '\'' +
                ", mExpressType='" + mExpressType + '\'' +
                ", mFirst=" + mFirst +
                ", mLast=" + mLast +
                ", mClose=" + mClose +
                ", mRemainTimes=" + mRemainTimes +
                ", mLastStationId=" + mLastStationId +
                ", mCrowd='" + mCrowd + '\'' +
                ", mCrowdType='" + mCrowdType + '\'' +
                ", mCarCrowdType=" + mCarCrowdType +
                ", mCarCrowdValue=" + mCarCrowdValue +
                ", mCarCrowdTmp=" + mCarCrowdTmp +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores mTime with its class name; a null mTime writes a null marker that
        // reads back as null.
        dest.writeParcelable(this.mTime, flags);
        dest.writeString(this.mHeadSign);
        dest.writeString(this.mExpressType);
        // The three flags go as bytes in the order first, last, close, each 1 for true and 0 for
        // false.
        dest.writeByte(this.mFirst ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mLast ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mClose ? (byte) 1 : (byte) 0);
        // The full long is written, so the parcel keeps values that getRemainTimes would narrow.
        dest.writeLong(this.mRemainTimes);
        dest.writeLong(this.mLastStationId);
        dest.writeString(this.mCrowd);
        dest.writeString(this.mCrowdType);
        dest.writeList(this.mCarCrowdType);
        dest.writeList(this.mCarCrowdValue);
        dest.writeTypedList(this.mCarCrowdTmp);
    }

    /**
     * Reads in the order writeToParcel wrote; swapping the flag reads would exchange first, last
     * and close silently.
     */
    public SubwaySchedule(Parcel in) {
        // The class loader resolves the Time class name stored by writeParcelable.
        this.mTime = in.readParcelable(Time.class.getClassLoader());
        this.mHeadSign = in.readString();
        this.mExpressType = in.readString();
        this.mFirst = in.readByte() != 0;
        this.mLast = in.readByte() != 0;
        this.mClose = in.readByte() != 0;
        this.mRemainTimes = in.readLong();
        this.mLastStationId = in.readLong();
        this.mCrowd = in.readString();
        this.mCrowdType = in.readString();
        // readList appends, so each list is created first; a null list written as -1 comes back
        // empty, not null.
        this.mCarCrowdType = new ArrayList<String>();
        in.readList(this.mCarCrowdType, String.class.getClassLoader());
        this.mCarCrowdValue = new ArrayList<Integer>();
        in.readList(this.mCarCrowdValue, Integer.class.getClassLoader());
        // Needs SubwayCarCrowdTemp.CREATOR because writeTypedList stored no class names.
        this.mCarCrowdTmp = new ArrayList<SubwayCarCrowdTemp>();
        in.readTypedList(this.mCarCrowdTmp, SubwayCarCrowdTemp.CREATOR);
    }

    /**
     * SubwayTimeTable passes this CREATOR to createTypedArrayList to rebuild its schedule lists.
     */
    public static final Creator<SubwaySchedule> CREATOR = new Creator<SubwaySchedule>() {
        @Override
        public SubwaySchedule createFromParcel(Parcel source) {
            return new SubwaySchedule(source);
        }

        @Override
        public SubwaySchedule[] newArray(int size) {
            return new SubwaySchedule[size];
        }
    };
}
