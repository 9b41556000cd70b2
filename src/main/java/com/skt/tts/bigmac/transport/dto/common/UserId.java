/*
 * Holds one numeric user id. Jackson fills it from the JSON key "id", and Android passes it
 * between components as a Parcelable.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UserId implements Parcelable {
    @JsonProperty(value = "id")
    public long mId;

    public UserId() {

    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        this.mId = id;
    }

    @Override
    public String toString() {
        return "UserId{" +
                "mId=" + mId +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes exactly one long, which the Parcel constructor reads back. Any field added later
        // must be written and read at the same position.
        dest.writeLong(this.mId);
    }

    public UserId(Parcel in) {
        this.mId = in.readLong();
    }

    public static final Creator<UserId> CREATOR = new Creator<UserId>() {
        @Override
        public UserId createFromParcel(Parcel source) {
            return new UserId(source);
        }

        @Override
        public UserId[] newArray(int size) {
            return new UserId[size];
        }
    };
}
