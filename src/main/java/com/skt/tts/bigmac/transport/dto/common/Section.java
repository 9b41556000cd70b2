package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * Description : Section
 */

public class Section implements Parcelable {

    /**
     * Android finds this public static field by the name CREATOR when unparceling, so the name
     * must stay. Each instance is built through Section(Parcel).
     */
    public static final Parcelable.Creator<Section> CREATOR = new Parcelable.Creator<Section>() {
        @Override
        public Section createFromParcel (Parcel source) {
            return new Section(source);
        }

        @Override
        public Section[] newArray (int size) {
            return new Section[size];
        }
    };

    /**
     * StartStation
     */
    @JsonProperty("sStation")
    public Station mStartStation;

    /**
     * EndStation
     */
    @JsonProperty("eStation")
    public Station mEndStation;

    /**
     * Polyline
     */
    @JsonProperty("polyline")
    public ArrayList<GeoCoordinate> mPolyline;

    /**
     * Distance(단위:m)
     */
    @JsonProperty("distance")
    public int mDistance;

    /**
     * 구간의 경우 정차안하고 그냥 지나가는지에 대한 여부
     */
    @JsonProperty("skipStation")
    public boolean mSkipStation;

    /**
     * 구간의 경우 방향(staion: 역명을 육성통보, line: 호선번호(ex. 1호선)를 육성통보)
     */
    @JsonProperty("direction")
    public String mDirection;

    /**
     * DurationSecs
     */
    @JsonProperty("durationSecs")
    public int mDurationSecs;

    /**
     * DepartureTime
     */
    @JsonProperty("departureTime")
    public DateTime mDepartureTime;

    /**
     * ArrivalTime
     */
    @JsonProperty("arrivalTime")
    public DateTime mArrivalTime;

    /**
     * 생성자
     */
    public Section ( ) {

    }

    /**
     * ArrivalTime
     *
     * @return DateTime
     */
    public DateTime getArrivalTime ( ) {
        return mArrivalTime;
    }

    /**
     * DepartureTime
     *
     * @return DateTime
     */
    public DateTime getDepartureTime ( ) {
        return mDepartureTime;
    }

    /**
     * Direction(구간의 경우 방향(staion: 역명을, line:호선번호(ex. 1호선)를 RVR 통보)
     *
     * @return String
     */
    public String getDirection ( ) {
        return mDirection;
    }

    /**
     * Distance(단위:m)
     *
     * @return int
     */
    public int getDistance ( ) {
        return mDistance;
    }

    /**
     * DurationSecs
     *
     * @return int
     */
    public int getDurationSecs ( ) {
        return mDurationSecs;
    }

    /**
     * EndStation
     *
     * @return Station
     */
    public Station getEndStation ( ) {
        return mEndStation;
    }

    /**
     * Polyline
     *
     * @return ArrayList
     */
    public ArrayList<GeoCoordinate> getPolyline ( ) {
        return mPolyline;
    }

    /**
     * StartStation
     *
     * @return Station
     */
    public Station getStartStation ( ) {
        return mStartStation;
    }

    /**
     * 구간의 경우 정차안하고 그냥 지나가는지에 대한 여부
     *
     * @return boolean
     */
    public boolean isSkipStation ( ) {
        return mSkipStation;
    }

    /**
     * ArrivalTime
     *
     * @param value DateTime
     */
    public void setArrivalTime (DateTime value) {
        mArrivalTime = value;
    }

    /**
     * DepartureTime
     *
     * @param value DateTime
     */
    public void setDepartureTime (DateTime value) {
        mDepartureTime = value;
    }

    /**
     * Direction(구간의 경우 방향(staion: 역명을, line:호선번호(ex. 1호선)를 RVR 통보)
     *
     * @param value String
     */
    public void setDirection (String value) {
        mDirection = value;
    }

    /**
     * Distance(단위:m)
     *
     * @param value int
     */
    public void setDistance (int value) {
        mDistance = value;
    }

    /**
     * DurationSecs
     *
     * @param value int
     */
    public void setDurationSecs (int value) {
        mDurationSecs = value;
    }

    /**
     * EndStation
     *
     * @param value Station
     */
    public void setEndStation (Station value) {
        mEndStation = value;
    }

    /**
     * Polyline
     *
     * @param value ArrayList
     */
    public void setPolyline (ArrayList<GeoCoordinate> value) {
        mPolyline = value;
    }

    /**
     * 구간의 경우 정차안하고 그냥 지나가는지에 대한 여부
     *
     * @param value boolean
     */
    public void setSkipStation (boolean value) {
        mSkipStation = value;
    }

    /**
     * StartStation
     *
     * @param value Station
     */
    public void setStartStation (Station value) {
        mStartStation = value;
    }

    @Override
    public String toString ( ) {
        return "Section{"
                + "mStartStation=" + mStartStation
                + ", mEndStation=" + mEndStation
                + ", mPolyline=" + mPolyline
                + ", mDistance=" + mDistance
                + ", mSkipStation=" + mSkipStation
                + ", mDirection='" + mDirection + '\''
                + ", mDurationSecs=" + mDurationSecs
                + ", mDepartureTime=" + mDepartureTime
                + ", mArrivalTime=" + mArrivalTime
                + '}';
    }

    /**
     * 0 means no special contents, such as file descriptors, are written.
     */
    @Override
    public int describeContents ( ) {
        return 0;
    }

    /**
     * Fields are written in a fixed order that Section(Parcel) reads back one by one. Adding,
     * removing or reordering a field here without the same change there shifts every later read.
     */
    @Override
    public void writeToParcel (Parcel dest, int flags) {
        dest.writeParcelable(this.mStartStation, flags);
        dest.writeParcelable(this.mEndStation, flags);
        // The list is written without per-element class names, so the reader must use
        // GeoCoordinate.CREATOR. A null list is read back as null, not as an empty list.
        dest.writeTypedList(this.mPolyline);
        dest.writeInt(this.mDistance);
        // Stored as one byte, 1 for true and 0 for false. The reader treats any nonzero byte as
        // true.
        dest.writeByte(this.mSkipStation ? (byte) 1 : (byte) 0);
        // A null direction is preserved as null by writeString and readString.
        dest.writeString(this.mDirection);
        dest.writeInt(this.mDurationSecs);
        dest.writeParcelable(this.mDepartureTime, flags);
        dest.writeParcelable(this.mArrivalTime, flags);
    }

    /**
     * 역직렬화를 위해 필요
     *
     * @param in Parcel
     */
    public Section (Parcel in) {
        // The class loader lets Parcel find the concrete class whose name was written with each
        // nested object. A null reference written by writeParcelable comes back as null.
        this.mStartStation = in.readParcelable(Station.class.getClassLoader());
        this.mEndStation = in.readParcelable(Station.class.getClassLoader());
        this.mPolyline = in.createTypedArrayList(GeoCoordinate.CREATOR);
        this.mDistance = in.readInt();
        this.mSkipStation = in.readByte() != 0;
        this.mDirection = in.readString();
        this.mDurationSecs = in.readInt();
        this.mDepartureTime = in.readParcelable(DateTime.class.getClassLoader());
        this.mArrivalTime = in.readParcelable(DateTime.class.getClassLoader());
    }
}
