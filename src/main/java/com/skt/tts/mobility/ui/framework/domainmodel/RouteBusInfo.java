/*
 * Holds arrival details for up to two upcoming buses on one route at one stop, and carries them
 * between Android components as a Parcelable. Fields are public and also reachable through plain
 * getters and setters. Only the two arrival-time setters change the value they receive. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them: ten strings, then
 * two ints. A Parcel carries no field names, so a mismatch would not fail; it would quietly put
 * values into the wrong fields.
 */
package com.skt.tts.mobility.ui.framework.domainmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class RouteBusInfo implements Parcelable{

    public RouteBusInfo(){

    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel, and CREATOR calls it. A
     * swapped read would assign, for example, the name string into the id field without any error.
     */
    public RouteBusInfo(Parcel parcel){

        mBlId = parcel.readString();
        mName = parcel.readString();
        mStationId = parcel.readString();
        mStationRid = parcel.readString();
        mBus1Status = parcel.readString();
        mBus2Status = parcel.readString();
        mBus1LeftStation = parcel.readString();
        mBus2LeftStation = parcel.readString();
        mBus1RemainSeatCount = parcel.readString();
        mBus2RemainSeatCount = parcel.readString();
        // The two ints come after all ten strings, which matches the end of writeToParcel.
        mBus1ArrivedLeftTime = parcel.readInt();
        mBus2ArrivedLeftTime = parcel.readInt();
    }
    public String mBlId;
    public String mName;
    public String mStationId;
    public String mStationRid;

    public String mBus1Status;
    public String mBus2Status;
    public String mBus1LeftStation;
    public String mBus2LeftStation;
    public String mBus1RemainSeatCount;
    public String mBus2RemainSeatCount;
    /**
     * These are the arrival times of the first and second bus. Values stored through the setters
     * are never negative, but direct field assignment and unparceling store whatever is given.
     */
    public int mBus1ArrivedLeftTime;
    public int mBus2ArrivedLeftTime;


    public String getBlId() {
        return mBlId;
    }

    public int getBus1ArrivedLeftTime() {
        return mBus1ArrivedLeftTime;
    }

    public String getBus1LeftStation() {
        return mBus1LeftStation;
    }

    public String getBus1RemainSeatCount() {
        return mBus1RemainSeatCount;
    }

    public String getBus1Status() {
        return mBus1Status;
    }

    public int getBus2ArrivedLeftTime() {
        return mBus2ArrivedLeftTime;
    }

    public String getBus2LeftStation() {
        return mBus2LeftStation;
    }

    public String getBus2RemainSeatCount() {
        return mBus2RemainSeatCount;
    }

    public String getBus2Status() {
        return mBus2Status;
    }

    public String getName() {
        return mName;
    }

    public String getStationId() {
        return mStationId;
    }

    public String getStationRid() {
        return mStationRid;
    }

    public void setBlId(String blId) {
        mBlId = blId;
    }

    /**
     * Clamps zero and negative input to 0. For example, -30 stores 0 and 120 stores 120, so 0 is
     * the single value for every non-positive input.
     */
    public void setBus1ArrivedLeftTime(int bus1ArrivedLeftTime) {
        if(bus1ArrivedLeftTime > 0

        ) {
            mBus1ArrivedLeftTime = bus1ArrivedLeftTime;
        }else{
            mBus1ArrivedLeftTime = 0;
        }
    }

    public void setBus1LeftStation(String bus1LeftStation) {
        mBus1LeftStation = bus1LeftStation;
    }

    public void setBus1RemainSeatCount(String bus1RemainSeatCount) {
        mBus1RemainSeatCount = bus1RemainSeatCount;
    }

    public void setBus1Status(String bus1Status) {
        mBus1Status = bus1Status;
    }

    /**
     * Uses the same clamping as for the first bus: any value at or below zero becomes 0.
     */
    public void setBus2ArrivedLeftTime(int bus2ArrivedLeftTime) {
        if(bus2ArrivedLeftTime > 0 ){
            mBus2ArrivedLeftTime = bus2ArrivedLeftTime;
        }else{
            mBus2ArrivedLeftTime = 0;
        }
    }

    public void setBus2LeftStation(String bus2LeftStation) {
        mBus2LeftStation = bus2LeftStation;
    }

    public void setBus2RemainSeatCount(String bus2RemainSeatCount) {
        mBus2RemainSeatCount = bus2RemainSeatCount;
    }

    public void setBus2Status(String bus2Status) {
        mBus2Status = bus2Status;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setStationId(String stationId) {
        mStationId = stationId;
    }

    public void setStationRid(String stationRid) {
        mStationRid = stationRid;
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
        dest.writeString(mBlId);
        dest.writeString(mName);
        dest.writeString(mStationId);
        dest.writeString(mStationRid);
        dest.writeString(mBus1Status);
        dest.writeString(mBus2Status);
        dest.writeString(mBus1LeftStation);
        dest.writeString(mBus2LeftStation);
        dest.writeString(mBus1RemainSeatCount);
        dest.writeString(mBus2RemainSeatCount);
        dest.writeInt(mBus1ArrivedLeftTime);
        dest.writeInt(mBus2ArrivedLeftTime);
    }

    /**
     * The Parcelable contract requires this factory. The framework uses it to recreate single
     * instances and typed arrays, for example when this object travels inside an Intent or Bundle.
     */
    public static final Creator<RouteBusInfo> CREATOR = new Creator<RouteBusInfo>() {
        @Override
        public RouteBusInfo createFromParcel(Parcel source) {
            return new RouteBusInfo(source);
        }

        @Override
        public RouteBusInfo[] newArray(int size) {
            return new RouteBusInfo[size];
        }
    };
}
