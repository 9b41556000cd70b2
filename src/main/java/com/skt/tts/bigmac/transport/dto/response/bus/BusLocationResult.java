/*
 * Holds bus positions for one line as Jackson parses them: the line id, the sections of that line
 * and the current bus locations, along with the inherited HeaderDto fields.
 */
package com.skt.tts.bigmac.transport.dto.response.bus;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.BusLocation;
import com.skt.tts.bigmac.transport.dto.common.LineSection;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

import java.util.ArrayList;

public class BusLocationResult extends HeaderDto {

	/**
	 * Primitive long, so a missing "lineId" reads back as 0.
	 */
	@JsonProperty("lineId")
	public long mLineId;
	/**
	 * Unlike BusLineResult, this class binds the "sections" key to LineSection elements, not
	 * Section.
	 */
	@JsonProperty("sections")
	public ArrayList<LineSection> mSection;
	@JsonProperty("busLocations")
	public ArrayList<BusLocation> mBusLocations;

	public ArrayList<BusLocation> getBusLocations() {
		return mBusLocations;
	}

	public long getLineId() {
		return mLineId;
	}

	public ArrayList<LineSection> getSection() {
		return mSection;
	}

	public void setBusLocations(ArrayList<BusLocation> pBusLocations) {
		mBusLocations = pBusLocations;
	}

	public void setLineId(long pLineId) {
		mLineId = pLineId;
	}

	public void setSection(ArrayList<LineSection> pSection) {
		mSection = pSection;
	}

	@Override
	public String toString() {
		return "BusLocationResult{" +
				"mLineId=" + mLineId +
				", mSection=" + mSection +
				", mBusLocations=" + mBusLocations +
				'}';
	}
}
