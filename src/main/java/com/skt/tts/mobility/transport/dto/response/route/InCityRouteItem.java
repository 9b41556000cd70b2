/*
 * Describes one candidate in-city route: its summary values (distance, fare, times, rank, flags),
 * its drawn lane graphs as LaneGraphList and its ordered legs as InCityTransport. The string
 * constants give the codes for transportType, and the TransportType annotation only marks where
 * those codes belong. Every field is public and mutable, and the accessors just read or write
 * them, so nothing here derives one value from another.
 */
package com.skt.tts.mobility.transport.dto.response.route;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class InCityRouteItem implements Serializable {

    /**
     * 경로 종류 지하철
     */
    public static final String SUBWAY = "1";

    /**
     * 경로 종류 버스
     */
    public static final String BUS = "2";

    /**
     * Code "3" for a transfer; it sits between BUS and WALK in the same code series as
     * transportType.
     */
    public static final String TRANSFER = "3";

    /**
     * 경로 종류 도보
     */
    public static final String WALK = "4";

    /**
     * Marker with no elements and SOURCE retention, so the compiler discards it; it is not checked
     * at runtime and transportType may still hold any string.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TransportType {
    }

    // |옵션1:경로우회 있음 |옵션2:경로우회 없음|
    public String closePathYn;

    /**
     * Distance is kept as a string, unlike the int time fields below, so it must be parsed before
     * comparison.
     */
    public String distance;

    public String exNum;

    public String isBest;

    /**
     * Graph data for drawing the route; entries carry a pathIndex that can be matched to the legs
     * in transportInfos.
     */
    public List<LaneGraphList> lanePathInfos;

    public String laneVal;

    public String maxDepartureTime;

    public String minimumTimeYn;

    public String payment;

    /**
     * Plain int, so an absent value reads as 0 rather than null.
     */
    public int recommendPathRank;

    public int subwayExpress;

    /**
     * time, timePattern and timeReal are separate int values; none is computed from another in
     * this class.
     */
    public int time;

    public int timePattern;

    public int timeReal;

    /**
     * Ordered legs of the route; each InCityTransport carries its own stationType code from a
     * different code series than transportType.
     */
    public List<InCityTransport> transportInfos;

    /**
     * Expected to hold SUBWAY, BUS, TRANSFER or WALK, but nothing enforces it.
     */
    @TransportType public String transportType;

    public String getClosePathYn() {
        return closePathYn;
    }

    public String getDistance() {
        return distance;
    }

    public String getExNum() {
        return exNum;
    }

    public String getIsBest() {
        return isBest;
    }

    public List<LaneGraphList> getLanePathInfos() {
        return lanePathInfos;
    }

    public String getLaneVal() {
        return laneVal;
    }

    public String getMaxDepartureTime() {
        return maxDepartureTime;
    }

    public String getMinimumTimeYn() {
        return minimumTimeYn;
    }

    public String getPayment() {
        return payment;
    }

    public int getRecommendPathRank() {
        return recommendPathRank;
    }

    public int getSubwayExpress() {
        return subwayExpress;
    }

    public int getTime() {
        return time;
    }

    public int getTimePattern() {
        return timePattern;
    }

    public int getTimeReal() {
        return timeReal;
    }

    public List<InCityTransport> getTransportInfos() {
        return transportInfos;
    }

    /**
     * The annotation on the getter matches the field's marker and adds no behavior.
     */
    @TransportType
    public String getTransportType() {
        return transportType;
    }

    public void setClosePathYn(String closePathYn) {
        this.closePathYn = closePathYn;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setExNum(String exNum) {
        this.exNum = exNum;
    }

    public void setIsBest(String isBest) {
        this.isBest = isBest;
    }

    public void setLanePathInfos(List<LaneGraphList> lanePathInfos) {
        this.lanePathInfos = lanePathInfos;
    }

    public void setLaneVal(String laneVal) {
        this.laneVal = laneVal;
    }

    public void setMaxDepartureTime(String maxDepartureTime) {
        this.maxDepartureTime = maxDepartureTime;
    }

    public void setMinimumTimeYn(String minimumTimeYn) {
        this.minimumTimeYn = minimumTimeYn;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setRecommendPathRank(int recommendPathRank) {
        this.recommendPathRank = recommendPathRank;
    }

    public void setSubwayExpress(int subwayExpress) {
        this.subwayExpress = subwayExpress;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTimePattern(int timePattern) {
        this.timePattern = timePattern;
    }

    public void setTimeReal(int timeReal) {
        this.timeReal = timeReal;
    }

    public void setTransportInfos(List<InCityTransport> transportInfos) {
        this.transportInfos = transportInfos;
    }

    public void setTransportType(@TransportType String transportType) {
        this.transportType = transportType;
    }

}
