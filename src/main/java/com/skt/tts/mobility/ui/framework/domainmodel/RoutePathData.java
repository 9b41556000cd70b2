/*
 * Describes a route between two points. It holds a type code, then a start point and an end point,
 * each with a name, three identifier strings, integer x/y coordinates and a one-byte flag. A
 * target station string, a walking flag and an origin type follow. It moves between Android
 * components as a Parcelable, so writeToParcel and the Parcel constructor must keep the same field
 * order. No value is validated; every setter stores what it receives.
 */
package com.skt.tts.mobility.ui.framework.domainmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class RoutePathData implements Parcelable{

    /**
     * This route path type code is the first int written to and read from the Parcel.
     */
    public int mRoutePathType;

    public String mStartName;
    public String mStartPoiId;
    public String mStartBusId;
    public String mStartStationId;
    public int mStartX;
    public int mStartY;
    /**
     * The start-point flag travels as a single byte through writeByte and readByte.
     */
    public byte mStartRpFlag;

    public String mEndName;
    public String mEndPoiId;
    public String mEndBusId;
    public String mEndStationId;
    public int mEndX;
    public int mEndY;
    /**
     * The end-point flag mirrors the start flag and also travels as one byte.
     */
    public byte mEndRpFlag;

    public String mToStation;

    public boolean isNeedsWalk() {
        return mNeedsWalk;
    }

    /**
     * Parcel is given no boolean here, so this flag is written as int 1 or 0. It is read back as
     * true only when that int equals 1.
     */
    public boolean mNeedsWalk;

    public int getComeFromType() {
        return mComeFromType;
    }

    public void setComeFromType(int comeFromType) {
        mComeFromType = comeFromType;
    }

    /**
     * The origin type is the last value in the Parcel, after the walk flag. It has no meaning
     * assigned in this class.
     */
    public int mComeFromType;

    public RoutePathData()
    {
    }

    /**
     * Reads in the exact order writeToParcel writes: the type, the seven start fields, the seven
     * end fields, mToStation, the walk flag, then mComeFromType.
     */
    public RoutePathData(Parcel parcel)
    {
        mRoutePathType = parcel.readInt();

        mStartName = parcel.readString();
        mStartPoiId = parcel.readString();
        mStartBusId = parcel.readString();
        mStartStationId = parcel.readString();
        mStartX = parcel.readInt();
        mStartY = parcel.readInt();
        mStartRpFlag = parcel.readByte();

        mEndName = parcel.readString();
        mEndPoiId = parcel.readString();
        mEndBusId = parcel.readString();
        mEndStationId = parcel.readString();
        mEndX = parcel.readInt();
        mEndY = parcel.readInt();
        mEndRpFlag = parcel.readByte();

        mToStation = parcel.readString();
        // Any int other than 1 gives false. writeToParcel only produces 0 or 1, so a round trip
        // keeps the flag unchanged.
        mNeedsWalk = (parcel.readInt() == 1);
        mComeFromType = parcel.
                readInt();
    }
    public int getRoutePathType() {
        return mRoutePathType;
    }

    public String getStartName() {
        return mStartName;
    }

    public String getStartPoiId() {
        return mStartPoiId;
    }

    public String getStartBusId() {
        return mStartBusId;
    }

    public String getStartStationId() {
        return mStartStationId;
    }

    public int getStartX() {
        return mStartX;
    }

    public int getStartY() {
        return mStartY;
    }

    public byte getStartRpFlag() {
        return mStartRpFlag;
    }

    public String getEndName() {
        return mEndName;
    }

    public String getEndPoiId() {
        return mEndPoiId;
    }

    public String getEndBusId() {
        return mEndBusId;
    }

    public String getEndStationId() {
        return mEndStationId;
    }

    public int getEndX() {
        return mEndX;
    }

    public int getEndY() {
        return mEndY;
    }

    public byte getEndRpFlag() {
        return mEndRpFlag;
    }

    public String getToStation() {
        return mToStation;
    }

    public void setRoutePathType(int routePathType) {
        mRoutePathType = routePathType;
    }

    public void setStartName(String startName) {
        mStartName = startName;
    }

    public void setStartPoiId(String startPoiId) {
        mStartPoiId = startPoiId;
    }

    public void setStartBusId(String startBusId) {
        mStartBusId = startBusId;
    }

    public void setStartStationId(String startStationId) {
        mStartStationId = startStationId;
    }

    public void setStartX(int startX) {
        mStartX = startX;
    }

    public void setStartY(int startY) {
        mStartY = startY;
    }

    public void setStartRpFlag(byte startRpFlag) {
        mStartRpFlag = startRpFlag;
    }

    public void setEndName(String endName) {
        mEndName = endName;
    }

    public void setEndPoiId(String endPoiId) {
        mEndPoiId = endPoiId;
    }

    public void setEndBusId(String endBusId) {
        mEndBusId = endBusId;
    }

    public void setEndStationId(String endStationId) {
        mEndStationId = endStationId;
    }

    public void setEndX(int endX) {
        mEndX = endX;
    }

    public void setEndY(int endY) {
        mEndY = endY;
    }

    public void setEndRpFlag(byte endRpFlag) {
        mEndRpFlag = endRpFlag;
    }

    public void setToStation(String toStation) {
        mToStation = toStation;
    }

    public void setNeedsWalk(boolean needsWalk) {
        mNeedsWalk = needsWalk;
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
        // This is the wire format for this class. A new field must be appended here and read at
        // the same position in the Parcel constructor; otherwise every later field would be read
        // from the wrong bytes.
        dest.writeInt(mRoutePathType);

        dest.writeString(mStartName);
        dest.writeString(mStartPoiId);
        dest.writeString(mStartBusId);
        dest.writeString(mStartStationId);
        dest.writeInt(mStartX);
        dest.writeInt(mStartY);
        dest.writeByte(mStartRpFlag);

        dest.writeString(mEndName);
        dest.writeString(mEndPoiId);
        dest.writeString(mEndBusId);
        dest.writeString(mEndStationId);
        dest.writeInt(mEndX);
        dest.writeInt(mEndY);
        dest.writeByte(mEndRpFlag);

        dest.writeString(mToStation);

        // The boolean is encoded as an int, for example true becomes 1, which the constructor
        // turns back into true.
        dest.writeInt(mNeedsWalk ? 1 : 0);

        dest.writeInt(mComeFromType);
    }

    /**
     * The framework uses this Parcelable factory to rebuild instances and arrays of this type.
     */
    public static final Creator<RoutePathData> CREATOR = new Creator<RoutePathData>() {
        @Override
        public RoutePathData createFromParcel(Parcel source) {
            return new RoutePathData(source);
        }

        @Override
        public RoutePathData[] newArray(int size) {
            return new RoutePathData[size];
        }
    };
}
