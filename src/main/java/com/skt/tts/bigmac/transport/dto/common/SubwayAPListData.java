/*
 * Carries the access points listed for one station id, read from the JSON keys stationId and aps,
 * and passes them between Android components as a Parcelable. The nested SubwayAp holds one entry:
 * the macLong value as a long, a boolean flag and an integer weight. The outer writeToParcel
 * writes the id and then the list through writeTypedList, which calls each SubwayAp's own
 * writeToParcel. The Parcel constructor reads both back in the same order, using SubwayAp.CREATOR
 * for the elements.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

public class SubwayAPListData implements Parcelable {

    @JsonProperty("stationId")
    public long mStationId;

    @JsonProperty("aps")
    public ArrayList<SubwayAp> mApMacs;

    public SubwayAPListData(){
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public ArrayList<SubwayAp> getApMacs() {
        return mApMacs;
    }

    public long getStationId() {
        return mStationId;
    }

    public void setApMacs(ArrayList<SubwayAp> apMacs) {
        mApMacs = apMacs;
    }

    public void setStationId(long stationId) {
        mStationId = stationId;
    }

    @Override
    public String toString() {
        return "SubwayAPListData{" +
                "mStationId=" + mStationId +
                ", mApMacs=" + mApMacs +
                '}';
    }

    public static class SubwayAp implements Parcelable{
        @JsonProperty("macLong")
        public long mMacLong;
        @JsonProperty("tWifi")
        public boolean mIsTWifi;
        @JsonProperty("weight")
        public int mWeight;

        public SubwayAp() {
        }

        public long getMacLong() {
            return mMacLong;
        }

        public int getWeight() {
            return mWeight;
        }

        public boolean isTWifi() {
            return mIsTWifi;
        }

        public void setMacLong(long macLong) {
            mMacLong = macLong;
        }

        public void setTWifi(boolean TWifi) {
            mIsTWifi = TWifi;
        }

        public void setWeight(int weight) {
            mWeight = weight;
        }

        /**
         * The weight is left out of this text.
         */
        @Override
        public String toString() {
            return "SubwayAp{" +
                    "mMacLong=" + mMacLong +
                    ", mIsTWifi=" + mIsTWifi +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.mMacLong);
            // The boolean goes into the parcel as one byte, 1 for true and 0 for false; the Parcel
            // constructor treats any non-zero byte as true.
            dest.writeByte(this.mIsTWifi ? (byte) 1 : (byte) 0);
            dest.writeInt(this.mWeight);
        }

        /**
         * Must read the long, the flag byte and the int in exactly the order writeToParcel wrote
         * them, or every later field in the parcel is misread.
         */
        public SubwayAp(Parcel in) {
            this.mMacLong = in.readLong();
            this.mIsTWifi = in.readByte() != 0;
            this.mWeight = in.readInt();
        }

        public static final Creator<SubwayAp> CREATOR = new Creator<SubwayAp>() {
            @Override
            public SubwayAp createFromParcel(Parcel source) {
                return new SubwayAp(source);
            }

            @Override
            public SubwayAp[] newArray(int size) {
                return new SubwayAp[size];
            }
        };
    }

    //------------- Parcelable Method -----------------------------------------

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.mStationId);
        // A null list is written as a marker that createTypedArrayList turns back into null, so a
        // missing aps array survives the round trip as null rather than as an empty list.
        dest.writeTypedList(this.mApMacs);
    }

    public SubwayAPListData(Parcel in) {
        this.mStationId = in.readLong();
        this.mApMacs = in.createTypedArrayList(SubwayAp.CREATOR);
    }

    public static final Creator<SubwayAPListData> CREATOR = new Creator<SubwayAPListData>() {
        @Override
        public SubwayAPListData createFromParcel(Parcel source) {
            return new SubwayAPListData(source);
        }

        @Override
        public SubwayAPListData[] newArray(int size) {
            return new SubwayAPListData[size];
        }
    };
}
