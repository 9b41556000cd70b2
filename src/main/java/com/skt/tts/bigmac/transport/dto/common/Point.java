/*
 * Holds a named point on a route with two Time values, mapped from JSON by Jackson and passed as a
 * Parcel. The name, then the first time, then the second time are written and read in the same
 * order.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 노선별 경유지
 */
public class Point implements Parcelable {

    public Point() {}

    @JsonProperty("name")
    public String mName;

    @JsonProperty("firstTime")
    public Time mFirstTime;

    /**
     * Bound to the JSON key lastTime, although the field and its accessors use the word Second.
     */
    @JsonProperty("lastTime")
    public Time mSecondTime;

    /**
     * Reads the name before both Time parcelables, the order writeToParcel writes them; a Time
     * written as null is read back as null.
     */
    public Point(Parcel in) {
        mName = in.readString();
        mFirstTime = in.readParcelable(Time.class.getClassLoader());
        mSecondTime = in.readParcelable(Time.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeParcelable(mFirstTime, flags);
        dest.writeParcelable(mSecondTime, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Point> CREATOR = new Creator<Point>() {
        @Override
        public Point createFromParcel(Parcel in) {
            return new Point(in);
        }

        @Override
        public Point[] newArray(int size) {
            return new Point[size];
        }
    };

    public String getName() {
        return mName;
    }

    public Time getFirstTime() {
        return mFirstTime;
    }

    public Time getSecondTime() {
        return mSecondTime;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setFirstTime(Time mFirstTime) {
        this.mFirstTime = mFirstTime;
    }

    public void setSecondTime(Time mSecondTime) {
        this.mSecondTime = mSecondTime;
    }

    /**
     * Used for logging; the nested Time values print through their own toString.
     */
    @Override
    public String toString() {
        return "Point{" +
                "mName='" + mName + '\'' +
                ", mFirstTime=" + mFirstTime +
                ", mSecondTime=" + mSecondTime +
                '}';
    }
}
