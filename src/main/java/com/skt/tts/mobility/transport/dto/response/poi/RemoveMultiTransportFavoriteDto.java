/*
 * Carries the response of a call that removes several transport favorites: a header plus a
 * last-update timestamp string. The header is exposed through INddsHeader. Both fields are public,
 * so callers and mappers can read or write them directly or through the accessors.
 */
package com.skt.tts.mobility.transport.dto.response.poi;

import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;

public class RemoveMultiTransportFavoriteDto implements INddsHeader {

    public HeaderDto header;

    /**
     * Kept as the raw string received; no parsing or format check is done here.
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
