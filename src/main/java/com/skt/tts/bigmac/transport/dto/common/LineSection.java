/*
 * Describes one stretch of a transit line between a start and an end station. Each stretch carries
 * the start station order, a speed, a via count, a trip time in seconds and a congestion level
 * string, bound from JSON and carried through an Android Parcel. The congestion level is meant to
 * be one of the five CONGEST_LEVEL_ constants, but it is stored as a plain String. writeToParcel
 * and the Parcel constructor must keep the same sequence of two longs, four ints and one string.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LineSection implements Parcelable {

    /**
     * Each constant's value equals its own name, so JSON and parcels carry exactly these strings.
     */
    public static final String CONGEST_LEVEL_NONE  = "CONGEST_LEVEL_NONE";
    public static final String CONGEST_LEVEL_GREEN = "CONGEST_LEVEL_GREEN";
    public static final String CONGEST_LEVEL_ORANGE = "CONGEST_LEVEL_ORANGE";
    public static final String CONGEST_LEVEL_YELLOW = "CONGEST_LEVEL_YELLOW";
    public static final String CONGEST_LEVEL_RED = "CONGEST_LEVEL_RED";
    /**
     * SOURCE retention drops this annotation at compile time. On setCongestLevel it only marks
     * intent, and nothing at runtime checks the value, so the Jackson-bound field can still hold
     * any string or null.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CongestLevel{}
    /**
     * The short JSON key sStationId maps to this field, and eStationId, sStationOrder and
     * sStationViaCount below follow the same pattern.
     */
    @JsonProperty("sStationId")
    public long     mStartStationId;
    @JsonProperty("eStationId")
    public long     mEndStationId;
    @JsonProperty("sStationOrder")
    public int mStartStationOrder;
    @JsonProperty("speed")
    public int      mSpeed;

    @JsonProperty("sStationViaCount")
    public int      mStartStationViaCount;

    /**
     * The trip time is in seconds, as an int; a missing key leaves it at 0.
     */
    @JsonProperty("tripTimeSecs")
    public int      mTripTimeSecs;

    @JsonProperty("congestLevel")
    public String mCongestLevel;


    public String getCongestLevel() {
        return mCongestLevel;
    }

    /**
     * Exposes mEndStationId under the name EndStation, while the start id is exposed as
     * StartStationId.
     */
    public long getEndStation() {
        return mEndStationId;
    }

    public int getSpeed() {
        return mSpeed;
    }

    public long getStartStationId() {
        return mStartStationId;
    }

    public int getStartStationOrder() {
        return mStartStationOrder;
    }

    public int getStartStationViaCount() {
        return mStartStationViaCount;
    }

    public int getTripTimeSecs() {
        return mTripTimeSecs;
    }

    public void setCongestLevel(@CongestLevel String congestLevel) {
        mCongestLevel = congestLevel;
    }

    public void setEndStation(long endStation) {
        mEndStationId = endStation;
    }

    public void setSpeed(int speed) {
        mSpeed = speed;
    }

    public void setStartStationId(long startStationId) {
        mStartStationId = startStationId;
    }

    public void setStartStationOrder(int startStationOrder) {
        mStartStationOrder = startStationOrder;
    }

    public void setStartStationViaCount(int startStationViaCount) {
        mStartStationViaCount = startStationViaCount;
    }

    public void setTripTimeSecs(int tripTimeSecs) {
        mTripTimeSecs = tripTimeSecs;
    }

    @Override
    public String toString() {
        return "LineSection{" +
                "mStartStationId=" + mStartStationId +
                ", mEndStationId=" + mEndStationId +
                ", mStartStationOrder=" + mStartStationOrder +
                ", mSpeed=" + mSpeed +
                ", mStartStationViaCount=" + mStartStationViaCount +
                ", mTripTimeSecs=" + mTripTimeSecs +
                '}';
    }

    public LineSection(){
    }

    public static final Creator<LineSection> CREATOR = new Creator<LineSection>() {
        @Override
        public LineSection createFromParcel(Parcel source) {
            return new LineSection(source);
        }

        @Override
        public LineSection[] newArray(int size) {
            return new LineSection[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes start id, end id, then start order, speed, via count and trip time as ints, then
        // the congestion string. LineSection(Parcel) reads them back in this order.
        dest.writeLong(this.mStartStationId);
        dest.writeLong(this.mEndStationId);
        dest.writeInt(this.mStartStationOrder);
        dest.writeInt(this.mSpeed);
        dest.writeInt(this.mStartStationViaCount);
        dest.writeInt(this.mTripTimeSecs);
        // writeString permits null, so a section parsed without a congestLevel key comes back as
        // null.
        dest.writeString(this.mCongestLevel);

    }


    public LineSection(Parcel in) {
        this.mStartStationId = in.readLong();
        this.mEndStationId = in.readLong();
        this.mStartStationOrder = in.readInt();
        this.mSpeed = in.readInt();
        this.mStartStationViaCount = in.readInt();
        this.mTripTimeSecs = in.readInt();
        this.mCongestLevel = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
