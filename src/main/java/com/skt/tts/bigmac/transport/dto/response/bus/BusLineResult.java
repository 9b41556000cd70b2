/*
 * Carries the response for one bus line: the line itself, its sections, extra line info, a turn
 * point index, traffic for each section and bus positions. Jackson binds each field from the JSON
 * key named in its annotation, on top of the HeaderDto fields. Getters and setters pass the stored
 * references straight through, so a list read from here is the live one this object holds.
 */
package com.skt.tts.bigmac.transport.dto.response.bus;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.BusLineExtraInfo;
import com.skt.tts.bigmac.transport.dto.common.BusLocation;
import com.skt.tts.bigmac.transport.dto.common.Line;
import com.skt.tts.bigmac.transport.dto.common.LineSection;
import com.skt.tts.bigmac.transport.dto.common.Section;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

import java.util.ArrayList;

public class BusLineResult extends HeaderDto {

	@JsonProperty("line")
	public Line.Bus mLine;
	@JsonProperty("sections")
	public ArrayList<Section> mSection;
	@JsonProperty("busLineInfo")
	public BusLineExtraInfo mBusLineInfo;
	/**
	 * A primitive, so a response without "turnPointIdx" leaves it at 0 rather than null, and that
	 * 0 cannot be told apart from a real index of 0.
	 */
	@JsonProperty("turnPointIdx")
	public int mTurnPointIdx;
	/**
	 * The "sections" key is typed as Section but "sectionTraffic" as LineSection, so the two lists
	 * hold different element types.
	 */
	@JsonProperty("sectionTraffic")
	public ArrayList<LineSection> mSectionTraffic;
	@JsonProperty("busLocations")
	public ArrayList<BusLocation> mBusLocations;


	public BusLineExtraInfo getBusLineInfo() {
		return mBusLineInfo;
	}

	public ArrayList<BusLocation> getBusLocations() {
		return mBusLocations;
	}

	public Line.Bus getLine() {
		return mLine;
	}

	public ArrayList<Section> getSection() {
		return mSection;
	}

	public ArrayList<LineSection> getSectionTraffic() {
		return mSectionTraffic;
	}

	public int getTurnPointIdx() {
		return mTurnPointIdx;
	}

	public void setBusLineInfo(BusLineExtraInfo pBusLineInfo) {
		mBusLineInfo = pBusLineInfo;
	}

	public void setBusLocations(ArrayList<BusLocation> pBusLocations) {
		mBusLocations = pBusLocations;
	}

	public void setLine(Line.Bus pLine) {
		mLine = pLine;
	}

	public void setSection(ArrayList<Section> pSection) {
		mSection = pSection;
	}

	public void setSectionTraffic(ArrayList<LineSection> pSectionTraffic) {
		mSectionTraffic = pSectionTraffic;
	}

	public void setTurnPointIdx(int pTurnPointIdx) {
		mTurnPointIdx = pTurnPointIdx;
	}

	@Override
	public String toString() {
		return "BusLineResult{" +
				"mLine=" + mLine +
				", mSection=" + mSection +
				", mBusLineInfo=" + mBusLineInfo +
				", mTurnPointIdx=" + mTurnPointIdx +
				", mSectionTraffic=" + mSectionTraffic +
				", mBusLocations=" + mBusLocations +
				'}';
	}
}
