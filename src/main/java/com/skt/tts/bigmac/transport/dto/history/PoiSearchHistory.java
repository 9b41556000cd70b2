package com.skt.tts.bigmac.transport.dto.history;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.Address;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;

/**
 * 지점 검색 기록 정보 데이터
 */
public class PoiSearchHistory {

    /**
     * The JSON key "poi" holds an Address, not a POI-specific type.
     */
    @JsonProperty("poi")
    public Address mAddress;

    @JsonProperty("favoriteId")
    public long mFavoriteId;

    /**
     * The id uses the key "historyId", the same key DeleteSearchHistory sends.
     */
    @JsonProperty("historyId")
    public long mId;

    /**
     * The key "geoCoordinate" is exposed as location through getLocation and setLocation.
     */
    @JsonProperty("geoCoordinate")
    public GeoCoordinate mLocation;

    /**
     * A primitive boolean, so an absent key reads as false.
     */
    @JsonProperty("specificRule")
    public boolean mSpecificRule;

    @JsonProperty("type")
    public String mType;

    @JsonProperty("updatedAt")
    public long mUpdatedAt;

    /**
     * @return 주소
     */
    public Address getAddress() {
        return mAddress;
    }

    /**
     * @return 즐겨 찾기 ID 정보
     */
    public long getFavoriteId() {
        return mFavoriteId;
    }

    /**
     * @return 검색 기록 ID 정보
     */
    public long getId() {
        return mId;
    }

    /**
     * @return 좌표 정보
     */
    public GeoCoordinate getLocation() {
        return mLocation;
    }

    /**
     * @return 검색 유형
     */
    public String getType() {
        return mType;
    }

    /**
     * @return 최종 업데이트 시간
     */
    public long getUpdatedAt() {
        return mUpdatedAt;
    }

    /**
     * @return 즐겨 찾기 상태 여부 정보
     */
    public boolean isFavorite() {
        // Any favorite ID of zero or below, including the default 0, counts as not a favorite.
        return mFavoriteId > 0;
    }

    /**
     * @return 특정 규칙 여부 정보
     */
    public boolean isSpecificRule() {
        return mSpecificRule;
    }

    /**
     * @param address 주소
     */
    public void setAddress(Address address) {
        this.mAddress = address;
    }

    /**
     * @param favoriteId 즐겨 찾기 ID 정보
     */
    public void setFavoriteId(long favoriteId) {
        this.mFavoriteId = favoriteId;
    }

    /**
     * @param id 검색 기록 ID 정보
     */
    public void setId(long id) {
        this.mId = id;
    }

    /**
     * @param location 좌표 정보
     */
    public void setLocation(GeoCoordinate location) {
        this.mLocation = location;
    }

    /**
     * @param specificRule 특정 규칙 여부 정보
     */
    public void setSpecificRule(boolean specificRule) {
        this.mSpecificRule = specificRule;
    }

    /**
     * @param type 검색 유형
     */
    public void setType(String type) {
        this.mType = type;
    }

    /**
     * @param updatedAt 최종 업데이트 시간 정보
     */
    public void setUpdatedAt(long updatedAt) {
        this.mUpdatedAt = updatedAt;
    }

    @Override
    public String toString() {
        // All fields are printed. The address and location use their own toString.
        return "PoiSearchHistory{" +
                "mId=" + mId +
                ", mAddress=" + mAddress +
                ", mLocation=" + mLocation +
                ", mType='" + mType + '\'' +
                ", mSpecificRule=" + mSpecificRule +
                ", mFavoriteId=" + mFavoriteId +
                ", mUpdatedAt=" + mUpdatedAt +
                '}';
    }
}
