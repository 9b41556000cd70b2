/*
 * Wraps a favorites response made of a header, one PoiMyFavorite object and a list of
 * PoiFavoritesUploadInfo entries, each exposed through a public field and a getter and setter
 * pair; getHeader fulfils INddsHeader. The list stays null until set, so callers must check it
 * before iterating.
 */
package com.skt.tts.mobility.transport.dto.response.poi;

import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;

import java.util.List;

public class FindPoiFavoriteDto implements INddsHeader {
    public HeaderDto header;
    public PoiMyFavorite poiMyFavorite;
    public List<PoiFavoritesUploadInfo> poiFavorites;

    @Override
    public HeaderDto getHeader() {
        return header;
    }

    public List<PoiFavoritesUploadInfo> getPoiFavorites() {
        return poiFavorites;
    }

    public PoiMyFavorite getPoiMyFavorite() {
        return poiMyFavorite;
    }

    public void setHeader( HeaderDto header ) {
        this.header = header;
    }

    public void setPoiFavorites( List<PoiFavoritesUploadInfo> poiFavorites ) {
        this.poiFavorites = poiFavorites;
    }

    public void setPoiMyFavorite( PoiMyFavorite poiMyFavorite ) {
        this.poiMyFavorite = poiMyFavorite;
    }
}
