/*
 * Holds the detail lookup for a single POI, bound from the JSON "poi" object. There is no setter,
 * so Jackson fills the public field directly.
 */
package com.skt.tts.bigmac.transport.dto.response.search;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.PoiDetailsInfo;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

public class SearchPoiDetailsResult extends HeaderDto {

    @JsonProperty("poi")
    public PoiDetailsInfo poi;

    public PoiDetailsInfo getPoi() {
        return poi;
    }

    @Override
    public String toString() {
        return "SearchPoiDetailsResult{" +
                "poi=" + poi +
                '}';
    }
}
