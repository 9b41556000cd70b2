/*
 * Holds one recently viewed subway station as Jackson maps it from the JSON keys named on each
 * field, with plain getters and setters over public fields. Favorite status is not stored as a
 * flag but derived from favoriteId by isFavorite. toString prints every field, including nested
 * coordinate and transfer list, for logging.
 */
package com.skt.tts.bigmac.transport.dto.history;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;

import java.util.ArrayList;

/**
 * 지하철 역 최근조회 DTO.
 */
public class SubwayStationSearchHistory {

    /**
     * SubwayAllSearchHistory.getId returns this value when this entry is the one set.
     */
    @JsonProperty("id")
    public long mId;

    @JsonProperty("name")
    public String mName;

    @JsonProperty("cityName")
    public String mCityName;

    @JsonProperty("cityAreaName")
    public String mCityAreaName;

    /**
     * The numeric line number and its display name in lineNoName are separate JSON keys, and
     * nothing here keeps them consistent.
     */
    @JsonProperty("lineNo")
    public int mLineNumber;

    @JsonProperty("lineNoName")
    public String lineNoName;

    /**
     * Stays null when the key is absent from the JSON, so callers of getmFastTransfers must handle
     * null.
     */
    @JsonProperty("fastTransfers")
    public ArrayList<Integer> mFastTransfers;

    /**
     * Primitive field, so a missing key leaves it at 0, which isFavorite treats as not a favorite.
     */
    @JsonProperty("favoriteId")
    public long mFavoriteId;

    @JsonProperty("updatedAt")
    public long mUpdatedAt;


    @JsonProperty("geoCoordinate")
    public GeoCoordinate mGeoCoordinate;

    public String getCityAreaName() {
        return mCityAreaName;
    }

    public String getCityName() {
        return mCityName;
    }

    public long getFavoriteId() {
        return mFavoriteId;
    }

    public GeoCoordinate getGeoCoordinate() {
        return mGeoCoordinate;
    }

    public long getId() {
        return mId;
    }

    /**
     * 호선번호 명
     */
    public String getLineNoName() {
        return lineNoName;
    }

    public int getLineNumber() {
        return mLineNumber;
    }

    public String getName() {
        return mName;
    }

    public long getUpdatedAt() {
        return mUpdatedAt;
    }

    /**
     * Returns the held list itself, so changes made by the caller also change this object's
     * contents.
     */
    public ArrayList<Integer> getmFastTransfers() {
        return mFastTransfers;
    }

    /**
     * Only a positive id counts. For example 0 (the default) or -1 gives false, and 15 gives true.
     */
    public boolean isFavorite() {
        return mFavoriteId > 0;
    }

    public void setCityAreaName(String mCityAreaName) {
        this.mCityAreaName = mCityAreaName;
    }

    public void setCityName(String mCityName) {
        this.mCityName = mCityName;
    }

    public void setFastTransfers(ArrayList<Integer> mFastTransfers) {
        this.mFastTransfers = mFastTransfers;
    }

    public void setFavoriteId(long mFavoriteId) {
        this.mFavoriteId = mFavoriteId;
    }

    public void setGeoCoordinate(GeoCoordinate mGeoCoordinate) {
        this.mGeoCoordinate = mGeoCoordinate;
    }

    public void setId(long mId) {
        this.mId = mId;
    }

    /**
     * 호선번호 명
     */
    public void setLineNoName(String lineNoName) {
        this.lineNoName = lineNoName;
    }

    public void setLineNumber(int mLineNumber) {
        this.mLineNumber = mLineNumber;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setUpdatedAt(long mUpdatedAt) {
        this.mUpdatedAt = mUpdatedAt;
    }

    /**
     * Strings are wrapped in single quotes and numbers are not, so a null name prints as 'null'.
     */
    @Override
    public String toString() {
        return "SubwayStationSearchHistory{" +
                "mId=" + mId +
                ", mName='" + mName + '\'' +
                ", mCityName='" + mCityName + '\'' +
                ", mCityAreaName='" + mCityAreaName + '\'' +
                ", mLineNumber=" + mLineNumber +
                ", lineNoName='" + lineNoName + '\'' +
                ", mFastTransfers=" + mFastTransfers +
                ", mFavoriteId=" + mFavoriteId +
                ", mUpdatedAt=" + mUpdatedAt +
                ", mGeoCoordinate=" + mGeoCoordinate +
                '}';
    }
}
