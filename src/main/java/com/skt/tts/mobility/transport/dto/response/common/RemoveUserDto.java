/*
 * Carries a response made of only a header and a result-code string, each readable through its
 * public field or its getter; getHeader serves the INddsHeader interface so shared code can
 * inspect the header.
 */
package com.skt.tts.mobility.transport.dto.response.common;

import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;

public class RemoveUserDto implements INddsHeader {
    public HeaderDto header;
    public String resultCode;

    @Override
    public HeaderDto getHeader() {
        return header;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setHeader( HeaderDto header ) {
        this.header = header;
    }

    public void setResultCode( String resultCode ) {
        this.resultCode = resultCode;
    }
}
