/*
 * Describes a single bus vehicle: plate number, crowding and vehicle type as strings, a
 * remaining-seat count and three boolean state flags. Jackson fills it through the no-argument
 * constructor and the annotated fields. It travels between Android components as a Parcelable
 * whose write and read methods mirror each other field for field.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BusDesc implements Parcelable {
    @JsonProperty("plateNo")
    public String mPlateNo;
    @JsonProperty("crowded")
    public String mCrowded;
    @JsonProperty("vehType")
    public String mVehType;
    @JsonProperty("remainSeats")
    public long mRemainSeats;
    @JsonProperty("last")
    public boolean mLast;
    @JsonProperty("turnWaiting")
    public boolean mTurnWaiting;
    @JsonProperty("garageWaiting")
    public boolean mGarageWaiting;

    /**
     * Jackson calls this constructor first and then sets only the keys present in the JSON, so a
     * payload without remainSeats keeps -1 and can be told apart from an explicit 0.
     */
    public BusDesc() {
        mRemainSeats = -1;
    }

    public String getCrowded() {
        return mCrowded;
    }

    public String getPlateNo() {
        return mPlateNo;
    }

    public long getRemainSeats() {
        return mRemainSeats;
    }

    public String getVehType() {
        return mVehType;
    }

    public boolean isGarageWaiting() {
        return mGarageWaiting;
    }

    public boolean isLast() {
        return mLast;
    }

    public boolean isTurnWaiting() {
        return mTurnWaiting;
    }

    public void setCrowded(String crowded) {
        mCrowded = crowded;
    }

    public void setGarageWaiting(boolean garageWaiting) {
        mGarageWaiting = garageWaiting;
    }

    public void setLast(boolean last) {
        mLast = last;
    }

    public void setPlateNo(String plateNo) {
        mPlateNo = plateNo;
    }

    public void setRemainSeats(long remainSeats) {
        mRemainSeats = remainSeats;
    }

    public void setTurnWaiting(boolean turnWaiting) {
        mTurnWaiting = turnWaiting;
    }

    public void setVehType(String vehType) {
        mVehType = vehType;
    }

    @Override
    public String toString() {
        return "BusDesc{" + "mPlateNo='" + mPlateNo + '\'' + ", mCrowded='" + mCrowded + '\'' + ", mVehType='" + mVehType + '\'' + ", mRemainSeats=" + mRemainSeats + ", mLast=" + mLast + ", mTurnWaiting=" + mTurnWaiting + ", mGarageWaiting=" + mGarageWaiting + '}';
    }

    /**
     * The order must match writeToParcel: three strings, one long, then three bytes. This path
     * does not apply the -1 default; it restores whatever value was written.
     */
    public BusDesc(Parcel in) {
        mPlateNo = in.readString();
        mCrowded = in.readString();
        mVehType = in.readString();
        mRemainSeats = in.readLong();
        // Each flag was written as 1 or 0, so any non-zero byte reads as true.
        mLast = in.readByte() != 0;
        mTurnWaiting = in.readByte() != 0;
        mGarageWaiting = in.readByte() != 0;
    }

    public static final Creator<BusDesc> CREATOR = new Creator<BusDesc>() {
        @Override
        public BusDesc createFromParcel(Parcel in) {
            return new BusDesc(in);
        }

        @Override
        public BusDesc[] newArray(int size) {
            return new BusDesc[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPlateNo);
        dest.writeString(mCrowded);
        dest.writeString(mVehType);
        dest.writeLong(mRemainSeats);
        // Booleans are written as single bytes, 1 for true and 0 for false, to match the readByte
        // calls in the Parcel constructor.
        dest.writeByte((byte) (mLast ? 1 : 0));
        dest.writeByte((byte) (mTurnWaiting ? 1 : 0));
        dest.writeByte((byte) (mGarageWaiting ? 1 : 0));
    }
}
