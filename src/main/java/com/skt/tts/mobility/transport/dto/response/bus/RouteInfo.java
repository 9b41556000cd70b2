/*
 * Holds one route's schedule, status, name and up to two ArrivalInfo records, and treats instances
 * as equal by blid alone. Because equals and hashCode read only blid, hash sets and list lookups
 * treat two routes with the same blid as one even when their arrivals or times differ.
 * StationInfo.equals relies on this rule when it compares routes.
 */
package com.skt.tts.mobility.transport.dto.response.bus;

public class RouteInfo {
    /** BL ID **/
    public String blid;
    /** 1번째 도착정보 **/
    public ArrivalInfo arrival1;
    /** 2번째 도착정보 **/
    public ArrivalInfo arrival2;
    /** 버스 첫차시간 **/
    public String busFirstTime;
    /** 버스 배차간격 **/
    public String busInterval;
    /** 버스 막차시간 */
    public String busLastTime;
    /** ROUTE_TP 식별값 **/
    public int type;
    /** 0 : 잘못된값, 1 : 정상** */
    public String realTimeDataYn;
    /** 노선이름 **/
    public String routeNm;
    /** 운행 상태값 **/
    public String runStatus;
    /** 상행/하행 구분 **/
    public String upDownFlag;

    /** Setter **/
    public void setBlid(String blid) {
        this.blid = blid;
    }
    public void setArrival1(ArrivalInfo arrival1) {
        this.arrival1 = arrival1;
    }
    public void setArrival2(ArrivalInfo arrival2) {
        this.arrival2 = arrival2;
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
    public void setType(int type) {
        this.type = type;
    }
    public void setRealTimeDataYn(String realTimeDataYn) {
        this.realTimeDataYn = realTimeDataYn;
    }
    public void setRouteNm(String routeNm) {
        this.routeNm = routeNm;
    }
    public void setRunStatus(String runStatus) {
        this.runStatus = runStatus;
    }
    public void setUpDownFlag(String upDownFlag) {
        this.upDownFlag = upDownFlag;
    }

    /** Getter **/
    public String getBlid() {
        return blid;
    }
    public ArrivalInfo getArrival1() {
        return arrival1;
    }
    public ArrivalInfo getArrival2() {
        return arrival2;
    }
    public String getBusFirstTime() {
        return busFirstTime;
    }
    public String getBusInterval() {
        return busInterval;
    }
    public String getBusLastTime() {
        return busLastTime;
    }
    public int getType() {
        return type;
    }
    public String getRealTimeDataYn() {
        return realTimeDataYn;
    }
    public String getRouteNm() {
        return routeNm;
    }
    public String getRunStatus() {
        return runStatus;
    }
    public String getUpDownFlag() {
        return upDownFlag;
    }
    /** equals **/
    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        // Comparing getClass rejects subclasses, so a subclass instance never equals a plain
        // RouteInfo, even when both have the same blid.
        if(o == null || o.getClass() != RouteInfo.class) {
            return false;
        }
        RouteInfo routeInfo = (RouteInfo) o;
        // When either blid is null the result is false unless both are the same instance. For
        // example, two new RouteInfo() objects compare unequal, so a route with a null blid is
        // found in a collection only by identity.
        if(routeInfo.blid != null && blid != null) {
            return routeInfo.blid.equals(blid);
        }
        return false;
    }

    /** hashCode **/
    @Override
    public int hashCode() {
        // Consistent with equals: equal objects share a non-null blid and so the same hash. A null
        // blid hashes to 0.
        return blid != null ? blid.hashCode() : 0;
    }
}
