/*
 * Holds subway map update data for five cities, each an UpdateInfo with a version, PNG, SVG and
 * data URLs, plus the response header exposed through INddsHeader. Jackson binds each city by its
 * JSON key and skips unknown keys.
 */
package com.skt.tts.mobility.transport.dto.response.solvatec;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SubwayMapUpdateInfoDto implements INddsHeader{
	public HeaderDto header;

	@Override
	public HeaderDto getHeader() {
		return this.header;
	}

	@JsonProperty("seoul")
	public UpdateInfo seoul;
	/**
	 * The JSON key is pusan while the field and getter use busan, so the annotation value must
	 * keep matching the payload if the field is renamed.
	 */
	@JsonProperty("pusan")
	public UpdateInfo busan;
	@JsonProperty("daegu")
	public UpdateInfo daegu;
	@JsonProperty("daejeon")
	public UpdateInfo daejeon;
	@JsonProperty("gwangju")
	public UpdateInfo gwangju;

	public UpdateInfo getBusan() {
		return busan;
	}

	public UpdateInfo getDaegu() {
		return daegu;
	}

	public UpdateInfo getDaejeon() {
		return daejeon;
	}

	public UpdateInfo getGwangju() {
		return gwangju;
	}

	public UpdateInfo getSeoul() {
		return seoul;
	}

	/**
	 * UpdateInfo has no setters and is filled through its JsonProperty names; a city missing from
	 * the payload leaves its field null.
	 */
	public class UpdateInfo {
		@JsonProperty("version")
		public String version;
		@JsonProperty("imageURL")
		public String imagePngUrl;
		@JsonProperty("imageSvgURL")
		public String imageSvgUrl;
		@JsonProperty("dataURL")
		public String dataUrl;

		public String getDataUrl() {
			return dataUrl;
		}

		public String getImagePngUrl() {
			return imagePngUrl;
		}

		public String getImageSvgUrl() {
			return imageSvgUrl;
		}

		public String getVersion() {
			return version;
		}
	}

	public void setHeader(HeaderDto header) {
		this.header = header;
	}
}
