/*
 * Holds one transfer hint: the bus line to transfer to, the from and to directions as text, and a
 * free-text info string, all mapped by Jackson from the annotated JSON keys. It is parcelled as
 * the nested Line.Bus followed by three strings, and the Parcel constructor reads them back in
 * that order.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class FastTransferInfo implements Parcelable {

    @JsonProperty("toLine")
    public Line.Bus mToLine;
    @JsonProperty("fromDirection")
    public String mFromDirection;
    @JsonProperty("toDirection")
    public String mToDirection;
    @JsonProperty("info")
    public String mInfo;

    /**
     * Jackson builds instances through this constructor and then sets each annotated field found
     * in the JSON.
     */
    public FastTransferInfo() {
        // for jackson deserialization
    }

    public FastTransferInfo(Parcel in) {
        // Line.Bus is a nested type of Line, so its own class loader is passed to resolve the
        // class that writeParcelable recorded.
        mToLine = in.readParcelable(Line.Bus.class.getClassLoader());
        mFromDirection = in.readString();
        mToDirection = in.readString();
        mInfo = in.readString();
    }

    public String getFromDirection() {
        return mFromDirection;
    }

    public String getInfo() {
        return mInfo;
    }

    public String getToDirection() {
        return mToDirection;
    }

    public Line.Bus getToLine() {
        return mToLine;
    }

    public void setFromDirection(String fromDirection) {
        mFromDirection = fromDirection;
    }

    public void setInfo(String info) {
        mInfo = info;
    }

    public void setToDirection(String toDirection) {
        mToDirection = toDirection;
    }

    public void setToLine(Line.Bus toLine) {
        mToLine = toLine;
    }

    @Override
    public String toString() {
        return "FastTransferInfo{" +
                "mToLine=" + mToLine +
                ", mFromDirection='" + mFromDirection + '\'' +
                ", mToDirection=" + mToDirection +
                ", mInfo=" + mInfo +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three strings cannot be told apart by type, so swapping any two here or in the
        // reader would silently exchange their values.
        dest.writeParcelable(mToLine, flags);
        dest.writeString(mFromDirection);
        dest.writeString(mToDirection);
        dest.writeString(mInfo);
    }

    public static final Creator<FastTransferInfo> CREATOR = new Creator<FastTransferInfo>() {
        @Override
        public FastTransferInfo createFromParcel(Parcel in) {
            return new FastTransferInfo(in);
        }

        @Override
        public FastTransferInfo[] newArray(int size) {
            return new FastTransferInfo[size];
        }
    };
}
