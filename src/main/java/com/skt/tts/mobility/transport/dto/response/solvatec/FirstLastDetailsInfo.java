/*
 * Maps one JSON object of first- and last-train times into Java fields whose names differ from the
 * JSON keys. Each field carries the JSON key in @JsonProperty, for example satFirstTime fills
 * mSaturdayFirstTime and guName fills mTargetName, while the getters and setters use the longer
 * Java names such as getSaturdayFirstTime. Every value is a String and none is parsed or checked.
 * The class has no @JsonIgnoreProperties, so an unknown key makes Jackson fail unless its mapper
 * is set to allow unknown properties.
 */
package com.skt.tts.mobility.transport.dto.response.solvatec;

import com.fasterxml.jackson.annotation.JsonProperty;

// 지하철 차량 첫, 막차시간 정보
public class FirstLastDetailsInfo {

    /**
     * A flag string stored as received, with no fixed set of values enforced.
     */
    @JsonProperty("firstLastFlag")
    public String mFirstLastFlag;

    /**
     * The JSON key uses the short sat prefix, while the Java name and accessors spell it out.
     */
    @JsonProperty("satFirstTime")
    public String mSaturdayFirstTime;

    @JsonProperty("satLastTime")
    public String mSaturdayLastTime;

    @JsonProperty("sunFirstTime")
    public String mSundayFirstTime;

    @JsonProperty("sunLastTime")
    public String mSundayLastTime;

    /**
     * The JSON key guName fills mTargetName, whose accessors are getTargetName and setTargetName.
     */
    @JsonProperty("guName")
    public String mTargetName;

    /**
     * Weekday times come from the ord-prefixed keys.
     */
    @JsonProperty("ordFirstTime")
    public String mWeekdaysFirstTime;

    @JsonProperty("ordLastTime")
    public String mWeekdaysLastTime;

    /**
     * Returns the raw flag, which is null if the key was missing.
     */
    public String getFirstLastFlag() {
        return mFirstLastFlag;
    }

    public String getSaturdayFirstTime() {
        return mSaturdayFirstTime;
    }

    public String getSaturdayLastTime() {
        return mSaturdayLastTime;
    }

    public String getSundayFirstTime() {
        return mSundayFirstTime;
    }

    public String getSundayLastTime() {
        return mSundayLastTime;
    }

    public String getTargetName() {
        return mTargetName;
    }

    public String getWeekdaysFirstTime() {
        return mWeekdaysFirstTime;
    }

    public String getWeekdaysLastTime() {
        return mWeekdaysLastTime;
    }

    /**
     * The setter only stores the value; it does not change how the JSON key maps to the field.
     */
    public void setFirstLastFlag(String mFirstLastFlag) {
        this.mFirstLastFlag = mFirstLastFlag;
    }

    public void setSaturdayFirstTime(String mSaturdayFirstTime) {
        this.mSaturdayFirstTime = mSaturdayFirstTime;
    }

    public void setSaturdayLastTime(String mSaturdayLastTime) {
        this.mSaturdayLastTime = mSaturdayLastTime;
    }

    public void setSundayFirstTime(String mSundayFirstTime) {
        this.mSundayFirstTime = mSundayFirstTime;
    }

    public void setSundayLastTime(String mSundayLastTime) {
        this.mSundayLastTime = mSundayLastTime;
    }

    public void setTargetName(String mTargetName) {
        this.mTargetName = mTargetName;
    }

    public void setWeekdaysFirstTime(String mWeekdaysFirstTime) {
        this.mWeekdaysFirstTime = mWeekdaysFirstTime;
    }

    public void setWeekdaysLastTime(String mWeekdaysLastTime) {
        this.mWeekdaysLastTime = mWeekdaysLastTime;
    }
}
