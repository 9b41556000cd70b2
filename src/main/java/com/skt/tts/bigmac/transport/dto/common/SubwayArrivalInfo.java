/*
 * Holds arrival data for one station and a destination station, read from JSON. It has scheduled
 * and realtime arrivals for the up and down directions, the prevStation and nextStation lists,
 * several availability flags, and the last scheduled entry for each direction. It is filled by
 * Jackson through the annotated keys, by the setters, or from a Parcel, and is passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor share one fixed
 * layout: two ids, six typed lists, six flag bytes and two nested parcelables. A field added to
 * one must be added to the other at the same position.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

public class SubwayArrivalInfo implements Parcelable{

    @JsonProperty("stationId")
    public long mStationId;

    @JsonProperty("destStationId")
    public long mDestStationId;

    /**
     * Scheduled entries for the up direction. The down list and the two realtime lists follow the
     * same up and down split, and each stays null when its JSON key is absent, because no
     * constructor creates the lists.
     */
    @JsonProperty("upArrivalInfos")
    public ArrayList<SubwaySchedule> mUpArrivalInfos;

    @JsonProperty("downArrivalInfos")
    public ArrayList<SubwaySchedule> mDownArrivalInfos;


    @JsonProperty("prevStation")
    public ArrayList<Station> mPrevStation;

    @JsonProperty("nextStation")
    public ArrayList<Station> mNextStation;

    @JsonProperty("upRealtimeArrivals")
    public ArrayList<SubwayRealSchedule> mUpRealArrivalInfos;

    @JsonProperty("downRealtimeArrivals")
    public ArrayList<SubwayRealSchedule> mDownRealArrivalInfos;

    /**
     * The boolean flags are primitives set only by Jackson, the setters or the parcel, so they
     * read as false whenever the JSON omits them.
     */
    @JsonProperty("isRealTimeAvailable")
    public boolean mIsRealTimeAvailable;

    @JsonProperty("isCrowdAvailable")
    public boolean mIsCrowdAvailable;

    @JsonProperty("isCarCrowdAvailable")
    public boolean mIsCarCrowdAvailable;

    @JsonProperty("prevStationAvailable")
    public boolean mPrevStationAvailable;

    @JsonProperty("nextStationAvailable")
    public boolean mNextStationAvailable;

    @JsonProperty("isRealtimeCrowdLine")
    public boolean isRealtimeCrowdLine;

    /**
     * Single schedule entries rather than lists; they are written with writeParcelable, so each
     * may be null and still survive the parcel round trip.
     */
    @JsonProperty("lastUpSchedule")
    public SubwaySchedule mLastUpSchedule;

    @JsonProperty("lastDownSchedule")
    public SubwaySchedule mLastDownSchedule;


    public SubwayArrivalInfo() {
    }

    public long getDestStationId() {
        return mDestStationId;
    }

    /**
     * The list getters return the stored references, so a caller that modifies a returned list
     * also changes this object.
     */
    public ArrayList<SubwaySchedule> getDownArrivalInfos() {
        return mDownArrivalInfos;
    }

    public ArrayList<SubwayRealSchedule> getDownRealArrivalInfos() {
        return mDownRealArrivalInfos;
    }

    public SubwaySchedule getLastDownSchedule() {
        return mLastDownSchedule;
    }

    public SubwaySchedule getLastUpSchedule() {
        return mLastUpSchedule;
    }

    public ArrayList<Station> getNextStation() {
        return mNextStation;
    }

    public ArrayList<Station> getPrevStation() {
        return mPrevStation;
    }

    public long getStationId() {
        return mStationId;
    }

    public ArrayList<SubwaySchedule> getUpArrivalInfos() {
        return mUpArrivalInfos;
    }

    public ArrayList<SubwayRealSchedule> getUpRealArrivalInfos() {
        return mUpRealArrivalInfos;
    }

    public boolean isCarCrowdAvailable() {
        return mIsCarCrowdAvailable;
    }

    public boolean isCrowdAvailable() {
        return mIsCrowdAvailable;
    }

    public boolean isNextStationAvailable() {
        return mNextStationAvailable;
    }

    public boolean isPrevStationAvailable() {
        return mPrevStationAvailable;
    }

    public boolean isRealTimeAvailable() {
        return mIsRealTimeAvailable;
    }

    public boolean isRealtimeCrowdLine() {
        return isRealtimeCrowdLine;
    }

    public void setCarCrowdAvailable(boolean carCrowdAvailable) {
        mIsCarCrowdAvailable = carCrowdAvailable;
    }

    public void setCrowdAvailable(boolean crowdAvailable) {
        mIsCrowdAvailable = crowdAvailable;
    }

    public void setDestStationId(long destStationId) {
        mDestStationId = destStationId;
    }

    /**
     * The setters store the given list reference as is; the parcel code later writes whatever list
     * is held here, including null.
     */
    public void setDownArrivalInfos(ArrayList<SubwaySchedule> downArrivalInfos) {
        mDownArrivalInfos = downArrivalInfos;
    }

    public void setDownRealArrivalInfos(ArrayList<SubwayRealSchedule> downRealArrivalInfos) {
        mDownRealArrivalInfos = downRealArrivalInfos;
    }

    public void setLastDownSchedule(SubwaySchedule lastDownSchedule) {
        mLastDownSchedule = lastDownSchedule;
    }

    public void setLastUpSchedule(SubwaySchedule lastUpSchedule) {
        mLastUpSchedule = lastUpSchedule;
    }

    public void setNextStation(ArrayList<Station> nextStation) {
        mNextStation = nextStation;
    }

    public void setNextStationAvailable(boolean nextStationAvailable) {
        mNextStationAvailable = nextStationAvailable;
    }

    public void setPrevStation(ArrayList<Station> prevStation) {
        mPrevStation = prevStation;
    }

    public void setPrevStationAvailable(boolean prevStationAvailable) {
        mPrevStationAvailable = prevStationAvailable;
    }

    public void setRealTimeAvailable(boolean realTimeAvailable) {
        mIsRealTimeAvailable = realTimeAvailable;
    }

    public void setRealtimeCrowdLine(boolean realtimeCrowdLine) {
        isRealtimeCrowdLine = realtimeCrowdLine;
    }

    public void setStationId(long stationId) {
        mStationId = stationId;
    }

    public void setUpArrivalInfos(ArrayList<SubwaySchedule> upArrivalInfos) {
        mUpArrivalInfos = upArrivalInfos;
    }

    public void setUpRealArrivalInfos(ArrayList<SubwayRealSchedule> upRealArrivalInfos) {
        mUpRealArrivalInfos = upRealArrivalInfos;
    }

    @Override
    public String toString() {
        return "SubwayArrivalInfo{" +
                "mStationId=" + mStationId +
                ", mDestStationId=" + mDestStationId +
                ", mUpArrivalInfos=" + mUpArrivalInfos +
                ", mDownArrivalInfos=" + mDownArrivalInfos +
                ", mPrevStation=" + mPrevStation +
                ", mNextStation=" + mNextStation +
                ", mUpRealArrivalInfos=" + mUpRealArrivalInfos +
                ", mDownRealArrivalInfos=" + mDownRealArrivalInfos +
                ", mIsRealTimeAvailable=" + mIsRealTimeAvailable +
                ", mIsCrowdAvailable=" + mIsCrowdAvailable +
                ", mIsCarCrowdAvailable=" + mIsCarCrowdAvailable +
                ", mPrevStationAvailable=" + mPrevStationAvailable +
                ", mNextStationAvailable=" + mNextStationAvailable +
                ", isRealtimeCrowdLine=" + isRealtimeCrowdLine +
                ", mLastUpSchedule=" + mLastUpSchedule +
                ", mLastDownSchedule=" + mLastDownSchedule +
                '}';
    }

    //------------- Parcelable Method -----------------------------------------

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ids, then the six lists in fixed order: up scheduled, down scheduled, prev
        // stations, next stations, up realtime, down realtime. writeTypedList calls each element's
        // own writeToParcel, and a null list is written as a marker that the reader turns back
        // into null.
        dest.writeLong(this.mStationId);
        dest.writeLong(this.mDestStationId);
        dest.writeTypedList(this.mUpArrivalInfos);
        dest.writeTypedList(this.mDownArrivalInfos);
        dest.writeTypedList(this.mPrevStation);
        dest.writeTypedList(this.mNextStation);
        dest.writeTypedList(this.mUpRealArrivalInfos);
        dest.writeTypedList(this.mDownRealArrivalInfos);
        // Each of the six flags takes one byte, 1 for true and 0 for false, in the same order the
        // constructor reads them.
        dest.writeByte(this.mIsRealTimeAvailable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsCrowdAvailable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsCarCrowdAvailable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mPrevStationAvailable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mNextStationAvailable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRealtimeCrowdLine ? (byte) 1 : (byte) 0);
        // writeParcelable also records the class name, which is why the constructor passes
        // SubwaySchedule's class loader when reading these back.
        dest.writeParcelable(this.mLastUpSchedule, flags);
        dest.writeParcelable(this.mLastDownSchedule, flags);
    }

    /**
     * Rebuilds the object by reading fields in the exact order writeToParcel wrote them. After the
     * two longs, the first list is read with SubwaySchedule.CREATOR because mUpArrivalInfos was
     * written first; reading the lists in another order would decode bytes with the wrong creator.
     */
    public SubwayArrivalInfo(Parcel in) {
        this.mStationId = in.readLong();
        this.mDestStationId = in.readLong();
        this.mUpArrivalInfos = in.createTypedArrayList(SubwaySchedule.CREATOR);
        this.mDownArrivalInfos = in.createTypedArrayList(SubwaySchedule.CREATOR);
        this.mPrevStation = in.createTypedArrayList(Station.CREATOR);
        this.mNextStation = in.createTypedArrayList(Station.CREATOR);
        this.mUpRealArrivalInfos = in.createTypedArrayList(SubwayRealSchedule.CREATOR);
        this.mDownRealArrivalInfos = in.createTypedArrayList(SubwayRealSchedule.CREATOR);
        // Any non-zero byte reads as true, matching the 1 written for true.
        this.mIsRealTimeAvailable = in.readByte() != 0;
        this.mIsCrowdAvailable = in.readByte() != 0;
        this.mIsCarCrowdAvailable = in.readByte() != 0;
        this.mPrevStationAvailable = in.readByte() != 0;
        this.mNextStationAvailable = in.readByte() != 0;
        this.isRealtimeCrowdLine = in.readByte() != 0;
        this.mLastUpSchedule = in.readParcelable(SubwaySchedule.class.getClassLoader());
        this.mLastDownSchedule = in.readParcelable(SubwaySchedule.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild instances and arrays of this type from a Parcel;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<SubwayArrivalInfo> CREATOR = new Creator<SubwayArrivalInfo>() {
        @Override
        public SubwayArrivalInfo createFromParcel(Parcel source) {
            return new SubwayArrivalInfo(source);
        }

        @Override
        public SubwayArrivalInfo[] newArray(int size) {
            return new SubwayArrivalInfo[size];
        }
    };
}
