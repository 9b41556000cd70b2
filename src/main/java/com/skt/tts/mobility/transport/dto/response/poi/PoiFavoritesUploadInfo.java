/*
 * Holds one favorite place record, with each public field bound to the JSON key of the same name
 * and plain getters and setters over the same fields.
 */
package com.skt.tts.mobility.transport.dto.response.poi;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PoiFavoritesUploadInfo {

    @JsonProperty("addInfo")
    public String addInfo;

    @JsonProperty("custName")
    public String custName;

    @JsonProperty("insDatetime")
    public String insDatetime;

    @JsonProperty("navSeq")
    public String navSeq;

    /**
     * noorX and noorY are kept as strings; nothing here parses or range-checks them.
     */
    @JsonProperty("noorX")
    public String noorX;

    @JsonProperty("noorY")
    public String noorY;

    @JsonProperty("poiId")
    public String poiId;

    /**
     * A primitive byte, so a record whose JSON omits rpFlag reads back as 0, which cannot be told
     * apart from an explicit 0.
     */
    @JsonProperty("rpFlag")
    public byte rpFlag;

    public String getAddInfo() {
        return addInfo;
    }

    public String getCustName() {
        return custName;
    }

    public String getInsDatetime() {
        return insDatetime;
    }

    public String getNavSeq() {
        return navSeq;
    }

    public String getNoorX() {
        return noorX;
    }

    public String getNoorY() {
        return noorY;
    }

    public String getPoiId() {
        return poiId;
    }

    /**
     * Returns a boxed Byte while the field and setter use a primitive byte; autoboxing means the
     * result is never null.
     */
    public Byte getRpFlag() {
        return rpFlag;
    }

    public void setAddInfo(String addInfo) {
        this.addInfo = addInfo;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setInsDatetime(String insDatetime) {
        this.insDatetime = insDatetime;
    }

    public void setNavSeq(String navSeq) {
        this.navSeq = navSeq;
    }

    public void setNoorX(String noorX) {
        this.noorX = noorX;
    }

    public void setNoorY(String noorY) {
        this.noorY = noorY;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public void setRpFlag(byte rpFlag) {
        this.rpFlag = rpFlag;
    }
}
