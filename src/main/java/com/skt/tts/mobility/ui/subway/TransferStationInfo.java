/*
 * Holds a station id and name, exposed both as public fields and through plain getters and
 * setters, with no checks on either path.
 */
package com.skt.tts.mobility.ui.subway;

/**
 * 환승역 Class 입니다.
 */
public class TransferStationInfo {

    public long stationId;
    public String stationName;

    public long getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationId(long stationId) {
        this.stationId = stationId;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
}
