/*
 * Holds a reverse-geocoding response: the JSON "address" object for a location. getPoi wraps that
 * address as a PoiSearchInfo so it can be passed where search results are expected.
 */
package com.skt.tts.bigmac.transport.dto.response.search;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.Address;
import com.skt.tts.bigmac.transport.dto.common.PoiSearchInfo;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

/**
 * 위치기반 주소 검색 응답 DTO
 */
public class SearchReverseGeocodingResult extends HeaderDto {

    @JsonProperty("address")
    public Address mAddress;

    public Address getAddress() {
        return mAddress;
    }

    /**
     * Each call builds a new PoiSearchInfo, so repeated calls return distinct objects. mAddress is
     * passed on unchecked, even when it is null.
     */
    public PoiSearchInfo getPoi() {
        return new PoiSearchInfo(mAddress);
    }

    public void setAddress(Address address) {
        mAddress = address;
    }

    @Override
    public String toString() {
        return "SearchReverseGeocodingResult{" +
                "mAddress=" + mAddress +
                '}';
    }
}
