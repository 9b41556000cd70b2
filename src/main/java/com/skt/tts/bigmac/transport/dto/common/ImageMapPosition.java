/*
 * Carries an x,y pixel pair that Jackson fills from the "x" and "y" keys and that Android parcels
 * as two ints in that order.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Pixel position of a station on the subway map image.
 */
public class ImageMapPosition implements Parcelable {

    @JsonProperty("x")
    public int mX;
    @JsonProperty("y")
    public int mY;

    /**
     * Both fields stay 0 until Jackson sets them, so a key missing from the JSON leaves that
     * coordinate at 0.
     */
    public ImageMapPosition() {
        // for jackson deserialization
    }

    /**
     * Reads x before y, the order writeToParcel writes them. Swapping either side would transpose
     * the coordinates.
     */
    public ImageMapPosition(Parcel in) {
        mX = in.readInt();
        mY = in.readInt();
    }

    public int getX() {
        return mX;
    }

    public int getY() {
        return mY;
    }

    public void setX(int x) {
        mX = x;
    }

    public void setY(int y) {
        mY = y;
    }

    @Override
    public String toString() {
        return "ImageMapPosition{" +
                "mX=" + mX +
                ", mY=" + mY +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mX);
        dest.writeInt(mY);
    }

    public static final Creator<ImageMapPosition> CREATOR = new Creator<ImageMapPosition>() {
        @Override
        public ImageMapPosition createFromParcel(Parcel in) {
            return new ImageMapPosition(in);
        }

        @Override
        public ImageMapPosition[] newArray(int size) {
            // Only allocates the array; its slots stay null until filled.
            return new ImageMapPosition[size];
        }
    };
}
