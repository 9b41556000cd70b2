/*
 * Jackson request body for a nearby lookup around the noorX/noorY point; a new instance already
 * holds a HeaderForm and defaults for every field except the two coordinates, so a caller that
 * sets only noorX and noorY still sends a complete body.
 */
package com.skt.tts.mobility.transport.dto.request.poi;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.transport.dto.request.HeaderForm;

public class FindNearByForm {

	@JsonProperty("header")
	public HeaderForm header = new HeaderForm();
	@JsonProperty("noorX")
	public String noorX;
	@JsonProperty("noorY")
	public String noorY;
	/**
	 * reqCnt and reqSeq are ints, so they are written as JSON numbers, both 1 by default.
	 */
	@JsonProperty("reqCnt")
	public int reqCnt = 1;
	@JsonProperty("reqSeq")
	public int reqSeq = 1;
	/**
	 * radius and the two Yn fields are strings; radius starts as "0" and both Yn fields as "Y".
	 */
	@JsonProperty("radius")
	public String radius = "0";
	@JsonProperty("addrDbYn")
	public String addrDbYn = "Y";
	@JsonProperty("poiDbYn")
	public String poiDbYn = "Y";

	public String getAddrDbYn() {
		return addrDbYn;
	}

	public String getNoorX() {
		return noorX;
	}

	public String getNoorY() {
		return noorY;
	}

	public String getPoiDbYn() {
		return poiDbYn;
	}

	public String getRadius() {
		return radius;
	}

	public int getReqCnt() {
		return reqCnt;
	}

	public int getReqSeq() {
		return reqSeq;
	}

	public void setAddrDbYn(String addrDbYn) {
		this.addrDbYn = addrDbYn;
	}

	public void setNoorX(String noorX) {
		this.noorX = noorX;
	}

	public void setNoorY(String noorY) {
		this.noorY = noorY;
	}

	public void setPoiDbYn(String poiDbYn) {
		this.poiDbYn = poiDbYn;
	}

	public void setRadius(String radius) {
		this.radius = radius;
	}

	public void setReqCnt(int reqCnt) {
		this.reqCnt = reqCnt;
	}

	public void setReqSeq(int reqSeq) {
		this.reqSeq = reqSeq;
	}

}
