/*
 * Holds a local ID and a local area name as two strings, bound from the JSON keys localId and
 * localAreaName and carried in a Parcel as the ID first, then the area name.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 지역ID
 */
public class PubTransLocalId implements Parcelable {

    /**
     * Used by Jackson, which fills the public fields afterwards.
     */
    public PubTransLocalId() {}

    @JsonProperty("localId")
    public String mLocalId;

    @JsonProperty("localAreaName")
    public String mLocalAreaName;

    /**
     * Reads mLocalId before mLocalAreaName to match writeToParcel; swapping either order would
     * swap the two values on the receiving side.
     */
    public PubTransLocalId(Parcel in) {
        mLocalId = in.readString();
        mLocalAreaName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mLocalId);
        dest.writeString(mLocalAreaName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild instances and arrays of this type when unparceling.
     */
    public static final Creator<PubTransLocalId> CREATOR = new Creator<PubTransLocalId>() {
        @Override
        public PubTransLocalId createFromParcel(Parcel in) {
            return new PubTransLocalId(in);
        }

        @Override
        public PubTransLocalId[] newArray(int size) {
            return new PubTransLocalId[size];
        }
    };

    public String getLocalId() {
        return mLocalId;
    }

    public String getLocalAreaName() {
        return mLocalAreaName;
    }

    public void setLocalId(String mLocalId) {
        this.mLocalId = mLocalId;
    }

    public void setLocalAreaName(String mLocalAreaName) {
        this.mLocalAreaName = mLocalAreaName;
    }

}
