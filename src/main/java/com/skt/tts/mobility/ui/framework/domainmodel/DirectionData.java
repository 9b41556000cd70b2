/*
 * Parcelable holder for four strings: left time, name, express and last. Each has a plain getter
 * and setter, and no value is parsed or checked.
 */
package com.skt.tts.mobility.ui.framework.domainmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @title: 노선 정보
 * @description: string 문자열 left_time, name, express, last
 *
 */
public class DirectionData implements Parcelable {
    public String mLeftTime;
    public String mName;
    public String mExpress;
    public String mLast;

    public DirectionData() {
    }

    /**
     * Reads the four strings in the order writeToParcel writes them, so any reordering on one side
     * must be mirrored on the other.
     */
    public DirectionData(Parcel in) {
        mLeftTime = in.readString();
        mName = in.readString();
        mExpress = in.readString();
        mLast = in.readString();

    }

    public static final Creator<DirectionData> CREATOR = new Creator<DirectionData>() {
        @Override
        public DirectionData createFromParcel(Parcel in) {
            return new DirectionData(in);
        }

        @Override
        public DirectionData[] newArray(int size) {
            return new DirectionData[size];
        }
    };

    public String getLeftTime() {
        return mLeftTime;
    }




    public String getName() {
        return mName;
    }

    public String getExpress() {
        return mExpress;
    }


    public String getLast() {
        return mLast;
    }



    public void setLeftTime(String leftTime) {
        mLeftTime = leftTime;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setExpress(String express) {
        mExpress = express;
    }


    public void setLast(String last) {
        mLast = last;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings survive the round trip, since Parcel's writeString and readString both
        // carry null.
        dest.writeString(mLeftTime);
        dest.writeString(mName);
        dest.writeString(mExpress);
        dest.writeString(mLast);
    }
}
