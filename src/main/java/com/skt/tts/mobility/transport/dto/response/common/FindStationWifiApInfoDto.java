/*
 * Holds a station Wi-Fi lookup response: one list of StationDatasInfo entries and the shared
 * response header, which INddsHeader users read through getHeader.
 */
package com.skt.tts.mobility.transport.dto.response.common;

import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;

import java.util.List;

public class FindStationWifiApInfoDto implements INddsHeader {
    // Response Data Start
    public List<StationDatasInfo> stationDatas;

    // 요청, 응답 헤더
    public HeaderDto header;

    @Override
    public HeaderDto getHeader() {
        return header;
    }

    /**
     * Returns the stored list itself, not a copy, or null when it was never set.
     */
    public List<StationDatasInfo> getStationDatas() {
        return stationDatas;
    }

    public void setStationDatas(List<StationDatasInfo> stationDatas) {
        this.stationDatas = stationDatas;
    }

    public void setHeader(HeaderDto header) {
        this.header = header;
    }


}
