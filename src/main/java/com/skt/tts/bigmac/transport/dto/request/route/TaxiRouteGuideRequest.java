package com.skt.tts.bigmac.transport.dto.request.route;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;

/**
 * Null origin or destination coordinates are left out of the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class TaxiRouteGuideRequest {

	@JsonProperty("origin")
	public GeoCoordinate mOrigin;

	@JsonProperty("destination")
	public GeoCoordinate mDestination;

	/**
	 * A primitive int, so a flag that was never set is 0, not null.
	 */
	@JsonProperty("flag")
	public int mFlag;

	/**
	 * 택시 길찾기 요청 모델이다.
	 */
	public TaxiRouteGuideRequest() {

	}

	/**
	 * 목적지 좌표정보를 반환한다.
	 * @return 목적지 좌표정보
	 */
	public GeoCoordinate getDestination() {
		return mDestination;
	}

	/**
	 * 요청 플래그값을 반환한다.
	 * @return 플래그값
	 */
	public int getFlag() {
		return mFlag;
	}

	/**
	 * 출발지 좌표정보를 반환한다.
	 * @return 출발지좌표정보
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
	 * 요청 flag 값을 설정한다.
	 * @param flag 설정값
	 */
	public void setFlag(int flag) {
		this.mFlag = flag;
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
	 * @return 변수정보
	 */
	@Override
	public String toString() {
		// Coordinates print through GeoCoordinate's own toString. A null one shows as "null".
		return "TaxiRouteGuideRequest{" +
			"mOrigin=" + mOrigin +
			", mDestination=" + mDestination +
			", mFlag=" + mFlag +
			'}';
	}
}
