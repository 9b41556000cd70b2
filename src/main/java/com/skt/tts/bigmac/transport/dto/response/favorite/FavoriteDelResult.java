/*
 * Holds the reply to deleting a favorite: the user id and an "updateAt" value. Both are primitive
 * longs that Jackson fills from the JSON, and each reads as 0 when its key is missing.
 */
package com.skt.tts.bigmac.transport.dto.response.favorite;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

public class FavoriteDelResult extends HeaderDto {

	@JsonProperty("userId")
	public long mUserId;
	@JsonProperty("updateAt")
	public long mUpdateAt;

	public long getUpdateAt() {
		return mUpdateAt;
	}

	public long getUserId() {
		return mUserId;
	}

	public void setUpdateAt(long pUpdateAt) {
		mUpdateAt = pUpdateAt;
	}

	public void setUserId(long pUserId) {
		mUserId = pUserId;
	}

	@Override
	public String toString() {
		return "FavoriteDelResult{" +
				"mUserId=" + mUserId +
				", mUpdateAt=" + mUpdateAt +
				'}';
	}
}
