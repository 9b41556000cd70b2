package com.skt.tts.mobility.transport.dto.response.bus;

/**
 * One bus of a nearby station in the legacy reply (FindNearStationDto). Nothing reads its fields.
 */
public class BusInfos {

    public BusInfos() {
    }
}
