/*
 * Wraps the in-city route search result: a traffic-check flag, a distance string and the list of
 * candidate routes as InCityRouteItem. Values are stored as received, with no conversion or
 * validation.
 */
package com.skt.tts.mobility.transport.dto.response.route;

import java.util.List;

public class InCityRouteInfo {

    public String outTrafficCheck;

    /**
     * Each element is one candidate route; the list may be null and the getter returns it without
     * copying.
     */
    public List<InCityRouteItem> pathFindInfos;

    /**
     * Kept as a string, so callers must parse it before doing arithmetic.
     */
    public String pointDistance;

    public String getOutTrafficCheck() {
        return outTrafficCheck;
    }

    public List<InCityRouteItem> getPathFindInfos() {
        return pathFindInfos;
    }

    public String getPointDistance() {
        return pointDistance;
    }

    public void setOutTrafficCheck(String outTrafficCheck) {
        this.outTrafficCheck = outTrafficCheck;
    }

    public void setPathFindInfos(List<InCityRouteItem> pathFindInfos) {
        this.pathFindInfos = pathFindInfos;
    }

    public void setPointDistance(String pointDistance) {
        this.pointDistance = pointDistance;
    }

}
