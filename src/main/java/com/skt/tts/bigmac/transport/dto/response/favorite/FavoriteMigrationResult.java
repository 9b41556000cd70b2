/*
 * Holds the reply to a favorites migration as a result code and a message read from JSON. It
 * overrides the message accessors of HeaderDto so that they use this class's own field.
 */
package com.skt.tts.bigmac.transport.dto.response.favorite;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

public class FavoriteMigrationResult extends HeaderDto {
	@JsonProperty("resultCode")
	public String mResultCode;
	@JsonProperty("message")
	public String mMessage;

	/**
	 * Because of dynamic dispatch, code that holds this object as a HeaderDto also reads this
	 * field.
	 */
	@Override
	public String getMessage() {
		return mMessage;
	}

	public String getResultCode() {
		return mResultCode;
	}

	@Override
	public void setMessage(String pMessage) {
		mMessage = pMessage;
	}

	public void setResultCode(String pResultCode) {
		mResultCode = pResultCode;
	}
}
