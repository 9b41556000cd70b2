package com.skt.tts.mobility.ui.framework.domainmodel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;

import java.util.ArrayList;

/**
 * class StationInfo<br>
 * Content : 지하철 정류장 또는 버스 정류장 정보 및 이전/다음 정류장, 구간 운행 정보를 가지고 있는 클래스
 */
public class StationInfo
{
    /**
     * 노선 이름
     */
    public String mLaneName;

    /**
     * 각 정류장을 구분하는 별도의 아이디 값 (SID or ID)
     */
    public long mId;

    /**
     * 정류장의 이름 정보
     */
    public String mName;

    /**
     * 정류장의 XPosition 값
     */
    public String mXPosition;

    /**
     * 정류장의 YPosition 값
     */
    public String mYPosition;

    /**
     * 정류장의 GeoCoordinate 값 <br>
     */
    public GeoCoordinate mGeoCoordinate;

    /**
     * 정류장의 주소 정보
     */
    public String mAddress;

    /**
     * 현재 정류장에 대한 이전역 여부
     */
    @JsonProperty("prevStationAvailable")
    public boolean mPrevStationAvailable;

    /**
     * 현재 정류장에 대한 다음역 여부
     */
    @JsonProperty("nextStationAvailable")
    public boolean mNextStationAvailable;

    /**
     * 이전 정류장과 현재 정류장 사이 구간을 운행하는 이동수단 리스트
     */
    public ArrayList<DriveInfo> mPreviousDriveList;

    /**
     * 현재 정류장과 다음 정류장 사이 구간을 운행하는 이동수단 리스트
     */
    public ArrayList<DriveInfo> mNextDriveList;

    /**
     * 현재 정류장 이전역 정보 <br>
     * - 현재 정류장 이전 정류장을 arraylist 로 나타낸다.<br>
     */
    public ArrayList<StationInfo> mPreviousStation;

    /**
     * 현재 정류장 다음역 정보 <br>
     * - 현재 정류장 다음 정류장을 arraylist 로 나타낸다.<br>
     */
    public ArrayList<StationInfo> mNextStation;

    /**
     * Plain string with no check. It is read and written only through the accessors below or by
     * direct field access.
     */
    public String mSubwayDirection;

    /**
     * method getNextStation
     * Content : NEXT station 에 대해서 먼저 추가된 정보를 가져온다.
     * @return StationInfo : 첫 번째 next station, 없으면 null
     */
    public StationInfo getNextStation(){
        // A null list and an empty list both give null, so callers must check the result for null.
        // Only element 0 is returned; use getNextStationList to get the others.
        if(mNextStation != null && mNextStation.size() > 0) {
            return mNextStation.get(0);
        }else{
            return null;
        }
    }

    /**
     * method getPreviousStation
     * Content : PREVIOUS station 에 대해서 먼저 추가된 정보를 가져온다.
     * @return StationInfo :  첫 번째 previous station, 없으면 null
     */
    public StationInfo getPreviousStation(){
        // Same rule as getNextStation: a null or empty list returns null, and otherwise element 0
        // is returned.
        if(mPreviousStation != null && mPreviousStation.size() > 0) {
            return mPreviousStation.get(0);
        }else{
            return null;
        }
    }

    /**
     * method StationInfo
     * Content : constructor 기본생성자
     */
    public StationInfo(){

    }

    /**
     * method StationInfo
     * Content : constructor <br>
     * @param id 각 정류장을 구분하는 별도의 아이디 값<i>Station unique Id</i>
     * @param name 정류장의 이름 정보
     */
    public StationInfo(long id, String name){
       setId(id);
       setName(name);
    }

    /**
     * method StationInfo
     * Content : construct <br>
     * @param id 각 정류장을 구분하는 별도의 아이디 값<i>Station unique Id</i>
     * @param name 정류장의 이름 정보
     * @param laneName 노선 이름
     */
    public StationInfo(long id, String name, String laneName){
        // Fields not set by a constructor keep Java defaults: null references, 0 for numbers and
        // false for the two availability flags.
        this(id, name);
        setLaneName(laneName);
    }

    public String getLaneName() {
        return mLaneName;
    }

    public long getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getXPosition() {
        return mXPosition;
    }

    public String getYPosition() {
        return mYPosition;
    }

    public GeoCoordinate getGeoCoordinate() {
        return mGeoCoordinate;
    }

    public String getAddress() {
        return mAddress;
    }

    /**
     * The backing field is bound by Jackson to the JSON key prevStationAvailable, without the m
     * prefix. Renaming the field does not change the key.
     */
    public boolean isPrevStationAvailable() {
        return mPrevStationAvailable;
    }

    public boolean isNextStationAvailable() {
        return mNextStationAvailable;
    }

    public void setLaneName(String laneName) {
        mLaneName = laneName;
    }

    public void setId(long id) {
        mId = id;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setXPosition(String XPosition) {
        mXPosition = XPosition;
    }

    public void setYPosition(String YPosition) {
        mYPosition = YPosition;
    }

    public void setGeoCoordinate(GeoCoordinate geoCoordinate) {
        mGeoCoordinate = geoCoordinate;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public void setPrevStationAvailable(boolean prevStationAvailable) {
        mPrevStationAvailable = prevStationAvailable;
    }

    public void setNextStationAvailable(boolean nextStationAvailable) {
        mNextStationAvailable = nextStationAvailable;
    }

    /**
     * Returns null until setPreviousDriveList is called. No empty list is created by default.
     */
    public ArrayList<DriveInfo> getPreviousDriveList() {
        return mPreviousDriveList;
    }

    public ArrayList<DriveInfo> getNextDriveList() {
        return mNextDriveList;
    }

    public void setPreviousDriveList(ArrayList<DriveInfo> previousDriveList) {
        mPreviousDriveList = previousDriveList;
    }

    public void setNextDriveList(ArrayList<DriveInfo> nextDriveList) {
        mNextDriveList = nextDriveList;
    }

    /**
     * Returns the stored list instance itself, so changes a caller makes to it also change this
     * object.
     */
    public ArrayList<StationInfo> getPreviousStationList() {
        return mPreviousStation;
    }

    public ArrayList<StationInfo> getNextStationList() {
        return mNextStation;
    }

    /**
     * Stores the caller's list reference without copying it. Later changes to that list also
     * affect getPreviousStation.
     */
    public void setPreviousStation(ArrayList<StationInfo> previousStation) {
        mPreviousStation = previousStation;
    }

    /**
     * Stores the reference as given. getNextStation reads element 0 of this same list.
     */
    public void setNextStation(ArrayList<StationInfo> nextStation) {
        mNextStation = nextStation;
    }

    public void setSubwayDirection(String direction)
    {
        mSubwayDirection = direction;
    }


    public String getSubwayDirection(){
        return mSubwayDirection;
    }



}
