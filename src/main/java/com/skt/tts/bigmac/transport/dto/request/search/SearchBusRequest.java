package com.skt.tts.bigmac.transport.dto.request.search;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;

/**
 * A null or empty search name or city code is omitted from the JSON rather than sent as "".
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class SearchBusRequest {

	@JsonProperty("searchName")
	public String mSearchName;

	@JsonProperty("cityCodeName")
	public String mCityCodeName;

	/**
	 * The field name differs from the JSON key. The server sees "curLocation".
	 */
	@JsonProperty("curLocation")
	public GeoCoordinate mCurrentLocation;

	/**
	 * 버스노선 검색 요청 모델이다.
	 */
	public SearchBusRequest() {

	}

	/**
	 * 도시코드를 반환한다.
	 * @return 도시코드
	 */
	public String getCityCodeName() {
		return mCityCodeName;
	}

	/**
	 * 현재위치좌표를 반환한다.
	 * @return 현재위치좌표
	 */
	public GeoCoordinate getCurrentLocation() {
		return mCurrentLocation;
	}

	/**
	 * 검색장소명을 반환한다.
	 * @return 검색장소명
	 */
	public String getSearchName() {
		return mSearchName;
	}

	/**
	 * 도시코드를 세팅한다.
	 * @param cityCodeName 도시코드
	 */
	public void setCityCodeName(String cityCodeName) {
		this.mCityCodeName = cityCodeName;
	}

	/**
	 * 현재위치좌표 세팅한다.
	 * @param currentLocation 현재위치좌표
	 */
	public void setCurrentLocation(GeoCoordinate currentLocation) {
		this.mCurrentLocation = currentLocation;
	}

	/**
	 * 장소명을 세팅한다.
	 * @param searchName 장소명
	 */
	public void setSearchName(String searchName) {
		this.mSearchName = searchName;
	}

	/**
	 * 변수정보를 문자열로 반환한다.
	 * @return 변수정보
	 */
	@Override
	public String toString() {
		// String fields are quoted, so a null value prints as 'null' and an empty one as ''.
		return "SearchBusRequest{" +
			"mSearchName='" + mSearchName + '\'' +
			", mCityCodeName='" + mCityCodeName + '\'' +
			", mCurrentLocation=" + mCurrentLocation +
			'}';
	}

}
