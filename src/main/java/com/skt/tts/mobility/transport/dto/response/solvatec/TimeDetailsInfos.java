/*
 * Holds one timetable entry for a day type, with up and down direction time lists, their counts,
 * express index strings and a time index, bound by Jackson from the names in JsonProperty.
 * isSaturday and isSunday compare the day string with the sat and sun constants.
 */
package com.skt.tts.mobility.transport.dto.response.solvatec;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TimeDetailsInfos {

	@JsonProperty("day")
	public String mDay;

	@JsonProperty("downExpIndex")
	public String mDownExpressIndex;

	@JsonProperty("downTimeListCount")
	public int mDownTimeListCount;

	/**
	 * The count fields are set independently of these arrays, and nothing here checks that
	 * mDownTimeListCount equals the array length, so iterate by the array length.
	 */
	@JsonProperty("downTimeListValues")
	public String[] mDownTimeListValues;

	@JsonProperty("timeIdx")
	public int mTimeIndex;

	@JsonProperty("upExpIndex")
	public String mUpExpressIndex;

	@JsonProperty("upTimeListCount")
	public int mUpTimeListCount;

	@JsonProperty("upTimeListValues")
	public String[] mUpTimeListValues;

	/**
	 * Day codes matched by isSaturday and isSunday; DAY_TYPE_WEEKDAY has no matching check method
	 * in this class.
	 */
	public static final String DAY_TYPE_WEEKDAY = "ord"; // 평일
	public static final String DAY_TYPE_SATURDAY = "sat"; // 토요일
	public static final String DAY_TYPE_SUNDAY = "sun"; // 일요일


	public TimeDetailsInfos() {
	}

	public String getDay() {
        return mDay;
    }

	public String getDownExpressIndex() {
        return mDownExpressIndex;
    }

	public int getDownTimeListCount() {
        return mDownTimeListCount;
    }

	public String[] getDownTimeListValues() {
        return mDownTimeListValues;
    }

	public int getTimeIndex() {
        return mTimeIndex;
    }

	public String getUpExpressIndex() {
        return mUpExpressIndex;
    }

	public int getUpTimeListCount() {
        return mUpTimeListCount;
    }

	public String[] getUpTimeListValues() {
        return mUpTimeListValues;
    }

	/**
	 * A null day gives false rather than throwing; the match is case-sensitive, so "sat" gives
	 * true while "SAT" gives false.
	 */
	public boolean isSaturday() {
        if (mDay == null) {
            return false;
        }
        return mDay.equals(TimeDetailsInfos.DAY_TYPE_SATURDAY);
	}

	/**
	 * Same rule as isSaturday: null gives false, and only the exact string "sun" gives true.
	 */
	public boolean isSunday() {
        if (mDay == null) {
            return false;
        }
        return mDay.equals(TimeDetailsInfos.DAY_TYPE_SUNDAY);
    }

	public void setDay(String day) {
        this.mDay = day;
    }

	public void setDownExpressIndex(String downExpressIndex) {
        this.mDownExpressIndex = downExpressIndex;
    }

	public void setDownTimeListCount(int downTimeListCount) {
        this.mDownTimeListCount = downTimeListCount;
    }

	public void setDownTimeListValues(String[] downTimeListValues) {
        this.mDownTimeListValues = downTimeListValues;
    }

	public void setTimeIndex(int timeIdx) {
        this.mTimeIndex = timeIdx;
    }

	public void setUpExpressIndex(String upExpressIndex) {
        this.mUpExpressIndex = upExpressIndex;
    }

	public void setUpTimeListCount(int upTimeListCount) {
        this.mUpTimeListCount = upTimeListCount;
    }

	public void setUpTimeListValues(String[] upTimeListValues) {
        this.mUpTimeListValues = upTimeListValues;
    }
}
