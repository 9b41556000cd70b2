/*
 * Carries the terms and grouped terms from a response that also has the HeaderDto fields, and lets
 * the two lists travel between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor have to handle the lists in the same order, terms first and then group terms, or
 * each list would be filled with the other's data.
 */
package com.skt.tts.bigmac.transport.dto.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.GroupTerms;
import com.skt.tts.bigmac.transport.dto.common.Terms;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

import java.util.ArrayList;
import java.util.List;

public class TermsResult extends HeaderDto implements Parcelable {
    @JsonProperty("terms")
    public List<Terms> mTerms;
    @JsonProperty("groupTerms")
    public List<GroupTerms> mGroupTerms;

    public TermsResult() {}

    public List<Terms> getTerms() {
        return mTerms;
    }

    public void setTerms(List<Terms> terms) {
        mTerms = terms;
    }

    public List<GroupTerms> getGroupTerms() {
        return mGroupTerms;
    }

    public void setGroupTerms(List<GroupTerms> groupTerms) {
        mGroupTerms = groupTerms;
    }

    @Override
    public String toString() {
        return "TermsResult{" +
                "terms=" + mTerms +
                ", groupTerms=" + mGroupTerms +
                '}';
    }

    //parcelable 구현

    public TermsResult(Parcel in) {
        // Both lists are created before reading because readList adds into a list it is given
        // instead of returning a new one.
        mTerms = new ArrayList<>();
        mGroupTerms = new ArrayList<>();
        in.readList(mTerms, Terms.class.getClassLoader());
        in.readList(mGroupTerms, GroupTerms.class.getClassLoader());
    }

    /**
     * Android uses this creator to rebuild a TermsResult from a parcel through the Parcel
     * constructor, and to size arrays of them.
     */
    public static final Creator<TermsResult> CREATOR = new Creator<TermsResult>() {
        @Override
        public TermsResult createFromParcel(Parcel in) {
            return new TermsResult(in);
        }

        @Override
        public TermsResult[] newArray(int size) {
            return new TermsResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the two lists are written, in the order the Parcel constructor reads them back; nothing
     * else on the object goes into the parcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(mTerms);
        parcel.writeList(mGroupTerms);
    }
}
