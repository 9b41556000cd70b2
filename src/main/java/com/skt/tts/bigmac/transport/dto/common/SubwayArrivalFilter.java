/*
 * Describes a subway arrival query: a station id, a destination station id, a direction string and
 * a day type string. It is serialized to JSON under the annotated keys and passed between
 * components as a Parcelable. The Jackson NON_EMPTY setting keeps null or empty strings out of the
 * generated JSON. writeToParcel and the Parcel constructor must stay in step: two longs first,
 * then the two strings.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class SubwayArrivalFilter implements Parcelable {

    @JsonProperty("stationId")
    public long mStationId;
    @JsonProperty("destStationId")
    public long mDestStationId;
    @JsonProperty("direction")
    public String mDirection;

    @JsonProperty("dayType")
    public String mDayType;

    /**
     * Leaves both ids at 0 and both strings null until the setters or Jackson fill them.
     */
    public SubwayArrivalFilter() {
    }

    public String getDayType() {
        return mDayType;
    }

    public long getDestStationId() {
        return mDestStationId;
    }

    public String getDirection() {
        return mDirection;
    }

    public long getStationId() {
        return mStationId;
    }

    public void setDayType(String dayType) {
        mDayType = dayType;
    }

    public void setDestStationId(long destStationId) {
        mDestStationId = destStationId;
    }

    public void setDirection(String direction) {
        mDirection = direction;
    }

    public void setStationId(long stationId) {
        mStationId = stationId;
    }

    @Override
    public String toString() {
        return "SubwayArrivalFilter{" +
                "mStationId=" + mStationId +
                ", mDestStationId=" + mDestStationId +
                ", mDirection=" + mDirection +
                ", mDayType='" + mDayType + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ids go first as longs. writeString accepts null and readString returns that null, so
        // an unset direction or day type stays null after the round trip.
        dest.writeLong(this.mStationId);
        dest.writeLong(this.mDestStationId);
        dest.writeString(this.mDirection);
        dest.writeString(this.mDayType);
    }

    public SubwayArrivalFilter(Parcel in) {
        this.mStationId = in.readLong();
        this.mDestStationId = in.readLong();
        this.mDirection = in.readString();
        this.mDayType = in.readString();
    }

    public static final Creator<SubwayArrivalFilter> CREATOR = new Creator<SubwayArrivalFilter>() {
        @Override
        public SubwayArrivalFilter createFromParcel(Parcel source) {
            return new SubwayArrivalFilter(source);
        }

        @Override
        public SubwayArrivalFilter[] newArray(int size) {
            return new SubwayArrivalFilter[size];
        }
    };
}
