/*
 * Builds a request listing data addresses: setUrlList turns each input string into a SubwayDataUrl
 * wrapper, and the list is sent under the key reqParam with a header.
 */
package com.skt.tts.mobility.transport.dto.request.solvatec;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.transport.dto.request.HeaderForm;

import java.util.ArrayList;
import java.util.List;

public class SubwayStationDataForm {

    @JsonProperty("reqParam")
    public List<SubwayDataUrl> urlList;
    @JsonProperty("header")
    public HeaderForm header = new HeaderForm();


    /**
     * A null input is treated as empty, so after any call urlList is a new non-null list; each
     * call replaces the previous list. For example ["a","b"] gives two entries whose subwayDataUrl
     * values are "a" then "b", and a null element gives an entry holding null.
     */
    public void setUrlList(List<String> url) {
        if (url == null) {
            url = new ArrayList<>();
        }
        urlList = new ArrayList<>();
        for (String urlStr : url) {
            urlList.add(new SubwayDataUrl(urlStr));
        }
    }

    /**
     * Wrapper that puts a single string under the JSON key subwayData; its constructor goes
     * through setUrl.
     */
    public static class SubwayDataUrl {
        @JsonProperty("subwayData")
        public String subwayDataUrl;

        public SubwayDataUrl(String url) {
            setUrl(url);
        }

        public void setUrl(String str) {
            subwayDataUrl = str;
        }
    }
}
