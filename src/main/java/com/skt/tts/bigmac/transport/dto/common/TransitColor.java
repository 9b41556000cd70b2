/*
 * Describes how one transit category is labelled and coloured: a transit type, numeric bus and
 * subway-line type ids, several string type codes, a display name, a type colour, a font colour
 * and an extra etc value. Jackson binds all of these to JSON through the annotated public fields.
 * The accessors read and write those fields directly, except getEtc, which normalises its value
 * when read.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TransitColor {


	@JsonProperty("transitType")
	public String mTransitType;
	@JsonProperty("busType")
	public long mBusType;
	@JsonProperty("subwayLineTypeId")
	public long mSubwayLineTypeId;
	@JsonProperty("trainType")
	public String mTrainType;
	@JsonProperty("expressBusType")
	public String mExpressBusType;
	@JsonProperty("intercityBusType")
	public String mIntercityBusType;
	@JsonProperty("typeName")
	public String mTypeName;
	@JsonProperty("typeColor")
	public String mTypeColor;
	@JsonProperty("fontColor")
	public String mFontColor;
	@JsonProperty("etc")
	public String mEtc;

	public long getBusType() {
		return mBusType;
	}

	/**
	 * Removes every run of whitespace from mEtc and writes the result back into the field, so the
	 * change persists. For example, " 12 3\t4" becomes "1234". A null or empty value is returned
	 * as it is, because TextUtils.isEmpty skips the replacement.
	 */
	public String getEtc() {

		if (!TextUtils.isEmpty(mEtc)) {
			mEtc = mEtc.replaceAll("\\s+", "");
		}

		return mEtc;
	}

	public String getExpressBusType() {
		return mExpressBusType;
	}

	public String getFontColor() {
		return mFontColor;
	}

	public String getIntercityBusType() {
		return mIntercityBusType;
	}

	public long getSubwayLineTypeId() {
		return mSubwayLineTypeId;
	}

	public String getTrainType() {
		return mTrainType;
	}

	public String getTransitType() {
		return mTransitType;
	}

	public String getTypeColor() {
		return mTypeColor;
	}

	public String getTypeName() {
		return mTypeName;
	}

	public void setBusType(long busType) {
		this.mBusType = busType;
	}

	public void setEtc(String etc) {
		this.mEtc = etc;
	}

	public void setExpressBusType(String expressBusType) {
		this.mExpressBusType = expressBusType;
	}

	public void setFontColor(String fontColor) {
		this.mFontColor = fontColor;
	}

	public void setIntercityBusType(String intercityBusType) {
		this.mIntercityBusType = intercityBusType;
	}

	public void setSubwayLineTypeId(long subwayLineTypeId) {
		this.mSubwayLineTypeId = subwayLineTypeId;
	}

	public void setTrainType(String trainType) {
		this.mTrainType = trainType;
	}

	public void setTransitType(String transitType) {
		this.mTransitType = transitType;
	}

	public void setTypeColor(String typeColor) {
		this.mTypeColor = typeColor;
	}

	public void setTypeName(String typeName) {
		this.mTypeName = typeName;
	}

	/**
	 * Shows mEtc as currently stored, which keeps any whitespace until getEtc has been called
	 * once.
	 */
	@Override
	public String toString() {
		return "TransitColor{" +
				"mTransitType='" + mTransitType + '\'' +
				", mBusType=" + mBusType +
				", mSubwayLineTypeId=" + mSubwayLineTypeId +
				", mTrainType='" + mTrainType + '\'' +
				", mExpressBusType='" + mExpressBusType + '\'' +
				", mIntercityBusType='" + mIntercityBusType + '\'' +
				", mTypeName='" + mTypeName + '\'' +
				", mTypeColor='" + mTypeColor + '\'' +
				", mFontColor='" + mFontColor + '\'' +
				", mEtc='" + mEtc + '\'' +
				'}';
	}
}
