/*
 * Carries one alarm record that Jackson maps from JSON and Android passes as a Parcelable, with a
 * nested AlarmBusInfo naming a bus line and station. All fields are public with plain getters and
 * setters. writeToParcel and the Parcel constructor share one field order. Because AlarmBusInfo is
 * not Parcelable, its fields are written inline behind a presence byte. The int constructor fills
 * defaults for a new alarm of one of two types.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

public class Alarm implements Parcelable {

    @JsonProperty(value = "alarmId") public long mAlarmId;

    @JsonProperty(value = "alarmType") public String mAlarmType;

    /**
     * Written with writeParcelable and read back with Time's class loader, so Time has to be
     * Parcelable.
     */
    @JsonProperty(value = "alarmTime") public Time mAlarmTime;

    @JsonProperty(value = "minAgo") public int mMinAgo;

    @JsonProperty(value = "alarmOn") public int mAlarmOn;

    @JsonProperty(value = "alarmDayOfWeek") public String mAlarmDayOfWeek;

    @JsonProperty(value = "alarmDayTerm") public String mAlarmDayTerm;

    /**
     * May be null. Parceling records whether it is present with a flag byte before its fields.
     */
    @JsonProperty(value = "getOnBusInfo") public AlarmBusInfo mGetOnBusInfo;

    @JsonProperty(value = "updateAt") public long mUpdateAt;

    /**
     * Has no JsonProperty mapping and is neither parceled nor printed, so a copy rebuilt from a
     * Parcel starts as false.
     */
    public boolean mChecked = false;

    public String getAlarmDayOfWeek() {
        return mAlarmDayOfWeek;
    }

    public String getAlarmDayTerm() {
        return mAlarmDayTerm;
    }

    public long getAlarmId() {
        return mAlarmId;
    }

    public int getAlarmOn() {
        return mAlarmOn;
    }

    public Time getAlarmTime() {
        return mAlarmTime;
    }

    public String getAlarmType() {
        return mAlarmType;
    }

    public AlarmBusInfo getGetOnBusInfo() {
        return mGetOnBusInfo;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public int getMinAgo() {
        return mMinAgo;
    }

    public long getUpdateAt() {
        return mUpdateAt;
    }

    public void setAlarmDayOfWeek(String alarmDayOfWeek) {
        mAlarmDayOfWeek = alarmDayOfWeek;
    }

    public void setAlarmDayTerm(String alarmDayTerm) {
        mAlarmDayTerm = alarmDayTerm;
    }

    public void setAlarmId(long alarmId) {
        mAlarmId = alarmId;
    }

    public void setAlarmOn(int alarmOn) {
        mAlarmOn = alarmOn;
    }

    public void setAlarmTime(Time alarmTime) {
        mAlarmTime = alarmTime;
    }

    public void setAlarmType(String alarmType) {
        mAlarmType = alarmType;
    }

    public void setGetOnBusInfo(AlarmBusInfo getOnBusInfo) {
        mGetOnBusInfo = getOnBusInfo;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
    }

    public void setMinAgo(int minAgo) {
        mMinAgo = minAgo;
    }

    public void setUpdateAt(long updateAt) {
        mUpdateAt = updateAt;
    }

    @Override
    public String toString() {
        // Leaves out mChecked.
        return "Alarm{" +
                "mAlarmId=" + mAlarmId +
                ", mAlarmType='" + mAlarmType + '\'' +
                ", mAlarmTime=" + mAlarmTime +
                ", mMinAgo=" + mMinAgo +
                ", mAlarmOn=" + mAlarmOn +
                ", mAlarmDayOfWeek='" + mAlarmDayOfWeek + '\'' +
                ", mAlarmDayTerm='" + mAlarmDayTerm + '\'' +
                ", mGetOnBusInfo=" + mGetOnBusInfo +
                ", mUpdateAt=" + mUpdateAt +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.mAlarmId);
        dest.writeString(this.mAlarmType);
        dest.writeParcelable(this.mAlarmTime, flags);
        dest.writeInt(this.mMinAgo);
        dest.writeInt(this.mAlarmOn);
        dest.writeString(this.mAlarmDayOfWeek);
        dest.writeString(this.mAlarmDayTerm);
        // Writes 1 or 0 so the reader knows whether the four bus fields follow. Without it, a null
        // bus info would shift every later read, including mUpdateAt.
        dest.writeByte(this.mGetOnBusInfo != null ? (byte) 1 : (byte) 0);
        if (this.mGetOnBusInfo != null) {
            // Must match the read order in the constructor: bus line, station id, station name,
            // display ids.
            dest.writeParcelable(this.mGetOnBusInfo.mBusLine, flags);
            dest.writeLong(this.mGetOnBusInfo.mStationId);
            dest.writeString(this.mGetOnBusInfo.mStationName);
            dest.writeStringList(this.mGetOnBusInfo.mDisplayIds);
        }
        // Written after the optional block, so it is read only once that block has been consumed.
        dest.writeLong(this.mUpdateAt);
    }

    public Alarm() {
    }

    /**
     * Type 1 gives "TO_WORK_ALARM" and any other int gives "TO_HOME_ALARM". The id and update time
     * stay 0, and the day term and bus info stay null.
     */
    public Alarm(int type) {
        // Fixed seven-character default for the day-of-week string.
        mAlarmDayOfWeek = "0111110";
        mMinAgo = 0;
        mAlarmTime = new Time();
        mAlarmType = type == 1 ? "TO_WORK_ALARM" : "TO_HOME_ALARM";
        mAlarmOn = 0;
    }

    public Alarm(Parcel in) {
        this.mAlarmId = in.readLong();
        this.mAlarmType = in.readString();
        this.mAlarmTime = in.readParcelable(Time.class.getClassLoader());
        this.mMinAgo = in.readInt();
        this.mAlarmOn = in.readInt();
        this.mAlarmDayOfWeek = in.readString();
        this.mAlarmDayTerm = in.readString();
        // Any non-zero byte counts as present, which matches the 1 or 0 that writeToParcel writes.
        if (in.readByte() != 0) {
            this.mGetOnBusInfo = new AlarmBusInfo();
            this.mGetOnBusInfo.mBusLine = in.readParcelable(BusLine.class.getClassLoader());
            this.mGetOnBusInfo.mStationId = in.readLong();
            this.mGetOnBusInfo.mStationName = in.readString();
            this.mGetOnBusInfo.mDisplayIds = in.createStringArrayList();
        }
        this.mUpdateAt = in.readLong();
    }

    public static final Parcelable.Creator<Alarm> CREATOR = new Parcelable.Creator<Alarm>() {
        @Override
        public Alarm createFromParcel(Parcel source) {
            return new Alarm(source);
        }

        @Override
        public Alarm[] newArray(int size) {
            return new Alarm[size];
        }
    };

    /**
     * A plain JSON-mapped holder that is not Parcelable; it crosses a Parcel only through Alarm's
     * own write and read code.
     */
    public static class AlarmBusInfo {

        public AlarmBusInfo() {
        }

        @JsonProperty(value = "busLine") public BusLine mBusLine;
        @JsonProperty(value = "stationId") public long mStationId;
        @JsonProperty(value = "stationName") public String mStationName;
        @JsonProperty(value = "displayId") public ArrayList<String> mDisplayIds;

        public BusLine getBusLine() {
            return mBusLine;
        }

        public ArrayList<String> getDisplayIds() {
            return mDisplayIds;
        }

        public long getStationId() {
            return mStationId;
        }

        public String getStationName() {
            return mStationName;
        }

        public void setBusLine(BusLine busLine) {
            mBusLine = busLine;
        }

        public void setDisplayIds(ArrayList<String> displayIds) {
            mDisplayIds = displayIds;
        }

        public void setStationId(long stationId) {
            mStationId = stationId;
        }

        public void setStationName(String stationName) {
            mStationName = stationName;
        }

        @Override
        public String toString() {
            // Leaves out mDisplayIds.
            return "AlarmBusInfo{" +
                    "mBusLine=" + mBusLine +
                    ", mStationId=" + mStationId +
                    ", mStationName='" + mStationName + '\'' +
                    '}';
        }
    }
}
