/*
 * Pairs a Date with a Time. When built without arguments, it fills both from the device's current
 * calendar, so Jackson deserialization starts from now and overwrites only the parts present in
 * the JSON. Both parts are parcelled as nested Parcelables, date first and time second. NON_EMPTY
 * keeps absent or empty parts out of serialized JSON.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Calendar;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class DateTime implements Parcelable {

    @JsonProperty("date")
    public Date mDate;
    @JsonProperty("time")
    public Time mTime;

    public DateTime() {
        // defaults to the current date and time
        Calendar cal = Calendar.getInstance();
        mDate = new Date();
        mDate.setYear(cal.get(Calendar.YEAR));
        // Calendar months are zero-based, so adding one stores March (2) as 3, matching the
        // one-based month kept in Date.
        mDate.setMonth(cal.get(Calendar.MONTH) + 1);
        mDate.setDay(cal.get(Calendar.DAY_OF_MONTH));
        mTime = new Time();
        // HOUR_OF_DAY gives the 24-hour clock, so 3 PM is stored as 15.
        mTime.setHour(cal.get(Calendar.HOUR_OF_DAY));
        mTime.setMinute(cal.get(Calendar.MINUTE));
        mTime.setSecond(cal.get(Calendar.SECOND));
    }

    public DateTime(Parcel in) {
        // Each part is read with its own class's loader, in the order writeToParcel writes them.
        mDate = in.readParcelable(Date.class.getClassLoader());
        mTime = in.readParcelable(Time.class.getClassLoader());
    }

    public DateTime(Date date, Time when) {
        this.mDate = date;
        this.mTime = when;
    }

    public Date getDate() {
        return mDate;
    }

    public Time getTime() {
        return mTime;
    }

    public void setDate(Date date) {
        mDate = date;
    }

    public void setTime(Time time) {
        mTime = time;
    }

    @Override
    public String toString() {
        return "DateTime{" +
                "mDate=" + mDate +
                ", mTime=" + mTime +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mDate, flags);
        dest.writeParcelable(mTime, flags);
    }

    public static final Creator<DateTime> CREATOR = new Creator<DateTime>() {
        @Override
        public DateTime createFromParcel(Parcel in) {
            return new DateTime(in);
        }

        @Override
        public DateTime[] newArray(int size) {
            return new DateTime[size];
        }
    };
}
