/*
 * Jackson request body with a HeaderForm and an encoded route, written under the JSON name
 * laneVal; the route has a setter but no getter.
 */
package com.skt.tts.mobility.transport.dto.request.route;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.transport.dto.request.HeaderForm;

public class RouteDetailListForm {

	@JsonProperty("header")
	public HeaderForm header = new HeaderForm();
	@JsonProperty("laneVal")
	public String encodedRoute;

	public void setEncodedRoute(String encodedRoute) {
		this.encodedRoute = encodedRoute;
	}

}
