/*
 * Carries subway station details across Android components as a Parcelable: identifiers, station
 * and line names, an exit-door string, and two lists of DirectionData. The five strings travel
 * first. The up list and the down list follow as typed lists, and each is rebuilt through
 * DirectionData.CREATOR. DirectionData must therefore itself be Parcelable.
 */
package com.skt.tts.mobility.ui.framework.domainmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RouteSubwayInfo implements Parcelable{
    public RouteSubwayInfo(){

    }

    /**
     * Must read in writeToParcel's order. createTypedArrayList builds a new ArrayList, and a list
     * that was written as null comes back as null.
     */
    public RouteSubwayInfo(Parcel parcel){
        mSId = parcel.readString();
        mName = parcel.readString();
        mLaneId = parcel.readString();
        mLaneName = parcel.readString();
        mOffDoor = parcel.readString();
        mUpWays = parcel.createTypedArrayList(DirectionData.CREATOR);
        mDownWays = parcel.createTypedArrayList(DirectionData.CREATOR);
    }
    public String mSId;
    public String mName;
    public String mLaneId;
    public String mLaneName;
    public String mOffDoor;
    /**
     * These are the up and down direction lists. The getters return the stored list itself, so a
     * caller that changes it also changes this object.
     */
    public List<DirectionData> mUpWays;
    public List<DirectionData> mDownWays;

    public List<DirectionData> getDownWays() {
        return mDownWays;
    }

    public String getLaneId() {
        return mLaneId;
    }

    public String getLaneName() {
        return mLaneName;
    }

    public String getName() {
        return mName;
    }

    public String getOffDoor() {
        return mOffDoor;
    }

    public String getSId() {
        return mSId;
    }

    public List<DirectionData> getUpWays() {
        return mUpWays;
    }

    public void setDownWays(List<DirectionData> downWays) {
        mDownWays = downWays;
    }

    public void setLaneId(String laneId) {
        mLaneId = laneId;
    }

    public void setLaneName(String laneName) {
        mLaneName = laneName;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setOffDoor(String offDoor) {
        mOffDoor = offDoor;
    }

    public void setSId(String SId) {
        mSId = SId;
    }

    public void setUpWays(List<DirectionData> upWays) {
        mUpWays = upWays;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mSId);
        dest.writeString(mName);
        dest.writeString(mLaneId);
        dest.writeString(mLaneName);
        dest.writeString(mOffDoor);
        // The up list is written before the down list. Swapping the order on only one side would
        // exchange the two directions after a round trip.
        dest.writeTypedList(mUpWays);
        dest.writeTypedList(mDownWays);
    }

    /**
     * The framework uses this factory to recreate instances and arrays, including for the typed
     * lists of outer objects.
     */
    public static final Creator<RouteSubwayInfo> CREATOR = new Creator<RouteSubwayInfo>() {
        @Override
        public RouteSubwayInfo createFromParcel(Parcel source) {
            return new RouteSubwayInfo(source);
        }

        @Override
        public RouteSubwayInfo[] newArray(int size) {
            return new RouteSubwayInfo[size];
        }
    };
}
