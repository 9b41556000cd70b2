/*
 * Holds a bus arrival response. Jackson fills the header fields inherited from HeaderDto plus the
 * list under the "arrivalInfos" key, and callers read that list through the getter.
 */
package com.skt.tts.bigmac.transport.dto.response.bus;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.BusArrivalInfo;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

import java.util.ArrayList;

public class BusArrivalResult extends HeaderDto {

	/**
	 * Stays null when the key is missing from the JSON, so callers need a null check before they
	 * iterate.
	 */
	@JsonProperty("arrivalInfos")
	public ArrayList<BusArrivalInfo> mArrivalInfos;

	public ArrayList<BusArrivalInfo> getArrivalInfos() {
		return mArrivalInfos;
	}

	public void setArrivalInfos(ArrayList<BusArrivalInfo> pArrivalInfos) {
		mArrivalInfos = pArrivalInfos;
	}

	@Override
	public String toString() {
		return "BusArrivalResult{" +
				"mArrivalInfos=" + mArrivalInfos +
				'}';
	}
}
