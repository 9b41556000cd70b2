package com.skt.tts.bigmac.transport.dto.request.search;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;

/**
 * Holds two separate coordinates, the map position and the current position. Either one is omitted
 * from the JSON when null.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class SearchPoiRequest {

	@JsonProperty("poiLocation")
	public GeoCoordinate mPoiLocation;

	/**
	 * The current location is sent under "curLocation", separate from "poiLocation".
	 */
	@JsonProperty("curLocation")
	public GeoCoordinate mCurLocation;

	@JsonProperty("searchName")
	public String mSearchName;

	@JsonProperty("cityCode")
	public String mCityCode;

	/**
	 * POI 검색 요청 모델이다.
	 */
	public SearchPoiRequest() {

	}

	/**
	 * 시/군/구 코드를 반환한다.
	 * @return 시/군/구코드
	 */
	public String getCityCode() {
		return mCityCode;
	}

	/**
	 * 현재위치좌표를 반환한다.
	 * @return 현재위치좌표
	 */
	public GeoCoordinate getCurLocation() {
		return mCurLocation;
	}

	/**
	 * 지도좌표를 반환한다.
	 * @return 지도좌표
	 */
	public GeoCoordinate getPoiLocation() {
		return mPoiLocation;
	}

	/**
	 * 검색장소명을 반환한다.
	 * @return 검색장소명
	 */
	public String getSearchName() {
		return mSearchName;
	}

	/**
	 * 시/군/구 코드를 세팅한다.
	 * @param cityCode 시/군/구코드
	 */
	public void setCityCode(String cityCode) {
		mCityCode = cityCode;
	}

	/**
	 * 현재위치좌표를 세팅한다.
	 * @param curLocation 현재위치좌표
	 */
	public void setCurLocation(GeoCoordinate curLocation) {
		mCurLocation = curLocation;
	}

	/**
	 * 지도좌표를 세팅한다.
	 * @param poiLocation 지도좌표
	 */
	public void setPoiLocation(GeoCoordinate poiLocation) {
		mPoiLocation = poiLocation;
	}

	/**
	 * 검색장소명을 세팅한다.
	 * @param searchName 검색장소명
	 */
	public void setSearchName(String searchName) {
		mSearchName = searchName;
	}

	/**
	 * 변수정보를 문자열로 반환한다.
	 * @return 변수정보
	 */
	@Override
	public String toString() {
		// All four fields are printed. Strings are quoted, so a null shows as 'null'.
		return "SearchPoiRequest{" +
			"mPoiLocation=" + mPoiLocation +
			", mCurLocation=" + mCurLocation +
			", mSearchName='" + mSearchName + '\'' +
			", mCityCode='" + mCityCode + '\'' +
			'}';
	}
}
