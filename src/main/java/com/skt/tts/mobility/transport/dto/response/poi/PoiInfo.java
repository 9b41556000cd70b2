/*
 * Carries one page of place search results: a few counters, an area name and a list of
 * PoiInfoDetailsInfo entries, all as public fields with matching accessors.
 */
package com.skt.tts.mobility.transport.dto.response.poi;

import java.util.List;

public class PoiInfo {

    public int areaCnt;
    public String areaNm;
    public String contFlag;
    /**
     * listCnt and totalCnt are set independently of poiInfoDetails; nothing here keeps listCnt
     * equal to the list's size.
     */
    public int listCnt;
    /**
     * Not initialized, so it stays null until set, unlike the list in PublicInfo.
     */
    public List<PoiInfoDetailsInfo> poiInfoDetails;
    public int totalCnt;

    public int getAreaCnt() {
        return areaCnt;
    }

    public String getAreaNm() {
        return areaNm;
    }

    public String getContFlag() {
        return contFlag;
    }

    public int getListCnt() {
        return listCnt;
    }

    public List<PoiInfoDetailsInfo> getPoiInfoDetails() {
        return poiInfoDetails;
    }

    public int getTotalCnt() {
        return totalCnt;
    }

    public void setAreaCnt(int areaCnt) {
        this.areaCnt = areaCnt;
    }

    public void setAreaNm(String areaNm) {
        this.areaNm = areaNm;
    }

    public void setContFlag(String contFlag) {
        this.contFlag = contFlag;
    }

    public void setListCnt(int listCnt) {
        this.listCnt = listCnt;
    }

    public void setPoiInfoDetails(List<PoiInfoDetailsInfo> poiInfoDetails) {
        this.poiInfoDetails = poiInfoDetails;
    }

    public void setTotalCnt(int totalCnt) {
        this.totalCnt = totalCnt;
    }
}
