/*
 * Carries a searched point of interest between Android components as a Parcelable. The point has
 * an id, a station id, a name, an address, text coordinates, an rp flag and whether it stands for
 * the current position. The Parcel constructor reads the fields in the same order writeToParcel
 * writes them, so the two must change together. isDataRight reports whether a name and non-zero
 * coordinates are filled in.
 */
package com.skt.tts.mobility.datas;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class SearchPoiData implements Parcelable {

    public String poiId;
    public String stationId;
    public String poiName;
    public String poiAddress;
    public String posX;
    public String posY;
    public int rpFlag;
    public boolean bCurrentPosition;

    /**
     * posX and posY stay null and rpFlag stays 0 here, so a fresh instance fails isDataRight until
     * a name and coordinates are set.
     */
    public SearchPoiData() {
        poiId = "";
        stationId = "";
        poiName = "";
        poiAddress = "";
        bCurrentPosition = false;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String id) {
        this.poiId = id;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String id) {
        this.stationId = id;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String name) {
        this.poiName = name;
    }

    public int getRpFlag() {
        return rpFlag;
    }

    public void setRpFlag(int rp) {
        this.rpFlag = rp;
    }

    public String getPosX() {
        return posX;
    }

    public void setPosX(String x) {
        this.posX = x;
    }

    public String getPosY() {
        return posY;
    }

    public void setPosY(String y) {
        this.posY = y;
    }

    public String getPoiAddress() {
        return poiAddress;
    }

    public void setPoiAddress(String addr) {
        this.poiAddress = addr;
    }

    public boolean isCurrentPosition() {
        return bCurrentPosition;
    }

    public void setCurrentPosition(boolean currentPosition) {
        this.bCurrentPosition = currentPosition;
    }

    public SearchPoiData(Parcel in) {
        this.poiId = in.readString();
        this.stationId = in.readString();
        this.poiName = in.readString();
        this.poiAddress = in.readString();
        this.posX = in.readString();
        this.posY = in.readString();
        this.rpFlag = in.readInt();
        // The boolean travels as one byte, and any non-zero byte reads back as true, matching the
        // 1 or 0 written by writeToParcel.
        this.bCurrentPosition = (in.readByte() != 0);
    }

    public static final Creator<SearchPoiData> CREATOR = new Creator<SearchPoiData>() {
        public SearchPoiData createFromParcel(Parcel in) {
            return new SearchPoiData(in);
        }

        public SearchPoiData[] newArray(int size) {
            return new SearchPoiData[size];
        }
    };

    /**
     * Returning 0 means nothing in the parcel is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.poiId);
        dest.writeString(this.stationId);
        dest.writeString(this.poiName);
        dest.writeString(this.poiAddress);
        dest.writeString(this.posX);
        dest.writeString(this.posY);
        dest.writeInt(this.rpFlag);
        dest.writeByte((byte) (this.bCurrentPosition ? 1 : 0));
    }

    /**
     * Returns false when the name is null or empty, or when either coordinate is null, empty or
     * exactly "0". The check compares text, so "0.0" or " 0" counts as a set coordinate. For
     * example, name "Station", posX "127" and posY "0" give false.
     */
    public boolean isDataRight() {
        if (TextUtils.isEmpty(poiName)) {
            return false;
        } else if (TextUtils.isEmpty(posX) || posX.equalsIgnoreCase("0")) {
            return false;
        } else if (TextUtils.isEmpty(posY) || posY.equalsIgnoreCase("0")) {
            return false;
        } else {
            return true;
        }
    }
}
