/*
 * Pairs a HeaderDto, exposed through INddsHeader, with a list of StationInfo entries.
 */
package com.skt.tts.mobility.transport.dto.response.bus;

import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;

import java.util.ArrayList;
import java.util.List;

public class FindBisMultiStationInfoDto implements INddsHeader {
    public HeaderDto header;
    /**
     * Starts as an empty ArrayList, so getStations is non-null unless setStations is given null.
     * The header has no default and stays null until it is set.
     */
    public List<StationInfo> stations = new ArrayList<>();

    public HeaderDto getHeader() {
        return this.header;
    }

    public List<StationInfo> getStations() {
        return this.stations;
    }

    public void setHeader(HeaderDto header) {
        this.header = header;
    }

    public void setStations(List<StationInfo> stations) {
        this.stations = stations;
    }
}
