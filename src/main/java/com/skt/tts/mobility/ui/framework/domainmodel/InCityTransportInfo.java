/*
 * Models one leg of a trip as a set of mostly string fields: start and end names, ids and
 * coordinates, move type, time and distance, a station-type code, gates, lane alias and color,
 * transfer and last-transit times, plus bus and alternative-lane lists. Every method apart from
 * isDestination is a plain getter or setter, so nothing is derived or checked when values are
 * stored. The station-type string constants declared at the top give meaning to mStationType,
 * which isDestination tests.
 */
package com.skt.tts.mobility.ui.framework.domainmodel;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * 교통 정보 Model
 */
public class InCityTransportInfo implements Cloneable {

    /**
     * Lint-only set of allowed station-type codes; it lists five of the six constants and leaves
     * out WALK, and with SOURCE retention nothing is enforced at run time.
     */
    @StringDef(value = {
            START,
            TRANSFER,
            END,
            STOP,
            NONSTOP,
    })

    @Retention(RetentionPolicy.SOURCE)
    public @interface StationType {}
    /**
     * 이동
     */
    public static final String WALK = "1";
    /**
     * 출발
     */
    public static final String START = "2";
    /**
     * 도착
     */
    public static final String END = "3";
    /**
     * 환승
     */
    public static final String TRANSFER = "4";
    /**
     * 정차
     */
    public static final String STOP = "5";
    /**
     * 무정차
     */
    public static final String NONSTOP = "6";

    /**
     * Coordinates, ids and times in this block are kept as raw strings; callers parse them, and
     * any of them stays null until set.
     */
    public String mEndX;
    public String mEndY;
    public String mStartSid;
    public String mTransferTime;
    public String mStartName;
    public String mWay;
    /**
     * Expected to hold one of the string codes declared above; isDestination compares it against
     * END.
     */
    public String mStationType;
    public String mEndName;
    public String mWayCode;
    public String mStartSidRt;
    public String mStartY;
    public String mStartX;
    public String mEndSid;
    public String mMoveTime;
    public String mMoveType;
    public String mEndSidRt;
    public String mMoveDistance;

    public String mOnGate;

    public String mLaneAlias;
    /**
     * 출발역지하철호선 명 (색코드)
     */
    public String mLaneColor;

    public String mFastTrain;

    public String mMoveTimePatternTime;

    public String mLastTransitTime;

    public String mFastDoor;

    /**
     * Kept by reference: setBusInfos stores the caller's list, so later changes to that list show
     * up here.
     */
    public List<BusInfo> mBusInfos;
    /**
     * 구간이동과정 (Path Index)
     */
    public int mPathIndex;
    /**
     * 급행경로 정보
     */
    public String mExpressPath;
    /**
     * 소요시간(실시간)
     */
    public String mMoveTimeRealTime;

    /**
     * Same element type as mBusInfos, held as a separate list with the same by-reference handling.
     */
    public List<BusInfo> mAlterLaneInfos;
    /**
     * 표시 시간 (패턴기준)
     */
    public transient long mDisplayTime;
    /**
     * 통과역 수
     */
    public int mStopCount;

    public String mAreaName;
    public String mOffGate;
    /**
     * Both display times are transient, so Java serialization and reflection-based serializers
     * that honor the modifier skip them; on a newly built object they start at 0.
     */
    public transient long mDisplayTimeRealTime;

    /**
     * Returns whatever setDisplayTime last stored; no method here computes it.
     */
    public long getDisplayTime() {
        return mDisplayTime;
    }

    public void setDisplayTime(long displayTime) {
        this.mDisplayTime = displayTime;
    }

    public long getDisplayTimeRealTime() {
        return mDisplayTimeRealTime;
    }

    public void setDisplayTimeRealTime(long displayTimeRealTime) {
        this.mDisplayTimeRealTime = displayTimeRealTime;
    }

    public String getStartSidRt() {
        return mStartSidRt;
    }

    public void setStartSidRt(String startSidRt) {
        this.mStartSidRt = startSidRt;
    }

    public String getStartX() {
        return mStartX;
    }

    public void setStartX(String startX) {
        this.mStartX = startX;
    }

    public String getStartY() {
        return mStartY;
    }

    public void setStartY(String startY) {
        this.mStartY = startY;
    }

    public String getStartSid() {
        return mStartSid;
    }

    public void setStartSid(String startSid) {
        this.mStartSid = startSid;
    }

    public String getStationType() {
        return mStationType;
    }

    @StationType
    public void setStationType(String stationType) {
        this.mStationType = stationType;
    }

    public String getEndSidRt() {
        return mEndSidRt;
    }

    public void setEndSidRt(String endSidRt) {
        this.mEndSidRt = endSidRt;
    }

    public String getEndSid() {
        return mEndSid;
    }

    public void setEndSid(String endSid) {
        this.mEndSid = endSid;
    }

    public String getEndX() {
        return mEndX;
    }

    public void setEndX(String endX) {
        this.mEndX = endX;
    }

    public String getEndY() {
        return mEndY;
    }

    public void setEndY(String endY) {
        this.mEndY = endY;
    }

    public String getStartName() {
        return mStartName;
    }

    public void setStartName(String startName) {
        this.mStartName = startName;
    }

    public String getEndName() {
        return mEndName;
    }

    public void setEndName(String endName) {
        this.mEndName = endName;
    }

    public List<BusInfo> getBusInfos() {
        return mBusInfos;
    }

    /**
     * Stores the given list itself, not a copy.
     */
    public void setBusInfos(List<BusInfo> busInfoList) {
        this.mBusInfos = busInfoList;
    }

    public String getMoveType() {
        return mMoveType;
    }

    public void setMoveType(String moveType) {
        this.mMoveType = moveType;
    }

    public String getMoveTimeRealTime() {
        return mMoveTimeRealTime;
    }

    public void setMoveTimeRealTime(String moveTimeRealTime) {
        this.mMoveTimeRealTime = moveTimeRealTime;
    }

    public String getMoveDistance() {
        return mMoveDistance;
    }

    public void setMoveDistance(String moveDistance) {
        this.mMoveDistance = moveDistance;
    }

    /**
     * True when mStationType equals END, the code "3"; ignoring case changes nothing for digit
     * codes. mStationType must be set first, since a null value throws NullPointerException.
     */
    public boolean isDestination() {
        return mStationType.equalsIgnoreCase(END);
    }

    public String getWay() {
        return mWay;
    }

    public void setWay(String way) {
        this.mWay = way;
    }

    public String getWayCode() {
        return mWayCode;
    }

    /**
     * The parameter shares the field's name, so this. is what routes the value to the field;
     * without it the parameter would be assigned to itself.
     */
    public void setWayCode(String mWayCode) {
        this.mWayCode = mWayCode;
    }

    public List<BusInfo> getAlterLaneInfos() {
        return mAlterLaneInfos;
    }

    public void setAlterLaneInfos(List<BusInfo> alterLaneInfos) {
        this.mAlterLaneInfos = alterLaneInfos;
    }

    public String getOnGate() {
        return mOnGate;
    }

    public void setOnGate(String onGate) {
        this.mOnGate = onGate;
    }

    public String getOffGate() {
        return mOffGate;
    }

    public void setOffGate(String offGate) {
        this.mOffGate = offGate;
    }

    public String getLastTransitTime() {
        return mLastTransitTime;
    }

    public void setLastTransitTime(String lastTransitTime) {
        this.mLastTransitTime = lastTransitTime;
    }

    public String getFastDoor() {
        return mFastDoor;
    }

    public void setFastDoor(String fastDoor) {
        this.mFastDoor = fastDoor;
    }

    public String getTransferTime() {
        return mTransferTime;
    }

    public void setTransferTime(String transferTime) {
        this.mTransferTime = transferTime;
    }

    public String getLaneAlias() {
        return mLaneAlias;
    }

    public void setLaneAlias(String laneAlias) {
        this.mLaneAlias = laneAlias;
    }

    public String getLaneColor() {
        return mLaneColor;
    }

    public void setLaneColor(String laneColor) {
        this.mLaneColor = laneColor;
    }

    /**
     * The plain, real-time and pattern move times are separate strings, and nothing here keeps
     * them in step.
     */
    public String getMoveTime() {
        return mMoveTime;
    }

    public void setMoveTime(String moveTime) {
        this.mMoveTime = moveTime;
    }

    public String getMoveTimePatternTime() {
        return mMoveTimePatternTime;
    }

    public void setMoveTimePatternTime(String moveTimePatternTime) {
        this.mMoveTimePatternTime = moveTimePatternTime;
    }

    public String getExpressPath() {
        return mExpressPath;
    }

    public void setExpressPath(String expressPath) {
        this.mExpressPath = expressPath;
    }

    public String getAreaName() {
        return mAreaName;
    }

    public void setAreaName(String areaName) {
        this.mAreaName = areaName;
    }

    public String getFastTrain() {
        return mFastTrain;
    }

    public void setFastTrain(String fastTrain) {
        this.mFastTrain = fastTrain;
    }

    /**
     * A plain int with no range check, starting at 0 until set.
     */
    public int getPathIndex() {
        return mPathIndex;
    }

    public void setPathIndex(int pathIndex) {
        this.mPathIndex = pathIndex;
    }

    public int getStopCount() {
        return mStopCount;
    }

    /**
     * Stores the count as given; negative values are accepted.
     */
    public void  setStopCount(int stopCount) {
        this.mStopCount = stopCount;
    }
}
