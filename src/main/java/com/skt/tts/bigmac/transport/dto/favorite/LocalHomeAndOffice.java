/*
 * Holds a home and an office, each as a name, a POI id and an X and a Y coordinate. Every value is
 * kept as a String under JSON keys such as homeName and officeCoordY. The getters and setters read
 * and write the fields unchanged, and toString prints all eight in quotes.
 */
package com.skt.tts.bigmac.transport.dto.favorite;

import com.fasterxml.jackson.annotation.JsonProperty;

public class LocalHomeAndOffice {
    /**
     * The home and office fields are independent, so one side can be filled while the other stays
     * null.
     */
    @JsonProperty("homeName")
    public String mHomeName;

    /**
     * Kept as text, and null when the key is missing.
     */
    @JsonProperty("homePoiId")
    public String mHomePoiId;

    /**
     * Coordinates are strings, not numbers, so any parsing, and its handling of malformed text,
     * falls to the caller. Nothing here converts or validates them.
     */
    @JsonProperty("homeCoordX")
    public String mHomeCoordX;

    @JsonProperty("homeCoordY")
    public String mHomeCoordY;

    @JsonProperty("officeName")
    public String mOfficeName;

    @JsonProperty("officePoiId")
    public String mOfficePoiId;

    /**
     * The office coordinates follow the same string form as the home ones.
     */
    @JsonProperty("officeCoordX")
    public String mOfficeCoordX;

    @JsonProperty("officeCoordY")
    public String mOfficeCoordY;

    public LocalHomeAndOffice() {
    }

    public String getHomeCoordX() {
        return mHomeCoordX;
    }

    public String getHomeCoordY() {
        return mHomeCoordY;
    }

    public String getHomeName() {
        return mHomeName;
    }

    public String getHomePoiId() {
        return mHomePoiId;
    }

    public String getOfficeCoordX() {
        return mOfficeCoordX;
    }

    public String getOfficeCoordY() {
        return mOfficeCoordY;
    }

    public String getOfficeName() {
        return mOfficeName;
    }

    public String getOfficePoiId() {
        return mOfficePoiId;
    }

    public void setHomeCoordX(String homeCoordX) {
        mHomeCoordX = homeCoordX;
    }

    public void setHomeCoordY(String homeCoordY) {
        mHomeCoordY = homeCoordY;
    }

    public void setHomeName(String homeName) {
        mHomeName = homeName;
    }

    public void setHomePoiId(String homePoiId) {
        mHomePoiId = homePoiId;
    }

    public void setOfficeCoordX(String officeCoordX) {
        mOfficeCoordX = officeCoordX;
    }

    public void setOfficeCoordY(String officeCoordY) {
        mOfficeCoordY = officeCoordY;
    }

    public void setOfficeName(String officeName) {
        mOfficeName = officeName;
    }

    public void setOfficePoiId(String officePoiId) {
        mOfficePoiId = officePoiId;
    }

    @Override
    public String toString() {
        return "LocalHomeAndOffice{" +
                "mHomeName='" + mHomeName + '\'' +
                ", mHomePoiId='" + mHomePoiId + '\'' +
                ", mHomeCoordX='" + mHomeCoordX + '\'' +
                ", mHomeCoordY='" + mHomeCoordY + '\'' +
                ", mOfficeName='" + mOfficeName + '\'' +
                ", mOfficePoiId='" + mOfficePoiId + '\'' +
                ", mOfficeCoordX='" + mOfficeCoordX + '\'' +
                ", mOfficeCoordY='" + mOfficeCoordY + '\'' +
                '}';
    }
}
