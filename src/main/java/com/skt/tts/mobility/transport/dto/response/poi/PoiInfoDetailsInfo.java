/*
 * Holds the detail fields for one entry of PoiInfo.poiInfoDetails, as public fields with one
 * getter and one setter each and no other logic. Nearly every value, including X/Y pairs, sequence
 * numbers, flags and radius, is kept as a String, so callers convert and validate them. Only
 * publicTrafficType is a primitive number, and advertises is a list with no fixed element type.
 */
package com.skt.tts.mobility.transport.dto.response.poi;

import java.util.List;

public class PoiInfoDetailsInfo {

    public String addr;
    /**
     * The wildcard element type means callers must cast each element themselves, since nothing
     * here fixes what the list holds.
     */
    public List<?> advertises;
    public String bldNo1;
    public String bldNo2;
    /**
     * centerX/centerY and navX1/navY1 are two separate X/Y pairs, both held as text; nothing here
     * checks that either parses as a number.
     */
    public String centerX;
    public String centerY;
    public String dataKind;
    public String dbKind;
    public String dcdName;
    public String lcdName;
    public String mcdName;
    public String mlClass;
    public String name;
    /**
     * navSeq is a String here and in PoiFavoritesUploadInfo, so it can be copied across unchanged.
     */
    public String navSeq;
    public String navX1;
    public String navY1;
    public String orgName;
    public String parkYn;
    public String phoneNum;
    public String poiId;
    public String primary;
    /**
     * The only int field; it reads 0 when never set.
     */
    public int publicTrafficType;
    /**
     * radius is text, so any numeric comparison needs parsing first and has to cope with empty or
     * non-numeric values.
     */
    public String radius;
    public String roadName;
    /**
     * rpFlag is a String here but a byte in PoiFavoritesUploadInfo and PublicTrafficFavorites, so
     * moving it between those types needs an explicit conversion.
     */
    public String rpFlag;
    public String scdName;
    public String secondary;
    public String sid;

    public String getAddr() {
        return addr;
    }

    public List<?> getAdvertises() {
        return advertises;
    }

    public String getBldNo1() {
        return bldNo1;
    }

    public String getBldNo2() {
        return bldNo2;
    }

    public String getCenterX() {
        return centerX;
    }

    public String getCenterY() {
        return centerY;
    }

    public String getDataKind() {
        return dataKind;
    }

    public String getDbKind() {
        return dbKind;
    }

    public String getDcdName() {
        return dcdName;
    }

    public String getLcdName() {
        return lcdName;
    }

    public String getMcdName() {
        return mcdName;
    }

    public String getMlClass() {
        return mlClass;
    }

    public String getName() {
        return name;
    }

    public String getNavSeq() {
        return navSeq;
    }

    public String getNavX1() {
        return navX1;
    }

    public String getNavY1() {
        return navY1;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getParkYn() {
        return parkYn;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getPrimary() {
        return primary;
    }

    public int getPublicTrafficType() {
        return publicTrafficType;
    }

    public String getRadius() {
        return radius;
    }

    public String getRoadName() {
        return roadName;
    }

    public String getRpFlag() {
        return rpFlag;
    }

    public String getScdName() {
        return scdName;
    }

    public String getSecondary() {
        return secondary;
    }

    public String getSid() {
        return sid;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through
     * getAdvertises.
     */
    public void setAdvertises(List<?> advertises) {
        this.advertises = advertises;
    }

    public void setBldNo1(String bldNo1) {
        this.bldNo1 = bldNo1;
    }

    public void setBldNo2(String bldNo2) {
        this.bldNo2 = bldNo2;
    }

    public void setCenterX(String centerX) {
        this.centerX = centerX;
    }

    public void setCenterY(String centerY) {
        this.centerY = centerY;
    }

    public void setDataKind(String dataKind) {
        this.dataKind = dataKind;
    }

    public void setDbKind(String dbKind) {
        this.dbKind = dbKind;
    }

    public void setDcdName(String dcdName) {
        this.dcdName = dcdName;
    }

    public void setLcdName(String lcdName) {
        this.lcdName = lcdName;
    }

    public void setMcdName(String mcdName) {
        this.mcdName = mcdName;
    }

    public void setMlClass(String mlClass) {
        this.mlClass = mlClass;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNavSeq(String navSeq) {
        this.navSeq = navSeq;
    }

    public void setNavX1(String navX1) {
        this.navX1 = navX1;
    }

    public void setNavY1(String navY1) {
        this.navY1 = navY1;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setParkYn(String parkYn) {
        this.parkYn = parkYn;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public void setPrimary(String primary) {
        this.primary = primary;
    }

    public void setPublicTrafficType(int publicTrafficType) {
        this.publicTrafficType = publicTrafficType;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setRpFlag(String rpFlag) {
        this.rpFlag = rpFlag;
    }

    public void setScdName(String scdName) {
        this.scdName = scdName;
    }

    public void setSecondary(String secondary) {
        this.secondary = secondary;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
