/*
 * Holds extra route data: start and end points, the interval and operating time as text, and a
 * list of per-period schedules. Jackson binds these from JSON, and the Parcelable methods carry
 * them between Android components. Serialization writes two points, two strings and the list, and
 * the Parcel constructor reads them back in that same order.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * 버스 노선 추가 정보.
 */
public class BusLineExtraInfo implements Parcelable {
    // 출발지.
    @JsonProperty("startPoint")
    public Point mStartPoint;
    // 목적지.
    @JsonProperty("endPoint")
    public Point mEndPoint;
    // 배차간격.
    @JsonProperty("interval")
    public String mInterval;
    // 운영시간.
    @JsonProperty("operationTime")
    public String mOperationTime;
    // 시간별 배차간격 정보.
    @JsonProperty("schedules")
    public ArrayList<BusSchedule> mSchedules;

    /**
     * No-argument constructor for JSON binding; every field starts null.
     */
    public BusLineExtraInfo() {
    }

    public Point getEndPoint() {
        return mEndPoint;
    }

    public String getInterval() {
        return mInterval;
    }

    public String getOperationTime() {
        return mOperationTime;
    }

    public ArrayList<BusSchedule> getSchedules() {
        return mSchedules;
    }

    public Point getStartPoint() {
        return mStartPoint;
    }

    public void setEndPoint(Point endPoint) {
        this.mEndPoint = endPoint;
    }

    public void setInterval(String interval) {
        this.mInterval = interval;
    }

    public void setOperationTime(String operationTime) {
        this.mOperationTime = operationTime;
    }

    public void setSchedules(ArrayList<BusSchedule> schedules) {
        this.mSchedules = schedules;
    }

    public void setStartPoint(Point startPoint) {
        this.mStartPoint = startPoint;
    }

    @Override
    public String toString() {
        return "BusLineExtraInfo{" +
                "mStartPoint=" + mStartPoint +
                ", mEndPoint=" + mEndPoint +
                ", mInterval='" + mInterval + '\'' +
                ", mSchedules=" + mSchedules +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mStartPoint, flags);
        dest.writeParcelable(mEndPoint, flags);
        dest.writeString(mInterval);
        dest.writeString(mOperationTime);
        // writeList writes each schedule through writeValue, which records its class, so the
        // reading side has to supply the schedule class loader.
        dest.writeList(mSchedules);
    }

    public BusLineExtraInfo(Parcel in) {
        // Both points are read with the point class loader, start first and then end, to match
        // writeToParcel.
        mStartPoint = in.readParcelable(Point.class.getClassLoader());
        mEndPoint = in.readParcelable(Point.class.getClassLoader());
        mInterval = in.readString();
        mOperationTime = in.readString();
        // A fresh list is created before readList fills it, so after unparcelling the schedules
        // field is a non-null list, even when it has no entries.
        mSchedules = new ArrayList<>();
        in.readList(mSchedules, BusSchedule.class.getClassLoader());
    }

    public static final Creator<BusLineExtraInfo> CREATOR = new Creator<BusLineExtraInfo>() {
        @Override
        public BusLineExtraInfo createFromParcel(Parcel in) {
            return new BusLineExtraInfo(in);
        }

        @Override
        public BusLineExtraInfo[] newArray(int size) {
            return new BusLineExtraInfo[size];
        }
    };
}
