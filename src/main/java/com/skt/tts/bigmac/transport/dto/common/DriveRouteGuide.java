/*
 * Wraps one drive route's guide details together with the route's total toll cost, mapped from
 * JSON by Jackson and passed between Android components as a Parcelable. writeToParcel writes the
 * nested DriveRouteGuideInfo with writeParcelable and then the cost as an int. The Parcel
 * constructor reads them back in the same order.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DriveRouteGuide implements Parcelable {

    @JsonProperty("routeGuide")
    public DriveRouteGuideInfo mRouteGuide;
    @JsonProperty("totalTollgateCost")
    public int mTotalTollgateCost;

    public DriveRouteGuide() {
        // for jackson deserialization
    }

    public DriveRouteGuide(Parcel in) {
        // The nested object is read first with DriveRouteGuideInfo's class loader because
        // writeToParcel writes it before the cost; swapping either side alone would misread the
        // int.
        mRouteGuide = in.readParcelable(DriveRouteGuideInfo.class.getClassLoader());
        mTotalTollgateCost = in.readInt();
    }

    public DriveRouteGuideInfo getRouteGuide() {
        return mRouteGuide;
    }

    public int getTotalTollgateCost() {
        return mTotalTollgateCost;
    }

    public void setRouteGuide(DriveRouteGuideInfo routeGuide) {
        mRouteGuide = routeGuide;
    }

    public void setTotalTollgateCost(int totalTollgateCost) {
        mTotalTollgateCost = totalTollgateCost;
    }

    @Override
    public String toString() {
        return "DriveRouteGuide{" +
                "mRouteGuide=" + mRouteGuide +
                ", mTotalTollgateCost=" + mTotalTollgateCost +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed on so the nested object's writeToParcel sees the same write
        // context.
        dest.writeParcelable(mRouteGuide, flags);
        dest.writeInt(mTotalTollgateCost);
    }

    public static final Creator<DriveRouteGuide> CREATOR = new Creator<DriveRouteGuide>() {
        @Override
        public DriveRouteGuide createFromParcel(Parcel in) {
            return new DriveRouteGuide(in);
        }

        @Override
        public DriveRouteGuide[] newArray(int size) {
            return new DriveRouteGuide[size];
        }
    };
}
