/*
 * Describes one bus route as a response. It holds scalar route facts (id, city, endpoints, first
 * and last times, interval, type and turning indexes), the HeaderDto read through INddsHeader, and
 * a BisInfo pairing a StationInfo with BusListInfo entries. It also holds the route's StationsInfo
 * list and a GraphInfo coordinate list. Each of the sixteen fields is public and has a plain
 * getter and setter. Nothing here links the parts or checks them against each other.
 */
package com.skt.tts.mobility.transport.dto.response.bus;

import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;

import java.util.List;

public class FindBisRouteInfoDto implements INddsHeader {
    /** 버스 노선 아이디 **/
    public int blid;
    /** 버스 BL ID Code **/
    public int busCityCode;
    /** 버스의 지역명 **/
    public String busCityName;
    /** 기점 **/
    public String busEndPoint;
    /** 노선 종류 **/
    public int type;
    /** 노선 첫차 시간 **/
    public String busFirstTime;
    /**  배차 간격 **/
    public String busInterval;
    /**  노선 막차 시간 **/
    public String busLastTime;
    /**  종점 **/
    public String busStartPoint;
    /** 노선 위치좌표 턴 정류장의 graph pos 인덱스 **/
    public String busTurningGraphIdx;
    /** 노선 위치좌표 턴이 되는 정류장 정보 인덱스 **/
    public int busTurningPointIdx;
    /** 출발지의 노선 명칭 **/
    public String laneNo;
    /**
     * These four reference fields have no initializer, unlike FindBisMultiStationInfoDto.stations.
     * So header, bis, stations and graphPos read as null until set, and callers of getHeader or
     * the list getters must allow for that.
     */
    public HeaderDto header;
    public BisInfo bis;
    public List<StationsInfo> stations;
    public List<GraphInfo> graphPos;

    public FindBisRouteInfoDto() {
    }

    public BisInfo getBis() {
        return this.bis;
    }

    /**
     * The route id is an int here, while RouteInfo.blid and BusInfo.blId are strings. Matching a
     * route across these types needs a conversion such as String.valueOf.
     */
    public int getBlid() {
        return this.blid;
    }

    public int getBusCityCode() {
        return this.busCityCode;
    }

    public String getBusCityName() {
        return this.busCityName;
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

    /**
     * Returns the turning index as text, unlike getBusTurningPointIdx, which returns an int. To
     * compare it with an int index such as GraphInfo.graphIdx, the caller must parse it first.
     */
    public String getBusTurningGraphIdx() {
        return this.busTurningGraphIdx;
    }

    public int getBusTurningPointIdx() {
        return this.busTurningPointIdx;
    }

    public List<GraphInfo> getGraphPos() {
        return this.graphPos;
    }

    public HeaderDto getHeader() {
        return this.header;
    }

    public String getLaneNo() {
        return this.laneNo;
    }

    public List<StationsInfo> getStations() {
        return this.stations;
    }

    public int getType() {
        return this.type;
    }

    public void setBis(BisInfo bis) {
        this.bis = bis;
    }

    public void setBlid(int blid) {
        this.blid = blid;
    }

    public void setBusCityCode(int busCityCode) {
        this.busCityCode = busCityCode;
    }

    public void setBusCityName(String busCityName) {
        this.busCityName = busCityName;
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

    public void setBusTurningGraphIdx(String busTurningGraphIdx) {
        this.busTurningGraphIdx = busTurningGraphIdx;
    }

    public void setBusTurningPointIdx(int busTurningPointIdx) {
        this.busTurningPointIdx = busTurningPointIdx;
    }

    public void setGraphPos(List<GraphInfo> graphPos) {
        this.graphPos = graphPos;
    }

    public void setHeader( HeaderDto header) {
        this.header = header;
    }

    public void setLaneNo(String laneNo) {
        this.laneNo = laneNo;
    }

    public void setStations(List<StationsInfo> stations) {
        this.stations = stations;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Groups one StationInfo with a list of BusListInfo. Neither field has an initializer, so both
     * read as null until their setters run.
     */
    public static class BisInfo {
        public StationInfo station;
        public List<BusListInfo> busList;

        public BisInfo() {
        }

        public List<BusListInfo> getBusList() {
            return this.busList;
        }

        public StationInfo getStation() {
            return this.station;
        }

        public void setBusList(List<BusListInfo> busList) {
            this.busList = busList;
        }

        public void setStation(StationInfo station) {
            this.station = station;
        }
    }
}
