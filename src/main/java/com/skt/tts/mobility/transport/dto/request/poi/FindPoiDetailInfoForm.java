/*
 * Jackson request body asking for one POI's details, identified by poiId and navSeq, that also
 * reports the device screen size in pixels as strings; the constructor fills sizeWidth and
 * sizeHeight from the default display, and the setters can replace them afterwards.
 */
package com.skt.tts.mobility.transport.dto.request.poi;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.mobility.transport.dto.request.HeaderForm;

public class FindPoiDetailInfoForm {

	@JsonProperty("header")
	public HeaderForm header = new HeaderForm();
	@JsonProperty("poiId")
	public String poiId;
	@JsonProperty("navSeq")
	public String navSeq;
	@JsonProperty("sizeWidth")
	public String sizeWidth;
	@JsonProperty("sizeHeight")
	public String sizeHeight;

	/**
	 * Reads metrics through the application's WindowManager, so BaseApplication.getInstance() must
	 * return a live instance before any form is built; a display reporting 1080 by 2340 pixels
	 * gives sizeWidth "1080" and sizeHeight "2340".
	 */
	public FindPoiDetailInfoForm()
	{
		WindowManager wm = (WindowManager) BaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		sizeWidth = String.valueOf(metrics.widthPixels);
		sizeHeight = String.valueOf(metrics.heightPixels);
	}

	public String getNavSeq() {
		return navSeq;
	}

	public String getPoiId() {
		return poiId;
	}

	public String getSizeHeight() {
		return sizeHeight;
	}

	public String getSizeWidth() {
		return sizeWidth;
	}

	public void setNavSeq(String navSeq) {
		this.navSeq = navSeq;
	}

	public void setPoiId(String poiId) {
		this.poiId = poiId;
	}

	public void setSizeHeight(String sizeHeight) {
		this.sizeHeight = sizeHeight;
	}

	public void setSizeWidth(String sizeWidth) {
		this.sizeWidth = sizeWidth;
	}


}
