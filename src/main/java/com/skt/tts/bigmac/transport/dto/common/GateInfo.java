/*
 * Holds one gate's details: an id, a gate number, a fast-exit note, a coordinate, the names of
 * linked facilities and the linked bus stops. It is mapped by Jackson and passed as a Parcelable.
 * The Java field mLinkedFacilities is bound to the JSON key linkedPlace, so renaming that key in
 * the annotation leaves the list null after deserialization. writeToParcel and the Parcel
 * constructor share one six-step order, with a different encoding for each of the two lists.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

public class GateInfo implements Parcelable {

    // 지하철 출구 정보
    @JsonProperty("gateId")
    public String mGateId;
    @JsonProperty("gateNo")
    public String mGateNo;
    @JsonProperty("fastExitInfo")
    public String mFastExitInfo;
    @JsonProperty("geoCoordinate")
    public GeoCoordinate mGeoCoordinate;
    // which facility(ex. hospital, mart..) is linked with this gate?
    @JsonProperty("linkedPlace")
    public ArrayList<String> mLinkedFacilities;
    @JsonProperty("linkedBusStops")
    public ArrayList<Station> mLinkedBusStops;

    /**
     * Jackson needs this constructor; any field whose key is missing from the JSON stays null.
     */
    public GateInfo() {
        // for jackson deserialization
    }

    public GateInfo(Parcel in) {
        mGateId = in.readString();
        mGateNo = in.readString();
        mFastExitInfo = in.readString();
        mGeoCoordinate = in.readParcelable(GeoCoordinate.class.getClassLoader());
        // The facility names are plain strings, so createStringArrayList pairs with
        // writeStringList and needs no class loader.
        mLinkedFacilities = in.createStringArrayList();
        // Bus stops are Station objects written with writeList, which records each element's
        // class. The list is created first because readList fills a list it is given rather than
        // returning one.
        mLinkedBusStops = new ArrayList<>();
        in.readList(mLinkedBusStops, Station.class.getClassLoader());
    }

    public String getFastExitInfo() {
        return mFastExitInfo;
    }

    public String getGateId() {
        return mGateId;
    }

    public String getGateNo() {
        return mGateNo;
    }

    public GeoCoordinate getGeoCoordinate() {
        return mGeoCoordinate;
    }

    public ArrayList<Station> getLinkedBusStops() {
        return mLinkedBusStops;
    }

    public ArrayList<String> getLinkedFacilities() {
        return mLinkedFacilities;
    }

    public void setFastExitInfo(String fastExitInfo) {
        mFastExitInfo = fastExitInfo;
    }

    public void setGateId(String gateId) {
        mGateId = gateId;
    }

    public void setGateNo(String gateNo) {
        mGateNo = gateNo;
    }

    public void setGeoCoordinate(GeoCoordinate geoCoordinate) {
        mGeoCoordinate = geoCoordinate;
    }

    public void setLinkedBusStops(ArrayList<Station> linkedBusStops) {
        mLinkedBusStops = linkedBusStops;
    }

    public void setLinkedFacilities(ArrayList<String> linkedFacilities) {
        mLinkedFacilities = linkedFacilities;
    }

    @Override
    public String toString() {
        return "GateInfo{" +
                "mFastExitInfo='" + mFastExitInfo + '\'' +
                ", mGateId='" + mGateId + '\'' +
                ", mGateNo='" + mGateNo + '\'' +
                ", mGeoCoordinate=" + mGeoCoordinate +
                ", mLinkedFacilities=" + mLinkedFacilities +
                ", mLinkedBusStops=" + mLinkedBusStops +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mGateId);
        dest.writeString(mGateNo);
        dest.writeString(mFastExitInfo);
        // The coordinate sits between the strings and the lists, so the reader's fourth step must
        // stay readParcelable.
        dest.writeParcelable(mGeoCoordinate, flags);
        dest.writeStringList(mLinkedFacilities);
        dest.writeList(mLinkedBusStops);
    }

    public static final Creator<GateInfo> CREATOR = new Creator<GateInfo>() {
        @Override
        public GateInfo createFromParcel(Parcel in) {
            return new GateInfo(in);
        }

        @Override
        public GateInfo[] newArray(int size) {
            return new GateInfo[size];
        }
    };
}
