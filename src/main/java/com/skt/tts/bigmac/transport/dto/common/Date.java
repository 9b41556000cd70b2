/*
 * Holds a calendar day as year, month and day numbers plus a day-type label and a holiday flag.
 * Jackson fills it from the JSON keys named in the annotations; code can also fill it through the
 * constructors and setters. It also passes between Android components as a Parcelable.
 * writeToParcel writes the five fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two must change together.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Date implements Parcelable {

    @JsonProperty("year")
    public int mYear;
    @JsonProperty("month")
    public int mMonth;
    @JsonProperty("day")
    public int mDay;
    @JsonProperty("dayType")
    public String mDayType;
    @JsonProperty("holiday")
    public boolean mHoliday;

    /**
     * Jackson needs this no-argument constructor; every field keeps its Java default until a
     * matching JSON property is set.
     */
    public Date() {
        // for jackson deserialization
    }

    public Date(Parcel parcel) {
        mYear = parcel.readInt();
        mMonth = parcel.readInt();
        mDay = parcel.readInt();
        mDayType = parcel.readString();
        // The flag travels as one byte, 1 for true and 0 for false, so any nonzero byte reads back
        // as true.
        mHoliday = parcel.readByte() != 0;
    }

    public Date(int year, int month, int day, String dayType, boolean isHoliday) {
        this.mYear = year;
        this.mMonth = month;
        this.mDay = day;
        this.mDayType = dayType;
        this.mHoliday = isHoliday;
    }

    /**
     * Leaves mDayType null and mHoliday false; callers that need those values must set them
     * afterwards.
     */
    public Date(int year, int month, int day) {
        this.mYear = year;
        this.mMonth = month;
        this.mDay = day;
    }

    public int getDay() {
        return this.mDay;
    }

    public String getDayType() {
        return this.mDayType;
    }

    public boolean getHoliday() {
        return this.mHoliday;
    }

    public int getMonth() {
        return this.mMonth;
    }

    public int getYear() {
        return mYear;
    }

    public void setDay(int day) {
        mDay = day;
    }

    public void setDayType(String dayType) {
        mDayType = dayType;
    }

    public void setHoliday(boolean holiday) {
        mHoliday = holiday;
    }

    public void setMonth(int month) {
        mMonth = month;
    }

    public void setYear(int year) {
        mYear = year;
    }

    @Override
    public String toString() {
        return "Date{" +
                "mYear=" + mYear +
                ", mMonth=" + mMonth +
                ", mDay=" + mDay +
                ", mDayType=" + mDayType +
                ", mHoliday=" + mHoliday +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mYear);
        dest.writeInt(mMonth);
        dest.writeInt(mDay);
        dest.writeString(mDayType);
        dest.writeByte((byte) (mHoliday ? 1 : 0));
    }

    public static final Creator<Date> CREATOR = new Creator<Date>() {
        @Override
        public Date createFromParcel(Parcel in) {
            return new Date(in);
        }

        @Override
        public Date[] newArray(int size) {
            return new Date[size];
        }
    };
}
