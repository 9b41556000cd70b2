/*
 * Describes one bus route as seen from a stop: the route, its direction and stop counts, a list of
 * arrival details, a closed flag, a real-time-unsupported flag, and a text to show when there are
 * no arrivals. Jackson fills the public fields from the annotated JSON keys. writeToParcel and the
 * Parcel constructor copy the same eight values in a fixed order so the object can be passed in
 * Android bundles and intents.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * 버스 노선 (Line.Bus) 간단 정보 class
 */
public class BusLineInfo implements Parcelable {
    // 버스 노선 정보
    @JsonProperty("busLine")
    public Line.Bus mBusLine;
    // 내 위치에서 정류장까지 카운트
    @JsonProperty("stationOrder")
    public int mStationOrder;
    // 행선지
    @JsonProperty("direction")
    public String mDirection;
    // 정류장에서 목적지 정류장까지 카운트
    @JsonProperty("stationViaCount")
    public int mStationViaCount;
    // 버스 정류장 도착 현황
    @JsonProperty("arrivalDetails")
    public ArrayList<BusArrivalDetail> mArrivalDetail;
    // 폐쇄 여부
    @JsonProperty("closed")
    public boolean mClosed;
    // 도착 정보 지원 여부
    @JsonProperty("arrivalRtUnSupported")
    public boolean mArrivalRtUnSupported;
    // 도착정보가 없을 때 표시할 응답 문자열.
    @JsonProperty("emptyArrivalDetailString")
    public String mEmptyArrivalDetailString;

    /**
     * Fields start as null, 0 or false until JSON binding or the setters fill them.
     */
    public BusLineInfo() {
    }

    public ArrayList<BusArrivalDetail> getArrivalDetail() {
        return mArrivalDetail;
    }

    public Line.Bus getBusLine() {
        return mBusLine;
    }

    public String getDirection() {
        return mDirection;
    }

    public String getEmptyArrivalDetailString() {
        return mEmptyArrivalDetailString;
    }

    public int getStationOrder() {
        return mStationOrder;
    }

    public int getStationViaCount() {
        return mStationViaCount;
    }

    public boolean isArrivalRtUnSupported() {
        return mArrivalRtUnSupported;
    }

    public boolean isClosed() {
        return mClosed;
    }

    public void setArrivalDetail(ArrayList<BusArrivalDetail> arrivalDetail) {
        this.mArrivalDetail = arrivalDetail;
    }

    public void setArrivalRtUnSupported(boolean arrivalRtUnSupported) {
        this.mArrivalRtUnSupported = arrivalRtUnSupported;
    }

    public void setBusLine(Line.Bus busLine) {
        this.mBusLine = busLine;
    }

    public void setClosed(boolean closed) {
        this.mClosed = closed;
    }

    public void setDirection(String direction) {
        this.mDirection = direction;
    }

    public void setEmptyArrivalDetailString(String emptyArrivalDetailString) {
        this.mEmptyArrivalDetailString = emptyArrivalDetailString;
    }

    public void setStationOrder(int stationOrder) {
        this.mStationOrder = stationOrder;
    }

    public void setStationViaCount(int stationViaCount) {
        this.mStationViaCount = stationViaCount;
    }

    @Override
    public String toString() {
        return "BusLineInfo{" +
                "mBusLine=" + mBusLine +
                ", mStationOrder=" + mStationOrder +
                ", mDirection='" + mDirection + '\'' +
                ", mStationViaCount=" + mStationViaCount +
                ", mArrivalDetail=" + mArrivalDetail +
                ", mClosed=" + mClosed +
                ", mArrivalRtUnSupported=" + mArrivalRtUnSupported +
                ", mEmptyArrivalDetailString='" + mEmptyArrivalDetailString + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mBusLine, flags);
        // Here the order is route, stop order, direction, via count, which differs from BusLine,
        // so don't copy that class's sequence into this one.
        dest.writeInt(mStationOrder);
        dest.writeString(mDirection);
        dest.writeInt(mStationViaCount);
        // writeTypedList writes each arrival detail without its class name, so the reader must
        // rebuild the entries with BusArrivalDetail.CREATOR, not a class loader.
        dest.writeTypedList(mArrivalDetail);
        // Each flag is stored as one byte, 1 for true and 0 for false; the reader maps any
        // non-zero byte back to true.
        dest.writeByte(mClosed ? (byte) 1 : 0);
        dest.writeByte(mArrivalRtUnSupported ? (byte) 1 : 0);
        dest.writeString(mEmptyArrivalDetailString);
    }

    public BusLineInfo(Parcel in) {
        mBusLine = in.readParcelable(Line.Bus.class.getClassLoader());
        mStationOrder = in.readInt();
        mDirection = in.readString();
        mStationViaCount = in.readInt();
        // createTypedArrayList builds a new ArrayList from the typed entries. It returns null when
        // a null list was written, so mArrivalDetail can be null after unparcelling.
        mArrivalDetail = in.createTypedArrayList(BusArrivalDetail.CREATOR);
        // The flags are read in write order, closed first and then the real-time flag; swapping
        // them would silently exchange their values.
        mClosed = in.readByte() != 0;
        mArrivalRtUnSupported = in.readByte() != 0;
        mEmptyArrivalDetailString = in.readString();
    }

    public static final Creator<BusLineInfo> CREATOR = new Creator<BusLineInfo>() {
        @Override
        public BusLineInfo createFromParcel(Parcel in) {
            return new BusLineInfo(in);
        }

        @Override
        public BusLineInfo[] newArray(int size) {
            return new BusLineInfo[size];
        }
    };
}
