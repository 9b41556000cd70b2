/*
 * Holds app-wide reference data that Jackson decodes from JSON: a city list, a list of
 * TransitColor entries, an AlightAlarmConfig, a save-count limit and a list of crowd colours, with
 * a timestamp beside three of them. The three nested static types each describe a single list
 * entry or object, and the outer class refers to them through its fields. Every field is public
 * and also has a plain getter and setter, so callers may read or replace values either way, and
 * nothing is copied or checked. Each @JsonProperty fixes the JSON key, so Java names can change
 * without changing the wire format.
 */
package com.skt.tts.bigmac.transport.dto.common;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * NON_EMPTY only matters when this object is serialized: null references and empty lists or
 * strings are dropped from the output, and reading is not affected.
 */
@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
public class AppCommonProfile {

    /**
     * Static so that Jackson can build it without an enclosing AppCommonProfile; a non-static
     * inner class would need an outer instance and could not be created from JSON alone.
     */
    public static class CityCode {
        /**
         * A primitive int, so a city entry whose JSON lacks cityCode ends up with 0 rather than
         * null.
         */
        @JsonProperty("cityCode")
        public int mCityCode;
        @JsonProperty("cityName")
        public String mCityName;
        @JsonProperty("cityAreaName")
        public String mCityAreaName;

        public String getCityAreaName() {
            return mCityAreaName;
        }

        public int getCityCode() {
            return mCityCode;
        }

        public String getCityName() {
            return mCityName;
        }

        public void setCityAreaName(String cityAreaName) {
            mCityAreaName = cityAreaName;
        }

        public void setCityCode(int cityCode) {
            mCityCode = cityCode;
        }

        public void setCityName(String cityName) {
            mCityName = cityName;
        }

        @Override
        public String toString() {
            return "CityCode{" + "mCityCode=" + mCityCode + ", mCityName='" + mCityName + '\''
                    + ", mCityAreaName='" + mCityAreaName + '\'' + '}';
        }
    }

    /**
     * Pairs a carCrowdType value with a color string; both are kept as raw strings and nothing
     * here validates either.
     */
    public static class CrowdColor {
        @JsonProperty("carCrowdType")
        public String mCarCrowdType;
        @JsonProperty("color")
        public String mColor;

        public String getCarCrowdType() {
            return mCarCrowdType;
        }

        public String getColor() {
            return mColor;
        }

        public void setCarCrowdType(String carCrowdType) {
            mCarCrowdType = carCrowdType;
        }

        public void setColor(String color) {
            mColor = color;
        }

        @Override
        public String toString() {
            return "CrowdColor{" + "mCarCrowdType=" + mCarCrowdType + ", mColor='" + mColor + '\''
                    + '}';
        }
    }

    /**
     * Wraps a single limit in its own JSON object, so the payload nests it as maxSaveCount:
     * {searchHistoryMaxQueryLimitNum: n}; if the inner key is missing, the limit reads as 0.
     */
    public static class MaxSaveCount {
        @JsonProperty("searchHistoryMaxQueryLimitNum")
        public int mSearchHistoryMaxQueryLimitNum;

        public int getSearchHistoryMaxQueryLimitNum() {
            return mSearchHistoryMaxQueryLimitNum;
        }

        public void setSearchHistoryMaxQueryLimitNum(int searchHistoryMaxQueryLimitNum) {
            mSearchHistoryMaxQueryLimitNum = searchHistoryMaxQueryLimitNum;
        }

        @Override
        public String toString() {
            return "MaxSaveCount{" + "mSearchHistoryMaxQueryLimitNum="
                    + mSearchHistoryMaxQueryLimitNum + '}';
        }
    }

    @JsonProperty("cityCodeList")
    public List<CityCode> mCityCodeList;
    /**
     * The timestamps are primitive longs, so a missing key leaves 0 and there is no null state to
     * tell an absent value from zero.
     */
    @JsonProperty("cityCodeLastUpdateAt")
    public long mCityCodeLastUpdateAt;
    @JsonProperty("transitColorList")
    public List<TransitColor> mTransitColorList;
    @JsonProperty("transitColorLastUpdateAt")
    public long mTransitColorLastUpdateAt;
    @JsonProperty("alightAlarmConfig")
    public AlightAlarmConfig mAlightAlarmConfig;
    @JsonProperty("alightAlarmConfigLastUpdateAt")
    public long mAlightAlarmConfigLastUpdateAt;
    @JsonProperty("maxSaveCount")
    public MaxSaveCount mMaxSaveCount;
    /**
     * Holds a list even though the key and field names are singular; the getter and setter below
     * use the same List type.
     */
    @JsonProperty("crowdColor")
    public List<CrowdColor> mCrowdColor;

    public AlightAlarmConfig getAlightAlarmConfig() {
        return mAlightAlarmConfig;
    }

    public long getAlightAlarmConfigLastUpdateAt() {
        return mAlightAlarmConfigLastUpdateAt;
    }

    public long getCityCodeLastUpdateAt() {
        return mCityCodeLastUpdateAt;
    }

    public List<CityCode> getCityCodeList() {
        return mCityCodeList;
    }

    public List<CrowdColor> getCrowdColor() {
        return mCrowdColor;
    }

    public MaxSaveCount getMaxSaveCount() {
        return mMaxSaveCount;
    }

    public long getTransitColorLastUpdateAt() {
        return mTransitColorLastUpdateAt;
    }

    public List<TransitColor> getTransitColorList() {
        return mTransitColorList;
    }

    public void setAlightAlarmConfig(AlightAlarmConfig alightAlarmConfig) {
        mAlightAlarmConfig = alightAlarmConfig;
    }

    public void setAlightAlarmConfigLastUpdateAt(long alightAlarmConfigLastUpdateAt) {
        mAlightAlarmConfigLastUpdateAt = alightAlarmConfigLastUpdateAt;
    }

    public void setCityCodeLastUpdateAt(long cityCodeLastUpdateAt) {
        mCityCodeLastUpdateAt = cityCodeLastUpdateAt;
    }

    public void setCityCodeList(List<CityCode> cityCodeList) {
        mCityCodeList = cityCodeList;
    }

    public void setCrowdColor(List<CrowdColor> crowdColor) {
        mCrowdColor = crowdColor;
    }

    public void setMaxSaveCount(MaxSaveCount maxSaveCount) {
        mMaxSaveCount = maxSaveCount;
    }

    public void setTransitColorLastUpdateAt(long transitColorLastUpdateAt) {
        mTransitColorLastUpdateAt = transitColorLastUpdateAt;
    }

    public void setTransitColorList(List<TransitColor> transitColorList) {
        mTransitColorList = transitColorList;
    }

    @Override
    public String toString() {
        // Lists and nested objects print through their own toString, so CityCode, CrowdColor and
        // MaxSaveCount entries appear inline, and a null field prints as null.
        return "AppCommonProfile{" + "mCityCodeList=" + mCityCodeList
                + ", mCityCodeLastUpdateAt=" + mCityCodeLastUpdateAt + ", mTransitColorList="
                + mTransitColorList + ", mTransitColorLastUpdateAt=" + mTransitColorLastUpdateAt
                + ", mAlightAlarmConfig=" + mAlightAlarmConfig
                + ", mAlightAlarmConfigLastUpdateAt=" + mAlightAlarmConfigLastUpdateAt
                + ", mMaxSaveCount=" + mMaxSaveCount + ", mCrowdColor=" + mCrowdColor + '}';
    }
}
