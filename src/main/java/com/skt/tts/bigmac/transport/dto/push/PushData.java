/*
 * Holds one push message's title, body, type, link and numeric push id, built from a string map, a
 * Bundle or a Parcel. The map and Bundle constructors read the same key constants. They fall back
 * to INVALID_PUSH_ID when the push id is missing or unreadable. A null or empty source leaves the
 * id at 0 instead. writeToParcel and the Parcel constructor must keep the same field order, which
 * CREATOR relies on when rebuilding instances.
 */
package com.skt.tts.bigmac.transport.dto.push;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

/**
 * fcm 으로 전달 된 data structure
 */
public class PushData implements Parcelable {

    /**
     * These keys match the JSON property names below, so map, Bundle and JSON input all use the
     * same names.
     */
    public static final String DATA_KEY_TITLE = "title";
    public static final String DATA_KEY_BODY = "body";
    public static final String DATA_KEY_TYPE = "type";
    public static final String DATA_KEY_LINK = "link";
    public static final String DATA_KEY_PUSH_ID = "pushId";

    @JsonProperty("title")
    public String mTitle;

    @JsonProperty("body")
    public String mBody;

    @JsonProperty("type")
    public String mType;

    @JsonProperty("link")
    public String mLink;

    @JsonProperty("pushId")
    public long mPushId;

    public static final long INVALID_PUSH_ID = -1;

    /**
     * Source retention means the annotation is gone after compilation. It lists no allowed values,
     * so it does not limit which strings reach setType.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FcmDataType{}

    /**
     * mType holds whatever string the source carried. Nothing here checks it against these values.
     */
    public static final String DATA_TYPE_UNUSED = "UNUSED";
    public static final String DATA_TYPE_EVENT = "EVENT";

    public PushData(Map<String, String> pMap) {
        // A null or empty map skips all assignments. Every string stays null and mPushId stays 0,
        // not INVALID_PUSH_ID.
        if (pMap != null && !pMap.isEmpty()) {
            mTitle = pMap.get(DATA_KEY_TITLE);
            mBody = pMap.get(DATA_KEY_BODY);
            mType = pMap.get(DATA_KEY_TYPE);
            mLink = pMap.get(DATA_KEY_LINK);

            // Set before parsing so a missing key or a failed parse leaves -1. For example "abc",
            // or a present key mapped to null, makes Long.valueOf throw NumberFormatException,
            // which is caught here.
            mPushId = INVALID_PUSH_ID;
            try {
                if (pMap.containsKey(DATA_KEY_PUSH_ID)) {
                    mPushId = Long.valueOf(pMap.get(DATA_KEY_PUSH_ID));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * constructor
     */
    public PushData(Bundle pBundle) {
        // A null Bundle leaves mPushId at 0 rather than -1.
        if (pBundle != null) {
            mTitle = pBundle.getString(DATA_KEY_TITLE);
            mBody = pBundle.getString(DATA_KEY_BODY);
            mType = pBundle.getString(DATA_KEY_TYPE);
            mLink = pBundle.getString(DATA_KEY_LINK);
            // Bundle.getLong returns the default when the key is missing or holds a non-long
            // value. A push id stored as the String "42" therefore yields -1.
            mPushId = pBundle.getLong(DATA_KEY_PUSH_ID,INVALID_PUSH_ID);
        }
    }

    /**
     * Empty constructor
     */
    public PushData() {
    }


    public String getBody() {
        return mBody;
    }

    public String getLink() {
        return mLink;
    }

    public long getPushId() {
        return mPushId;
    }

    public String getTitle() {
        return mTitle;
    }

    @FcmDataType
    public String getType() {
        return mType;
    }

    public void setBody(String pBody) {
        this.mBody = pBody;
    }

    public void setLink(String pLink) {
        this.mLink = pLink;
    }

    public void setPushId(long pPushId) {
        this.mPushId = pPushId;
    }

    public void setTitle(String pTitle) {
        this.mTitle = pTitle;
    }

    public void setType(@FcmDataType String pType) {
        this.mType = pType;
    }

    @Override
    public String toString() {
        return "PushData{" +
                "mTitle='" + mTitle + '\'' +
                ", mBody='" + mBody + '\'' +
                ", mType='" + mType + '\'' +
                ", mLink='" + mLink + '\'' +
                ", mPushId=" + mPushId +
                '}';
    }


    /**
     * Parcelable requires this static field to rebuild instances through the Parcel constructor.
     */
    public static final Creator<PushData> CREATOR = new Creator<PushData>() {
        @Override
        public PushData createFromParcel(Parcel pIn) {
            return new PushData(pIn);
        }

        @Override
        public PushData[] newArray(int pSize) {
            return new PushData[pSize];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering either side shifts
     * every later value.
     */
    public PushData(Parcel pIn) {
        mTitle = pIn.readString();
        mBody = pIn.readString();
        mType = pIn.readString();
        mLink = pIn.readString();
        mPushId = pIn.readLong();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTitle);
        dest.writeString(mBody);
        dest.writeString(mType);
        dest.writeString(mLink);
        dest.writeLong(mPushId);
    }
}
