/*
 * Groups subway schedules into an up-direction list and a down-direction list under a type string,
 * bound from JSON by Jackson and carried through an Android Parcel. The class also declares
 * day-type string constants, but nothing in it checks mType against them. Both lists are written
 * with writeTypedList and rebuilt with SubwaySchedule.CREATOR, up first and then down.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class SubwayTimeTable implements Parcelable {
    /**
     * Each constant's value is its own name spelled the same way.
     */
    public static final String SUBWAY_DAYTYPE_UNKNOWN = "SUBWAY_DAYTYPE_UNKNOWN";
    public static final String WEEKDAYS = "WEEKDAYS";
    public static final String HOLIDAY = "HOLIDAY";
    public static final String SATURDAY = "SATURDAY";

    /**
     * With source retention the annotation is dropped at compile time and has no runtime effect;
     * it declares no elements.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SubwayDayType {
    }

    @JsonProperty("type")
    public String mType;
    /**
     * Declared as ArrayList, the type that createTypedArrayList returns in the Parcel constructor.
     */
    @JsonProperty("upSchedules")
    public ArrayList<SubwaySchedule> mUpSchedules;
    @JsonProperty("downSchedules")
    public ArrayList<SubwaySchedule> mDownSchedules;

    public SubwayTimeTable() {
    }

    public ArrayList<SubwaySchedule> getDownSchedules() {
        return mDownSchedules;
    }

    public String getType() {
        return mType;
    }

    public ArrayList<SubwaySchedule> getUpSchedules() {
        return mUpSchedules;
    }

    public void setDownSchedules(ArrayList<SubwaySchedule> downSchedules) {
        mDownSchedules = downSchedules;
    }

    public void setType(String type) {
        mType = type;
    }

    public void setUpSchedules(ArrayList<SubwaySchedule> upSchedules) {
        mUpSchedules = upSchedules;
    }

    @Override
    public String toString() {
        return "SubwayTimeTable{" +
                "mType='" + mType + '\'' +
                ", mUpSchedules=" + mUpSchedules +
                ", mDownSchedules=" + mDownSchedules +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mType);
        // Up is written before down, and the constructor reads in that order; changing only one
        // side would swap the two directions, since both lists hold the same type.
        dest.writeTypedList(this.mUpSchedules);
        dest.writeTypedList(this.mDownSchedules);
    }

    public SubwayTimeTable(Parcel in) {
        this.mType = in.readString();
        // createTypedArrayList returns a new list, or null when a null list was written, so a
        // missing direction stays null after a round trip.
        this.mUpSchedules = in.createTypedArrayList(SubwaySchedule.CREATOR);
        this.mDownSchedules = in.createTypedArrayList(SubwaySchedule.CREATOR);
    }

    public static final Creator<SubwayTimeTable> CREATOR = new Creator<SubwayTimeTable>() {
        @Override
        public SubwayTimeTable createFromParcel(Parcel source) {
            return new SubwayTimeTable(source);
        }

        @Override
        public SubwayTimeTable[] newArray(int size) {
            return new SubwayTimeTable[size];
        }
    };
}
