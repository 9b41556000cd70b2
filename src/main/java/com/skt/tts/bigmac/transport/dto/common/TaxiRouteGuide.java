/*
 * Carries a taxi route result: four integer cost figures and a nested DriveRouteGuideInfo. Jackson
 * binds them to JSON keys through the annotated public fields, and the object travels between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must keep one
 * shared field order, and CREATOR exposes that constructor to the framework. The getters and
 * setters only read and write the same fields, with no checks.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TaxiRouteGuide implements Parcelable {


    @JsonProperty("tollgateCost")
    public int mTollgateCost;
    @JsonProperty("taxiCost")
    public int mTaxiCost;
    @JsonProperty("modelTaxiCost")
    public int mModelTaxiCost;
    @JsonProperty("noBorderChargeTaxiCost")
    public int mNoBorderChargeTaxiCost;
    /**
     * The nested route details stay null when the JSON omits this key, and writeParcelable with
     * readParcelable carries that null through the parcel.
     */
    @JsonProperty("routeGuide")
    public DriveRouteGuideInfo mRouteGuide;

    /**
     * Jackson needs this no-argument constructor to create an instance before it fills the fields;
     * until then the four costs are 0 and the route guide is null.
     */
    public TaxiRouteGuide() {
    }


    public int getModelTaxiCost() {
        return mModelTaxiCost;
    }

    public int getNoBorderChargeTaxiCost() {
        return mNoBorderChargeTaxiCost;
    }

    public DriveRouteGuideInfo getRouteGuide() {
        return mRouteGuide;
    }

    public int getTaxiCost() {
        return mTaxiCost;
    }

    public int getTollgateCost() {
        return mTollgateCost;
    }

    public void setModelTaxiCost(int modelTaxiCost) {
        this.mModelTaxiCost = modelTaxiCost;
    }

    public void setNoBorderChargeTaxiCost(int noBorderChargeTaxiCost) {
        this.mNoBorderChargeTaxiCost = noBorderChargeTaxiCost;
    }

    public void setRouteGuide(DriveRouteGuideInfo routeGuide) {
        this.mRouteGuide = routeGuide;
    }

    public void setTaxiCost(int taxiCost) {
        this.mTaxiCost = taxiCost;
    }

    public void setTollgateCost(int tollgateCost) {
        this.mTollgateCost = tollgateCost;
    }

    @Override
    public String toString() {
        return "TaxiRouteGuide{" +
                "mRouteGuide=" + mRouteGuide +
                ", mTollgateCost=" + mTollgateCost +
                ", mTaxiCost=" + mTaxiCost +
                ", mModelTaxiCost=" + mModelTaxiCost +
                ", mNoBorderChargeTaxiCost=" + mNoBorderChargeTaxiCost +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The nested object goes first, then the four ints. The Parcel constructor reads them in
        // exactly this order, so any change here must be made there as well.
        dest.writeParcelable(mRouteGuide, flags);
        dest.writeInt(this.mTollgateCost);
        dest.writeInt(this.mTaxiCost);
        dest.writeInt(this.mModelTaxiCost);
        dest.writeInt(this.mNoBorderChargeTaxiCost);
    }


    public TaxiRouteGuide(Parcel in) {

        // Passing DriveRouteGuideInfo's class loader lets the parcel find that class's CREATOR
        // when it rebuilds the nested object.
        this.mRouteGuide = in.readParcelable(DriveRouteGuideInfo.class.getClassLoader());
        this.mTollgateCost = in.readInt();
        this.mTaxiCost = in.readInt();
        this.mModelTaxiCost = in.readInt();
        this.mNoBorderChargeTaxiCost = in.readInt();
    }

    public static final Creator<TaxiRouteGuide> CREATOR = new Creator<TaxiRouteGuide>() {
        @Override
        public TaxiRouteGuide createFromParcel(Parcel source) {
            return new TaxiRouteGuide(source);
        }

        @Override
        public TaxiRouteGuide[] newArray(int size) {
            return new TaxiRouteGuide[size];
        }
    };
}
