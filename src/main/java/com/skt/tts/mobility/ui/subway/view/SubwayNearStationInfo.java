/*
 * Holds a list of nearby station search results; getStationCount returns 0 when the list is null.
 */
package com.skt.tts.mobility.ui.subway.view;

import com.skt.tts.bigmac.transport.dto.common.StationSearchInfo;

import java.util.List;

public class SubwayNearStationInfo {

    public List<StationSearchInfo> stations;

    public int getStationCount() {
        return stations != null ? stations.size() : 0;
    }

    public List<StationSearchInfo> getStations() {
        return stations;
    }

    public void setStations(List<StationSearchInfo> stations) {
        this.stations = stations;
    }
}
