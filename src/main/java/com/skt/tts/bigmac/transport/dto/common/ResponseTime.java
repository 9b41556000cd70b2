/*
 * Pairs a name with a long time value, bound from the JSON keys name and time and carried in a
 * Parcel as the string first, then the long.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 시간 정보 (노선별 시간정보 response시 함께 응답되어 사용)
 */
public class ResponseTime implements Parcelable {

    public ResponseTime() {}

    @JsonProperty("name")
    public String mName;

    /**
     * Primitive long, so it is 0 when the JSON omits the key or a fresh instance is built without
     * a value.
     */
    @JsonProperty("time")
    public long mTime;

    /**
     * Reads in the order writeToParcel writes; reading the long before the string would misread
     * both values.
     */
    public ResponseTime(Parcel in) {
        mName = in.readString();
        mTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeLong(mTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResponseTime> CREATOR = new Creator<ResponseTime>() {
        @Override
        public ResponseTime createFromParcel(Parcel in) {
            return new ResponseTime(in);
        }

        @Override
        public ResponseTime[] newArray(int size) {
            return new ResponseTime[size];
        }
    };

    public String getName() {
        return mName;
    }

    public long getTime() {
        return mTime;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setTime(long mTime) {
        this.mTime = mTime;
    }

    /**
     * Used for logging; the name is quoted and the time is printed as a plain number.
     */
    @Override
    public String toString() {
        return "ResponseTime{" +
                "mName='" + mName + '\'' +
                ", mTime=" + mTime +
                '}';
    }
}
