/*
 * Carries nearby stations as a response: a HeaderDto read through INddsHeader, a station count,
 * and a list of NearStationsInfo. Each NearStationsInfo holds station ids, name, position,
 * distance, area name, a flag and a busInfos list. All values pass through plain accessors with no
 * logic between them.
 */
package com.skt.tts.mobility.transport.dto.response.bus;

import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;

import java.util.List;

public class FindNearStationDto implements INddsHeader {
    public HeaderDto header;
    /**
     * The count is stored apart from nearStations and never derived from it. Setting one leaves
     * the other unchanged, so the count and getNearStations().size() can differ.
     */
    public int nearStationCount;
    public List<NearStationsInfo> nearStations;

    public HeaderDto getHeader() {
        return this.header;
    }

    public int getNearStationCount() {
        return this.nearStationCount;
    }

    public List<NearStationsInfo> getNearStations() {
        return this.nearStations;
    }

    public void setHeader(HeaderDto header) {
        this.header = header;
    }

    public void setNearStationCount(int nearStationCount) {
        this.nearStationCount = nearStationCount;
    }

    public void setNearStations(List<NearStationsInfo> nearStations) {
        this.nearStations = nearStations;
    }

    /**
     * One nearby station. Each of its ten fields has a matching getter and setter that store and
     * return the value unchanged.
     */
    public static class NearStationsInfo {
        /** 이름 : 근처 정류장 이름 **/
        public String stationName;
        /** sid : Nearby station return key **/
        public String sid;
        /**
         * sidRt, navX, navY, toStation and dist are strings, so distance and coordinates reach
         * callers as unparsed text. Any of them is null if its setter was never called.
         */
        public String sidRt;
        public String navX;
        public String navY;
        public String toStation;
        public String dist;
        /**
         * The only numeric field in this class; it reads as 0 when unset.
         */
        public int flag;
        public String dongName;
        public List<BusInfos> busInfos;

        public NearStationsInfo() {
        }

        public List<BusInfos> getBusInfos() {
            return this.busInfos;
        }

        public String getDist() {
            return this.dist;
        }

        public String getDongName() {
            return this.dongName;
        }

        public int getFlag() {
            return this.flag;
        }

        public String getNavX() {
            return this.navX;
        }

        public String getNavY() {
            return this.navY;
        }

        public String getSid() {
            return this.sid;
        }

        public String getSidRt() {
            return this.sidRt;
        }

        public String getStationName() {
            return this.stationName;
        }

        public String getToStation() {
            return this.toStation;
        }

        public void setBusInfos(List<BusInfos> busInfos) {
            this.busInfos = busInfos;
        }

        public void setDist(String dist) {
            this.dist = dist;
        }

        public void setDongName(String dongName) {
            this.dongName = dongName;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setNavX(String navX) {
            this.navX = navX;
        }

        public void setNavY(String navY) {
            this.navY = navY;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setSidRt(String sidRt) {
            this.sidRt = sidRt;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public void setToStation(String toStation) {
            this.toStation = toStation;
        }
    }
}
