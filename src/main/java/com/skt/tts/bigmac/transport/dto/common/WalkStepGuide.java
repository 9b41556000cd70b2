/*
 * Walking step that Jackson fills from JSON and that Android passes between components as a
 * Parcelable. The Parcel constructor reads the four fields in the order writeToParcel writes them:
 * duration, distance, the WalkGuide list, then the start coordinate. Each WalkGuide parcels only
 * its coordinate list, so the nested legs and points travel through GeoCoordinate's own CREATOR. A
 * field added here must be written and read at the same position in both methods.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * Sub steps of a walking step: total time and distance, and the walked legs with their lines.
 */
public class WalkStepGuide implements Parcelable {

    /**
     * A primitive, so it stays 0 when the JSON has no durationSecs key.
     */
    @JsonProperty("durationSecs")
    public int mDurationSecs;

    @JsonProperty("distanceMeterSum")
    public int mDistanceMeterSum;

    @JsonProperty("walk")
    public ArrayList<WalkGuide> mWalk;

    @JsonProperty("startCoordinate")
    public GeoCoordinate mStartCoordinate;

    public WalkStepGuide() {
        // for jackson deserialization
    }

    /**
     * The reads must follow the write order of writeToParcel exactly, or every later value is read
     * from the wrong place.
     */
    public WalkStepGuide(Parcel in) {
        mDurationSecs = in.readInt();
        mDistanceMeterSum = in.readInt();
        // Rebuilds the legs through WalkGuide.CREATOR, and a null list written by writeTypedList
        // comes back as null.
        mWalk = in.createTypedArrayList(WalkGuide.CREATOR);
        // The GeoCoordinate class loader lets the parcel find that class while unmarshalling. A
        // null coordinate written by writeParcelable reads back as null.
        mStartCoordinate = in.readParcelable(GeoCoordinate.class.getClassLoader());
    }

    public int getDurationSecs() {
        return mDurationSecs;
    }

    public int getDistanceMeterSum() {
        return mDistanceMeterSum;
    }

    public ArrayList<WalkGuide> getWalk() {
        return mWalk;
    }

    public GeoCoordinate getStartCoordinate() {
        return mStartCoordinate;
    }

    public void setDurationSecs(int durationSecs) {
        mDurationSecs = durationSecs;
    }

    public void setDistanceMeterSum(int distanceMeterSum) {
        mDistanceMeterSum = distanceMeterSum;
    }

    public void setWalk(ArrayList<WalkGuide> walk) {
        mWalk = walk;
    }

    public void setStartCoordinate(GeoCoordinate startCoordinate) {
        mStartCoordinate = startCoordinate;
    }

    @Override
    public String toString() {
        return "WalkStepGuide{" +
                "mDurationSecs=" + mDurationSecs +
                ", mDistanceMeterSum=" + mDistanceMeterSum +
                ", mWalk=" + mWalk +
                ", mStartCoordinate=" + mStartCoordinate +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are parcelled, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mDurationSecs);
        dest.writeInt(mDistanceMeterSum);
        dest.writeTypedList(mWalk);
        dest.writeParcelable(mStartCoordinate, flags);
    }

    /**
     * Android uses this to rebuild a WalkStepGuide from a Parcel, singly or as an array.
     */
    public static final Creator<WalkStepGuide> CREATOR = new Creator<WalkStepGuide>() {
        @Override
        public WalkStepGuide createFromParcel(Parcel in) {
            return new WalkStepGuide(in);
        }

        @Override
        public WalkStepGuide[] newArray(int size) {
            return new WalkStepGuide[size];
        }
    };

    /**
     * One walked leg and the line it follows.
     */
    public static class WalkGuide implements Parcelable {

        @JsonProperty("polyLine")
        public ArrayList<GeoCoordinate> mPolyLine;

        public WalkGuide() {
            // for jackson deserialization
        }

        public WalkGuide(Parcel in) {
            // Mirrors the single writeTypedList in writeToParcel below.
            mPolyLine = in.createTypedArrayList(GeoCoordinate.CREATOR);
        }

        public ArrayList<GeoCoordinate> getPolyLine() {
            return mPolyLine;
        }

        public void setPolyLine(ArrayList<GeoCoordinate> polyLine) {
            mPolyLine = polyLine;
        }

        @Override
        public String toString() {
            return "WalkGuide{" +
                    "mPolyLine=" + mPolyLine +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(mPolyLine);
        }

        public static final Creator<WalkGuide> CREATOR = new Creator<WalkGuide>() {
            @Override
            public WalkGuide createFromParcel(Parcel in) {
                return new WalkGuide(in);
            }

            @Override
            public WalkGuide[] newArray(int size) {
                return new WalkGuide[size];
            }
        };
    }
}
