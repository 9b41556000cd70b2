package com.skt.tts.bigmac.transport.dto.request.search;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class SearchReverseGeocodingRequest {

	/**
	 * The coordinate goes out under the JSON key "origin", though the field and accessors call it
	 * the current location.
	 */
	@JsonProperty("origin")
	public GeoCoordinate mCurrentLocation;

	/**
	 * 역지오코딩 요청 모델이다.
	 */
	public SearchReverseGeocodingRequest() {

	}

	/**
	 * 요청 좌표를 반환한다.
	 * @return 요청 좌표
	 */
	public GeoCoordinate getCurrentLocation() {
		return mCurrentLocation;
	}

	/**
	 * 요청 좌표를 세팅한다.
	 * @param currentLocation 요청좌표
	 */
	public void setCurrentLocation(GeoCoordinate currentLocation) {
		this.mCurrentLocation = currentLocation;
	}

	/**
	 * 변수정보를 문자열로 반환한다.
	 * @return 변수정보
	 */
	@Override
	public String toString() {
		return "SearchReverseGeocodingRequest{" +
			"mCurrentLocation=" + mCurrentLocation +
			'}';
	}
}
