/*
 * Carries only a HeaderDto, returned through the getHeader method that INddsHeader requires;
 * header stays null until it is set.
 */
package com.skt.tts.mobility.transport.dto.response.poi;

import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;

/**
 * POI 즐겨찾기 전체 등록 응답 DTO
 **/
public class RegistAllPoiFavoriteDto implements INddsHeader {

    public HeaderDto header;

    @Override
    public HeaderDto getHeader() {
        return header;
    }

    public void setHeader(HeaderDto header) {
        this.header = header;
    }

}
