package com.skt.tts.bigmac.transport.dto.request.route;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;

/**
 * Only two coordinates. Either one is omitted from the JSON when null.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class WalkRouteGuideRequest {

	@JsonProperty("origin")
	public GeoCoordinate mOrigin;

	@JsonProperty("destination")
	public GeoCoordinate mDestination;

	/**
	 * 도보 길찾기 요청 모델이다.
	 */
	public WalkRouteGuideRequest() {

	}

	/**
	 * 목적지 좌표정보를 반환한다.
	 * @return 목적지좌표
	 */
	public GeoCoordinate getDestination() {
		return mDestination;
	}

	/**
	 * 출발지 좌표정보를 반환한다.
	 * @return 출발지좌표
	 */
	public GeoCoordinate getOrigin() {
		return mOrigin;
	}

	/**
	 * 목적지 좌표정보를 세팅한다.
	 * @param destination 목적지좌표
	 */
	public void setDestination(GeoCoordinate destination) {
		this.mDestination = destination;
	}

	/**
	 * 출발지 좌표정보를 세팅한다.
	 * @param origin 출발지좌표
	 */
	public void setOrigin(GeoCoordinate origin) {
		this.mOrigin = origin;
	}

	/**
	 * 변수정보를 문자열로 반환한다.
	 * @return 변수 정보
	 */
	@Override
	public String toString() {
		// A null coordinate prints as "null", not an empty value.
		return "WalkRouteGuideRequest{" +
			"mOrigin=" + mOrigin +
			", mDestination=" + mDestination +
			'}';
	}
}
