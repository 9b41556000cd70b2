/*
 * Holds hour, minute and second as plain ints, filled by Jackson from the "hour", "minute" and
 * "second" keys, by the constructors, or from a Parcel in that same order. No range is enforced.
 * The derived 12-hour getters are marked @JsonIgnore, so Jackson does not write them out as extra
 * keys.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A time of day (24-hour clock). Also kept as Gson JSON in the preferences.
 */
public class Time implements Parcelable {

    @JsonProperty("hour")
    public int mHour;
    @JsonProperty("minute")
    public int mMinute;
    @JsonProperty("second")
    public int mSecond;

    public Time() {
        // for jackson deserialization
    }

    public Time(int hour, int minute, int second) {
        this.mHour = hour;
        this.mMinute = minute;
        this.mSecond = second;
    }

    public Time(Parcel parcel) {
        // Must read hour, minute and second in the order writeToParcel writes them.
        mHour = parcel.readInt();
        mMinute = parcel.readInt();
        mSecond = parcel.readInt();
    }

    public int getHour() {
        return mHour;
    }

    /**
     * 12-hour clock: 0 and 12 give 12, 14 gives 2.
     */
    @JsonIgnore
    public int getHour12() {
        int hour = mHour % 12;
        return hour == 0 ? 12 : hour;
    }

    @JsonIgnore
    public boolean isAm() {
        // Hour 12 counts as afternoon, so 12:00 gives false.
        return mHour < 12;
    }

    public int getMinute() {
        return mMinute;
    }

    public int getSecond() {
        return mSecond;
    }

    public void setHour(int hour) {
        mHour = hour;
    }

    public void setMinute(int minute) {
        mMinute = minute;
    }

    public void setSecond(int second) {
        mSecond = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Time)) {
            return false;
        }
        Time time = (Time) o;
        // All three fields must match, and equal objects also share the hashCode below.
        return mHour == time.mHour && mMinute == time.mMinute && mSecond == time.mSecond;
    }

    @Override
    public int hashCode() {
        // For in-range values this is seconds since midnight, so distinct valid times never
        // collide. For example, 13:05:09 gives (13*60+5)*60+9 = 47109.
        return (mHour * 60 + mMinute) * 60 + mSecond;
    }

    @Override
    public String toString() {
        return "Time{" +
                "mHour=" + mHour +
                ", mMinute=" + mMinute +
                ", mSecond=" + mSecond +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mHour);
        dest.writeInt(mMinute);
        dest.writeInt(mSecond);
    }

    public static final Creator<Time> CREATOR = new Creator<Time>() {
        @Override
        public Time createFromParcel(Parcel in) {
            return new Time(in);
        }

        @Override
        public Time[] newArray(int size) {
            return new Time[size];
        }
    };
}
