/*
 * Holds one station along a route, as listed in FindBisRouteInfoDto.stations. It carries a numeric
 * sid, sid_rt, name, string coordinates, type, up/down flag, via count and idx. Nothing here ties
 * idx to a list position or to busTurningPointIdx, and each field is stored and returned as given.
 */
package com.skt.tts.mobility.transport.dto.response.bus;

public class StationsInfo {
    /**
     * Ints default to 0 and strings to null when unset. So this object alone cannot tell a sid or
     * idx of 0 apart from a value that was never set.
     */
    public int sid;
    public String sid_rt;
    public String stationName;
    public String stationXpos;
    public String stationYpos;
    public int stationType;
    public String upDownFlag;
    public int stationViaCount;
    public int idx;

    public int getIdx() {
        return this.idx;
    }

    public int getSid() {
        return this.sid;
    }

    public String getSid_rt() {
        return this.sid_rt;
    }

    public String getStationName() {
        return this.stationName;
    }

    public int getStationType() {
        return this.stationType;
    }

    public int getStationViaCount() {
        return this.stationViaCount;
    }

    public String getStationXpos() {
        return this.stationXpos;
    }

    public String getStationYpos() {
        return this.stationYpos;
    }

    public String getUpDownFlag() {
        return this.upDownFlag;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setSid_rt(String sid_rt) {
        this.sid_rt = sid_rt;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationType(int stationType) {
        this.stationType = stationType;
    }

    public void setStationViaCount(int stationViaCount) {
        this.stationViaCount = stationViaCount;
    }

    public void setStationXpos(String stationXpos) {
        this.stationXpos = stationXpos;
    }

    public void setStationYpos(String stationYpos) {
        this.stationYpos = stationYpos;
    }

    public void setUpDownFlag(String upDownFlag) {
        this.upDownFlag = upDownFlag;
    }
}
