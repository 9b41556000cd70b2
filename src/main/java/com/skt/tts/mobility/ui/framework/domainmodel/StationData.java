/*
 * Holds one station on a line and passes it between Android components as a Parcelable. It stores
 * an index, name, line id, station id, integer longitude and latitude, distance, travel time and
 * an underground flag. writeToParcel and the Parcel constructor use the same field order, and the
 * flag travels as a single byte.
 */
package com.skt.tts.mobility.ui.framework.domainmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class StationData implements Parcelable{
    /**
     * This position value has no ordering or range check in this class.
     */
    public int mIndex;
    public String mName;
    public String mLaneId;
    public String mSid;

    /**
     * Coordinates, distance and travel time are plain ints. Nothing here converts them or checks
     * their range.
     */
    public int mLongitude;
    public int mLatitude;
    public int mDistance;
    public int mTravelTime;
    public boolean mIsUnderground;

    public StationData()
    {

    }

    /**
     * Reads fields in the order writeToParcel writes them. The final byte gives true for any
     * nonzero value.
     */
    public StationData(Parcel parcel){
        mIndex = parcel.readInt();
        mName = parcel.readString();
        mLaneId = parcel.readString();
        mSid = parcel.readString();
        mLongitude = parcel.readInt();
        mLatitude = parcel.readInt();
        mDistance = parcel.readInt();
        mTravelTime = parcel.readInt();
        mIsUnderground = parcel.readByte() != 0;
    }
    public int getDistance() {
        return mDistance;
    }

    public int getIndex() {
        return mIndex;
    }

    public String getLaneId() {
        return mLaneId;
    }

    public int getLatitude() {
        return mLatitude;
    }

    public int getLongitude() {
        return mLongitude;
    }

    public String getName() {
        return mName;
    }

    public String getSid() {
        return mSid;
    }

    public int getTravelTime() {
        return mTravelTime;
    }

    public boolean isUnderground() {
        return mIsUnderground;
    }

    public void setDistance(int distance) {
        mDistance = distance;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    /**
     * setIsUnderground and setUnderground both write mIsUnderground, so either one may be used.
     */
    public void setIsUnderground(boolean isUnderground) {
        mIsUnderground = isUnderground;
    }

    public void setLaneId(String laneId) {
        mLaneId = laneId;
    }

    public void setLatitude(int latitude) {
        mLatitude = latitude;
    }

    public void setLongitude(int longitude) {
        mLongitude = longitude;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setSid(String sid) {
        mSid = sid;
    }

    public void setTravelTime(int travelTime) {
        mTravelTime = travelTime;
    }

    public void setUnderground(boolean underground) {
        mIsUnderground = underground;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mIndex);
        dest.writeString(mName);
        dest.writeString(mLaneId);
        dest.writeString(mSid);
        dest.writeInt(mLongitude);
        dest.writeInt(mLatitude);
        dest.writeInt(mDistance);
        dest.writeInt(mTravelTime);
        // Encodes the flag as byte 1 or 0, which the constructor decodes back to the same boolean.
        dest.writeByte((byte) (mIsUnderground ? 1 : 0));
    }

    /**
     * The framework uses this factory to rebuild single stations and arrays of them.
     */
    public static final Creator<StationData> CREATOR = new Creator<StationData>() {
        @Override
        public StationData createFromParcel(Parcel in) {
            return new StationData(in);
        }

        @Override
        public StationData[] newArray(int size) {
            return new StationData[size];
        }
    };
}
