/*
 * Wraps a single Station that Jackson reads from the "station" key, plus the HeaderDto fields it
 * inherits. The field stays null when that key is missing.
 */
package com.skt.tts.bigmac.transport.dto.response.bus;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

public class BusStationResult extends HeaderDto {

	@JsonProperty("station")
	public Station mStation;

	public Station getStation() {
		return mStation;
	}

	public void setStation(Station pStation) {
		mStation = pStation;
	}

	@Override
	public String toString() {
		return "BusStationResult{" +
				"mStation=" + mStation +
				'}';
	}
}
