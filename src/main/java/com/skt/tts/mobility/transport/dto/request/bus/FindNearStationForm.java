/*
 * Request body for a nearby-station search: the common header, region cid, station class sclass,
 * coordinates sx/sy held as strings, and a search radius. The two constructors initialize
 * different fields.
 */
package com.skt.tts.mobility.transport.dto.request.bus;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.transport.dto.request.HeaderForm;

/**
 * 근접 정류소 검색 요청 정보
 */
public class FindNearStationForm {

    /**
     * 요청 정보 헤더
     */
    @JsonProperty("header")
    public HeaderForm header;

    /**
     * 대상 지역 ID
     */
    @JsonProperty("cid")
    public String cid;
    /**
     * 정류소유형
     */
    @JsonProperty("sclass")
    public String sclass;
    /**
     * X 좌표정보
     */
    @JsonProperty("sx")
    public String sx;
    /**
     * Y 좌표 정보
     */
    @JsonProperty("sy")
    public String sy;
    /**
     * 검색 반경
     */
    @JsonProperty("iradius")
    public int iradius;

    /**
     * 근접 정류소 검색 생성자
     */
    public FindNearStationForm() {
        // The no-arg constructor sets cid and sclass to "0". sx and sy stay null and iradius stays
        // 0 until their setters are called.
        header = new HeaderForm();
        cid = "0";
        sclass = "0";
    }

    /**
     * x,y 좌표와 반경 정보로 생성
     */
    public FindNearStationForm(int x, int y, int iradius) {
        // Unlike the no-arg constructor, this one leaves cid and sclass null; use setCid and
        // setSclass to give them values.
        header = new HeaderForm();
        // The integer coordinates are stored as decimal strings, so an x of 127 becomes "127".
        this.sx = String.valueOf(x);
        this.sy = String.valueOf(y);
        this.iradius = iradius;
    }

    public String getCid() {
        return cid;
    }

    public int getIradius() {
        return iradius;
    }

    public String getSclass() {
        return sclass;
    }

    public String getSx() {
        return sx;
    }

    public String getSy() {
        return sy;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setIradius(int iradius) {
        this.iradius = iradius;
    }

    public void setSclass(String sclass) {
        this.sclass = sclass;
    }

    public void setSx(String sx) {
        this.sx = sx;
    }

    public void setSy(String sy) {
        this.sy = sy;
    }
}
