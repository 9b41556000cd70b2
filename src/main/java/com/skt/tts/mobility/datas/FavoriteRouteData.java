/*
 * Holds one favorite route entry and moves it between Android components as a Parcelable. The
 * entry has a commute type, a route type, a lane string, a my-lane flag, a time pattern and a sort
 * key. writeToParcel and readFromParcel use the same fixed order: commute, route, lane, pattern,
 * my-lane, sort. That order differs from the declaration order, so both methods must change
 * together. CREATOR rebuilds instances through the Parcel constructor.
 */
package com.skt.tts.mobility.datas;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @ClassName Name : FavoriteRouteData
 * @Description :  즐겨 찾기 타입에 따른 경로타입
 */
public class FavoriteRouteData implements Parcelable {

    public int mCommuteType;		//등/하원 구분
    public int mRouteType;			//경로 타입
    public String mLaneValue;		//경로 데이터
    public int mIsMyLaneValue;
    public int mPatternAtTime;		//현재 타임에대른 Pattern
    public int mSortType;			//정렬을위한 데이터

    public FavoriteRouteData(Parcel parcel) {
        readFromParcel(parcel);
    }

    /**
     * The argument order puts regularType before isMyLane, which is the reverse of the field
     * order. The fourth argument therefore lands in mPatternAtTime and the fifth in
     * mIsMyLaneValue.
     */
    public FavoriteRouteData(int commuteType, int routeType, String laneValue, int regularType, int isMyLane, int sortType) {
        mCommuteType = commuteType;
        mRouteType = routeType;
        mLaneValue = laneValue;
        mIsMyLaneValue = isMyLane;
        mPatternAtTime = regularType;
        mSortType = sortType;
    }

    /**
     * The defaults give an empty lane string rather than null and a sort key of -1, while every
     * other int starts at 0.
     */
    public FavoriteRouteData() {
        mCommuteType = 0;
        mRouteType = 0;
        mLaneValue = "";
        mIsMyLaneValue = 0;
        mPatternAtTime = 0;
        mSortType = -1;
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public FavoriteRouteData createFromParcel(Parcel parcel) {
            return new FavoriteRouteData(parcel);
        }


        @Override
        public FavoriteRouteData[] newArray(int size) {
            return new FavoriteRouteData[size];
        }
    };

    /**
     * Reads must follow exactly the order writeToParcel writes. All fields except the lane are
     * ints, so swapping two reads would silently move a value, such as the pattern, into the
     * my-lane flag without any error.
     */
    private void readFromParcel(Parcel parcel) {
        mCommuteType = parcel.readInt();
        mRouteType = parcel.readInt();
        mLaneValue = parcel.readString();
        mPatternAtTime = parcel.readInt();
        mIsMyLaneValue = parcel.readInt();
        mSortType = parcel.readInt();
    }

    public int getCommuteType() {
        return mCommuteType;
    }

    public String getLaneValue() {
        return mLaneValue;
    }

    public int getPatternAtTime() {
        return mPatternAtTime;
    }

    public int getRouteType() {
        return mRouteType;
    }

    public int getSortType(){
        return mSortType;
    }

    public int isMyLaneValue() {
        return mIsMyLaneValue;
    }

    public void setCommuteType(int mCommuteType) {
        this.mCommuteType = mCommuteType;
    }

    public void setLaneValue(String mLaneValue) {

        // Literal "null" text in any case, such as "NULL", is stored as "". An actual null
        // reference is kept as null.
        if(mLaneValue != null &&  mLaneValue.equalsIgnoreCase("null")){
            mLaneValue = "";
        }

        this.mLaneValue = mLaneValue;
    }

    public void setMyLaneValue(int myLanevalue) {
        this.mIsMyLaneValue = myLanevalue;
    }

    public void setPatternAtTime(int mPatternAtTime) {
        this.mPatternAtTime = mPatternAtTime;
    }

    public void setRouteType(int mRouteType) {
        this.mRouteType = mRouteType;
    }

    public void setSortType(int mSortType){
        this.mSortType = mSortType;
    }

    @Override
    public int describeContents() {
        // Returning 0 means no file descriptors are carried in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(mCommuteType);
        parcel.writeInt(mRouteType);
        parcel.writeString(mLaneValue);
        parcel.writeInt(mPatternAtTime);
        parcel.writeInt(mIsMyLaneValue);
        parcel.writeInt(mSortType);
    }
}
