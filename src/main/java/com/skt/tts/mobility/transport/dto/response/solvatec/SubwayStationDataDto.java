/*
 * Maps a subway station data response: resultInfo holds a list of SubwayData groups, each listing
 * StationData entries with station and lane names and ids, a map image position and station
 * coordinates, all kept as strings. The header comes through INddsHeader and unknown JSON keys are
 * ignored.
 */
package com.skt.tts.mobility.transport.dto.response.solvatec;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SubwayStationDataDto implements INddsHeader{
	public HeaderDto header;

	@Override
	public HeaderDto getHeader() {
		return this.header;
	}

	/**
	 * The annotation binds the JSON key resultInfo to the field below it; the blank line between
	 * them does not change that.
	 */
	@JsonProperty("resultInfo")

	public List<SubwayData> subwayDataList;

	public List<SubwayData> getSubwayDataList() {
		return subwayDataList;
	}

	public static class SubwayData {
		@JsonProperty("subwayDatas")

		public List<StationData> stationDataList;

		public List<StationData> getStationDataList() {
			return stationDataList;
		}
	}

	public static class StationData {
		@JsonProperty("stationName")
		public String stationName;
		@JsonProperty("stationId")
		public String stationId;

		@JsonProperty("laneName")
		public String laneName;
		@JsonProperty("laneId")
		public String laneId;

		/**
		 * imageXpos and imageYpos are kept apart from stationX and stationY, and neither pair is
		 * parsed here, so callers convert the strings to numbers themselves.
		 */
		@JsonProperty("imageXpos")
		public String imagePosX;
		@JsonProperty("imageYpos")
		public String imagePosY;

		@JsonProperty("stationX")
		public String stationX;
		@JsonProperty("stationY")
		public String stationY;

		public String getImagePosX() {
			return imagePosX;
		}

		public String getImagePosY() {
			return imagePosY;
		}

		public String getLaneId() {
			return laneId;
		}

		public String getLaneName() {
			return laneName;
		}

		public String getStationId() {
			return stationId;
		}

		public String getStationName() {
			return stationName;
		}

		public String getStationX() {
			return stationX;
		}

		public String getStationY() {
			return stationY;
		}
	}

	public void setHeader(HeaderDto header) {
		this.header = header;
	}
}
