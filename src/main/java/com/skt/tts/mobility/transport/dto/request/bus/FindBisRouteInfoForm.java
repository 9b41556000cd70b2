/*
 * Request body with the common header, a route blid and a station sid. The constructor fills only
 * the header, so blid and sid stay null until their setters are called.
 */
package com.skt.tts.mobility.transport.dto.request.bus;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.transport.dto.request.HeaderForm;

public class FindBisRouteInfoForm {

    /**
     * 요청 헤더 정보
     */
    @JsonProperty("header")
    public HeaderForm header;

    /**
     * 노선 BL ID 값
     */
    @JsonProperty("blid")
    public String blid;

    /**
     * 정류소 고유 ID
     */
    @JsonProperty("sid")
    public String sid;

    /**
     * reqTime in the new header records the time this form was constructed.
     */
    public FindBisRouteInfoForm() {
        header = new HeaderForm();
    }

    public String getBlid() {
        return blid;
    }

    public String getSid() {
        return sid;
    }

    public void setBlid(String blid) {
        this.blid = blid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

}
