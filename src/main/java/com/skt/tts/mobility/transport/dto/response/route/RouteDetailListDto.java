/*
 * Maps the route-detail response with Jackson: a header plus a list of lanes, each with its
 * stations. getStationList sorts a lane's stations by idx in place before returning them, so
 * callers always see stations in idx order. The header is exposed through INddsHeader, while
 * laneList and the lane fields are filled through public fields named by @JsonProperty, not
 * through setters.
 */
package com.skt.tts.mobility.transport.dto.response.route;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unknown JSON properties are skipped instead of failing deserialization, so extra keys in the
 * response are tolerated.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RouteDetailListDto implements INddsHeader {

    public HeaderDto header;

    /**
     * No setter exists, so Jackson fills this public field directly; it may be null when the key
     * is absent.
     */
    @JsonProperty("laneList")
    public ArrayList<LaneInfo> laneList;

    /**
     * One lane of the route; its station list is returned sorted by getStationList.
     */
    public static class LaneInfo {

        /**
         * The JSON key laneId is bound to the Java field lane, so getLane returns the laneId
         * value.
         */
        @JsonProperty("laneId")
        public String lane;

        @JsonProperty("stationList")
        public List<StationListInfo> stationList;

        public String getLane() {
            return lane;
        }

        /**
         * Sorts the stored list itself on each call, so the stored list stays in idx order after
         * the first read.
         */
        public List<StationListInfo> getStationList() {

            // Skips the sort for a null or empty list, returning it unchanged so null stays null.
            if ((stationList != null) && (stationList.size() > 0)) {
                // Integer.compare avoids the overflow a subtraction could cause; Collections.sort
                // is stable, so idx values 3, 1, 1, 2 become 1, 1, 2, 3 with the two 1s in their
                // original order; an unmodifiable list would throw UnsupportedOperationException.
                Collections.sort(stationList, (p1, p2) -> Integer.compare(p1.getIdx(), p2.getIdx()));
            }

            return stationList;
        }

    }

    @Override
    public HeaderDto getHeader() {
        return header;
    }

    public ArrayList<LaneInfo> getLaneList() {
        return laneList;
    }

    public void setHeader(HeaderDto header) {
        this.header = header;
    }

    /**
     * One station on a lane, bound field by field from JSON keys of the same name; idx is the key
     * getStationList sorts on.
     */
    public static class StationListInfo implements Serializable {

        @JsonProperty("basement")
        public int basement;

        @JsonProperty("cityCode")
        public String cityCode;

        @JsonProperty("distance")
        public String distance;

        /**
         * Sort key for the station order; equal values keep their received order.
         */
        @JsonProperty("idx")
        public int idx;

        /**
         * Lane coordinates arrive as strings, so they must be parsed before plotting.
         */
        @JsonProperty("laneXpos")
        public String laneXpos;

        @JsonProperty("laneYpos")
        public String laneYpos;

        @JsonProperty("nonStopFlag")
        public String nonStopFlag;

        @JsonProperty("sid")
        public String sid;

        @JsonProperty("stateFlag")
        public int stateFlag; // 0: 단순지나가는 시분면 상태, ShadeArea, 1:지나가는 시분면 상태, ActualArea, 2:현재 위치한 시분면 상태 PresentArea.

        @JsonProperty("stationName")
        public String stationName;

        /**
         * An int, so a missing travelTime reads as 0.
         */
        @JsonProperty("travelTime")
        public int travelTime;

        public int getBasement() {
            return basement;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getDistance() {
            return distance;
        }

        public int getIdx() {
            return idx;
        }

        public String getLaneXpos() {
            return laneXpos;
        }

        public String getLaneYpos() {
            return laneYpos;
        }

        public String getNonStopFlag() {
            return nonStopFlag;
        }

        public String getSid() {
            return sid;
        }

        public int getStateFlag() {
            return stateFlag;
        }

        public String getStationName() {
            return stationName;
        }

        public int getTravelTime() {
            return travelTime;
        }

        public void setBasement(int basement) {
            this.basement = basement;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setIdx(int idx) {
            this.idx = idx;
        }

        public void setLaneXpos(String laneXpos) {
            this.laneXpos = laneXpos;
        }

        public void setLaneYpos(String laneYpos) {
            this.laneYpos = laneYpos;
        }

        public void setNonStopFlag(String nonStopFlag) {
            this.nonStopFlag = nonStopFlag;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setStateFlag(int stateFlag) {
            this.stateFlag = stateFlag;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public void setTravelTime(int travelTime) {
            this.travelTime = travelTime;
        }

    }

}
