/*
 * Holds one place search-history entry in the shape used for migration: an id and name for the
 * place, a coordinate pair, a type string and a nested PoiSearchHistory, all bound to JSON keys by
 * Jackson.
 */
package com.skt.tts.bigmac.transport.dto.history;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 地点搜索记录迁移数据
 */
public class PoiSearchHistoryMigration {

    @JsonProperty("poiId")
    public String mPoiId;

    @JsonProperty("poiName")
    public String mPoiName;

    /**
     * Latitude and longitude are stored as long integers, not doubles, and default to 0 when their
     * keys are missing.
     */
    @JsonProperty("latitude")
    public long mLatitude;

    @JsonProperty("longitude")
    public long mLongitude;

    @JsonProperty("type")
    public String mType;

    /**
     * Nests a full PoiSearchHistory; a missing or null "poi" key leaves this null.
     */
    @JsonProperty("poi")
    public PoiSearchHistory mPoi;

    public long getLatitude() {
        return mLatitude;
    }

    public long getLongitude() {
        return mLongitude;
    }

    public PoiSearchHistory getPoi() {
        return mPoi;
    }

    public String getPoiId() {
        return mPoiId;
    }

    public String getPoiName() {
        return mPoiName;
    }

    public String getType() {
        return mType;
    }

    public void setLatitude(long latitude) {
        this.mLatitude = latitude;
    }

    public void setLongitude(long longitude) {
        this.mLongitude = longitude;
    }

    public void setPoi(PoiSearchHistory poi) {
        this.mPoi = poi;
    }

    public void setPoiId(String poiId) {
        this.mPoiId = poiId;
    }

    public void setPoiName(String poiName) {
        this.mPoiName = poiName;
    }

    public void setType(String type) {
        this.mType = type;
    }

    @Override
    public String toString() {
        // Quotes the numeric coordinates like strings and appends the nested record's own
        // toString, or "null" when there is none.
        return "PoiSearchHistoryMigration{" +
                "mPoiId='" + mPoiId + '\'' +
                ", mPoiName='" + mPoiName + '\'' +
                ", mLatitude='" + mLatitude + '\'' +
                ", mLongitude='" + mLongitude + '\'' +
                ", mType='" + mType + '\'' +
                ", mPoi=" + mPoi +
                '}';
    }
}
