/*
 * Carries a HeaderDto, returned through the getHeader method that INddsHeader requires, plus a
 * lastUpdateDatetime string.
 */
package com.skt.tts.mobility.transport.dto.response.poi;

import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;

/**
 * 대중교통 즐겨찾기 항목 업로드 응답 DTO
 **/
public class RegistTransportFavoriteDto implements INddsHeader {

    public HeaderDto header;
    /**
     * Kept as text exactly as set; nothing here parses it into a date or checks its format.
     */
    public String lastUpdateDatetime;

    @Override
    public HeaderDto getHeader() {
        return header;
    }

    public String getLastUpdateDatetime() {
        return lastUpdateDatetime;
    }

    public void setHeader(HeaderDto header) {
        this.header = header;
    }

    public void setLastUpdateDatetime(String lastUpdateDatetime) {
        this.lastUpdateDatetime = lastUpdateDatetime;
    }

}
