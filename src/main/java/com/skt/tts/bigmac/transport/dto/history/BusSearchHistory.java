package com.skt.tts.bigmac.transport.dto.history;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;

/**
 * 기본적 검색 기록 정보 데이터
 */
public class BusSearchHistory {

    /**
     * Jackson leaves either supplement null when its key is absent, so callers check for null
     * before use.
     */
    @JsonProperty("busLine")
    public BusLineHistorySuppl mBusLineHistorySuppl;

    @JsonProperty("busStation")
    public BusStationHistorySuppl mBusStationHistorySuppl;

    @JsonProperty("cityAreaName")
    public String mCityAreaName;

    /**
     * City code, ids and updatedAt are primitives. A missing key gives 0, not null, so 0 cannot be
     * told apart from a real zero.
     */
    @JsonProperty("cityCode")
    public int mCityCode;

    @JsonProperty("cityName")
    public String mCityName;

    @JsonProperty("favoriteId")
    public long mFavoriteId;

    @JsonProperty("geoCoordinate")
    public GeoCoordinate mGeoCoordinate;

    @JsonProperty("id")
    public long mId;

    @JsonProperty("name")
    public String mName;

    @JsonProperty("type")
    public String mType;

    /**
     * The value is passed through as the JSON gives it. No unit conversion is done in this class.
     */
    @JsonProperty("updatedAt")
    public long mUpdatedAt;

    /**
     * @return 버스 노선 정보
     */
    public BusLineHistorySuppl getBusLineHistorySuppl() {
        return mBusLineHistorySuppl;
    }

    /**
     * @return 정류장 정보
     */
    public BusStationHistorySuppl getBusStationHistorySuppl() {
        return mBusStationHistorySuppl;
    }

    /**
     * @return 구역 이름 정보
     */
    public String getCityAreaName() {
        return mCityAreaName;
    }

    /**
     * @return 도시 코드 정보
     */
    public int getCityCode() {
        return mCityCode;
    }

    /**
     * @return 도시 이름 정보
     */
    public String getCityName() {
        return mCityName;
    }

    /**
     * @return 즐겨 찾기 ID 정보
     */
    public long getFavoriteId() {
        return mFavoriteId;
    }

    /**
     * @return 위치 정보
     */
    public GeoCoordinate getGeoCoordinate() {
        return mGeoCoordinate;
    }

    /**
     * @return ID 정보
     */
    public long getId() {
        return mId;
    }

    /**
     * @return 명칭 정보
     */
    public String getName() {
        return mName;
    }

    /**
     * @return 검색 유형 정보
     */
    public String getType() {
        return mType;
    }

    /**
     * @return 최종 업데이트 시간 정보
     */
    public long getUpdatedAt() {
        return mUpdatedAt;
    }

    /**
     *
     * @return 즐겨 찾기 여부 정보
     */
    public boolean isFavorite() {
        // Any favorite ID of zero or below counts as not a favorite. This includes the default 0
        // when "favoriteId" is absent.
        return mFavoriteId > 0;
    }

    /**
     * @param busLineHistorySuppl 버스 노선 정보
     */
    public void setBusLineHistorySuppl(BusLineHistorySuppl busLineHistorySuppl) {
        this.mBusLineHistorySuppl = busLineHistorySuppl;
    }

    /**
     * @param busStationHistorySuppl 정류장 정보
     */
    public void setBusStationHistorySuppl(BusStationHistorySuppl busStationHistorySuppl) {
        this.mBusStationHistorySuppl = busStationHistorySuppl;
    }

    /**
     * @param cityAreaName 구역 이름 정보
     */
    public void setCityAreaName(String cityAreaName) {
        this.mCityAreaName = cityAreaName;
    }

    /**
     * @param cityCode 도시 코드 정보
     */
    public void setCityCode(int cityCode) {
        this.mCityCode = cityCode;
    }

    /**
     * @param cityName 도시 이름 정보
     */
    public void setCityName(String cityName) {
        this.mCityName = cityName;
    }

    /**
     * @param favoriteId 즐겨 찾기 ID 정보
     */
    public void setFavoriteId(long favoriteId) {
        this.mFavoriteId = favoriteId;
    }

    /**
     * @param geoCoordinate 위치 정보
     */
    public void setGeoCoordinate(GeoCoordinate geoCoordinate) {
        this.mGeoCoordinate = geoCoordinate;
    }

    /**
     * @param id ID 정보
     */
    public void setId(long id) {
        this.mId = id;
    }

    /**
     * @param name 명칭 정보
     */
    public void setName(String name) {
        this.mName = name;
    }

    /**
     * @param type 검색 유형 정보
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
        // Nested supplements are printed through their own toString. The line supplement shows
        // only its start and end names.
        return "BusSearchHistory{" +
                "mId=" + mId +
                ", mName='" + mName + '\'' +
                ", mCityCode=" + mCityCode +
                ", mCityName='" + mCityName + '\'' +
                ", mCityAreaName='" + mCityAreaName + '\'' +
                ", mType='" + mType + '\'' +
                ", mFavoriteId=" + mFavoriteId +
                ", mUpdatedAt=" + mUpdatedAt +
                ", mBusStationHistorySuppl=" + mBusStationHistorySuppl +
                ", mBusLineHistorySuppl=" + mBusLineHistorySuppl +
                ", mGeoCoordinate=" + mGeoCoordinate +
                '}';
    }
}
