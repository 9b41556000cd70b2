package com.skt.tts.bigmac.transport.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Common header of the app API results. A reply whose code is null is a success; a non-null code
 * is a service error that Transaction reports instead of delivering the result.
 */
public class HeaderDto {

    @JsonProperty("code")
    public String code;

    @JsonProperty("message")
    public String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
