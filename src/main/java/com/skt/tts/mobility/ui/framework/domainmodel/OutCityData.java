/*
 * Summarizes intercity travel options between a start city and an end city. It keeps city codes
 * and names, a total count, a point distance and four lists of OutCityTransportData, one each for
 * train, mExBusList, mOutBusList and air. As a Parcelable, its Parcel constructor reads back four
 * strings, two ints and four lists in exactly the order writeToParcel writes them, so the two
 * methods must change together. Getters and setters store and return list references as given.
 */
package com.skt.tts.mobility.ui.framework.domainmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class OutCityData implements Parcelable {

    /**
     * Numbered 1 to 4, in the same order as the four list fields are declared and parceled.
     */
    public static final int TRAIN = 1;
    public static final int EX_BUS = 2;
    public static final int OUT_BUS = 3;
    public static final int AIR = 4;

    /**
     * Source-only marker for transport-type ints; it is discarded after compilation and checks
     * nothing at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TransportType {
    }


    public String mStartCityCode;
    public String mStartCityName;
    public String mEndCityCode;
    public String mEndCityName;
    /**
     * Set only by callers or from a Parcel; no method here computes it from the list sizes, so it
     * can differ from their combined length.
     */
    public int mTotalCount;
    public int mPointDistance;
    public List<OutCityTransportData> mTrainList;
    public List<OutCityTransportData> mExBusList;
    public List<OutCityTransportData> mOutBusList;
    public List<OutCityTransportData> mAirList;

    /**
     * Reads values in writeToParcel's order: start code, start name, end code, end name, total
     * count, point distance, then the train, mExBusList, mOutBusList and air lists.
     */
    public OutCityData(Parcel in) {
        mStartCityCode=in.readString();
        mStartCityName=in.readString();
        mEndCityCode=in.readString();
        mEndCityName=in.readString();
        mTotalCount=in.readInt();
        mPointDistance=in.readInt();
        // Each list is rebuilt item by item with OutCityTransportData.CREATOR; a list written as
        // null comes back null and an empty one comes back empty, so readers must handle both.
        mTrainList=in.createTypedArrayList(OutCityTransportData.CREATOR);
        mExBusList=in.createTypedArrayList(OutCityTransportData.CREATOR);
        mOutBusList=in.createTypedArrayList(OutCityTransportData.CREATOR);
        mAirList=in.createTypedArrayList(OutCityTransportData.CREATOR);
    }

    /**
     * Starts with null strings and lists and zero counts, to be filled through setters or public
     * fields.
     */
    public OutCityData() {

    }

    /**
     * Lets Parcel and Bundle readers rebuild OutCityData objects through the Parcel constructor
     * and allocate arrays of them.
     */
    public static final Creator<OutCityData> CREATOR = new Creator<OutCityData>() {
        @Override
        public OutCityData createFromParcel(Parcel source) {
            return new OutCityData(source);
        }

        @Override
        public OutCityData[] newArray(int size) {
            return new OutCityData[size];
        }
    };

    public List<OutCityTransportData> getAirList() {
        return mAirList;
    }

    public void setAirList(List<OutCityTransportData> airList) {
        mAirList = airList;
    }

    public String getEndCityCode() {
        return mEndCityCode;
    }

    public void setEndCityCode(String endCityCode) {
        mEndCityCode = endCityCode;
    }

    public String getEndCityName() {
        return mEndCityName;
    }

    public void setEndCityName(String endCityName) {
        mEndCityName = endCityName;
    }

    public List<OutCityTransportData> getExBusList() {
        return mExBusList;
    }

    public void setExBusList(List<OutCityTransportData> exBusList) {
        mExBusList = exBusList;
    }

    public List<OutCityTransportData> getOutBusList() {
        return mOutBusList;
    }

    public void setOutBusList(List<OutCityTransportData> outBusList) {
        mOutBusList = outBusList;
    }

    public int getPointDistance() {
        return mPointDistance;
    }

    public void setPointDistance(int pointDistance) {
        mPointDistance = pointDistance;
    }

    public String getStartCityCode() {
        return mStartCityCode;
    }

    public void setStartCityCode(String startCityCode) {
        mStartCityCode = startCityCode;
    }

    public String getStartCityName() {
        return mStartCityName;
    }

    public void setStartCityName(String startCityName) {
        mStartCityName = startCityName;
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    public void setTotalCount(int totalCount) {
        mTotalCount = totalCount;
    }

    public List<OutCityTransportData> getTrainList() {
        return mTrainList;
    }

    public void setTrainList(List<OutCityTransportData> trainList) {
        mTrainList = trainList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is unused. writeTypedList records each list's size before its items,
     * which is how the reader knows where one list stops and the next starts. For example, empty
     * train and air lists each write just a size of 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mStartCityCode);
        dest.writeString(mStartCityName);
        dest.writeString(mEndCityCode);
        dest.writeString(mEndCityName);
        dest.writeInt(mTotalCount);
        dest.writeInt(mPointDistance);
        dest.writeTypedList(mTrainList);
        dest.writeTypedList(mExBusList);
        dest.writeTypedList(mOutBusList);
        dest.writeTypedList(mAirList);
    }
}
