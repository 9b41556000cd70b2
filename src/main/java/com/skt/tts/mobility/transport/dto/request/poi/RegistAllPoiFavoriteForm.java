/*
 * Jackson request body for uploading POI favorites: an uploadOption string, a list of
 * PoiFavoritesUploadInfo entries and one PoiMyFavorite object, next to a HeaderForm made per
 * instance.
 */
package com.skt.tts.mobility.transport.dto.request.poi;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.transport.dto.request.HeaderForm;
import com.skt.tts.mobility.transport.dto.response.poi.PoiFavoritesUploadInfo;
import com.skt.tts.mobility.transport.dto.response.poi.PoiMyFavorite;

import java.util.List;

public class RegistAllPoiFavoriteForm {

	@JsonProperty("header")
	public HeaderForm header = new HeaderForm();
	@JsonProperty("uploadOption")
	public String uploadOption;
	@JsonProperty("poiFavorites")
	public List<PoiFavoritesUploadInfo> poiFavorites;
	@JsonProperty("poiMyFavorite")
	public PoiMyFavorite poiMyFavorite;

	public List<PoiFavoritesUploadInfo> getPoiFavorites() {
		return poiFavorites;
	}

	public PoiMyFavorite getPoiMyFavorite() {
		return poiMyFavorite;
	}

	public String getUploadOption() {
		return uploadOption;
	}

	/**
	 * Stores the caller's list reference, not a copy, so later changes to that list before
	 * serialization show up in the request.
	 */
	public void setPoiFavorites(List<PoiFavoritesUploadInfo> poiFavorites) {
		this.poiFavorites = poiFavorites;
	}

	public void setPoiMyFavorite(PoiMyFavorite poiMyFavorite) {
		this.poiMyFavorite = poiMyFavorite;
	}

	public void setUploadOption(String uploadOption) {
		this.uploadOption = uploadOption;
	}

}
