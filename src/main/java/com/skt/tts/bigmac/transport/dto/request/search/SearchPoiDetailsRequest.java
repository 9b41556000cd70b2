package com.skt.tts.bigmac.transport.dto.request.search;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;

/**
 * Null or empty strings are dropped, so a request without a pkey sends no "pkey" key.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class SearchPoiDetailsRequest {

	@JsonProperty("poiId")
	public String mPoiId;

	@JsonProperty("curLocation")
	public GeoCoordinate mCurLocation;

	/**
	 * A primitive int, so a sequence that was never set is 0.
	 */
	@JsonProperty("navSeq")
	public int mNavSeq;

	@JsonProperty("pkey")
	public String mPkey;

	/**
	 * Instantiates a new Search poi details request.
	 */
	public SearchPoiDetailsRequest() {
	}

	/**
	 * Instantiates a new Search poi details request.
	 *
	 * @param poiId   the poi id
	 * @param navSeq  the nav seq
	 * @param pKey    the p key
	 */
	public SearchPoiDetailsRequest(String poiId, int navSeq, String pKey) {
		// The constructor goes through the setters. The current location stays null and is omitted
		// from the JSON until setCurLocation is called.
		setPoiId(poiId);
		setNavSeq(navSeq);
		setPkey(pKey);
	}

	/**
	 * Gets cur location.
	 *
	 * @return the cur location
	 */
	public GeoCoordinate getCurLocation() {
		return mCurLocation;
	}

	/**
	 * Gets nav seq.
	 *
	 * @return the nav seq
	 */
	public int getNavSeq() {
		return mNavSeq;
	}

	/**
	 * Gets p key.
	 *
	 * @return the p key
	 */
	public String getPkey() {
		return mPkey;
	}

	/**
	 * Gets poi id.
	 *
	 * @return the poi id
	 */
	public String getPoiId() {
		return mPoiId;
	}

	/**
	 * Sets cur location.
	 *
	 * @param mCurLocation the m cur location
	 */
	public void setCurLocation(GeoCoordinate mCurLocation) {
		this.mCurLocation = mCurLocation;
	}

	/**
	 * Sets nav seq.
	 *
	 * @param mNavSeq the m nav seq
	 */
	public void setNavSeq(int mNavSeq) {
		this.mNavSeq = mNavSeq;
	}

	/**
	 * Sets p key.
	 *
	 * @param mPkey the m p key
	 */
	public void setPkey(String mPkey) {
		this.mPkey = mPkey;
	}

	/**
	 * Sets poi id.
	 *
	 * @param mPoiId the m poi id
	 */
	public void setPoiId(String mPoiId) {
		this.mPoiId = mPoiId;
	}

	/**
	 * to String string.
	 *
	 * @return the string
	 */
	@Override
	public String toString() {
		// Only the POI id and current location are printed. The sequence and pkey do not appear.
		return "SearchPoiDetailsRequest{" +
				"mPoiId='" + mPoiId + '\'' +
				", mCurLocation=" + mCurLocation +
				'}';
	}
}
