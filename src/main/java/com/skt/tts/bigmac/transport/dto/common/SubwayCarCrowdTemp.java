/*
 * Holds three nullable integers, crowd, on and off, read from JSON by Jackson and passed between
 * components as a Parcelable. Because each value may be null, the parcel layout writes a presence
 * byte before each integer. The Parcel constructor reads them back in the same crowd, on, off
 * order.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SubwayCarCrowdTemp implements Parcelable {

    @JsonProperty("crowd")
    public Integer crowd;
    @JsonProperty("on")
    public Integer on;
    @JsonProperty("off")
    public Integer off;

    public SubwayCarCrowdTemp() {
    }

    public Integer getCrowd() {
        return crowd;
    }

    public Integer getOff() {
        return off;
    }

    public Integer getOn() {
        return on;
    }

    public void setCrowd(Integer crowd) {
        this.crowd = crowd;
    }

    public void setOff(Integer off) {
        this.off = off;
    }

    public void setOn(Integer on) {
        this.on = on;
    }

    /**
     * Autoboxes the ints, so objects built here never hold null; the no-argument constructor
     * leaves all three null.
     */
    public SubwayCarCrowdTemp(int crowd, int on, int off) {
        this.crowd = crowd;
        this.on = on;
        this.off = off;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A 0 byte on its own stands for null, and a 1 byte is followed by the int. For example,
        // crowd null, on 3 and off 5 writes 0, then 1 and 3, then 1 and 5.
        if (this.crowd == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.crowd);
        }
        if (this.on == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.on);
        }
        if (this.off == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.off);
        }
    }

    public SubwayCarCrowdTemp(Parcel in) {
        // Reads the presence byte before the int, so a null value uses only one byte and the next
        // field still lines up.
        if (in.readByte() == 0) {
            this.crowd = null;
        } else {
            this.crowd = in.readInt();
        }
        if (in.readByte() == 0) {
            this.on = null;
        } else {
            this.on = in.readInt();
        }
        if (in.readByte() == 0) {
            this.off = null;
        } else {
            this.off = in.readInt();
        }
    }

    public static final Creator<SubwayCarCrowdTemp> CREATOR = new Creator<SubwayCarCrowdTemp>() {
        @Override
        public SubwayCarCrowdTemp createFromParcel(Parcel source) {
            return new SubwayCarCrowdTemp(source);
        }

        @Override
        public SubwayCarCrowdTemp[] newArray(int size) {
            return new SubwayCarCrowdTemp[size];
        }
    };
}
