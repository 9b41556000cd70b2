/*
 * Bundles a response header with a list of StationInformationDto results for lookups that return
 * several stations at once; the list is stored and returned by reference and is null until set.
 */
package com.skt.tts.mobility.transport.dto.response.solvatec;

import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;

import java.util.List;

public class FindStationCombineInfoMultiDto implements INddsHeader {
    public HeaderDto header;
    public List<StationInformationDto> resultInfo;

    @Override
    public HeaderDto getHeader() {
        return header;
    }

    public List<StationInformationDto> getResultInfo() {
        return resultInfo;
    }

    public void setHeader(HeaderDto header) {
        this.header = header;
    }

    public void setResultInfo(List<StationInformationDto> resultInfo) {
        this.resultInfo = resultInfo;
    }
}
