/*
 * Request body with the common header, a blids string and a station sid. Only the header is set at
 * construction, so blids and sid are null until assigned.
 */
package com.skt.tts.mobility.transport.dto.request.bus;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.transport.dto.request.HeaderForm;

public class FindBisStationInfoForm {

    /**
     * 요청 헤더 정보
     */
    @JsonProperty("header")
    public HeaderForm header;

    /**
     * 노선 BL ID 값
     */
    @JsonProperty("blids")
    public String blids;

    /**
     * 정류소 고유 ID
     */
    @JsonProperty("sid")
    public String sid;

    /**
     * Each form builds its own HeaderForm, so the device lookups run once per form.
     */
    public FindBisStationInfoForm() {
        header = new HeaderForm();
    }

    public String getBlids() {
        return blids;
    }

    public String getSid() {
        return sid;
    }

    public void setBlids(String blids) {
        this.blids = blids;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

}
