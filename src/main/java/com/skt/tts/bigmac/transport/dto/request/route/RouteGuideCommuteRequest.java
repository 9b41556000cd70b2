/*
 * Jackson request body carrying one numeric user id under "userId"; as a primitive it defaults to
 * 0 and is always written.
 */
package com.skt.tts.bigmac.transport.dto.request.route;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 출퇴근 경로 조회 Request
 *
 */

public class RouteGuideCommuteRequest {
	
	@JsonProperty("userId")
	public long mUserId;

	public long getUserId() {
		return mUserId;
	}

	public void setUserId(long pUserId) {
		mUserId = pUserId;
	}

	@Override
	public String toString() {
		return "RouteGuideCommuteRequest{" +
				"mUserId=" + mUserId +
				'}';
	}
}
