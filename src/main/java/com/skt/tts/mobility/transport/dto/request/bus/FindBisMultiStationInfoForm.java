/*
 * Request body with the common header and a single ids string of station IDs. The constructor
 * creates a fresh HeaderForm, so reqTime is stamped when this form is built.
 */
package com.skt.tts.mobility.transport.dto.request.bus;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.transport.dto.request.HeaderForm;

public class FindBisMultiStationInfoForm {

    /**
     * 요청 헤더 정보
     */
    @JsonProperty("header")
    public HeaderForm header;

    /**
     * 전체 정류소 ID 값
     */
    @JsonProperty("ids")
    public String ids;

    public FindBisMultiStationInfoForm() {
        header = new HeaderForm();
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

}
