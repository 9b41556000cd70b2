/*
 * Jackson request body that registers public transport favorites, carrying a HeaderForm and a list
 * of PublicTrafficFavorites entries.
 */
package com.skt.tts.mobility.transport.dto.request.poi;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.transport.dto.request.HeaderForm;
import com.skt.tts.mobility.transport.dto.response.poi.PublicTrafficFavorites;

import java.util.List;

public class RegistTransportFavoriteForm {

	@JsonProperty("header")
	public HeaderForm header = new HeaderForm();
	@JsonProperty("publicTrafficFavorites")
	public List<PublicTrafficFavorites> publicTrafficFavorites;

	public List<PublicTrafficFavorites> getPublicTrafficFavorites() {
		return publicTrafficFavorites;
	}

	/**
	 * Keeps the given list reference rather than copying it, so the caller must not alter the list
	 * until the request is written.
	 */
	public void setPublicTrafficFavorites(List<PublicTrafficFavorites> publicTrafficFavorites) {
		this.publicTrafficFavorites = publicTrafficFavorites;
	}


}
