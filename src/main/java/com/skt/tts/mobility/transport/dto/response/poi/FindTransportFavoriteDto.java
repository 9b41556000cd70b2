/*
 * Carries a public-transport favorites response made of a header, a lastUpdateDatetime string and
 * a list of PublicTrafficFavorites; all three are public fields with matching getters and setters,
 * and getHeader serves INddsHeader. The timestamp is kept as raw text with no parsing here, and
 * the list is null until set.
 */
package com.skt.tts.mobility.transport.dto.response.poi;

import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;

import java.util.List;

public class FindTransportFavoriteDto implements INddsHeader {
    public HeaderDto header;
    public String lastUpdateDatetime;
    public List<PublicTrafficFavorites> publicTrafficFavorites;

    @Override
    public HeaderDto getHeader() {
        return header;
    }

    public String getLastUpdateDatetime() {
        return lastUpdateDatetime;
    }

    public List<PublicTrafficFavorites> getPublicTrafficFavorites() {
        return publicTrafficFavorites;
    }

    public void setHeader( HeaderDto header ) {
        this.header = header;
    }

    public void setLastUpdateDatetime( String lastUpdateDatetime ) {
        this.lastUpdateDatetime = lastUpdateDatetime;
    }

    public void setPublicTrafficFavorites( List<PublicTrafficFavorites> publicTrafficFavorites ) {
        this.publicTrafficFavorites = publicTrafficFavorites;
    }
}
