/*
 * Holds one terms item as three strings (title, code and allowYn), mapped by Jackson from JSON
 * keys of the same names and passed between Android components as a Parcelable. writeToParcel
 * writes the three strings in a fixed order, and the Parcel constructor reads them back in that
 * same order. CREATOR calls that constructor when Android rebuilds the object.
 */
package com.skt.tts.mobility.transport.dto.response.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TermsAgreements implements Parcelable {
    @JsonProperty( "allowTitle" )
    public String allowTitle;
    @JsonProperty( "allowCode" )
    public String allowCode;
    @JsonProperty( "allowYn" )
    public String allowYn;

    public String getAllowCode() {
        return allowCode;
    }

    public String getAllowTitle() {
        return allowTitle;
    }

    public String getAllowYn() {
        return allowYn;
    }

    public void setAllowCode( String allowCode ) {
        this.allowCode = allowCode;
    }

    public void setAllowTitle( String allowTitle ) {
        this.allowTitle = allowTitle;
    }

    public void setAllowYn( String allowYn ) {
        this.allowYn = allowYn;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        // The order is title, code, allowYn; the Parcel constructor reads in exactly this order,
        // so reordering either side swaps values on the way back.
        dest.writeString( this.allowTitle );
        dest.writeString( this.allowCode );
        dest.writeString( this.allowYn );
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit default constructor, so this empty
     * one is what Jackson and plain callers use to create an instance before setting fields.
     */
    public TermsAgreements() {
    }

    public TermsAgreements( Parcel in ) {
        this.allowTitle = in.readString();
        this.allowCode = in.readString();
        this.allowYn = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to recreate instances; newArray only allocates a
     * typed array whose slots are all null.
     */
    public static final Parcelable.Creator<TermsAgreements> CREATOR = new Parcelable.Creator<TermsAgreements>() {
        @Override
        public TermsAgreements createFromParcel( Parcel source ) {
            return new TermsAgreements( source );
        }

        @Override
        public TermsAgreements[] newArray( int size ) {
            return new TermsAgreements[size];
        }
    };
}
