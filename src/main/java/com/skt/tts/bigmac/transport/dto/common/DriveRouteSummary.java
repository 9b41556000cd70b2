/*
 * Carries one item of a drive route's summary: a guide type, a name, and that item's length,
 * driving time, congestion and average speed. DriveRouteGuideInfo holds these items in its
 * routeSummary list. Jackson maps each item from the annotated JSON keys. As a Parcelable, it
 * writes five ints and one string in a fixed order that the Parcel constructor reads back
 * unchanged.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DriveRouteSummary implements Parcelable {

    @JsonProperty("guideType")
    public int mGuideType; // 항목 유형
    @JsonProperty("summaryName")
    public String mSummaryName; // 정보 값 이름
    @JsonProperty("recmdRouteLen")
    public int mRecmdRouteLen; // 항목에 해당하는 구간 길이
    @JsonProperty("recmdRouteTime")
    public int mRecmdRouteTime; // 항목에 해당하는 구간 주행 시간
    @JsonProperty("congestion")
    public int mCongestion; // 항목의 정체도
    @JsonProperty("speed")
    public int mSpeed; // 항목의 평균 속도

    /**
     * Jackson needs the no-argument constructor; numeric fields stay 0 and the name stays null for
     * any key absent from the JSON.
     */
    public DriveRouteSummary() {
        // for jackson deserialization
    }

    /**
     * Reads in exactly the order writeToParcel writes: guide type, name, length, time, congestion,
     * speed.
     */
    public DriveRouteSummary(Parcel in) {
        mGuideType = in.readInt();
        mSummaryName = in.readString();
        mRecmdRouteLen = in.readInt();
        mRecmdRouteTime = in.readInt();
        mCongestion = in.readInt();
        mSpeed = in.readInt();
    }

    public int getCongestion() {
        return mCongestion;
    }

    public int getGuideType() {
        return mGuideType;
    }

    public int getRecmdRouteLen() {
        return mRecmdRouteLen;
    }

    public int getRecmdRouteTime() {
        return mRecmdRouteTime;
    }

    public int getSpeed() {
        return mSpeed;
    }

    public String getSummaryName() {
        return mSummaryName;
    }

    public void setCongestion(int congestion) {
        mCongestion = congestion;
    }

    public void setGuideType(int guideType) {
        mGuideType = guideType;
    }

    public void setRecmdRouteLen(int recmdRouteLen) {
        mRecmdRouteLen = recmdRouteLen;
    }

    public void setRecmdRouteTime(int recmdRouteTime) {
        mRecmdRouteTime = recmdRouteTime;
    }

    public void setSpeed(int speed) {
        mSpeed = speed;
    }

    public void setSummaryName(String summaryName) {
        mSummaryName = summaryName;
    }

    @Override
    public String toString() {
        return "DriveRouteSummary{" +
                "mGuideType=" + mGuideType +
                ", mSummaryName='" + mSummaryName + '\'' +
                ", mRecmdRouteLen=" + mRecmdRouteLen +
                ", mRecmdRouteTime=" + mRecmdRouteTime +
                ", mCongestion=" + mCongestion +
                ", mSpeed=" + mSpeed +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any reordering here must be mirrored in the Parcel constructor, because Parcel stores
        // values by position with no field names.
        dest.writeInt(mGuideType);
        dest.writeString(mSummaryName);
        dest.writeInt(mRecmdRouteLen);
        dest.writeInt(mRecmdRouteTime);
        dest.writeInt(mCongestion);
        dest.writeInt(mSpeed);
    }

    /**
     * DriveRouteGuideInfo parcels these items through writeList, which records the class name so
     * the list reader can locate this CREATOR.
     */
    public static final Creator<DriveRouteSummary> CREATOR = new Creator<DriveRouteSummary>() {
        @Override
        public DriveRouteSummary createFromParcel(Parcel in) {
            return new DriveRouteSummary(in);
        }

        @Override
        public DriveRouteSummary[] newArray(int size) {
            return new DriveRouteSummary[size];
        }
    };
}
