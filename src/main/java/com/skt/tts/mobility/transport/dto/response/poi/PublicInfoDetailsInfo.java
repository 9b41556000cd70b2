/*
 * Holds one entry of PublicInfo.publicInfoDetails as public fields with a getter and setter each
 * and no other logic.
 */
package com.skt.tts.mobility.transport.dto.response.poi;

public class PublicInfoDetailsInfo {

    public String cid;
    public String cityName;
    public String dong;
    /**
     * flag and type are ints that read 0 when never set, so an unset value cannot be told apart
     * from an explicit 0.
     */
    public int flag;
    public String name;
    /**
     * navX and navY are kept as text; nothing here parses them.
     */
    public String navX;
    public String navY;
    /**
     * sid, sidRt and toStation use the same names and String type as in PublicTrafficFavorites, so
     * values can be copied across without conversion.
     */
    public String sid;
    public String sidRt;
    public String toStation;
    public int type;

    public String getCid() {
        return cid;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDong() {
        return dong;
    }

    public int getFlag() {
        return flag;
    }

    public String getName() {
        return name;
    }

    public String getNavX() {
        return navX;
    }

    public String getNavY() {
        return navY;
    }

    public String getSid() {
        return sid;
    }

    public String getSidRt() {
        return sidRt;
    }

    public String getToStation() {
        return toStation;
    }

    public int getType() {
        return type;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDong(String dong) {
        this.dong = dong;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNavX(String navX) {
        this.navX = navX;
    }

    public void setNavY(String navY) {
        this.navY = navY;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSidRt(String sidRt) {
        this.sidRt = sidRt;
    }

    public void setToStation(String toStation) {
        this.toStation = toStation;
    }

    public void setType(int type) {
        this.type = type;
    }

}
