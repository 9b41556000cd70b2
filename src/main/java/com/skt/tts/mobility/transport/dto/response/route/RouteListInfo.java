/*
 * Describes one route candidate: its totals, a list of per-segment summaries and vertex data. The
 * fields are plain public values with matching accessors and no derived state, so nothing
 * recomputes the totals from summaryList when either one changes.
 */
package com.skt.tts.mobility.transport.dto.response.route;

import java.util.List;

public class RouteListInfo {
    /**
     * Numeric fields default to 0 when never set, so a 0 cannot be told apart from a missing
     * value.
     */
    public int departRoadType;
    public int estimationOption;               // 탐색옵션.
    /**
     * Kept as a string, so any time arithmetic needs the caller to parse it first.
     */
    public String estimationTime;              // 도착예정시간
    public String mainRoad;                    // 주요도로
    /**
     * Null until set; the getter hands back this same list, so changes made through it show up
     * here.
     */
    public List<SummaryListInfo> summaryList;
    public int totalLength;                    // 전체거리
    public int totalTaxiCost;                  // 총택시요금
    public int totalTime;                      // 전체소요시간
    public int totalTollgateCost;              // 총톨게이트 요금
    /**
     * Stored as one string with vertexFlag held beside it; this class never reads either one to
     * decode the other.
     */
    public String vertexCoord;
    public int vertexFlag;

    public int getDepartRoadType() {
        return departRoadType;
    }

    public int getEstimationOption() {
        return estimationOption;
    }

    public String getEstimationTime() {
        return estimationTime;
    }

    public String getMainRoad() {
        return mainRoad;
    }

    public List<SummaryListInfo> getSummaryList() {
        return summaryList;
    }

    public int getTotalLength() {
        return totalLength;
    }

    public int getTotalTaxiCost() {
        return totalTaxiCost;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public int getTotalTollgateCost() {
        return totalTollgateCost;
    }

    public String getVertexCoord() {
        return vertexCoord;
    }

    public int getVertexFlag() {
        return vertexFlag;
    }

    public void setDepartRoadType(int departRoadType) {
        this.departRoadType = departRoadType;
    }

    public void setEstimationOption(int estimationOption) {
        this.estimationOption = estimationOption;
    }

    public void setEstimationTime(String estimationTime) {
        this.estimationTime = estimationTime;
    }

    public void setMainRoad(String mainRoad) {
        this.mainRoad = mainRoad;
    }

    public void setSummaryList(List<SummaryListInfo> summaryList) {
        this.summaryList = summaryList;
    }

    public void setTotalLength(int totalLength) {
        this.totalLength = totalLength;
    }

    public void setTotalTaxiCost(int totalTaxiCost) {
        this.totalTaxiCost = totalTaxiCost;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setTotalTollgateCost(int totalTollgateCost) {
        this.totalTollgateCost = totalTollgateCost;
    }

    public void setVertexCoord(String vertexCoord) {
        this.vertexCoord = vertexCoord;
    }

    public void setVertexFlag(int vertexFlag) {
        this.vertexFlag = vertexFlag;
    }
}
