/*
 * Models the range of intervals between buses for one kind of day. It holds a day-type string plus
 * a minimum and a maximum interval, is bound from JSON, and is parcelled as three values in a
 * fixed order.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BusSchedule implements Parcelable {
    /**
     * Retention is SOURCE, so this memberless annotation is dropped at compile time and cannot be
     * seen through reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BusDayType {
    }

    // Unknown type.
    public static final String BUS_DAYTYPE_UNKNOWN = "BUS_DAYTYPE_UNKNOWN";
    // 평일
    public static final String WEEKDAYS = "WEEKDAYS";
    // 토요일
    public static final String SATURDAY = "SATURDAY";
    // 공휴일
    public static final String HOLIDAY = "HOLIDAY";
    // 출퇴근시간
    public static final String RUSH_HOUR = "RUSH_HOUR";

    // 요일 구분
    @JsonProperty("type")
    public String mType;

    // 최소 배차간격
    @JsonProperty("minIntervalMin")
    public int mMinitervalMin;

    // 최대 배차간격
    @JsonProperty("maxIntervalMin")
    public int maxIntervalMin;

    /**
     * The day type starts null and both intervals at 0; mType is a plain string, and nothing here
     * limits it to the constants above.
     */
    public BusSchedule() {
    }

    public int getMinitervalMin() {
        return mMinitervalMin;
    }

    public String getType() {
        return mType;
    }

    /**
     * Returns the maximum interval; the minimum and maximum are set separately, and no check keeps
     * the minimum at or below the maximum.
     */
    public int getaxIntervalMin() {
        return maxIntervalMin;
    }

    public void setAxIntervalMin(int maxIntervalMin) {
        this.maxIntervalMin = maxIntervalMin;
    }

    public void setMinitervalMin(int minitervalMin) {
        this.mMinitervalMin = minitervalMin;
    }

    public void setType(String type) {
        this.mType = type;
    }

    @Override
    public String toString() {
        return "BusSchedule{" +
                "mType='" + mType + '\'' +
                ", mMinitervalMin=" + mMinitervalMin +
                ", maxIntervalMin=" + maxIntervalMin +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is type, minimum, maximum, and the Parcel constructor reads the same sequence.
        dest.writeString(mType);
        dest.writeInt(mMinitervalMin);
        dest.writeInt(maxIntervalMin);
    }

    public BusSchedule(Parcel in) {
        mType = in.readString();
        mMinitervalMin = in.readInt();
        maxIntervalMin = in.readInt();
    }

    public static final Creator<BusSchedule> CREATOR = new Creator<BusSchedule>() {
        @Override
        public BusSchedule createFromParcel(Parcel in) {
            return new BusSchedule(in);
        }

        @Override
        public BusSchedule[] newArray(int size) {
            return new BusSchedule[size];
        }
    };
}
