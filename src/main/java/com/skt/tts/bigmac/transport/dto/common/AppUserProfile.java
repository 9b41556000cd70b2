package com.skt.tts.bigmac.transport.dto.common;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * NON_ABSENT leaves out only null fields when writing. Boxed fields stay out until set, while the
 * primitive mSearchLocation is always written, as 0 if never set.
 */
@JsonInclude(value = JsonInclude.Include.NON_ABSENT)
public class AppUserProfile {
    // "displayNameToWork":"string", // 도착화면에 출력할 직주 설정명 ; 집(재택) 또는 회사
    @JsonProperty("displayNameToWork")
    public String mDisplayNameToWork;
    // "startWithWorkPage":"string", // 실행화면: 직주설정: 회사 일경우에만 유효 ; Y 직주의 직장, N 직주의 집
    @JsonProperty("startWithWorkPage")
    public String mStartWithWorkPage;
    // "receiveAlarm":"string", // 알림수신 허용 여부
    @JsonProperty("receiveAlarm")
    public String mReceiveAlarm;
    // "mediaVolume":"int", // 미디어 음량 설정에 대한 설정값
    @JsonIgnore
    @JsonProperty("mediaVolume")
    public Integer mMediaVolume;
    // "getOffAlarmVolume":"int", // 하차 알람 음량 설정에 대한 설정값
    @JsonProperty("getOffAlarmVolume")
    public Integer mGetOffAlarmVolume;
    // "fromTimeToWork":"int", //도착자동알림설정 출근 시작 시간
    @JsonProperty("fromTimeToWork")
    public Time mFromTimeToWork;
    // "toTimeToWork":"int", //도착자동알림설정 출근 마감 시간
    @JsonProperty("toTimeToWork")
    public Time mToTimeToWork;
    // "fromTimeToHome":"int", //도착자동알림설정 퇴근 시작 시간
    @JsonProperty("fromTimeToHome")
    public Time mFromTimeToHome;
    // "toTimeToHome":"int", //도착자동알림설정 퇴근 마감 시간
    @JsonProperty("toTimeToHome")
    public Time mToTimeToHome;
    // "toWorkDayOfWeek":"string", //출근자동업데이트설정 시작 요일 (Mon, Tue, Wed, Thu, Fri, Sat, Sun)
    @JsonProperty("toWorkDayOfWeek")
    public String mToWorkDayOfWeek;
    // "toHomeDayOfWeek":"string", //퇴근자동업데이트설정 시작 요일 (Mon, Tue, Wed, Thu, Fri, Sat, Sun)
    @JsonProperty("toHomeDayOfWeek")
    public String mToHomeDayOfWeek;
    // "searchLocation":"int", // 기본검색 위치 설정 1: 현재위치, 2: 목적지 중심지
    @JsonProperty("searchLocation")
    public int mSearchLocation;
    // "searchLocationType":"string", // 기본검색 타입 설정 BUS: 버스, SUBWAY: 지하철, TOTAL: 통합
    @JsonProperty("searchLocationType")
    public String mSearchLocationType;
    // "updateAt":0 // Profile 변경이 발생 시간
    @JsonProperty("updateAt")
    public Long mUpdateAt;

    public String getDisplayNameToWork() {
        return mDisplayNameToWork;
    }

    public Time getFromTimeToHome() {
        return mFromTimeToHome;
    }

    public Time getFromTimeToWork() {
        return mFromTimeToWork;
    }

    public Integer getGetOffAlarmVolume() {
        return mGetOffAlarmVolume;
    }

    public Integer getMediaVolume() {
        return mMediaVolume;
    }

    public String getReceiveAlarm() {
        return mReceiveAlarm;
    }

    public int getSearchLocation() {
        return mSearchLocation;
    }

    public String getSearchLocationType() {
        return mSearchLocationType;
    }

    public String getStartWithWorkPage() {
        return mStartWithWorkPage;
    }

    public String getToHomeDayOfWeek() {
        return mToHomeDayOfWeek;
    }

    public Time getToTimeToHome() {
        return mToTimeToHome;
    }

    public Time getToTimeToWork() {
        return mToTimeToWork;
    }

    public String getToWorkDayOfWeek() {
        return mToWorkDayOfWeek;
    }

    public Long getUpdateAt() {
        return mUpdateAt;
    }

    public void setDisplayNameToWork(String displayNameToWork) {
        mDisplayNameToWork = displayNameToWork;
    }

    public void setFromTimeToHome(Time fromTimeToHome) {
        mFromTimeToHome = fromTimeToHome;
    }

    public void setFromTimeToWork(Time fromTimeToWork) {
        mFromTimeToWork = fromTimeToWork;
    }

    /**
     * Takes an int that is boxed on assignment. Once set through here, the field cannot be set
     * back to null with this setter.
     */
    public void setGetOffAlarmVolume(int getOffAlarmVolume) {
        mGetOffAlarmVolume = getOffAlarmVolume;
    }

    /**
     * Sets a field that JSON ignores, so this value exists only in memory.
     */
    public void setMediaVolume(int mediaVolume) {
        mMediaVolume = mediaVolume;
    }

    public void setReceiveAlarm(String receiveAlarm) {
        mReceiveAlarm = receiveAlarm;
    }

    public void setSearchLocation(int searchLocation) {
        mSearchLocation = searchLocation;
    }

    public void setSearchLocationType(String searchLocationType) {
        mSearchLocationType = searchLocationType;
    }

    public void setStartWithWorkPage(String startWithWorkPage) {
        mStartWithWorkPage = startWithWorkPage;
    }

    public void setToHomeDayOfWeek(String toHomeDayOfWeek) {
        mToHomeDayOfWeek = toHomeDayOfWeek;
    }

    public void setToTimeToHome(Time toTimeToHome) {
        mToTimeToHome = toTimeToHome;
    }

    public void setToTimeToWork(Time toTimeToWork) {
        mToTimeToWork = toTimeToWork;
    }

    public void setToWorkDayOfWeek(String toWorkDayOfWeek) {
        mToWorkDayOfWeek = toWorkDayOfWeek;
    }

    /**
     * Boxes the long. As with the volume setters, null cannot be restored through this setter.
     */
    public void setUpdateAt(long updateAt) {
        mUpdateAt = updateAt;
    }

    @Override
    public String toString() {
        // mSearchLocation is printed inside quotes although it is an int.
        return "AppUserProfile{" + "mDisplayNameToWork='" + mDisplayNameToWork + '\''
                + ", mStartWithWorkPage='" + mStartWithWorkPage + '\'' + ", mReceiveAlarm='"
                + mReceiveAlarm + '\'' + ", mMediaVolume=" + mMediaVolume + ", mGetOffAlarmVolume="
                + mGetOffAlarmVolume + ", mFromTimeToWork=" + mFromTimeToWork + ", mToTimeToWork="
                + mToTimeToWork + ", mFromTimeToHome=" + mFromTimeToHome + ", mToTimeToHome="
                + mToTimeToHome + ", mToWorkDayOfWeek='" + mToWorkDayOfWeek + '\''
                + ", mToHomeDayOfWeek='" + mToHomeDayOfWeek + '\'' + ", mSearchLocation='"
                + mSearchLocation + '\'' + ", mSearchLocationType='" + mSearchLocationType + '\''
                + ", mUpdateAt=" + mUpdateAt + '}';
    }
}
