/*
 * Holds one leg of a route and lets it pass between Android components as a Parcelable. A leg has
 * start and end names, station ids, lane names and coordinates, plus bus id and type, stop count,
 * a lane value and two flags. Fields are public and are also mirrored by getters and setters, so
 * either path reads and writes the same state. Parceling is positional: writeToParcel writes
 * seventeen values in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in exactly that order, so adding or moving a field means changing both methods
 * together.
 */
package com.skt.tts.mobility.ui.framework.domainmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LaneData implements Parcelable {
    /**
     * Plain int values meant for mLaneType; setLaneType assigns whatever int it gets, so nothing
     * in this class checks that a stored lane type is one of these three.
     */
    public static final int BUS = 0;
    public static final int SUBWAY = 1;
    public static final int WALK = 2;

    /**
     * Kept only in source, this marks ints meant to hold a lane type; it is dropped at compile
     * time and checks nothing at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LaneType {

    }

    public @LaneType
    int mLaneType;
    public String mStartName;
    public String mStartStaionId;
    public String mStartLaneName;
    /**
     * Coordinates are boxed Doubles; the getters and setters expose the X fields as latitude and
     * the Y fields as longitude.
     */
    public Double mStartX;
    public Double mStartY;
    public String mEndName;
    public String mEndStationId;
    public String mEndLaneName;
    public Double mEndX;
    public Double mEndY;
    public String mBusId;
    public String mBusType;
    public String mStopCount;
    public String mLaneValue;
    public boolean mIsTransfer;
    public boolean mIsFirst;



    /**
     * Rebuilds a leg from a Parcel filled by writeToParcel, reading each value in the order it was
     * written; reading one out of step would silently shift every value after it into the wrong
     * field.
     */
    public LaneData(Parcel in) {
        mLaneType = in.readInt();
        mStartName = in.readString();
        mStartStaionId = in.readString();
        mStartLaneName = in.readString();
        // readDouble returns a primitive double, which is autoboxed into the Double field.
        mStartX = in.readDouble();
        mStartY = in.readDouble();
        mEndName = in.readString();
        mEndStationId = in.readString();
        mEndLaneName = in.readString();
        mEndX = in.readDouble();
        mEndY = in.readDouble();
        mBusId = in.readString();
        mBusType = in.readString();
        mStopCount = in.readString();
        mLaneValue = in.readString();
        // Booleans travel as ints, where 1 means true and any other value false; mIsFirst is read
        // before mIsTransfer here and in writeToParcel, the reverse of their declaration order.
        mIsFirst=in.readInt() == 1;
        mIsTransfer=in.readInt() == 1;
    }

    /**
     * Empty instance to fill through setters or public fields; ints and booleans start at 0 and
     * false, and every String and Double starts at null.
     */
    public LaneData() {

    }

    public String getBusId() {
        return mBusId;
    }

    public void setBusId(String busId) {
        mBusId = busId;
    }

    public String getBusType() {
        return mBusType;
    }

    public void setBusType(String busType) {
        mBusType = busType;
    }

    public String getEndLaneName() {
        return mEndLaneName;
    }

    public void setEndLaneName(String endLaneName) {
        mEndLaneName = endLaneName;
    }

    public Double getEndLatitude() {
        return mEndX;
    }

    public void setEndLatitude(Double endX) {
        mEndX = endX;
    }

    public Double getEndLongitude() {
        return mEndY;
    }

    public void setEndLongitude(Double endY) {
        mEndY = endY;
    }

    public String getEndName() {
        return mEndName;
    }

    public void setEndName(String endName) {
        mEndName = endName;
    }

    public String getEndStationId() {
        return mEndStationId;
    }

    public void setEndStationId(String endStationId) {
        mEndStationId = endStationId;
    }

    public boolean isFirst() {
        return mIsFirst;
    }

    public void setFirst(boolean first) {
        mIsFirst = first;
    }

    public int getLaneType() {
        return mLaneType;
    }

    public void setLaneType(@LaneData.LaneType int laneType) {
        mLaneType = laneType;
    }

    public String getLaneValue() {
        return mLaneValue;
    }

    public void setLaneValue(String laneValue) {
        mLaneValue = laneValue;
    }

    public String getStartLaneName() {
        return mStartLaneName;
    }

    public void setStartLaneName(String startLaneName) {
        mStartLaneName = startLaneName;
    }

    public Double getStartLatitude() {
        return mStartX;
    }

    public void setStartLatitude(Double startX) {
        mStartX = startX;
    }

    public Double getStartLongitude() {
        return mStartY;
    }

    public void setStartLongitude(Double startY) {
        mStartY = startY;
    }

    public String getStartName() {
        return mStartName;
    }

    public void setStartName(String startName) {
        mStartName = startName;
    }

    public String getStartStaionId() {
        return mStartStaionId;
    }

    public void setStartStaionId(String startStaionId) {
        mStartStaionId = startStaionId;
    }

    public String getStopCount() {
        return mStopCount;
    }

    public void setStopCount(String stopCount) {
        mStopCount = stopCount;
    }

    public boolean isTransfer() {
        return mIsTransfer;
    }

    public void setTransfer(boolean transfer) {
        mIsTransfer = transfer;
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. Each value goes out in the order the Parcel constructor reads
     * it. Booleans become 1 or 0; for example, mIsFirst true and mIsTransfer false write 1 and
     * then 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mLaneType);
        dest.writeString(mStartName);
        dest.writeString(mStartStaionId);
        dest.writeString(mStartLaneName);
        // writeDouble takes a primitive, so the boxed coordinate is unboxed before it is written.
        dest.writeDouble(mStartX);
        dest.writeDouble(mStartY);
        dest.writeString(mEndName);
        dest.writeString(mEndStationId);
        dest.writeString(mEndLaneName);
        dest.writeDouble(mEndX);
        dest.writeDouble(mEndY);
        dest.writeString(mBusId);
        dest.writeString(mBusType);
        dest.writeString(mStopCount);
        dest.writeString(mLaneValue);
        dest.writeInt(mIsFirst ? 1 : 0);
        dest.writeInt(mIsTransfer ? 1 : 0);
    }

    /**
     * Lets Parcel and Bundle readers rebuild single LaneData objects through the Parcel
     * constructor and allocate arrays of them.
     */
    public static final Creator<LaneData> CREATOR = new Creator<LaneData>() {
        @Override
        public LaneData createFromParcel(Parcel source) {
            return new LaneData(source);
        }

        @Override
        public LaneData[] newArray(int size) {
            return new LaneData[size];
        }
    };
}
