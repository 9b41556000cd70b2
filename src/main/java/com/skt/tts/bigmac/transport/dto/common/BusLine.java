/*
 * Wraps a bus route with a direction and two stop counts. Jackson fills the public fields from the
 * annotated JSON keys, and the Parcelable methods let Android components pass the object to one
 * another. writeToParcel and the Parcel constructor must write and read the same four values in
 * the same order, and CREATOR is how the framework rebuilds instances.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 버스 노선 (Line.Bus) 래핑 class
 */
public class BusLine implements Parcelable {
    // 버스 노선 정보 (Line.Bus)
    @JsonProperty("busLine")
    public Line.Bus mBusLine;
    // 행선지
    @JsonProperty("direction")
    public String mDirection;
    // 내 위치에서 정류장까지 카운트
    @JsonProperty("stationOrder")
    public int mStationOrder;
    // 정류장에서 목적지 정류장까지 카운트
    @JsonProperty("stationViaCount")
    public int mStationViaCount;

    public BusLine() {
    }

    /**
     * Sets only the route; the direction stays null and both counts stay 0 until the setters are
     * called.
     */
    public BusLine(Line.Bus busLine) {
        this.mBusLine = busLine;
    }

    public Line.Bus getBusLine() {
        return mBusLine;
    }

    public String getDirection() {
        return mDirection;
    }

    public int getStationOrder() {
        return mStationOrder;
    }

    public int getStationViaCount() {
        return mStationViaCount;
    }

    public void setBusLine(Line.Bus busLine) {
        this.mBusLine = busLine;
    }

    public void setDirection(String direction) {
        this.mDirection = direction;
    }

    public void setStationOrder(int stationOrder) {
        this.mStationOrder = stationOrder;
    }

    public void setStationViaCount(int stationViaCount) {
        this.mStationViaCount = stationViaCount;
    }

    @Override
    public String toString() {
        return "BusLine{" +
                "mBusLine=" + mBusLine +
                ", mDirection='" + mDirection + '\'' +
                ", mStationOrder=" + mStationOrder +
                ", mStationViaCount=" + mStationViaCount +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: route, direction, stop order, via count. Reordering one
        // side without the other shifts every later read.
        dest.writeParcelable(mBusLine, flags);
        dest.writeString(mDirection);
        dest.writeInt(mStationOrder);
        dest.writeInt(mStationViaCount);
    }

    public BusLine(Parcel in) {
        // The route's class loader is passed so that its Parcelable type can be resolved when the
        // parcel is read back.
        mBusLine = in.readParcelable(Line.Bus.class.getClassLoader());
        mDirection = in.readString();
        mStationOrder = in.readInt();
        mStationViaCount = in.readInt();
    }

    public static final Creator<BusLine> CREATOR = new Creator<BusLine>() {
        @Override
        public BusLine createFromParcel(Parcel in) {
            return new BusLine(in);
        }

        @Override
        public BusLine[] newArray(int size) {
            return new BusLine[size];
        }
    };
}
