/*
 * Holds the request fields for a route-list query as plain strings that Jackson maps to and from
 * the JSON key named in each @JsonProperty, plus a header object created with every instance. Each
 * field is public and also has a plain getter and setter, so callers may fill it either way. No
 * accessor validates, trims or converts anything, and any field left unset stays null.
 */
package com.skt.tts.mobility.transport.dto.request.route;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.transport.dto.request.HeaderForm;

public class RouteListForTopInCityForm {

	@JsonProperty("busTimeMode")
	public String busTimeMode;
	/**
	 * Each end of the route carries Ex, Ey, Sx and Sy values plus a POI id, all kept as strings
	 * with no parsing or range check here, so any numeric format is left to whoever reads them.
	 */
	@JsonProperty("endEx")
	public String endEx;
	@JsonProperty("endEy")
    public String endEy;
    @JsonProperty("endPoiId")
    public String endPoiId;
	@JsonProperty("endSx")
    public String endSx;
	@JsonProperty("endSy")
    public String endSy;
	@JsonProperty("expressSubway")
    public String expressSubway;
	@JsonProperty("hhmi")
    public String hhmi;
	@Deprecated
	public String laneVal;
	@JsonProperty("startEx")
    public String startEx;
	@JsonProperty("startEy")
    public String startEy;
	@JsonProperty("startPoiId")
    public String startPoiId;
	@JsonProperty("startSx")
    public String startSx;
	@JsonProperty("startSy")
    public String startSy;
	@JsonProperty("yoil")
    public String yoil;
	/**
	 * The header starts as a new HeaderForm rather than null, so a form built without touching it
	 * still sends a header object; it has no getter or setter and is reached only through the
	 * public field.
	 */
	@JsonProperty("header")
    public HeaderForm header = new HeaderForm();

    public String getBusTimeMode() {
        return busTimeMode;
    }

    public void setBusTimeMode(String busTimeMode) {
        this.busTimeMode = busTimeMode;
    }

    public String getEndEx() {
        return endEx;
    }

    public void setEndEx(String endEx) {
        this.endEx = endEx;
    }

    public String getEndEy() {
        return endEy;
    }

    public void setEndEy(String endEy) {
        this.endEy = endEy;
    }

    public String getEndPoiId() {
        return endPoiId;
    }

    public void setEndPoiId(String endPoiId) {
        this.endPoiId = endPoiId;
    }

    public String getEndSx() {
        return endSx;
    }

    public void setEndSx(String endSx) {
        this.endSx = endSx;
    }

    public String getEndSy() {
        return endSy;
    }

    public void setEndSy(String endSy) {
        this.endSy = endSy;
    }

    public String getExpressSubway() {
        return expressSubway;
    }

    public void setExpressSubway(String expressSubway) {
        this.expressSubway = expressSubway;
    }

    public String getHhmi() {
        return hhmi;
    }

    public void setHhmi(String hhmi) {
        this.hhmi = hhmi;
    }

    public String getLaneVal() {
        return laneVal;
    }

    public void setLaneVal(String laneVal) {
        this.laneVal = laneVal;
    }

    public String getStartEx() {
        return startEx;
    }

    public void setStartEx(String startEx) {
        this.startEx = startEx;
    }

    public String getStartEy() {
        return startEy;
    }

    public void setStartEy(String startEy) {
        this.startEy = startEy;
    }

    public String getStartPoiId() {
        return startPoiId;
    }

    public void setStartPoiId(String startPoiId) {
        this.startPoiId = startPoiId;
    }

    public String getStartSx() {
        return startSx;
    }

    public void setStartSx(String startSx) {
        this.startSx = startSx;
    }

    public String getStartSy() {
        return startSy;
    }

    public void setStartSy(String startSy) {
        this.startSy = startSy;
    }

    public String getYoil() {
        return yoil;
    }

    public void setYoil(String yoil) {
        this.yoil = yoil;
    }
}
