/*
 * Holds a station's id, name, destination, sidRt and one RouteInfo. Two instances are equal when
 * sid, stationName and route all match, with route compared by RouteInfo's blid rule.
 */
package com.skt.tts.mobility.transport.dto.response.bus;

public class StationInfo {
    /** 전광판 id **/
    public String sid;
    /** 전광판 명칭 **/
    public String stationName;
    /** 전광판 행선지 **/
    public String toStation;
    /** 전광판 tid **/
    public String sidRt;
    /** 차량 정보 **/
    public RouteInfo route;

    /** Setter **/
    public void setSid(String sid) {
        this.sid = sid;
    }
    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
    public void setToStation(String toStation) {
        this.toStation = toStation;
    }
    public void setSidRt(String sidRt) {
        this.sidRt = sidRt;
    }
    public void setRoute(RouteInfo route) {
        this.route = route;
    }

    /** getter **/
    public String getSid() {
        return sid;
    }
    public String getStationName() {
        return stationName;
    }
    public String getToStation() {
        return toStation;
    }
    public String getSidRt() {
        return sidRt;
    }
    public RouteInfo getRoute() {
        return route;
    }

    /** equals **/
    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(o == null || o.getClass() != StationInfo.class) {
            return false;
        }
        StationInfo stationInfo = (StationInfo) o;
        // Any null among these six fields makes the result false. For example, two stations with
        // the same sid and name but a null route compare unequal, so such a station equals only
        // itself.
        if(stationInfo.sid != null && sid != null && stationInfo.stationName != null && stationName != null &&  stationInfo.route != null && route != null) {
            return stationInfo.sid.equals(sid) && stationInfo.stationName.equals(stationName) && stationInfo.route.equals(route);
        }
        return false;
    }

    /** hashCode **/
    @Override
    public int hashCode() {
        // Hashes sid and stationName but not route. Equal objects still get equal hashes, and
        // stations that differ only by route share a hash bucket.
        int result = sid != null ? sid.hashCode() : 0;
        result = 31 * result + (stationName != null ? stationName.hashCode() : 0);
        return result;
    }
}
