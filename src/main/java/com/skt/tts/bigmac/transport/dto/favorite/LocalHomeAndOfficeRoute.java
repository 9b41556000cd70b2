/*
 * Holds a commute type, a lane value and a primary normal time. The values come from the JSON keys
 * commuteType, laneVal and primaryNormalTime, or are set through the three-argument constructor.
 */
package com.skt.tts.bigmac.transport.dto.favorite;

import com.fasterxml.jackson.annotation.JsonProperty;

public class LocalHomeAndOfficeRoute {
    @JsonProperty("commuteType")
    public String mCommuteType;

    /**
     * The JSON key is laneVal, while the field and accessors use LaneValue.
     */
    @JsonProperty("laneVal")
    public String mLaneValue;

    /**
     * Primitive int, so a missing key reads as 0.
     */
    @JsonProperty("primaryNormalTime")
    public int mPrimaryNormalTime;

    public LocalHomeAndOfficeRoute() {
    }

    public String getCommuteType() {
        return mCommuteType;
    }

    public String getLaneValue() {
        return mLaneValue;
    }

    public int getPrimaryNormalTime() {
        return mPrimaryNormalTime;
    }

    public void setCommuteType(String commuteType) {
        mCommuteType = commuteType;
    }

    public void setLaneValue(String laneValue) {
        mLaneValue = laneValue;
    }

    public void setPrimaryNormalTime(int primaryNormalTime) {
        mPrimaryNormalTime = primaryNormalTime;
    }

    @Override
    public String toString() {
        return "LocalHomeAndOfficeRoute{" +
                "mCommuteType='" + mCommuteType + '\'' +
                ", mLaneValue='" + mLaneValue + '\'' +
                '}';
    }

    /**
     * Sets all three fields at once. It carries no Jackson annotations, so JSON reading goes
     * through the no-argument constructor and the annotated fields instead.
     */
    public LocalHomeAndOfficeRoute(String commuteType, String laneValue, int normalTime) {
        mCommuteType = commuteType;
        mLaneValue = laneValue;
        mPrimaryNormalTime = normalTime;
    }
}
