/*
 * Request body for station Wi-Fi AP lookup. It holds the common header and an int array of station
 * IDs, and adds static constants for the service path and a cache age.
 */
package com.skt.tts.mobility.transport.dto.request.common;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.transport.dto.request.HeaderForm;

/**
 * 정류소 Wifi 정보 조회
 */
public class FindStationWifiApInfoForm {

    public static final String SERVICE_NAME = "/transport/findstationwifiapinfo";
    /**
     * 7 * 24 * 60 * 60 equals 604800, which is one week in seconds.
     */
    public static final Integer CACHE_MAX_AGE = 7 * 24 * 60 * 60; // 1주일
    /**
     * 요청 헤더 정보
     */
    @JsonProperty("header")
    public HeaderForm header;

    @JsonProperty("sids")
    public int[] sids;

    public int[] getSids() { return sids; }

    /**
     * The array is stored by reference, not copied.
     */
    public void setSids(int[] sids) { this.sids = sids; }

    public FindStationWifiApInfoForm() {
        header = new HeaderForm();
    }

}
