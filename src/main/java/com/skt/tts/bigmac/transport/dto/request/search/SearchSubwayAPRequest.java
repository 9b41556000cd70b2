package com.skt.tts.bigmac.transport.dto.request.search;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class SearchSubwayAPRequest {

	/**
	 * A null or empty list is omitted, so the JSON then has no "stationIds" key at all.
	 */
	@JsonProperty("stationIds")
	public ArrayList<Long> mId;

	/**
	 * 역사AP 조회 요청 모델이다.
	 */
	public SearchSubwayAPRequest() {

	}

	/**
	 * 아이디값 리스트를 반환한다.
	 * @return 아이디값 리스트
	 */
	public ArrayList<Long> getId() {
		// Returns the held list itself. Changes made through it change the request.
		return mId;
	}

	/**
	 * 아이디값 리스트를 세팅한다.
	 * @param id 아이디값 리스트
	 */
	public void setId(ArrayList<Long> id) {
		this.mId = id;
	}
}
