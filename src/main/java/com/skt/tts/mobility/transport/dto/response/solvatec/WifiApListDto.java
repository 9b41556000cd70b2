/*
 * Receives per-station Wi-Fi access point lists: each StationWifiApInfo pairs an integer station
 * id with the wifiAps values as a long array, and getWifiApInfoList returns the stationDatas list.
 */
package com.skt.tts.mobility.transport.dto.response.solvatec;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WifiApListDto implements INddsHeader{
	public HeaderDto header;

	@Override
	public HeaderDto getHeader() {
		return this.header;
	}

	@JsonProperty("stationDatas")

	public List<StationWifiApInfo> stationDatas;

	public List<StationWifiApInfo> getWifiApInfoList() {
		return stationDatas;
	}

	public static class StationWifiApInfo {
		@JsonProperty("sid")
		public int sid;
		@JsonProperty("wifiAps")
		public long[] bssids;

		public int getSid() {
			return sid;
		}

		/**
		 * Returns the stored array itself, so writes by a caller change this object.
		 */
		public long[] getWifiApBssids() {
			return bssids;
		}
	}

	public void setHeader(HeaderDto header) {
		this.header = header;
	}
}
