/*
 * Jackson request body holding a HeaderForm and a single myFavoriteYn string, with one getter and
 * setter pair for that string.
 */
package com.skt.tts.mobility.transport.dto.request.poi;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.transport.dto.request.HeaderForm;

public class FindPoiFavoriteForm {

	@JsonProperty("header")
	public HeaderForm header = new HeaderForm();
	@JsonProperty("myFavoriteYn")
	public String myFavoriteYn;

	public String getMyFavoriteYn() {
		return myFavoriteYn;
	}

	public void setMyFavoriteYn(String myfavoriteYn) {
		this.myFavoriteYn = myfavoriteYn;
	}

}
