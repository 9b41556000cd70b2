/*
 * Pairs a day-type string with a list of IntercitySchedule entries, filled by Jackson from the
 * JSON keys type and schedules or rebuilt from a Parcel. The string constants give day-type
 * values, each equal to its own name. The list crosses a Parcel through writeTypedList and
 * createTypedArrayList with IntercitySchedule.CREATOR.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class IntercityTimeTable implements Parcelable {

    public static final String MONDAY = "MONDAY";
    public static final String TUESDAY = "TUESDAY";
    public static final String WEDNESDAY = "WEDNESDAY";
    public static final String THURSDAY = "THURSDAY";
    public static final String FRIDAY = "FRIDAY";
    public static final String SATURDAY = "SATURDAY";
    public static final String SUNDAY = "SUNDAY";
    public static final String ALLDAYS = "ALLDAYS";
    public static final String INTERCITY_DAYTYPE_UNKNOWN = "INTERCITY_DAYTYPE_UNKNOWN";

    /**
     * With SOURCE retention the annotation is discarded at compile time and cannot be read by
     * reflection at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface IntercityDayType{}

    @JsonProperty("type")
    public String mType;
    @JsonProperty("schedules")
    public ArrayList<IntercitySchedule> mSchedules;

    public ArrayList<IntercitySchedule> getSchedules() {
        return mSchedules;
    }

    public String getType() {
        return mType;
    }

    public void setSchedules(ArrayList<IntercitySchedule> schedules) {
        mSchedules = schedules;
    }

    public void setType(String type) {
        mType = type;
    }

    @Override
    public String toString() {
        return "IntercityTimeTable{" +
                "mType='" + mType + '\'' +
                ", mSchedules=" + mSchedules +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mType);
        // writeTypedList writes the element count, then each schedule's fields without a class
        // name, which is why the reader must supply IntercitySchedule.CREATOR; a null list is
        // written as a count of -1.
        dest.writeTypedList(mSchedules);
    }

    public IntercityTimeTable(Parcel parcel) {
        mType = parcel.readString();
        // A list written as null comes back as null, not as an empty list, so getSchedules can
        // return null after unparcelling as well as after JSON without schedules.
        mSchedules = parcel.createTypedArrayList(IntercitySchedule.CREATOR);
    }

    public IntercityTimeTable() {

    }

    public static final Parcelable.Creator<IntercityTimeTable> CREATOR = new Parcelable.Creator<IntercityTimeTable>() {
        @Override
        public IntercityTimeTable createFromParcel(Parcel parcel) {
            return new IntercityTimeTable(parcel);
        }

        @Override
        public IntercityTimeTable[] newArray(int i) {
            return new IntercityTimeTable[i];
        }
    };
}
