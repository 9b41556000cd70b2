/*
 * Holds one subway route-search response: a header, two fares, totals for the whole trip, and two
 * lists of nested records declared at the end of the class. It implements INddsHeader, so code
 * that handles responses in general reaches the header through getHeader. Every field is public
 * and also has a plain getter and setter, so it can be filled either way, and no method checks,
 * converts or copies a value. Unlike the timetable class, nothing here renames a property, so any
 * mapping goes by the field and accessor names as they stand.
 */
package com.skt.tts.mobility.transport.dto.response.solvatec;

import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;

import java.util.List;

// 지하철 경로 검색 응답
public class FindSubwayPathSearchDto implements INddsHeader {

    /**
     * Returned by getHeader; it stays null until setHeader runs or the field is assigned directly.
     */
    public HeaderDto header;
    /**
     * Fares are plain ints, so an unset fare reads as 0 and cannot be told apart from a real zero
     * fare.
     */
    public int cardFare;
    public int cashFare;
    /**
     * Nested segment records; the field is null until set, so callers must check before iterating.
     */
    public List<DriveStnInfosInfo> driveStnInfos;
    /**
     * Distance is kept as a String while the station count and travel time are ints, so any
     * arithmetic on it must parse it first.
     */
    public String globalDistance;
    public String globalEndID;
    public String globalEndName;
    public String globalStartID;
    public String globalStartName;
    /**
     * Totals for the whole trip, separate from the per-segment travelTime values; nothing here
     * keeps them consistent with the lists.
     */
    public int globalStationCount;
    public int globalTravelTime;
    /**
     * A single String, stored and returned exactly as received.
     */
    public String laneVal;
    /**
     * Station records; like driveStnInfos this may be null, and an empty list is kept as given.
     */
    public List<OnStnInfosInfo> onStnInfos;

    public int getCardFare() {
        return cardFare;
    }

    public int getCashFare() {
        return cashFare;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that changes it changes this
     * response too.
     */
    public List<DriveStnInfosInfo> getDriveStnInfos() {
        return driveStnInfos;
    }

    public String getGlobalDistance() {
        return globalDistance;
    }

    public String getGlobalEndID() {
        return globalEndID;
    }

    public String getGlobalEndName() {
        return globalEndName;
    }

    public String getGlobalStartID() {
        return globalStartID;
    }

    public String getGlobalStartName() {
        return globalStartName;
    }

    public int getGlobalStationCount() {
        return globalStationCount;
    }

    public int getGlobalTravelTime() {
        return globalTravelTime;
    }

    public String getLaneVal() {
        return laneVal;
    }

    public List<OnStnInfosInfo> getOnStnInfos() {
        return onStnInfos;
    }

    /**
     * The one method marked as implementing INddsHeader; it returns the field as is, null
     * included.
     */
    @Override
    public HeaderDto getHeader() {
        return header;
    }

    public void setCardFare(int cardFare) {
        this.cardFare = cardFare;
    }

    public void setCashFare(int cashFare) {
        this.cashFare = cashFare;
    }

    public void setDriveStnInfos(List<DriveStnInfosInfo> driveStnInfos) {
        this.driveStnInfos = driveStnInfos;
    }

    public void setGlobalDistance(String globalDistance) {
        this.globalDistance = globalDistance;
    }

    public void setGlobalEndID(String globalEndID) {
        this.globalEndID = globalEndID;
    }

    public void setGlobalEndName(String globalEndName) {
        this.globalEndName = globalEndName;
    }

    public void setGlobalStartID(String globalStartID) {
        this.globalStartID = globalStartID;
    }

    public void setGlobalStartName(String globalStartName) {
        this.globalStartName = globalStartName;
    }

    public void setGlobalStationCount(int globalStationCount) {
        this.globalStationCount = globalStationCount;
    }

    public void setGlobalTravelTime(int globalTravelTime) {
        this.globalTravelTime = globalTravelTime;
    }

    /**
     * Replaces the header reference; nothing else in the object depends on it.
     */
    public void setHeader(HeaderDto header) {
        this.header = header;
    }

    public void setLaneVal(String laneVal) {
        this.laneVal = laneVal;
    }

    public void setOnStnInfos(List<OnStnInfosInfo> onStnInfos) {
        this.onStnInfos = onStnInfos;
    }

    /**
     * One segment of the trip, from a start station to an end station, with an id, name and X/Y
     * pair for each end plus its own travel time.
     */
    public static class DriveStnInfosInfo{

        public String endId;

        public String endName;

        /**
         * Coordinates are Strings, so they must be parsed before any distance or map math.
         */
        public String endX;

        public String endY;

        public String startId;

        public String startName;

        public String startX;

        public String startY;

        /**
         * An int, so a missing value reads as 0.
         */
        public int travelTime;

        public String getEndId() {
            return endId;
        }

        public String getEndName() {
            return endName;
        }

        public String getEndX() {
            return endX;
        }

        public String getEndY() {
            return endY;
        }

        public String getStartId() {
            return startId;
        }

        public String getStartName() {
            return startName;
        }

        public String getStartX() {
            return startX;
        }

        public String getStartY() {
            return startY;
        }

        public int getTravelTime() {
            return travelTime;
        }

        public void setEndId(String endId) {
            this.endId = endId;
        }

        public void setEndName(String endName) {
            this.endName = endName;
        }

        public void setEndX(String endX) {
            this.endX = endX;
        }

        public void setEndY(String endY) {
            this.endY = endY;
        }

        /**
         * The parameter is named statId, and its value is what ends up in startId.
         */
        public void setStartId(String statId) {
            this.startId = statId;
        }

        public void setStartName(String startName) {
            this.startName = startName;
        }

        public void setStartX(String startX) {
            this.startX = startX;
        }

        public void setStartY(String startY) {
            this.startY = startY;
        }

        public void setTravelTime(int travelTime) {
            this.travelTime = travelTime;
        }
    }

    /**
     * One station entry, with line id and name, station id and name, a direction given both as
     * text and as a code, and several other per-station values.
     */
    public static class OnStnInfosInfo {

        /**
         * The only int here other than stationCount and wayCode; when unset it reads as 0.
         */
        public int exWalkTime;

        public String fastDoor;

        public String fastTrain;

        public String laneID;

        public String laneName;

        public int stationCount;

        public String stationId;

        public String stationName;

        public String transType;

        /**
         * Direction text; it is kept next to wayCode, and this class never checks that the two
         * agree.
         */
        public String way;

        /**
         * An int direction code; when unset it defaults to 0, so 0 cannot be told apart from a
         * missing value.
         */
        public int wayCode;

        public int getExWalkTime() {
            return exWalkTime;
        }

        public String getFastDoor() {
            return fastDoor;
        }

        public String getFastTrain() {
            return fastTrain;
        }

        public String getLaneID() {
            return laneID;
        }

        public String getLaneName() {
            return laneName;
        }

        public int getStationCount() {
            return stationCount;
        }

        public String getStationId() {
            return stationId;
        }

        public String getStationName() {
            return stationName;
        }

        public String getTransType() {
            return transType;
        }

        public String getWay() {
            return way;
        }

        public int getWayCode() {
            return wayCode;
        }

        public void setExWalkTime(int exWalkTime) {
            this.exWalkTime = exWalkTime;
        }

        public void setFastDoor(String fastDoor) {
            this.fastDoor = fastDoor;
        }

        public void setFastTrain(String fastTrain) {
            this.fastTrain = fastTrain;
        }

        public void setLaneID(String laneID) {
            this.laneID = laneID;
        }

        public void setLaneName(String laneName) {
            this.laneName = laneName;
        }

        public void setStationCount(int stationCount) {
            this.stationCount = stationCount;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public void setTransType(String transType) {
            this.transType = transType;
        }

        public void setWay(String way) {
            this.way = way;
        }

        public void setWayCode(int wayCode) {
            this.wayCode = wayCode;
        }
    }
}
