/*
 * Carries extra settings for a favorite route: a subway route option, a route type, a lane path
 * string and two counts. It implements both Serializable and Parcelable, and the Parcelable path
 * writes and reads the fields in one fixed order. CREATOR rebuilds an instance from a Parcel
 * through the Parcel constructor.
 */
package com.skt.tts.mobility.datas;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class FavoriteAddInfoData implements Serializable, Parcelable {
    public int mSubwayRouteOption = 0; // 지하철 경로 옵션
    public int mRouteType = 0;         // 경로 타입
    public String mLanePath = "";
    public int mGoToWorkCnt = 0;
    public int mLeaveWorkCnt = 0;

    public FavoriteAddInfoData() {
        mSubwayRouteOption = 0;
        mRouteType = 0;
        mLanePath = "";
        mGoToWorkCnt = 0;
        mLeaveWorkCnt = 0;
    }

    public int getGoToWorkCnt() {
        return mGoToWorkCnt;
    }

    public String getLanePath() {
        return mLanePath;
    }

    public int getLeaveWorkCnt() {
        return mLeaveWorkCnt;
    }

    public int getRouteType() {
        return mRouteType;
    }

    public int getSubwayRouteOption() {
        return mSubwayRouteOption;
    }

    public void setGoToWorkCnt(int mGoToWorkCnt) {
        this.mGoToWorkCnt = mGoToWorkCnt;
    }

    public void setLanePath(String mLanePath) {
        this.mLanePath = mLanePath;
    }

    public void setLeaveWorkCnt(int mLeaveWorkCnt) {
        this.mLeaveWorkCnt = mLeaveWorkCnt;
    }

    public void setRouteType(int mRouteType) {
        this.mRouteType = mRouteType;
    }

    public void setSubwayRouteOption(int mSubwayRouteOption) {
        this.mSubwayRouteOption = mSubwayRouteOption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is int, int, String, int, int and must match readFromParcel; writeString
        // accepts null, so a null mLanePath comes back as null rather than the empty default.
        dest.writeInt(mSubwayRouteOption);
        dest.writeInt(mRouteType);
        dest.writeString(mLanePath);
        dest.writeInt(mGoToWorkCnt);
        dest.writeInt(mLeaveWorkCnt);
    }

    private void readFromParcel(Parcel source) {
        mSubwayRouteOption = source.readInt();
        mRouteType = source.readInt();
        mLanePath = source.readString();
        mGoToWorkCnt = source.readInt();
        mLeaveWorkCnt = source.readInt();
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public FavoriteAddInfoData createFromParcel(Parcel in) {
            return new FavoriteAddInfoData(in);
        }

        @Override
        public Object[] newArray(int size) {
            return null;
        }
    };

    public FavoriteAddInfoData(Parcel in) {
        // The field initializers run first and are then replaced by the parcel values, so none of
        // the no-argument constructor's defaults survive.
        readFromParcel(in);
    }
}
