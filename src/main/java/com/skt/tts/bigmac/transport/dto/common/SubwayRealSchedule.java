/*
 * Describes one live train arrival as Jackson binds it from JSON: arrival text and remaining
 * seconds, head sign, express and schedule types, last station id, order, train id, a close flag,
 * and crowding both overall and per car. The object round-trips through an Android Parcel, with
 * writeToParcel and the Parcel constructor visiting all fifteen fields in one fixed order. The
 * per-car lists go two ways: the string and integer lists through writeList, which tags each
 * element, and the SubwayCarCrowdTemp list through writeTypedList, which needs that class's
 * CREATOR to read back.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class SubwayRealSchedule implements Parcelable {
    @JsonProperty("arrivalText")
    public String mArrivalText;
    @JsonProperty("remainSeconds")
    public int mRemainSeconds;
    @JsonProperty("headSign")
    public String mHeadSign;
    @JsonProperty("expressType")
    public String mExpressType;
    @JsonProperty("scheduleType")
    public String mScheduleType;
    @JsonProperty("lastStationId")
    public long mLastStationId;
    @JsonProperty("order")
    public int mOrder;
    @JsonProperty("trainId")
    public String mTrainId;
    @JsonProperty("close")
    public boolean mClose;
    @JsonProperty("crowd")
    public String mCrowd;
    @JsonProperty("crowdType")
    public String mCrowdType;
    /**
     * The JSON key isRealtimeCrowd lands here; the accessors for it are isRealtimeCrowd and
     * setRealtimeCrowd.
     */
    @JsonProperty("isRealtimeCrowd")
    public boolean mIsRealtimeCrowd;
    @JsonProperty("carCrowdType")
    public List<String> mCarCrowdType;
    @JsonProperty("carCrowdValue")
    public List<Integer> mCarCrowdValue;
    @JsonProperty("carCrowdTmp")
    public List<SubwayCarCrowdTemp> mCarCrowdTmp;

    /**
     * No-arg constructor for Jackson; objects start with null strings and lists, zero numbers and
     * false flags.
     */
    public SubwayRealSchedule() {
    }

    public String getArrivalText() {
        return mArrivalText;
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

    public String getCrowd() {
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

    public int getOrder() {
        return mOrder;
    }

    public int getRemainSeconds() {
        return mRemainSeconds;
    }

    public String getScheduleType() {
        return mScheduleType;
    }

    public String getTrainId() {
        return mTrainId;
    }

    public boolean isClose() {
        return mClose;
    }

    public boolean isRealtimeCrowd() {
        return mIsRealtimeCrowd;
    }

    public void setArrivalText(String arrivalText) {
        mArrivalText = arrivalText;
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

    public void setHeadSign(String headSign) {
        mHeadSign = headSign;
    }

    public void setLastStationId(long lastStationId) {
        mLastStationId = lastStationId;
    }

    public void setOrder(int order) {
        mOrder = order;
    }

    public void setRealtimeCrowd(boolean realtimeCrowd) {
        mIsRealtimeCrowd = realtimeCrowd;
    }

    public void setRemainSeconds(int remainSeconds) {
        mRemainSeconds = remainSeconds;
    }

    public void setScheduleType(String scheduleType) {
        mScheduleType = scheduleType;
    }

    public void setTrainId(String trainId) {
        mTrainId = trainId;
    }

    @Override
    public String toString() {
        return "SubwayRealSchedule{" +
                "mArrivalText='" + mArrivalText + '\'' +
                ", mRemainSeconds=" + mRemainSeconds +
                ", mHeadSign='" + mHeadSign + '\'' +
                ", mExpressType='" + mExpressType + '\'' +
                ", mScheduleType='" + mScheduleType + '\'' +
                ", mLastStationId=" + mLastStationId +
                ", mOrder=" + mOrder +
                ", mTrainId='" + mTrainId + '\'' +
                ", mClose=" + mClose +
                ", mCrowd='" + mCrowd + '\'' +
                ", mCrowdType='" + mCrowdType + '\'' +
                ", mIsRealtimeCrowd=" + mIsRealtimeCrowd +
                ", mCarCrowdType=" + mCarCrowdType +
                ", mCarCrowdValue=" + mCarCrowdValue +
                ", mCarCrowdTmp=" + mCarCrowdTmp +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order in SubwayRealSchedule(Parcel); adding a field means
     * adding it at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mArrivalText);
        dest.writeInt(this.mRemainSeconds);
        dest.writeString(this.mHeadSign);
        dest.writeString(this.mExpressType);
        dest.writeString(this.mScheduleType);
        dest.writeLong(this.mLastStationId);
        dest.writeInt(this.mOrder);
        dest.writeString(this.mTrainId);
        // Each flag is stored as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.mClose ? (byte) 1 : (byte) 0);
        dest.writeString(this.mCrowd);
        dest.writeString(this.mCrowdType);
        dest.writeByte(this.mIsRealtimeCrowd ? (byte) 1 : (byte) 0);
        // writeList tags each string and integer with its type; a null list is written as a count
        // of -1.
        dest.writeList(this.mCarCrowdType);
        dest.writeList(this.mCarCrowdValue);
        // writeTypedList stores only each element's contents, so the reader must name the type
        // through SubwayCarCrowdTemp.CREATOR.
        dest.writeTypedList(this.mCarCrowdTmp);
    }

    /**
     * Rebuilds the fields in the written order; one read out of place would shift every field
     * after it.
     */
    public SubwayRealSchedule(Parcel in) {
        this.mArrivalText = in.readString();
        this.mRemainSeconds = in.readInt();
        this.mHeadSign = in.readString();
        this.mExpressType = in.readString();
        this.mScheduleType = in.readString();
        this.mLastStationId = in.readLong();
        this.mOrder = in.readInt();
        this.mTrainId = in.readString();
        // Pairs with the byte written for mClose; mIsRealtimeCrowd follows the same rule three
        // reads later.
        this.mClose = in.readByte() != 0;
        this.mCrowd = in.readString();
        this.mCrowdType = in.readString();
        this.mIsRealtimeCrowd = in.readByte() != 0;
        // readList fills an existing list, so it is created first; a null list written as -1 comes
        // back empty rather than null.
        this.mCarCrowdType = new ArrayList<String>();
        // Strings and integers are read back by their type tags, so the class loader passed here
        // plays no part in resolving them.
        in.readList(this.mCarCrowdType, String.class.getClassLoader());
        this.mCarCrowdValue = new ArrayList<Integer>();
        in.readList(this.mCarCrowdValue, Integer.class.getClassLoader());
        // readTypedList on this empty list adds one element per stored entry, and a -1 count from
        // a null list leaves it empty.
        this.mCarCrowdTmp = new ArrayList<SubwayCarCrowdTemp>();
        in.readTypedList(this.mCarCrowdTmp, SubwayCarCrowdTemp.CREATOR);
    }

    /**
     * Android finds this static field by name when it rebuilds instances from a Parcel.
     */
    public static final Creator<SubwayRealSchedule> CREATOR = new Creator<SubwayRealSchedule>() {
        @Override
        public SubwayRealSchedule createFromParcel(Parcel source) {
            return new SubwayRealSchedule(source);
        }

        @Override
        public SubwayRealSchedule[] newArray(int size) {
            return new SubwayRealSchedule[size];
        }
    };
}
