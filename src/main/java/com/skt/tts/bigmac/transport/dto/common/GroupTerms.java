/*
 * Both counters are 0 after the no-argument constructor and stay 0 for any key the JSON leaves
 * out. They cross a Parcel as two plain ints, terms first and then sub-terms.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Holds two int counters. JSON mapping uses the no-argument constructor and unparcelling uses
 * the Parcel constructor.
 */
public class GroupTerms implements Parcelable {

    @JsonProperty("terms")
    public int mTerms;
    @JsonProperty("subTerms")
    public int mSubTerms;

    public int getSubTerms() {
        return mSubTerms;
    }

    public int getTerms() {
        return mTerms;
    }

    public void setSubTerms(int subTerms) {
        mSubTerms = subTerms;
    }

    public void setTerms(int terms) {
        mTerms = terms;
    }

    @Override
    public String toString() {
        return "GroupTerms{" +
                "mTerms=" + mTerms +
                ", mSubTerms=" + mSubTerms +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Terms must be written before sub-terms because the Parcel constructor reads them back in
        // that order; since both are ints, swapping the order would not fail but would quietly
        // exchange the two values.
        parcel.writeInt(mTerms);
        parcel.writeInt(mSubTerms);
    }

    public GroupTerms() {
    }

    public GroupTerms(Parcel parcel) {
        mTerms = parcel.readInt();
        mSubTerms = parcel.readInt();
    }

    public static final Parcelable.Creator<GroupTerms> CREATOR = new Parcelable.Creator<GroupTerms>() {
        @Override
        public GroupTerms createFromParcel(Parcel parcel) {
            return new GroupTerms(parcel);
        }

        @Override
        public GroupTerms[] newArray(int i) {
            return new GroupTerms[i];
        }
    };
}
