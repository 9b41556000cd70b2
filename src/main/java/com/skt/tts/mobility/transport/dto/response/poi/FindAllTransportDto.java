/*
 * Bundles a header with a PoiInfo and a PublicInfo object into one response; each part is a public
 * field with a getter and setter, and getHeader lets code working with INddsHeader read the header
 * without knowing this type.
 */
package com.skt.tts.mobility.transport.dto.response.poi;

import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;

public class FindAllTransportDto implements INddsHeader {
    public HeaderDto header;
    public PoiInfo poiInfo;
    public PublicInfo publicInfo;

    @Override
    public HeaderDto getHeader() {
        return header;
    }

    public PoiInfo getPoiInfo() {
        return poiInfo;
    }

    public PublicInfo getPublicInfo() {
        return publicInfo;
    }

    public void setHeader( HeaderDto header ) {
        this.header = header;
    }

    public void setPoiInfo( PoiInfo poiInfo ) {
        this.poiInfo = poiInfo;
    }

    public void setPublicInfo( PublicInfo publicInfo ) {
        this.publicInfo = publicInfo;
    }
}
