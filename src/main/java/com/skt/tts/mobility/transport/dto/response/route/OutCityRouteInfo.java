/*
 * Collects inter-city route options between two cities: city ids and names, a distance string, a
 * total count and four separate lists of OutCityTransport for air, express bus, intercity bus and
 * train. All four lists share one element type, so the kind of trip is known only from which list
 * an entry sits in, not from the entry itself. Values are stored as received; the class neither
 * fills, merges nor counts the lists.
 */
package com.skt.tts.mobility.transport.dto.response.route;

import java.util.List;

public class OutCityRouteInfo {

    /**
     * airInfos, exBusInfos, outBusInfos and trainInfos may each be null independently; getters
     * return the stored list without copying.
     */
    public List<OutCityTransport> airInfos;

    public String endCID;

    public String endCityName;

    public List<OutCityTransport> exBusInfos;

    public List<OutCityTransport> outBusInfos;

    /**
     * Distance between the two points, kept as a string.
     */
    public String pointDistance;

    public String startCID;

    public String startCityName;

    /**
     * A string copied from the response; it is not computed from the sizes of the four lists, so
     * it can disagree with them.
     */
    public String totalCount;

    public List<OutCityTransport> trainInfos;

    public List<OutCityTransport> getAirInfos() {
        return airInfos;
    }

    public String getEndCID() {
        return endCID;
    }

    public String getEndCityName() {
        return endCityName;
    }

    public List<OutCityTransport> getExBusInfos() {
        return exBusInfos;
    }

    public List<OutCityTransport> getOutBusInfos() {
        return outBusInfos;
    }

    public String getPointDistance() {
        return pointDistance;
    }

    public String getStartCID() {
        return startCID;
    }

    public String getStartCityName() {
        return startCityName;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public List<OutCityTransport> getTrainInfos() {
        return trainInfos;
    }

    public void setAirInfos(List<OutCityTransport> airInfos) {
        this.airInfos = airInfos;
    }

    public void setEndCID(String endCID) {
        this.endCID = endCID;
    }

    public void setEndCityName(String endCityName) {
        this.endCityName = endCityName;
    }

    public void setExBusInfos(List<OutCityTransport> exBusInfos) {
        this.exBusInfos = exBusInfos;
    }

    public void setOutBusInfos(List<OutCityTransport> outBusInfos) {
        this.outBusInfos = outBusInfos;
    }

    public void setPointDistance(String pointDistance) {
        this.pointDistance = pointDistance;
    }

    public void setStartCID(String startCID) {
        this.startCID = startCID;
    }

    public void setStartCityName(String startCityName) {
        this.startCityName = startCityName;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setTrainInfos(List<OutCityTransport> trainInfos) {
        this.trainInfos = trainInfos;
    }

}
