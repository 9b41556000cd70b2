/*
 * Carries a response's status fields: errorCode "000000", errorMessage "success", empty detail and
 * session strings.
 */
package com.skt.tts.mobility.transport.dto.response;

public class HeaderDto {
    public String errorCode = "000000";
    public String errorMessage = "success";
    public String errorDetailCode = "";
    public String errorDetailMessage = "";
    public String sessionId = "";

    public HeaderDto() {
    }
}
