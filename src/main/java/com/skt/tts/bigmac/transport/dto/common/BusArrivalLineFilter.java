/*
 * Names a station and the bus line ids to keep for it, for use as a JSON body and as a Parcelable.
 * Callers build the id list either with setBusLineId or with repeated addBusLineId calls, which
 * create the list on first use.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * With NON_EMPTY, a filter whose id list is null or empty is written without the busLineId key.
 */
@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
public class BusArrivalLineFilter implements Parcelable{
    @JsonProperty(value = "stationId")
    public long mStationId;
    @JsonProperty(value = "busLineId")
    public List<Long> mBusLineId;

    public BusArrivalLineFilter() {
    }

    /**
     * A null id is ignored; any other id is appended and duplicates are kept, so adding 7 twice
     * yields [7, 7].
     */
    public void addBusLineId(Long lineId) {
        if(lineId != null) {
            if(mBusLineId == null) {
                mBusLineId = new ArrayList<>();
                mBusLineId.clear();
            }
            mBusLineId.add(lineId.longValue());
        }
    }

    public void addBusLineId(String lineId) {
        if(lineId != null){
            if(mBusLineId == null) {
                mBusLineId = new ArrayList<>();
                mBusLineId.clear();
            }
            // Long.parseLong accepts only a decimal number: "12" adds 12, while "12a" throws
            // NumberFormatException after the list may already have been created empty.
            mBusLineId.add(Long.parseLong(lineId));
        }
    }

    public List<Long> getBusLineId() {
        return mBusLineId;
    }

    public long getStationId() {
        return mStationId;
    }

    public void setBusLineId(List<Long> busLineId) {
        mBusLineId = busLineId;
    }

    public void setStationId(long stationId) {
        mStationId = stationId;
    }

    @Override
    public String toString() {
        return "BusArrivalLineFilter{" + "mStationId=" + mStationId + ", mBusLineId=" + mBusLineId + '}';
    }

    public BusArrivalLineFilter(Parcel in) {
        mStationId = in.readLong();
        // A fresh list is created before readList appends the Long values, so the field is
        // non-null after unparcelling.
        mBusLineId = new ArrayList<>();
        in.readList(mBusLineId, Long.class.getClassLoader());
    }

    public static final Creator<BusArrivalLineFilter> CREATOR = new Creator<BusArrivalLineFilter>() {
        @Override
        public BusArrivalLineFilter createFromParcel(Parcel in) {
            return new BusArrivalLineFilter(in);
        }

        @Override
        public BusArrivalLineFilter[] newArray(int size) {
            return new BusArrivalLineFilter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mStationId);
        dest.writeList(mBusLineId);
    }
}
