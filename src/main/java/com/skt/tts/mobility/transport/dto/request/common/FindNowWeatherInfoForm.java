/*
 * Request body for current weather. It carries the common header, a count reqCnt, and a list of
 * coordinate pairs held in InfoListInfo. Only the header is set at construction.
 */
package com.skt.tts.mobility.transport.dto.request.common;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.transport.dto.request.HeaderForm;

import java.util.List;

public class FindNowWeatherInfoForm {

    /**
     * 요청 헤더 정보
     */
    @JsonProperty("header")
    public HeaderForm header;

    @JsonProperty("reqCnt")
    public int reqCnt;

    @JsonProperty("infoList")
    public List<InfoListInfo> infoList;


    /**
     * InfoListInfo is a non-static inner class, so creating one needs an enclosing form instance,
     * as in form.new InfoListInfo().
     */
    public class InfoListInfo {
        @JsonProperty("noorX")
        public int noorX;
        @JsonProperty("noorY")
        public int noorY;


        public int getNoorX() {
            return noorX;
        }

        public int getNoorY() {
            return noorY;
        }

        public void setNoorX(int noorX) {
            this.noorX = noorX;
        }

        public void setNoorY(int noorY) {
            this.noorY = noorY;
        }
    }

    public FindNowWeatherInfoForm() {
        header = new HeaderForm();
    }

    public List<InfoListInfo> getInfoList() {
        return infoList;
    }

    public int getReqCnt() {
        return reqCnt;
    }

    /**
     * The list is stored as passed, so changes made to it afterward show up when the form is
     * serialized.
     */
    public void setInfoList(List<InfoListInfo> infoList) {
        this.infoList = infoList;
    }

    /**
     * Nothing links reqCnt to infoList, so the caller has to keep the two consistent.
     */
    public void setReqCnt(int reqCnt) {
        this.reqCnt = reqCnt;
    }
}
