/*
 * Parcelable carrier for one bus's id, station name and direction, passed between Android
 * components.
 */
package com.skt.tts.mobility.ui.bus;

import android.os.Parcel;
import android.os.Parcelable;

public class BusBISData implements Parcelable {

    public String plateNo = "";
    public String busId = "";
    public String stationName = "";
    public String direction = "";


    /**
     * plateNo is not read from the parcel, so after a round trip it keeps its "" default. The
     * three reads must stay in the same order as writeToParcel.
     */
    public BusBISData(Parcel in) {
        busId = in.readString();
        stationName = in.readString();
        direction = in.readString();
    }

    public String getPlateNo() {
        return this.plateNo;
    }

    public String getBusId() {
        return this.busId;
    }

    public String getDirection() {
        return this.direction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order busId, stationName, direction is the order the Parcel constructor reads
        // in. Changing one without the other mixes up the fields.
        dest.writeString(busId);
        dest.writeString(stationName);
        dest.writeString(direction);
    }

    public static final Parcelable.Creator<BusBISData> CREATOR = new Parcelable.Creator<BusBISData>() {
        @Override
        public BusBISData createFromParcel(Parcel in) {
            return new BusBISData(in);
        }

        @Override
        public BusBISData[] newArray(int size) {
            return new BusBISData[size];
        }
    };

}
