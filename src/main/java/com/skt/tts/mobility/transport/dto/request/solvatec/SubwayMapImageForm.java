/*
 * Wraps one string under the JSON key subwayImage, set through setUrl, together with a header.
 */
package com.skt.tts.mobility.transport.dto.request.solvatec;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.transport.dto.request.HeaderForm;

public class SubwayMapImageForm {
    @JsonProperty("subwayImage")
    public String subwayImageUrl;
    @JsonProperty("header")
    public HeaderForm header = new HeaderForm();

    public void setUrl(String url) {
        subwayImageUrl = url;
    }
}
