/*
 * Jackson request body for a transit graph between two points: the laneVal string, start and end
 * coordinates as strings, a POI id and a byte flag for each end, and a HeaderForm made per
 * instance.
 */
package com.skt.tts.mobility.transport.dto.request.route;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.transport.dto.request.HeaderForm;

public class FindTransitGraphForm {

	@JsonProperty("laneVal")
	public String laneVal;

	@JsonProperty("startX")
	public String startX;
	@JsonProperty("startY")
	public String startY;
	@JsonProperty("endX")
	public String endX;
	@JsonProperty("endY")
	public String endY;

	@JsonProperty("header")
	public HeaderForm header = new HeaderForm();


	@JsonProperty("sPoiId")
	public String sPoiId;
	/**
	 * The flag fields are bytes that default to 0, and unlike RouteListForTopCityForm these
	 * getters return them as stored, with no fallback value.
	 */
	@JsonProperty("sRpFlag")
	public byte sRpFlag;
	@JsonProperty("ePoiId")
	public String ePoiId;
	@JsonProperty("eRpFlag")
	public byte eRpFlag;

	public String getEndX() {
		return endX;
	}

	public String getEndY() {
		return endY;
	}

	public String getLaneVal() {
		return laneVal;
	}

	public String getStartX() {
		return startX;
	}

	public String getStartY() {
		return startY;
	}

	public String getePoiId() {
		return ePoiId;
	}

	public byte geteRpFlag() {
		return eRpFlag;
	}

	public String getsPoiId() {
		return sPoiId;
	}

	public byte getsRpFlag() {
		return sRpFlag;
	}

	public void setEndX(String endX) {
		this.endX = endX;
	}

	public void setEndY(String endY) {
		this.endY = endY;
	}

	public void setLaneVal(String laneVal) {
		this.laneVal = laneVal;
	}

	public void setStartX(String startX) {
		this.startX = startX;
	}

	public void setStartY(String startY) {
		this.startY = startY;
	}

	public void setePoiId(String ePoiId) {
		this.ePoiId = ePoiId;
	}

	public void seteRpFlag(byte eRpFlag) {
		this.eRpFlag = eRpFlag;
	}

	public void setsPoiId(String sPoiId) {
		this.sPoiId = sPoiId;
	}

	/**
	 * A byte holds -128 to 127, so a flag computed as an int must be cast by the caller, and a
	 * value such as 200 becomes -56.
	 */
	public void setsRpFlag(byte sRpFlag) {
		this.sRpFlag = sRpFlag;
	}

}
