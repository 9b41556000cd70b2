/*
 * Holds one leg of a transit route: its kind of movement, start and end points, the stations
 * passed, subway and bus details and the values shown for it, and turns these into display
 * strings. Most members are plain accessors. The subway arrival helpers each use mSubwayWayCode to
 * pick one of the two direction lists of mSubwayInfo, copy it, and read its first or second entry,
 * formatting remaining times against the current clock. writeToParcel and the Parcel constructor
 * must handle fields in the same order, and the two transient display times are not part of the
 * parcel.
 */
package com.skt.tts.mobility.ui.framework.domainmodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.skt.tts.mobility.base.util.CurrentTime;
import com.skt.tts.mobility.base.util.TransportTextUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * The fields are public and are also set through setters, so callers may read or write either way;
 * no method checks that start, end and move type are consistent with one another.
 */
public class InCityTransportData implements Parcelable {
    /**
     * Move type strings stored in mMoveType. The int overload of setMoveType maps to the last four
     * of these, and isOutCityVeicle treats those same four as out-of-city vehicles.
     */
    public static final String MOVE_TYPE_WALK = "walk";
    public static final String MOVE_TYPE_BUS = "bus";
    public static final String MOVE_TYPE_SUBWAY = "subway";
    public static final String MOVE_TYPE_TRAIN = "train";
    public static final String MOVE_TYPE_PASS = "pass";
    public static final String MOVE_TYPE_INTERCITY = "intercity";
    public static final String MOVE_TYPE_EXPRESS = "express";
    public static final String MOVE_TYPE_AIRPLANE = "airplane";

    /**
     * Station type codes stored in mStationType. isDestination is true for END and END_TRANSFER,
     * and isTransfer is true only for TRANSFER.
     */
    public static final int STATION_TYPE_WALK = 1;
    public static final int STATION_TYPE_START = 2;
    public static final int STATION_TYPE_END = 3;
    public static final int STATION_TYPE_TRANSFER = 4;
    public static final int STATION_TYPE_END_TRANSFER = 5;
    public static final int STATION_TYPE_STOP = 6;
    public static final int STATION_TYPE_NONSTOP = 7;

    // 모빌리티 지하철 예시
    // "laneAlias" : "03",
    // "way" : "채운",
    // "wayCode" : "0",
    // "expressType" : "0",
    // "offGate": "1",
    // "laneName": "3호선",
    // "laneNum": 2,
    public static final String SUBWAY_GENERAL = "0";
    /**
     * Values expected in mSubwayExpressType, taken from the "expressType" field of the subway
     * example above.
     */
    public static final String SUBWAY_EXPRESS = "1";

    /**
     * Values expected in mSubwayWayCode. Every subway arrival helper compares the code with
     * WAY_CODE_DOWN to choose which direction list of mSubwayInfo it reads.
     */
    public static final String WAY_CODE_UP = "0";
    public static final String WAY_CODE_DOWN = "1";

    /**
     * These marker annotations are kept only in source and have no members. They tag setter
     * parameters and add no check at compile time or at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StationType {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface WayCodeType {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface ExpressType {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface MoveType {}

    /**
     * One of the STATION_TYPE_* codes; 0 if never set, which matches none of them.
     */
    public int mStationType;
    public int mPathIndex;
    public int mListIndex;
    public float mPercentOfTotal;

    /**
     * A start name may hold a road name and a stop name joined by a slash; the *ForOutCity getters
     * split it.
     */
    public String mStartName;
    public String mStartStationId;
    public String mStartStationCode;
    public String mStartBusStationId;
    public String mStartX;
    public String mStartY;
    public String mStartTimeStamp;


    public String mEndName;
    public String mEndStationId;
    public String mEndStationCode;
    public String mEndBusStationId;
    public String mEndX;
    public String mEndY;
    public String mEndTimeStamp;

    /**
     * Stop count kept apart from mViaStationList; no method here derives one from the other.
     */
    public int mStopCount;
    public List<StationData> mViaStationList;
    
    public String mSubwayLaneAlias;	// 지하철코드
    public String mSubwayWay;			// 방향
    public String mSubwayWayCode;		// 방향코드
    public String mSubwayExpressType;	// 급행 정보 (0: 일반, 1:급행)


    /**
     * Live subway data. When it has a lane name, getSubwayLaneAlias returns that name instead of
     * mSubwayLaneAlias, and every arrival helper returns early when it is null.
     */
    public RouteSubwayInfo mSubwayInfo;
    public String mSubwayFastTrain;
    public String mSubwayFastDoor;
    public String mSubwayOffGate;
    public List<BusData> mBusList;
    /**
     * Read by the two getBusAlterLaneList*ToString methods, which return null when this list is
     * null.
     */
    public List<BusData> mBusAlterLaneList;  // 대체 버스 정보

    // 이하 표출 정보
    public String mMoveType;
    /** 이동 시 거리 (출도착 지점 정보 검색 결과 리스트 표출용, meter) */
    public String mMoveDistance;
    /** 이동 시 시간(분 단위) */
    public String mMoveTime;
    /**
     * Set through setMoveTimeRealTime and kept apart from mMoveTime; the string formatters here
     * only use mMoveTime.
     */
    public String mMoveTimeRealTime;  // 이동 시간 실시간 정보(분 단위)
    /**
     * May be empty; getWalkingTime then falls back to mMoveTime for walk legs, or to "0" for other
     * legs.
     */
    public String mWalkingTime;
    public String mMarkerId;
    public boolean mIsLastGetOffStation;
    public boolean mIsExpendStation;
    public boolean mIsLastInCityOfOutCity;

    // UI 표출용
    public transient long mDisplayTime;
    /**
     * Both display times are transient and writeToParcel leaves them out, so an object rebuilt
     * from a Parcel has them at 0 until they are set again.
     */
    public transient long mDisplayTimeRealTime;    // 실시간 정보 표출용 시간

    public InCityTransportData (){}

    public int getStationType() {
        return mStationType;
    }

    public int getPathIndex() {
        return mPathIndex;
    }

    public int getListIndex() {
        return mListIndex;
    }

    public float getPercentOfTotal() {
        return mPercentOfTotal;
    }

    public String getStartName() {
        return mStartName;
    }

    /**
     * 출도착지역 정보에서 사용한다. 출발지명에 로마자도로명이 포함된 경우 슬래시(/) 뒤 되표명을 반환한다.
     * getStartName()에서 되표명 추출.
     */
    public String getStartNameForOutCity() {
        // split("/") drops trailing empty parts. "A/B" gives "B", "A/B/C" still gives "B", "/B"
        // gives "B", and "A/" splits to one part, so the whole name "A/" is returned.
        if (mStartName != null ){
            String[] rs = mStartName.split("/");
            if (rs != null && rs.length > 1) {
                return rs[1];
            }
        }
        return mStartName;
    }
    /**
     * 출도착지역 정보에서 사용한다. 출발지명에 로마자도로명이 포함된 경우 슬래시(/) 앞 로마자도로명을 반환한다.
     */
    public String getStartRoadNameForOutCity() {
        // This is the other half of getStartNameForOutCity: "A/B" gives "A", "/B" gives an empty
        // road name, and a name without a usable slash, or a null name, gives "".
        if (mStartName != null ){
            String[] rs = mStartName.split("/");
            if (rs != null && rs.length > 1) {
                return rs[0];
            }
        }
        return "";
    }

    public String getStartStationId() {
        return mStartStationId;
    }

    public String getStartStationCode() {
        return mStartStationCode;
    }

    public String getStartBusStationId() {
        return mStartBusStationId;
    }

    public String getStartX() {
        return mStartX;
    }

    public String getStartY() {
        return mStartY;
    }

    public String getStartTimeStamp() {
        return mStartTimeStamp;
    }

    public String getEndName() {
        return mEndName;
    }

    /**
     * 출도착지역 정보에서 사용한다. 도착지명에 로마자도로명이 포함된 경우 슬래시(/) 뒤 되표명을 반환한다.
     * getEndName()에서 되표명 추출.
     */
    public String getEndNameForOutCity() {
        // The split works the same as getStartNameForOutCity. "A/B" returns "B", and a null name
        // or a name without a second part returns mEndName unchanged.
        if (mEndName != null ){
            String[] rs = mEndName.split("/");
            if (rs != null && rs.length > 1) {
                return rs[1];
            }
        }
        return mEndName;
    }

    /**
     * 출도착지역 정보에서 사용한다. 도착지명에 로마자도로명이 포함된 경우 슬래시(/) 앞 로마자도로명을 반환한다.
     */
    public String getEndRoadNameForOutCity() {
        // "A/B" returns "A". A null end name, or one without a second part, returns "" and never
        // null.
        if (mEndName != null ){
            String[] rs = mEndName.split("/");
            if (rs != null && rs.length > 1) {
                return rs[0];
            }
        }
        return "";
    }

    public String getEndStationId() {
        return mEndStationId;
    }

    public String getEndStationCode() {
        return mEndStationCode;
    }

    public String getEndBusStationId() {
        return mEndBusStationId;
    }

    public String getEndX() {
        return mEndX;
    }

    public String getEndY() {
        return mEndY;
    }

    public String getEndTimeStamp() {
        return mEndTimeStamp;
    }

    public int getStopCount() {
        return mStopCount;
    }

    public List<StationData> getViaStationList() {
        return mViaStationList;
    }

    public String getSubwayLaneAlias() {
        // The lane name from the live subway info wins. The stored alias is returned only when
        // there is no info or it has no lane name.
        if (getSubwayInfo() != null && getSubwayInfo().getLaneName() != null) {
            return getSubwayInfo().getLaneName();
        }
        return mSubwayLaneAlias;
    }

    public String getSubwayWay() {
        return mSubwayWay;
    }

    public String getSubwayWayCode() {
        return mSubwayWayCode;
    }

    public String getSubwayExpressType() {
        return mSubwayExpressType;
    }

    public RouteSubwayInfo getSubwayInfo() {
        return mSubwayInfo;
    }

    public String getSubwayFastTrain() {
        return mSubwayFastTrain;
    }

    public String getSubwayFastDoor() {
        return mSubwayFastDoor;
    }

    public String getSubwayFastTransferDoor() {
        // Both parts must be non-empty. For example, train "3" and door "2" give "빠른환승 3-2"; if
        // either is null or empty the result is null.
        if (!TextUtils.isEmpty(mSubwayFastTrain) && !TextUtils.isEmpty(mSubwayFastDoor)
                && !TextUtils.isEmpty(mSubwayFastTrain) && !TextUtils.isEmpty(mSubwayFastDoor)) {
            return "빠른환승 " + mSubwayFastTrain + "-" + mSubwayFastDoor;
        }
        return null;
    }

    public String getSubwayOffGate() {
        return mSubwayOffGate;
    }

    public String getSubwayOffGateNumber() {
        // Gate "3" yields "(3번 출구)". A null or empty gate yields "", so callers can append the
        // result with no check.
        if (mSubwayOffGate != null && !TextUtils.isEmpty(mSubwayOffGate)) {
            return "("+ mSubwayOffGate + "번 출구)";
        } else {
            return "";
        }
    }

    public List<BusData> getBusList() {
        return mBusList;
    }

    public String getMoveType() {
        return mMoveType;
    }

    /**
     * 대중교통 유형이 도보인지 체크한다.
     */
    public boolean isTransportWalkType() {
        // The constant is compared first, so a null move type gives false rather than an
        // exception.
        return InCityTransportData.MOVE_TYPE_WALK.equals(getMoveType());
    }

    public int getMoveTypeForOutCityResourceImage() {
        return 0;
    }

    public String getMoveTime() {
        return mMoveTime;
    }

    public String getMoveTimeRealTime() {
        return mMoveTimeRealTime;
    }

    public String getMarkerId() {
        return mMarkerId;
    }

    /**
     * 대체 버스 정보를 반환한다.
     */
    public List<BusData> getBusAlterLaneList() {
        return mBusAlterLaneList;
    }

    public void setEndName(String endName) {
        this.mEndName = endName;
    }

    public void setEndStationId(String endStationId) {
        this.mEndStationId = endStationId;
    }

    public void setEndStationCode(String endStationCode) {
        this.mEndStationCode = endStationCode;
    }

    public void setEndBusStationId(String endBusStationId) {
        this.mEndBusStationId = endBusStationId;
    }

    public void setEndX(String endX) { this.mEndX = endX; }

    public void setEndY(String endY) { this.mEndY = endY; }

    public void setEndTimeStamp(String endTimeStamp) { this.mEndTimeStamp = endTimeStamp; }

    public void setMoveTimeRealTime(String movTimeRealTime) {
        // Stored only; the formatting methods below still use mMoveTime.
        this.mMoveTimeRealTime = movTimeRealTime;
    }

    public void setMarkerId(String markerId) {
        this.mMarkerId = markerId;
    }

    public void setStationType(@StationType int stationType) {
        this.mStationType = stationType;
    }

    public void setPathIndex(int pathIndex) {
        this.mPathIndex = pathIndex;
    }

    public void setListIndex(int listIndex) {
        this.mListIndex = listIndex;
    }

    public void setPercentOfTotal(float percentOfTotal) {
        this.mPercentOfTotal = percentOfTotal;
    }

    public void setStartName(String startName) {
        this.mStartName = startName;
    }

    public void setStartStationId(String startStationId) {
        this.mStartStationId = startStationId;
    }

    public void setStartStationCode(String startStationCode) {
        this.mStartStationCode = startStationCode;
    }

    public void setStartBusStationId(String startBusStationId) {
        this.mStartBusStationId = startBusStationId;
    }

    public void setStartX(String startX) {
        this.mStartX = startX;
    }

    public void setStartY(String startY) {
        this.mStartY = startY;
    }

    public void setStartTimeStamp(String startTimeStamp) {
        this.mStartTimeStamp = startTimeStamp;
    }

    public void setStopCount(int stopCount) {
        this.mStopCount = stopCount;
    }

    public void setViaStationList(List<StationData> viaStationList) {
        // A null or empty list is ignored and the previous list is kept. So this setter can't
        // clear mViaStationList, and a list set earlier survives an empty update.
        if (viaStationList == null || viaStationList.size() == 0) return;
        this.mViaStationList = viaStationList;
    }

    public void setSubwayLaneAlias(String subwayLaneAlias) {
        this.mSubwayLaneAlias = subwayLaneAlias;
    }

    public void setSubwayWay(String subwayWay) {
        this.mSubwayWay = subwayWay;
    }

    public void setSubwayWayCode(String subwayWayCode) {
        this.mSubwayWayCode = subwayWayCode;
    }

    public void setSubwayExpressType(String subwayExpressType) {
        this.mSubwayExpressType = subwayExpressType;
    }

    public void setSubwayInfo(RouteSubwayInfo subwayInfo) {
        this.mSubwayInfo = subwayInfo;
    }

    public void setSubwayFastTrain(String subwayFastTrain) {
        this.mSubwayFastTrain = subwayFastTrain;
    }

    public void setSubwayFastDoor(String subwayFastDoor) {
        this.mSubwayFastDoor = subwayFastDoor;
    }

    public void setSubwayOffGate(String subwayOffGate) {
        this.mSubwayOffGate = subwayOffGate;
    }

    public void setBusList(List<BusData> busList) {
        this.mBusList = busList;
    }

    public void setMoveType(@MoveType String moveType) {
        this.mMoveType = moveType;
    }

    public void setMoveType(int moveType) {
        // Numeric codes 1 to 4 map to train, express, intercity and airplane. Any other value,
        // walk or bus included, leaves mMoveType as it was.
        switch (moveType) {
            case 1:
                this.mMoveType = MOVE_TYPE_TRAIN;
                break;
            case 2:
                this.mMoveType = MOVE_TYPE_EXPRESS;
                break;
            case 3:
                this.mMoveType = MOVE_TYPE_INTERCITY;
                break;
            case 4:
                this.mMoveType = MOVE_TYPE_AIRPLANE;
                break;
        }
    }

    /**
     * 대중교통 노선의 이동 당 이동 시간
     */
    public void setMoveTime(String moveTime) {
        this.mMoveTime = moveTime;
    }

    public String getMoveDistance() {
        return mMoveDistance;
    }

    /**
     * 대중교통 노선의 이동 당 이동 거리 (출도착지 검색 결과 화면 뷰 표출용)
     */
    public void setMoveDistance(String moveDistance) {
        this.mMoveDistance = moveDistance;
    }

    public boolean isDestination() {
        // Both a plain end and an end that is also a transfer count as arriving at the
        // destination.
        return (mStationType == STATION_TYPE_END || mStationType == STATION_TYPE_END_TRANSFER);
    }

    public boolean isTransfer() {
        return mStationType == STATION_TYPE_TRANSFER;
    }

    public String getSubwayArrivedLeftTime() {
        // Returns the raw left time of the first entry in the selected direction list, with no
        // formatting. It gives null when there is no subway info, no list, or an empty list.
        if (mSubwayInfo != null) {
            ArrayList ways;
            // The direction list is copied into a new ArrayList before it is read, so this method
            // never changes the list held by mSubwayInfo.
            if (mSubwayWayCode.equals(WAY_CODE_DOWN)) {
                if(mSubwayInfo.getUpWays() == null)
                    return null;

                ways = new ArrayList<>(mSubwayInfo.getUpWays());
            } else {
                if(mSubwayInfo.getDownWays() == null)
                    return null;
                ways = new ArrayList<>(mSubwayInfo.getDownWays());
            }

            if (ways.size() > 0) {
                return ((DirectionData) ways.get(0)).getLeftTime();
            }
        }

        return  null;
    }

    public String getSubwayArrivedLeftTimeAtFirstToString() {
        // Returns null when there is no subway info and "" when the selected list is null. It
        // stays null when the list is empty, so callers must handle both null and "".
        String ret_val = null;

        if (mSubwayInfo == null)
            return ret_val;

        ArrayList mList;

        if (mSubwayWayCode.equals(WAY_CODE_DOWN)) {
            if(mSubwayInfo.getUpWays() == null)
                return "";

            mList = new ArrayList<DirectionData>(mSubwayInfo.getUpWays());
        } else {
            if(mSubwayInfo.getDownWays() == null)
                return "";
            mList = new ArrayList<DirectionData>(mSubwayInfo.getDownWays());
        }

        // The current hour and minute are passed with the first entry's left time, so the text is
        // computed at call time. Calling it again later can give a different result.
        CurrentTime time = new CurrentTime();
        if (mList.size() > 0) {
            ret_val = TransportTextUtil.formatMinutesUntil(time.getHour(), time.getMinute(), ((DirectionData) mList.get(0)).getLeftTime());
        }


        return ret_val;
    }

    public String getSubwayArrivedLeftTimeAtSecondToString() {
        // Same as the first-entry variant but reads index 1. It stays null unless the list holds
        // at least two entries.
        String ret_val = null;

        if (mSubwayInfo == null)
            return ret_val;

        ArrayList mList;

        if (mSubwayWayCode.equals(WAY_CODE_DOWN)) {
            if(mSubwayInfo.getUpWays() == null)
                return "";

            mList = new ArrayList<DirectionData>(mSubwayInfo.getUpWays());
        } else {
            if(mSubwayInfo.getDownWays() == null)
                return "";
            mList = new ArrayList<DirectionData>(mSubwayInfo.getDownWays());
        }

        CurrentTime time = new CurrentTime();
        if (mList.size() > 1) {
            ret_val = TransportTextUtil.formatMinutesUntil(time.getHour(), time.getMinute(), ((DirectionData) mList.get(1)).getLeftTime());
        }


        return ret_val;
    }
    
    public String getSubwayArrivedLeftTimeToString() {
        // Unlike the first and second variants, this returns "" and never null when there is no
        // subway info or list.
        String ret_val = "";

        if (mSubwayInfo == null)
            return ret_val;

        ArrayList mList;

        if (mSubwayWayCode.equals(WAY_CODE_DOWN)) {
            if (mSubwayInfo.getUpWays() == null)
                return ret_val;

            mList = new ArrayList<DirectionData>(mSubwayInfo.getUpWays());
        } else {
            if (mSubwayInfo.getDownWays() == null)
                return ret_val;
            mList = new ArrayList<DirectionData>(mSubwayInfo.getDownWays());
        }

        CurrentTime time = new CurrentTime();
        // Only indexes 0 and 1 are formatted; later entries are passed over. Empty results are
        // skipped, and ", " goes in only when both are non-empty. For example, "A" and "B" give
        // "A, B", while "" and "B" give "B".
        for (int i = 0; i < mList.size(); i++) {
            if (i == 0) {
                String value = TransportTextUtil.formatMinutesUntil(time.getHour(), time.getMinute(), ((DirectionData) mList.get(i)).getLeftTime());
                if (value.length() > 0) {
                    ret_val += value;
                }
            } else if (i == 1) {
                String value = TransportTextUtil.formatMinutesUntil(time.getHour(), time.getMinute(), ((DirectionData) mList.get(i)).getLeftTime());
                if (value.length() > 0) {
                    if (ret_val.length() > 0) {
                        ret_val += ", " + value;
                    } else {
                        ret_val += value;
                    }
                }
            }

        }

        return ret_val;
    }

    /**
     * 지하철 막차 정보가 있는지 확인한다.
     */
    public boolean getSubwayThatLastStation() {
        // True as soon as any entry in the selected direction list has a non-null last-train
        // value. It is false when there is no info, no list, or no such entry.
        if (mSubwayInfo != null) {
            ArrayList ways;
            if (mSubwayWayCode.equals(WAY_CODE_DOWN)) {
                if(mSubwayInfo.getUpWays() == null)
                    return false;

                ways = new ArrayList<>(mSubwayInfo.getUpWays());
            } else {
                if(mSubwayInfo.getDownWays() == null)
                    return false;
                ways = new ArrayList<>(mSubwayInfo.getDownWays());
            }

            for (int i = 0; i < ways.size(); i++) {
                DirectionData direction = (DirectionData)ways.get(i);
                if (direction.getLast() != null) {
                    return true;
                }
            }
        }
        return false;
    }

    public Spanned getSubwayArrivedLeftInfoAtFirstToString() {
        // Builds HTML for the first arrival as "(left time, name)" and appends an "(급)" marker
        // when that entry's express value is the express label. It returns null for no info or an
        // empty list and an empty Spanned for a null list.
        if (mSubwayInfo == null)
            return null;

        ArrayList ways;
        if (mSubwayWayCode.equals(WAY_CODE_DOWN)) {
            if(mSubwayInfo.getUpWays() == null)
                return Html.fromHtml("");

            ways = new ArrayList<>(mSubwayInfo.getUpWays());
        } else {
            if(mSubwayInfo.getDownWays() == null)
                return Html.fromHtml("");
            ways = new ArrayList<>(mSubwayInfo.getDownWays());
        }

        if (ways.size() > 0) {
            StringBuffer strBuf = new StringBuffer();

            // The null check comes before equals, so entries with no express value take the plain
            // branch. The express branch also adds a trailing space inside the first font tag,
            // which separates it from the marker.
            if (((DirectionData) ways.get(0)).getExpress() != null && ((DirectionData) ways.get(0)).getExpress().equals("급행")) {
                strBuf.append("<font color='#888888'>(" + ((DirectionData) ways.get(0)).getLeftTime() + ", " + ((DirectionData) ways.get(0)).getName() + ") </font>");
                strBuf.append("<font color='#ff3f00'>(급)</font>");
            } else {
                strBuf.append("<font color='#888888'>(" + ((DirectionData) ways.get(0)).getLeftTime() + ", " + ((DirectionData) ways.get(0)).getName() + ")</font>");
            }

            return Html.fromHtml(strBuf.toString());
        }

        return null;
    }

    public Spanned getSubwayArrivedLeftInfoAtSecondToString() {
        // Same HTML layout as the first-entry variant but for index 1. A list with fewer than two
        // entries gives null.
        if (mSubwayInfo == null)
            return null;

        ArrayList ways;
        if (mSubwayWayCode.equals(WAY_CODE_DOWN)) {
            if(mSubwayInfo.getUpWays() == null)
                return Html.fromHtml("");

            ways = new ArrayList<>(mSubwayInfo.getUpWays());
        } else {
            if(mSubwayInfo.getDownWays() == null)
                return Html.fromHtml("");
            ways = new ArrayList<>(mSubwayInfo.getDownWays());
        }

        if (ways.size() > 1) {
            StringBuffer strBuf = new StringBuffer();

            if (((DirectionData) ways.get(1)).getExpress() != null && ((DirectionData) ways.get(1)).getExpress().equals("급행")) {
                strBuf.append("<font color='#888888'>(" + ((DirectionData) ways.get(1)).getLeftTime() + ", " + ((DirectionData) ways.get(1)).getName() + ") </font>");
                strBuf.append("<font color='#ff3f00'>(급)</font>");
            } else {
                strBuf.append("<font color='#888888'>(" + ((DirectionData) ways.get(1)).getLeftTime() + ", " + ((DirectionData) ways.get(1)).getName() + ")</font>");
            }

            return Html.fromHtml(strBuf.toString());
        }

        return null;
    }

    public boolean isOutCityVeicle() {
        // True only for train, airplane, express and intercity, compared case-insensitively. Walk,
        // bus, subway and pass legs give false.
        return (mMoveType.equalsIgnoreCase(InCityTransportData.MOVE_TYPE_TRAIN) ||
                mMoveType.equalsIgnoreCase(InCityTransportData.MOVE_TYPE_AIRPLANE) ||
                mMoveType.equalsIgnoreCase(InCityTransportData.MOVE_TYPE_EXPRESS) ||
                mMoveType.equalsIgnoreCase(InCityTransportData.MOVE_TYPE_INTERCITY));
    }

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

    public String getMoveTimeToString() {
        // An empty or null move time shows "0분". Otherwise the minutes are multiplied by 60 before
        // formatting, so "75" is passed as 4500.
        if(TextUtils.isEmpty(mMoveTime))
            return "0분";
        return TransportTextUtil.formatHoursMinutes(Integer.parseInt(mMoveTime) * 60);
    }

    public String getMoveTimeWithOutWalkingTimeToString() {
        // Walking minutes are taken away from move minutes after both are multiplied by 60. For
        // example, move "30" and walk "5" give 1800 - 300 = 1500. An empty walking time counts as
        // 0.
        return TransportTextUtil.formatHoursMinutes((Integer.parseInt(mMoveTime) * 60) -
                (!TextUtils.isEmpty(mWalkingTime) ? (Integer.parseInt(mWalkingTime) * 60) : 0));
    }

    /**
     * 대중교통 경로에 노출할 거리값을 반환한다.
     */
    public String getMoveDistanceToString() {
        // An empty or null distance shows "0m". Otherwise the meter string is parsed to an int and
        // passed to the short distance formatter.
        if(TextUtils.isEmpty(mMoveDistance))
            return "0m";
        return TransportTextUtil.formatDistanceShort(Integer.parseInt(mMoveDistance));
    }

    public String getWalkingTime() {
        // Precedence: an explicit walking time first, then the whole move time when the leg itself
        // is a walk, and otherwise "0". The result is never empty, so it can be parsed safely as a
        // number.
        if(!TextUtils.isEmpty(mWalkingTime))
            return mWalkingTime;

        if(mMoveType.equalsIgnoreCase(InCityTransportData.MOVE_TYPE_WALK)) {
            return mMoveTime;
        }

        return "0";
    }

    public void setWalkingTime(String walkingTime) {
        this.mWalkingTime = walkingTime;
    }

    public boolean isLastInCityOfOutCity() {
        return mIsLastInCityOfOutCity;
    }

    public void setLastInCityOfOutCity(boolean lastInCityOfOutCity) {
        this.mIsLastInCityOfOutCity = lastInCityOfOutCity;
    }

    public boolean isLastGetOffStation() {
        return mIsLastGetOffStation;
    }

    public void setLastGetOffStation(boolean lastGetOff) {
        this.mIsLastGetOffStation = lastGetOff;
    }

    public boolean isExpendStation() {
        return mIsExpendStation;
    }

    public void setExpendStation(boolean expendStation) {
        this.mIsExpendStation = expendStation;
    }

    /**
     * UI에 표출 할 대체 버스 정보 스트링을 반환한다. 버스 번호 , 구분으로 연결, 4개까지만 연결한다.
     */
    public String getBusAlterLaneListOnlyToString() {
        // A null list gives null, while an empty list gives "".
        if (mBusAlterLaneList == null)
            return null;

        int DISPLAY_MAX_COUNT = 4;
        String res_val = "";

        // At most four bus numbers are joined with ", ". A fifth entry appends "..." straight
        // after the fourth number and stops. So numbers 1 to 6 give "1, 2, 3, 4...", and exactly
        // four give no ellipsis.
        for (int i = 0; i < mBusAlterLaneList.size(); i++) {
            if (i >= DISPLAY_MAX_COUNT) {
                res_val += "...";
                return res_val;
            }

            if (!res_val.isEmpty())
                res_val += ", ";

            res_val += mBusAlterLaneList.get(i).getBusNumber();
        }

        return res_val;
    }

    /**
     * UI에 표출 할 대체 버스 정보 스트링을 반환한다.
     */
    public String getBusAlterLaneListToString() {
        if (mBusAlterLaneList == null)
            return null;

        // The prefix is always present, so an empty list gives just "대체 ". Only a null list gives
        // null.
        String res_val = "대체 ";

        // Only the first two bus numbers are shown, joined by a comma with no space. One bus A
        // gives "대체 A", two buses give "대체 A,B", and three or more give "대체 A,B ...".
        for (int i = 0; i < mBusAlterLaneList.size(); i++) {
            BusData bus = mBusAlterLaneList.get(i);
            if (i == 0) {
                res_val += bus.getBusNumber();
            } else if (i == 1) {
                res_val += "," + bus.getBusNumber();
                if (i < mBusAlterLaneList.size() - 1) {
                    res_val += " ...";
                    break;
                }
            }
        }

        return res_val;
    }

    /**
     * 대체 버스 정보를 설정한다.
     */
    public void setBusAlterLaneList(List<BusData> busAlterLaneList) {
        this.mBusAlterLaneList = busAlterLaneList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes here is the parcel format. The Parcel constructor reads in exactly
        // this order, so a field added or moved on one side must be matched on the other, or every
        // later field is read wrongly.
        dest.writeInt(this.mStationType);
        dest.writeInt(this.mPathIndex);
        dest.writeInt(this.mListIndex);
        dest.writeFloat(this.mPercentOfTotal);
        dest.writeString(this.mStartName);
        dest.writeString(this.mStartStationId);
        dest.writeString(this.mStartStationCode);
        dest.writeString(this.mStartBusStationId);
        dest.writeString(this.mStartX);
        dest.writeString(this.mStartY);
        dest.writeString(this.mStartTimeStamp);
        dest.writeString(this.mEndName);
        dest.writeString(this.mEndStationId);
        dest.writeString(this.mEndStationCode);
        dest.writeString(this.mEndBusStationId);
        dest.writeString(this.mEndX);
        dest.writeString(this.mEndY);
        dest.writeString(this.mEndTimeStamp);
        dest.writeInt(this.mStopCount);
        // Typed lists are written with their elements' own parcel code. A null list is written as
        // a null marker and read back as null by createTypedArrayList.
        dest.writeTypedList(this.mViaStationList);
        dest.writeString(this.mSubwayLaneAlias);
        dest.writeString(this.mSubwayWay);
        dest.writeString(this.mSubwayWayCode);
        dest.writeString(this.mSubwayExpressType);
        // writeValue records the value's type along with it, so the subway info is read back with
        // readValue and RouteSubwayInfo's class loader.
        dest.writeValue(this.mSubwayInfo);
        dest.writeString(this.mSubwayFastTrain);
        dest.writeString(this.mSubwayFastDoor);
        dest.writeString(this.mSubwayOffGate);
        dest.writeTypedList(this.mBusList);
        dest.writeTypedList(this.mBusAlterLaneList);
        dest.writeString(this.mMoveType);
        dest.writeString(this.mMoveDistance);
        dest.writeString(this.mMoveTime);
        dest.writeString(this.mMoveTimeRealTime);
        dest.writeString(this.mWalkingTime);
        dest.writeString(this.mMarkerId);
        // Booleans travel as ints 1 or 0; the constructor treats only 1 as true.
        dest.writeInt(this.mIsLastGetOffStation ? 1 : 0);
        dest.writeInt(this.mIsExpendStation ? 1 : 0);
        dest.writeInt(this.mIsLastInCityOfOutCity ? 1 : 0);
    }

    /**
     * Rebuilds the object from a Parcel written by writeToParcel, reading each field in the same
     * order. The transient display times are not read and keep their default of 0.
     */
    public InCityTransportData(Parcel in) {
        this.mStationType = in.readInt();
        this.mPathIndex = in.readInt();
        this.mListIndex = in.readInt();
        this.mPercentOfTotal = in.readFloat();
        this.mStartName = in.readString();
        this.mStartStationId = in.readString();
        this.mStartStationCode = in.readString();
        this.mStartBusStationId = in.readString();
        this.mStartX = in.readString();
        this.mStartY = in.readString();
        this.mStartTimeStamp = in.readString();
        this.mEndName = in.readString();
        this.mEndStationId = in.readString();
        this.mEndStationCode = in.readString();
        this.mEndBusStationId = in.readString();
        this.mEndX = in.readString();
        this.mEndY = in.readString();
        this.mEndTimeStamp = in.readString();
        this.mStopCount = in.readInt();
        this.mViaStationList = in.createTypedArrayList(StationData.CREATOR);
        this.mSubwayLaneAlias = in.readString();
        this.mSubwayWay = in.readString();
        this.mSubwayWayCode = in.readString();
        this.mSubwayExpressType = in.readString();
        this.mSubwayInfo = (RouteSubwayInfo) in.readValue(RouteSubwayInfo.class.getClassLoader());
        this.mSubwayFastTrain = in.readString();
        this.mSubwayFastDoor = in.readString();
        this.mSubwayOffGate = in.readString();
        this.mBusList = in.createTypedArrayList(BusData.CREATOR);
        this.mBusAlterLaneList = in.createTypedArrayList(BusData.CREATOR);
        this.mMoveType = in.readString();
        this.mMoveDistance = in.readString();
        this.mMoveTime = in.readString();
        this.mMoveTimeRealTime = in.readString();
        this.mWalkingTime = in.readString();
        this.mMarkerId = in.readString();
        this.mIsLastGetOffStation = in.readInt() == 1;
        this.mIsExpendStation = in.readInt() == 1;
        this.mIsLastInCityOfOutCity = in.readInt() == 1;
    }

    /**
     * Lets Android create instances from a Parcel through the Parcel constructor, and arrays of
     * the requested size.
     */
    public static final Creator<InCityTransportData> CREATOR = new Creator<InCityTransportData>() {
        @Override
        public InCityTransportData createFromParcel(Parcel source) {
            return new InCityTransportData(source);
        }

        @Override
        public InCityTransportData[] newArray(int size) {
            return new InCityTransportData[size];
        }
    };
}
