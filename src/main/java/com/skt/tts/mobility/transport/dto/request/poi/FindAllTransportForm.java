/*
 * Jackson request body for a search: each public field is written under its @JsonProperty name,
 * with a HeaderForm built per instance, cid, noorX and noorY as strings, a search name and a
 * search type code, and plain getters and setters over those fields.
 */
package com.skt.tts.mobility.transport.dto.request.poi;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.transport.dto.request.HeaderForm;

public class FindAllTransportForm {

	@JsonProperty("header")
	public HeaderForm header = new HeaderForm();
	@JsonProperty("cid")
	public String cid;
	@JsonProperty("noorX")
	public String noorX;
	@JsonProperty("noorY")
	public String noorY;
	@JsonProperty("searchName")
	public String searchName;
	/**
	 * Defaults to "A"; only setSearchTypCd or a direct field write changes it.
	 */
	@JsonProperty("searchTypCd")
	public String searchTypCd = "A";


	public String getCid() {
		return cid;
	}

	public String getNoorX() {
		return noorX;
	}

	public String getNoorY() {
		return noorY;
	}

	public String getSearchName() {
		return searchName;
	}

	public String getSearchTypCd() {
		return searchTypCd;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public void setNoorX(String noorX) {
		this.noorX = noorX;
	}

	public void setNoorY(String noorY) {
		this.noorY = noorY;
	}

	public void setSearchName(String searchName) {
		this.searchName = searchName;
	}

	public void setSearchTypCd(String searchTypCd) {
		this.searchTypCd = searchTypCd;
	}

}
