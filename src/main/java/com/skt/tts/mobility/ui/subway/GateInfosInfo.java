/*
 * Plain Serializable holder for one station gate: its number, x and y values as strings, the
 * nearby bus stops and a set of link strings. It has public fields plus matching getters and
 * setters and no logic of its own, so callers fill it field by field. The two counts are stored
 * apart from the list and the array they describe.
 */
package com.skt.tts.mobility.ui.subway;

import com.skt.tts.mobility.transport.dto.response.solvatec.StationInformationDto;

import java.io.Serializable;
import java.util.List;

public class GateInfosInfo implements Serializable {

    /**
     * Set only through setBusStopCount; setBusStops does not change it, so it can differ from
     * mBusStops.size().
     */
    public int mBusStopCount;
    public List<StationInformationDto.BusStopsInfo> mBusStops;
    /**
     * Kept separately from mGateLinks; setGateLinks leaves this value as it was.
     */
    public int mGateLinkCount;
    public String[] mGateLinks;
    public String mGateNo;
    /**
     * X and y are kept as strings, so callers must parse them before using them as numbers.
     */
    public String mGateX;
    public String mGateY;

    public int getBusStopCount() {
        return mBusStopCount;
    }

    public List<StationInformationDto.BusStopsInfo> getBusStops() {
        return mBusStops;
    }

    public int getGateLinkCount() {
        return mGateLinkCount;
    }

    public String[] getGateLinks() {
        return mGateLinks;
    }

    public String getGateNo() {
        return mGateNo;
    }

    public String getGateX() {
        return mGateX;
    }

    public String getGateY() {
        return mGateY;
    }

    public void setBusStopCount(int busStopCount) { this.mBusStopCount = busStopCount; }

    public void setBusStops(List<StationInformationDto.BusStopsInfo> busStops) { this.mBusStops = busStops; }

    public void setGateLinkCount(int gateLinkCount) {
        this.mGateLinkCount = gateLinkCount;
    }

    public void setGateLinks(String[] gateLinks) { this.mGateLinks = gateLinks; }

    public void setGateNo(String gateNo) { this.mGateNo = gateNo; }

    public void setGateX(String gateX) { this.mGateX = gateX; }

    public void setGateY(String gateY) { this.mGateY = gateY; }

}
