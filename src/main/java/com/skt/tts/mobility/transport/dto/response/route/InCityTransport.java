/*
 * Models one leg or stop of an in-city route: start and end names, station ids and coordinates as
 * strings, bus options, timing strings and a station-type code. The string constants give the
 * stationType codes, and isDestination tests for the END code. Two transient long fields hold
 * display times that the accessors read and write but that Java serialization skips. clone
 * produces a field-by-field shallow copy, so both objects share the same bus lists.
 */
package com.skt.tts.mobility.transport.dto.response.route;

import com.skt.tts.mobility.transport.dto.response.bus.BusInfo;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class InCityTransport implements Serializable, Cloneable {

    /**
     * Station-type codes "1" to "6"; note WALK is "1" here while InCityRouteItem.WALK is "4", so
     * the two code sets must not be mixed.
     */
    public static final String WALK = "1";
    public static final String START = "2";
    public static final String END = "3";
    public static final String TRANSFER = "4";
    public static final String STOP = "5";
    public static final String NONSTOP = "6";

    /**
     * Marker with no elements and SOURCE retention, so stationType accepts any string at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StationType {
    }

    /**
     * Shares the BusInfo element type with busInfos; both lists are held by reference and may be
     * null.
     */
    public List<BusInfo> alterLaneInfos;

    public String areaName;

    public List<BusInfo> busInfos;

    public String endName;

    public String endSid;

    public String endSidRt;

    /**
     * Coordinates are kept as strings, so they must be parsed before any distance math.
     */
    public String endX;

    public String endY;

    public String fastDoor;

    public String fastTrain;

    public String laneAlias;

    public String laneColor;

    public String moveDistance;

    /**
     * moveTime, moveTime_PT and moveTime_RT are independent strings; none is derived from another
     * here.
     */
    public String moveTime;

    public String moveTime_PT;

    public String moveTime_RT;

    public String moveType;

    public String offGate;

    public String onGate;

    /**
     * int, so an unset value reads as 0.
     */
    public int pathIndex;

    public String startName;

    public String startSid;

    public String startSidRt;

    public String startX;

    public String startY;

    /**
     * Must be set before isDestination is called, since that method dereferences it.
     */
    @StationType public String stationType;

    public int stopCount;

    public String way;

    public String wayCode;

    public String expressPath;

    public String exWalkTime;

    public String lastTransitTime;

    // 시간차 추가
    public transient long displayTime;

    // 실시간으로 사용할 시간
    public transient long displayTime_RT;

    public List<BusInfo> getAlterLaneInfos() {
        return alterLaneInfos;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<BusInfo> getBusInfos() {
        return busInfos;
    }

    /**
     * Transient, so after Java deserialization this reads 0 until setDisplayTime is called again;
     * clone does copy it.
     */
    public long getDisplayTime() {
        return displayTime;
    }

    /**
     * Also transient, with the same reset to 0 after Java deserialization.
     */
    public long getDisplayTime_RT() {
        return displayTime_RT;
    }

    public String getEndName() {
        return endName;
    }

    public String getEndSid() {
        return endSid;
    }

    public String getEndSidRt() {
        return endSidRt;
    }

    public String getEndX() {
        return endX;
    }

    public String getEndY() {
        return endY;
    }

    public String getExWalkTime() {
        return exWalkTime;
    }

    public String getExpressPath() {
        return expressPath;
    }

    public String getFastDoor() {
        return fastDoor;
    }

    public String getFastTrain() {
        return fastTrain;
    }

    public String getLaneAlias() {
        return laneAlias;
    }

    public String getLaneColor() {
        return laneColor;
    }

    public String getLastTransitTime() {
        return lastTransitTime;
    }

    public String getMoveDistance() {
        return moveDistance;
    }

    public String getMoveTime() {
        return moveTime;
    }

    public String getMoveTime_PT() {
        return moveTime_PT;
    }

    public String getMoveTime_RT() {
        return moveTime_RT;
    }

    public String getMoveType() {
        return moveType;
    }

    public String getOffGate() {
        return offGate;
    }

    public String getOnGate() {
        return onGate;
    }

    public int getPathIndex() {
        return pathIndex;
    }

    public String getStartName() {
        return startName;
    }

    public String getStartSid() {
        return startSid;
    }

    public String getStartSidRt() {
        return startSidRt;
    }

    public String getStartX() {
        return startX;
    }

    public String getStartY() {
        return startY;
    }

    public String getStationType() {
        return stationType;
    }

    public int getStopCount() {
        return stopCount;
    }

    public String getWay() {
        return way;
    }

    public String getWayCode() {
        return wayCode;
    }

    /**
     * Compares stationType case-insensitively to END ("3"); "3" returns true, "5" false, and a
     * null stationType throws NullPointerException because the method is called on it.
     */
    public boolean isDestination() {
        return stationType.equalsIgnoreCase(END);
    }

    public void setAlterLaneInfos(List<BusInfo> alterLaneInfos) {
        this.alterLaneInfos = alterLaneInfos;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBusInfos(List<BusInfo> busInfos) {
        this.busInfos = busInfos;
    }

    public void setDisplayTime(long displayTime) {
        this.displayTime = displayTime;
    }

    public void setDisplayTime_RT(long displayTime_RT) {
        this.displayTime_RT = displayTime_RT;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public void setEndSid(String endSid) {
        this.endSid = endSid;
    }

    public void setEndSidRt(String endSidRt) {
        this.endSidRt = endSidRt;
    }

    public void setEndX(String endX) {
        this.endX = endX;
    }

    public void setEndY(String endY) {
        this.endY = endY;
    }

    public void setExWalkTime(String exWalkTime) {
        this.exWalkTime = exWalkTime;
    }

    public void setExpressPath(String expressPath) {
        this.expressPath = expressPath;
    }

    public void setFastDoor(String fastDoor) {
        this.fastDoor = fastDoor;
    }

    public void setFastTrain(String fastTrain) {
        this.fastTrain = fastTrain;
    }

    public void setLaneAlias(String laneAlias) {
        this.laneAlias = laneAlias;
    }

    public void setLaneColor(String laneColor) {
        this.laneColor = laneColor;
    }

    public void setLastTransitTime(String lastTransitTime) {
        this.lastTransitTime = lastTransitTime;
    }

    public void setMoveDistance(String moveDistance) {
        this.moveDistance = moveDistance;
    }

    public void setMoveTime(String moveTime) {
        this.moveTime = moveTime;
    }

    public void setMoveTime_PT(String moveTime_PT) {
        this.moveTime_PT = moveTime_PT;
    }

    public void setMoveTime_RT(String moveTime_RT) {
        this.moveTime_RT = moveTime_RT;
    }

    public void setMoveType(String moveType) {
        this.moveType = moveType;
    }

    public void setOffGate(String offGate) {
        this.offGate = offGate;
    }

    public void setOnGate(String onGate) {
        this.onGate = onGate;
    }

    public void setPathIndex(int pathIndex) {
        this.pathIndex = pathIndex;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public void setStartSid(String startSid) {
        this.startSid = startSid;
    }

    public void setStartSidRt(String startSidRt) {
        this.startSidRt = startSidRt;
    }

    public void setStartX(String startX) {
        this.startX = startX;
    }

    public void setStartY(String startY) {
        this.startY = startY;
    }

    /**
     * The marker annotation does not restrict the value; any string, including null, is stored.
     */
    public void setStationType(@StationType String stationType) {
        this.stationType = stationType;
    }

    public void setStopCount(int stopCount) {
        this.stopCount = stopCount;
    }

    public void setWay(String way) {
        this.way = way;
    }

    public void setWayCode(String wayCode) {
        this.wayCode = wayCode;
    }

    /**
     * Cloneable is implemented, so super.clone() succeeds and the declared
     * CloneNotSupportedException is never thrown from this class.
     */
    @Override
    public InCityTransport clone() throws CloneNotSupportedException {

        // super.clone() already copies every field, including transient ones, by value or
        // reference.
        InCityTransport newData = (InCityTransport) super.clone();

        // The assignments that follow copy references only; alterLaneInfos and busInfos stay
        // shared, so changing one clone's list changes the other's.
        newData.alterLaneInfos = alterLaneInfos;
        newData.areaName = areaName;
        newData.busInfos = busInfos;
        newData.endName = endName;
        newData.endSid = endSid;
        newData.endSidRt = endSidRt;
        newData.endX = endX;
        newData.endY = endY;
        newData.fastDoor = fastDoor;
        newData.fastTrain = fastTrain;
        newData.laneAlias = laneAlias;
        newData.laneColor = laneColor;
        newData.moveDistance = moveDistance;
        newData.moveTime = moveTime;
        newData.moveTime_PT = moveTime_PT;
        newData.moveTime_RT = moveTime_RT;
        newData.moveType = moveType;
        newData.offGate = offGate;
        newData.onGate = onGate;
        newData.pathIndex = pathIndex;
        newData.startName = startName;
        newData.startSid = startSid;
        newData.startSidRt = startSidRt;
        newData.startX = startX;
        newData.startY = startY;
        newData.stationType = stationType;
        newData.stopCount = stopCount;
        newData.way = way;
        newData.wayCode = wayCode;
        newData.expressPath = expressPath;
        newData.exWalkTime = exWalkTime;
        newData.lastTransitTime = lastTransitTime;
        // Transient fields are copied too, since cloning is not serialization.
        newData.displayTime = displayTime;
        newData.displayTime_RT = displayTime_RT;

        return newData;
    }

}
