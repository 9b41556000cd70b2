/*
 * Holds the arrivals at a bus station, which Jackson binds from the "busArrivals" key into
 * BusArrivalInfo entries on top of the HeaderDto fields.
 */
package com.skt.tts.bigmac.transport.dto.response.bus;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.BusArrivalInfo;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

import java.util.ArrayList;

public class BusStationArrivalResult extends HeaderDto {

	/**
	 * Same element type as BusArrivalResult but read from a different JSON key, so the two classes
	 * are not interchangeable.
	 */
	@JsonProperty("busArrivals")
	public ArrayList<BusArrivalInfo> mBusArrivalInfos;

	public ArrayList<BusArrivalInfo> getBusArrivalInfos() {
		return mBusArrivalInfos;
	}

	public void setBusArrivalInfos(ArrayList<BusArrivalInfo> pBusArrivalInfos) {
		mBusArrivalInfos = pBusArrivalInfos;
	}

	@Override
	public String toString() {
		return "BusStationArrivalResult{" +
				"mBusArrivalInfos=" + mBusArrivalInfos +
				'}';
	}
}
