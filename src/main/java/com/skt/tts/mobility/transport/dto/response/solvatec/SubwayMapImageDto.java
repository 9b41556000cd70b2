/*
 * Receives a subway map image response; Jackson puts the subwayImage value into
 * base64EncodedImage, which getSubwayMapImage returns unchanged.
 */
package com.skt.tts.mobility.transport.dto.response.solvatec;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SubwayMapImageDto {
	@JsonProperty("subwayImage")
	public String base64EncodedImage;

	public String getSubwayMapImage() {
		return base64EncodedImage;
	}
}
