/*
 * Represents one entry with an id, a title, a required flag, a type, a URL and a checked flag. It
 * also has three separate opt-in flags for email, push and SMS. The value constructor sets the six
 * main fields through their setters and leaves the three opt-in flags false. It moves between
 * Android components as a Parcelable. The Parcel constructor reads fields in the same order
 * writeToParcel writes them, with each boolean stored as a single byte.
 */
package com.skt.tts.mobility.ui.framework.domainmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class TermsListItem implements Parcelable {
    public int mId;
    public String mTitle;
    public boolean mIsRequired;
    public String mType;
    public String mUrl;
    public boolean mIsChecked;
    /**
     * The three opt-in flags start false. Only their setters or a Parcel change them; the
     * six-argument constructor does not.
     */
    public boolean mIsMarketingEmailChecked = false;
    public boolean mIsMarketingPushChecked = false;
    public boolean mIsMarketingSmsChecked = false;

    /**
     * Sets each main field through its setter, so any logic later added to those setters also
     * applies to new items.
     */
    public TermsListItem(int id, String title, boolean isRequired, String type, String url, boolean isChecked){
        setId(id);
        setTitle(title);
        setRequired(isRequired);
        setType(type);
        setUrl(url);
        setChecked(isChecked);
    }

    public int getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isRequired() {
        return mIsRequired;
    }

    public String getType() {
        return mType;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isChecked() {
        return mIsChecked;
    }

    /**
     * Each opt-in setter changes only its own flag, independent of mIsChecked.
     */
    public void setMarketingEmailChecked(boolean isChecked) {
        mIsMarketingEmailChecked = isChecked;
    }

    public void setMarketingPushChecked(boolean isChecked) {
        mIsMarketingPushChecked = isChecked;
    }

    public void setMarketingSmsChecked(boolean isChecked) {
        mIsMarketingSmsChecked = isChecked;
    }

    public boolean isMarketingEmailChecked() {
        return mIsMarketingEmailChecked;
    }

    public boolean isMarketingPushChecked() {
        return mIsMarketingPushChecked;
    }

    public boolean isMarketingSmsChecked() {
        return mIsMarketingSmsChecked;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setChecked(boolean checked) {
        mIsChecked = checked;
    }

    public void setRequired(boolean required) {
        mIsRequired = required;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setType(String type) {
        mType = type;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(mId);
        parcel.writeString(mTitle);
        parcel.writeByte((byte) (mIsRequired ? 1 : 0));
        parcel.writeString(mType);
        parcel.writeString(mUrl);
        parcel.writeByte((byte) (mIsChecked ? 1 : 0));
        parcel.writeByte((byte)(mIsMarketingEmailChecked ? 1 : 0));
        parcel.writeByte((byte)(mIsMarketingPushChecked ? 1 : 0));
        parcel.writeByte((byte)(mIsMarketingSmsChecked ? 1 : 0));
    }

    /**
     * The framework uses this factory to rebuild items; it calls the Parcel constructor below.
     */
    public static final Parcelable.Creator<TermsListItem> CREATOR = new Parcelable.Creator<TermsListItem>() {
        public TermsListItem createFromParcel(Parcel in) {
            return new TermsListItem(in);
        }

        public TermsListItem[] newArray(int size) {
            return new TermsListItem[size];
        }
    };


    /**
     * Must mirror writeToParcel exactly. A byte is read as true when nonzero, so a written 1 gives
     * true and 0 gives false.
     */
    public TermsListItem(Parcel in){
        mId = in.readInt();
        mTitle = in.readString();
        mIsRequired = in.readByte() != 0;
        mType = in.readString();
        mUrl = in.readString();
        mIsChecked = in.readByte() != 0;
        mIsMarketingEmailChecked = in.readByte() != 0;
        mIsMarketingPushChecked = in.readByte() != 0;
        mIsMarketingSmsChecked = in.readByte() != 0;
    }
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
