/*
 * Request body for looking up terms, made of the common header and a termsType that is fixed at
 * "TMS01" with an svcType of 0x70.
 */
package com.skt.tts.mobility.transport.dto.request.common;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.transport.dto.request.HeaderForm;

public class FindAgreementForm {

    /**
     * 요청 헤더 정보
     */
    @JsonProperty("header")
    public HeaderForm header;

    /**
     * 약관타입
     */
    @JsonProperty("termsType")
    public String termsType;

    public FindAgreementForm() {
        header = new HeaderForm();
        header.svcType = 0x70;
        termsType = "TMS01";
    }

}
