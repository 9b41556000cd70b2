package com.skt.tts.mobility.transport.api;

import com.skt.tts.mobility.transport.dto.request.bus.FindBisMultiStationInfoForm;
import com.skt.tts.mobility.transport.dto.response.bus.FindBisMultiStationInfoDto;

import n.b;
import n.q.a;
import n.q.i_2;
import n.q.m_2;

/**
 * Single endpoint that returns station info for several stations as one
 * FindBisMultiStationInfoDto.
 */
public interface IBusApi {
    @m_2("/tmap-channel/transport/findbismultistationinfo")
    @i_2({"Content-Type:application/json", "Accept:application/json", "Connection:close", "Cache-Control:no-cache", "Requester:CLIENT_SSL"})
    b<FindBisMultiStationInfoDto> findBisMultiStationInfo(@a FindBisMultiStationInfoForm form);

}
