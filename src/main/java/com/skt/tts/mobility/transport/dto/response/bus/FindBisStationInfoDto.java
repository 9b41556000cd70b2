/*
 * Describes one station as a response: numeric and text ids, name, coordinates kept as strings,
 * destination text, the HeaderDto read through INddsHeader, and a list of LanesInfo. Each
 * LanesInfo holds one route's schedule, flags and a nested RouteInfo list. Data leaves only
 * through getters, and nothing here fills, filters or orders the lists, so whatever calls the
 * setters decides their content.
 */
package com.skt.tts.mobility.transport.dto.response.bus;

import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;

import java.util.List;

public class FindBisStationInfoDto implements INddsHeader {
    /** 전광판 tid **/
    public String sid_rt;
    /** 전광판 id **/
    public int sid;
    /** 전광판 명칭 **/
    public String stationName;
    /** 전광판 위치(좌표X) **/
    public String stationXpos;
    /** 전광판 위치(좌표Y) **/
    public String stationYpos;
    /** 전광판 위치(행선지) **/
    public String toStation;
    /**
     * Neither field has an initializer, so header and lanes are null until their setters run.
     * getLanes can return null rather than an empty list.
     */
    public HeaderDto header;
    public List<LanesInfo> lanes;

    public FindBisStationInfoDto() {
    }

    public HeaderDto getHeader() {
        return this.header;
    }

    public List<LanesInfo> getLanes() {
        return this.lanes;
    }

    /**
     * sid is an int here, while StationInfo and NearStationsInfo keep sid as a String. Copying
     * between them needs String.valueOf or Integer.parseInt, and parseInt throws
     * NumberFormatException on non-numeric text.
     */
    public int getSid() {
        return this.sid;
    }

    public String getSid_rt() {
        return this.sid_rt;
    }

    public String getStationName() {
        return this.stationName;
    }

    /**
     * Coordinates are returned as unparsed strings. A caller that needs numbers must parse them
     * and handle null, since no default is set.
     */
    public String getStationXpos() {
        return this.stationXpos;
    }

    public String getStationYpos() {
        return this.stationYpos;
    }

    public String getToStation() {
        return this.toStation;
    }

    public void setHeader(HeaderDto header) {
        this.header = header;
    }

    public void setLanes(List<LanesInfo> lanes) {
        this.lanes = lanes;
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

    public void setStationXpos(String stationXpos) {
        this.stationXpos = stationXpos;
    }

    public void setStationYpos(String stationYpos) {
        this.stationYpos = stationYpos;
    }

    public void setToStation(String toStation) {
        this.toStation = toStation;
    }

    /**
     * One route serving the station, with the same scalar field names as FindBisRouteInfoDto.
     * upDownFlag is an int here, whereas RouteInfo keeps it as a String. routes stays null until
     * setRoutes runs.
     */
    public static class LanesInfo {
        /** 전광판 노선 아이디 **/
        public int blid;
        /** 전광판 기점 (종점 명칭) **/
        public String busEndPoint;
        /** 전광판 첫차시간 **/
        public String busFirstTime;
        /** 전광판 배차간격 **/
        public String busInterval;
        /** 전광판 막차시간 **/
        public String busLastTime;
        /** 전광판 종점 (시점 명칭) **/
        public String busStartPoint;
        /** 전광판 노선 번호 **/
        public String laneNo;
        /** 전광판 실시간 정보 제공 여부 **/
        public String realTimeDataYn;
        /** 전광판 노선 정보 **/
        public List<RouteInfo> routes;
        /** 전광판 운행 상태 **/
        public String runStatus;
        /** 전광판 노선 종류 **/
        public int type;
        /** 전광판 상/하행 정보 **/
        public int upDownFlag;

        public LanesInfo() {
        }

        public int getBlid() {
            return this.blid;
        }

        public String getBusEndPoint() {
            return this.busEndPoint;
        }

        public String getBusFirstTime() {
            return this.busFirstTime;
        }

        public String getBusInterval() {
            return this.busInterval;
        }

        public String getBusLastTime() {
            return this.busLastTime;
        }

        public String getBusStartPoint() {
            return this.busStartPoint;
        }

        public String getLaneNo() {
            return this.laneNo;
        }

        public String getRealTimeDataYn() {
            return this.realTimeDataYn;
        }

        /**
         * Returns the stored list itself, so adding to or clearing it changes this lane.
         * RouteInfo.equals compares blid only, so contains or remove on this list match entries by
         * blid alone.
         */
        public List<RouteInfo> getRoutes() {
            return this.routes;
        }

        public String getRunStatus() {
            return this.runStatus;
        }

        public int getType() {
            return this.type;
        }

        public int getUpDownFlag() {
            return this.upDownFlag;
        }

        public void setBlid(int blid) {
            this.blid = blid;
        }

        public void setBusEndPoint(String busEndPoint) {
            this.busEndPoint = busEndPoint;
        }

        public void setBusFirstTime(String busFirstTime) {
            this.busFirstTime = busFirstTime;
        }

        public void setBusInterval(String busInterval) {
            this.busInterval = busInterval;
        }

        public void setBusLastTime(String busLastTime) {
            this.busLastTime = busLastTime;
        }

        public void setBusStartPoint(String busStartPoint) {
            this.busStartPoint = busStartPoint;
        }

        public void setLaneNo(String laneNo) {
            this.laneNo = laneNo;
        }

        public void setRealTimeDataYn(String realTimeDataYn) {
            this.realTimeDataYn = realTimeDataYn;
        }

        public void setRoutes(List<RouteInfo> routes) {
            this.routes = routes;
        }

        public void setRunStatus(String runStatus) {
            this.runStatus = runStatus;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpDownFlag(int upDownFlag) {
            this.upDownFlag = upDownFlag;
        }
    }
}
