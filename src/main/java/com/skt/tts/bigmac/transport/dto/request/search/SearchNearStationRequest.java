package com.skt.tts.bigmac.transport.dto.request.search;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class SearchNearStationRequest {

	/**
	 * The current location goes out under the JSON key "origin", not "curLocation".
	 */
	@JsonProperty("origin")
	public GeoCoordinate mCurrentLocation;

	/**
	 * Radius is a long and count an int. Both are primitives and are 0 when never set.
	 */
	@JsonProperty("radius")
	public long mRadius;

	@JsonProperty("transitType")
	public String mTransitType;

	@JsonProperty("count")
	public int mCount;

	/**
	 * 주변 대중교통 역 검색 요청 모델이다.
	 */
	public SearchNearStationRequest() {

	}

	/**
	 * 요청 갯수를 반환한다.
	 * @return 요청갯수
	 */
	public int getCount() {
		return mCount;
	}

	/**
	 * 현재위치좌표를 반환한다.
	 * @return 현재위치좌표
	 */
	public GeoCoordinate getCurrentLocation() {
		return mCurrentLocation;
	}

	/**
	 * 요청 반경 값을 반환한다.
	 * @return 요청 반경값
	 */
	public long getRadius() {
		return mRadius;
	}

	/**
	 * 역 타입 값을 반환한다.
	 * @return 역 타입
	 */
	public String getTransitType() {
		return mTransitType;
	}

	/**
	 * 요청 갯수를 세팅한다.
	 * @param count 요청 갯수
	 */
	public void setCount(int count) {
		this.mCount = count;
	}

	/**
	 * 현재위치좌표를 세팅한다.
	 * @param currentLocation 현재위치좌표
	 */
	public void setCurrentLocation(GeoCoordinate currentLocation) {
		this.mCurrentLocation = currentLocation;
	}

	/**
	 * 요청 반경값을 세팅한다.
	 * @param radius 요청 반경값
	 */
	public void setRadius(long radius) {
		this.mRadius = radius;
	}

	/**
	 * 요청 역 타입을 세팅한다.
	 * @param transitType 요청 역 타입
	 */
	public void setTransitType(String transitType) {
		this.mTransitType = transitType;
	}

	/**
	 * 변수정보를 문자열로 반환한다.
	 * @return 변수정보
	 */
	@Override
	public String toString() {
		// Only the location and radius are printed. The transit type and count do not appear.
		return "SearchNearStationRequest{" +
			"mCurrentLocation=" + mCurrentLocation +
			", mRadius=" + mRadius +
			'}';
	}
}
