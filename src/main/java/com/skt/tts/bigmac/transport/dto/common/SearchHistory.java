/*
 * Wraps one entry of a search history list, which can hold a POI, bus station or subway station
 * history object, each read and written by Jackson under its own JSON key. getId reports the key
 * of the first non-null entry, checking POI, then bus station, then subway station, so callers get
 * one id whichever kind the entry holds.
 */
package com.skt.tts.bigmac.transport.dto.common;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.history.BusSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.PoiSearchHistory;
import com.skt.tts.bigmac.transport.dto.history.SubwayStationSearchHistory;

/**
 * Description : SearchHistory
 * 검색 히스토리 목록에 쓰이는 DTO이다.
 */

public class SearchHistory {

    /**
     * The JSON keys drop the m prefix of the field names, so renaming a field leaves the JSON
     * unchanged, but changing a key changes what is read and written.
     */
    @JsonProperty("poiSearchHistory")
    public PoiSearchHistory mPoiSearchHistory;

    @JsonProperty("busStationSearchHistory")
    public BusSearchHistory mBusStationSearchHistory;

    @JsonProperty("subwayStationSearchHistory")
    public SubwayStationSearchHistory mSubwayStationSearchHistory;

    /**
     * Jackson needs this no-argument constructor to build the object before it fills the annotated
     * fields.
     */
    public SearchHistory ( ) {
    }

    /**
     * 버스 정류장 search history 가져오기
     *
     * @return BusSearchHistory
     */
    public BusSearchHistory getBusStationSearchHistory ( ) {
        return mBusStationSearchHistory;
    }

    /**
     * 고유키
     *
     * @return 고유키, 없으면 -1
     */
    public long getId ( ) {
        // Stays -1 when all three histories are null.
        long nKey = -1;

        // POI takes priority: with a POI id of 7 and a bus id of 9 both set, the result is 7, and
        // the bus and subway ids are never read.
        if (null != mPoiSearchHistory) {
            nKey = mPoiSearchHistory.getId();
        } else if (null != mBusStationSearchHistory) {
            nKey = mBusStationSearchHistory.getId();
        } else if (null != mSubwayStationSearchHistory) {
            nKey = mSubwayStationSearchHistory.getId();
        }

        return nKey;
    }

    /**
     * POI search history 가져오기
     *
     * @return PoiSearchHistory
     */
    public PoiSearchHistory getPoiSearchHistory ( ) {
        return mPoiSearchHistory;
    }

    public SubwayStationSearchHistory getSubwayStationSearchHistory ( ) {
        return mSubwayStationSearchHistory;
    }

    /**
     * 버스 정류장 search history 설정
     *
     * @param mBusStationSearchHistory
     */
    public void setBusStationSearchHistory (BusSearchHistory mBusStationSearchHistory) {
        this.mBusStationSearchHistory = mBusStationSearchHistory;
    }

    /**
     * POI Search History
     *
     * @param mPoiSearchHistory
     */
    public void setPoiSearchHistory (PoiSearchHistory mPoiSearchHistory) {
        this.mPoiSearchHistory = mPoiSearchHistory;
    }

    /**
     * 지하철 정거장 search history 설정
     */
    public void setSubwayStationSearchHistory (
            SubwayStationSearchHistory subwayStationSearchHistory) {
        this.mSubwayStationSearchHistory = subwayStationSearchHistory;
    }

    @Override
    public String toString ( ) {
        return "SearchHistory{"
                + "mPoiSearchHistory=" + mPoiSearchHistory
                + ", mBusStationSearchHistory=" + mBusStationSearchHistory
                + ", mSubwayStationSearchHistory=" + mSubwayStationSearchHistory
                + '}';
    }

}
