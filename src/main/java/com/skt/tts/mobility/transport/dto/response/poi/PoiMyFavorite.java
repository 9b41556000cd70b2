/*
 * Bundles two favorite place records, a home one and an office one, into a single flat object.
 * Each group repeats the eight fields of PoiFavoritesUploadInfo under a home or office prefix,
 * bound to JSON keys of the same names. No field links the two groups, and there is no logic
 * beyond plain accessors.
 */
package com.skt.tts.mobility.transport.dto.response.poi;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PoiMyFavorite {

    @JsonProperty("homeAddInfo")
    public String homeAddInfo;

    @JsonProperty("homeCustName")
    public String homeCustName;

    @JsonProperty("homeInsDatetime")
    public String homeInsDatetime;

    @JsonProperty("homeNavSeq")
    public String homeNavSeq;

    /**
     * Home X/Y values are stored as text without parsing or range checks.
     */
    @JsonProperty("homeNoorX")
    public String homeNoorX;

    @JsonProperty("homeNoorY")
    public String homeNoorY;

    @JsonProperty("homePoiId")
    public String homePoiId;

    /**
     * Primitive byte, so a missing homeRpFlag reads as 0, the same as an explicit 0; officeRpFlag
     * behaves the same way.
     */
    @JsonProperty("homeRpFlag")
    public byte homeRpFlag;

    /**
     * The office group mirrors the home group field for field; a field added to one group has no
     * counterpart in the other unless it is added there too.
     */
    @JsonProperty("officeAddInfo")
    public String officeAddInfo;

    @JsonProperty("officeCustName")
    public String officeCustName;

    @JsonProperty("officeInsDatetime")
    public String officeInsDatetime;

    @JsonProperty("officeNavSeq")
    public String officeNavSeq;

    @JsonProperty("officeNoorX")
    public String officeNoorX;

    @JsonProperty("officeNoorY")
    public String officeNoorY;

    @JsonProperty("officePoiId")
    public String officePoiId;

    @JsonProperty("officeRpFlag")
    public byte officeRpFlag;

    public String getHomeAddInfo() {
        return homeAddInfo;
    }

    public String getHomeCustName() {
        return homeCustName;
    }

    public String getHomeInsDatetime() {
        return homeInsDatetime;
    }

    public String getHomeNavSeq() {
        return homeNavSeq;
    }

    public String getHomeNoorX() {
        return homeNoorX;
    }

    public String getHomeNoorY() {
        return homeNoorY;
    }

    public String getHomePoiId() {
        return homePoiId;
    }

    /**
     * Unlike PoiFavoritesUploadInfo.getRpFlag, this returns a primitive byte rather than a boxed
     * Byte, so code handling both types cannot rely on a shared return type.
     */
    public byte getHomeRpFlag() {
        return homeRpFlag;
    }

    public String getOfficeAddInfo() {
        return officeAddInfo;
    }

    public String getOfficeCustName() {
        return officeCustName;
    }

    public String getOfficeInsDatetime() {
        return officeInsDatetime;
    }

    public String getOfficeNavSeq() {
        return officeNavSeq;
    }

    public String getOfficeNoorX() {
        return officeNoorX;
    }

    public String getOfficeNoorY() {
        return officeNoorY;
    }

    public String getOfficePoiId() {
        return officePoiId;
    }

    public byte getOfficeRpFlag() {
        return officeRpFlag;
    }

    public void setHomeAddInfo(String homeAddInfo) {
        this.homeAddInfo = homeAddInfo;
    }

    public void setHomeCustName(String homeCustName) {
        this.homeCustName = homeCustName;
    }

    public void setHomeInsDatetime(String homeInsDatetime) {
        this.homeInsDatetime = homeInsDatetime;
    }

    public void setHomeNavSeq(String homeNavSeq) {
        this.homeNavSeq = homeNavSeq;
    }

    public void setHomeNoorX(String homeNoorX) {
        this.homeNoorX = homeNoorX;
    }

    public void setHomeNoorY(String homeNoorY) {
        this.homeNoorY = homeNoorY;
    }

    public void setHomePoiId(String homePoiId) {
        this.homePoiId = homePoiId;
    }

    /**
     * Stores the byte as given; an int from a caller must be narrowed first, and a cast of a value
     * above 127 wraps to a negative number, e.g. (byte) 200 gives -56.
     */
    public void setHomeRpFlag(byte homeRpFlag) {
        this.homeRpFlag = homeRpFlag;
    }

    public void setOfficeAddInfo(String officeAddInfo) {
        this.officeAddInfo = officeAddInfo;
    }

    public void setOfficeCustName(String officeCustName) {
        this.officeCustName = officeCustName;
    }

    public void setOfficeInsDatetime(String officeInsDatetime) {
        this.officeInsDatetime = officeInsDatetime;
    }

    public void setOfficeNavSeq(String officeNavSeq) {
        this.officeNavSeq = officeNavSeq;
    }

    public void setOfficeNoorX(String officeNoorX) {
        this.officeNoorX = officeNoorX;
    }

    public void setOfficeNoorY(String officeNoorY) {
        this.officeNoorY = officeNoorY;
    }

    public void setOfficePoiId(String officePoiId) {
        this.officePoiId = officePoiId;
    }

    public void setOfficeRpFlag(byte officeRpFlag) {
        this.officeRpFlag = officeRpFlag;
    }
}
