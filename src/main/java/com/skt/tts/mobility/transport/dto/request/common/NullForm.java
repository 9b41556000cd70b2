package com.skt.tts.mobility.transport.dto.request.common;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.transport.dto.request.HeaderForm;

/**
 * 별도 요청 정보 없이 공통 HeaderForm 헤더만 보내는 클래스
 */
public class NullForm {

    @JsonProperty("header")
    public HeaderForm header;

    /**
     * 생성자
     */
    public NullForm() {
        header = new HeaderForm();
    }

    /**
     * 헤더 객체 반환
     * @return Header form
     */
    public HeaderForm getHeader() {
        return header;
    }

    /**
     * 헤더 객체 변경
     * @param header Change Header form
     */
    public void setHeader(HeaderForm header) {
        // setServiceType writes into whichever header is set here. After setHeader(null),
        // setServiceType throws NullPointerException.
        this.header = header;
    }

    /**
     * 서비스 타입 변경
     * @param serviceType Service Type
     */
    public void setServiceType(short serviceType) {
        // Changes only this form's header, because each NullForm creates its own.
        header.svcType = serviceType;
    }
}
