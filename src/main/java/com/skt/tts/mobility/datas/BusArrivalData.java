/*
 * Serializable record of one bus arrival alarm: which alarm and route it belongs to, when and on
 * which days it is set, how often it repeats and whether it is in use. Fields are public and also
 * wrapped by plain getters and setters, and nothing checks that the hour, minute and date-time
 * fields agree with each other. The copy constructor duplicates every field of another instance.
 */
package com.skt.tts.mobility.datas;

import java.io.Serializable;

public class BusArrivalData implements Serializable {
    // bus inuse
    public static final int IN_USE_NO_DATA  = 0;
    /**
     * Each "off" constant is the negation of its "on" counterpart, so REPEAT 1 pairs with
     * REPEAT_OFF -1 and ONCE 2 pairs with ONCE_OFF -2; the comment on mInUse lists only the
     * non-negative values.
     */
    public static final int IN_USE_REPEAT   = 1;
    public static final int IN_USE_ONCE     = 2;
    public static final int IN_USE_REPEAT_OFF = -1;
    public static final int IN_USE_ONCE_OFF = -2;

    // 검색 최대 시간
    public static final int LIMIT_MAX_TIME  = 30;

    public String mSid; // 등록된 alarm ID
    public String mBlid; // 노선정보
    public int mBusType; // 버스타입
    public long mDateTime; // 알람 설정 시간
    public int mTerm; // 알람 설정 간격
    public int mHour; // 알람 설정 시간(hour)
    public int mMinute; // 알람 설정 시간(minute)
    public int mGap;
    public String mDayOfWeek; // 알람이 설정되는 요일
    public int mInUse;  // 알람 사용여부(1:반복, 2:1회성, 0:기능없음)
    public String mLastStationCnt;
    /**
     * Starts at 15 in the no-argument constructor; setMaxTime stores any value without comparing
     * it to LIMIT_MAX_TIME.
     */
    public int mMaxTime; // 최대 실행시간
    public boolean mIsChecked;

    public BusArrivalData() {
        mSid = "";
        mBlid = "";
        mBusType = 0;
        mDateTime = 0;
        mTerm = 0;
        mHour = 0;
        mMinute = 0;
        mGap = 0;
        mDayOfWeek = "";
        // A fresh instance therefore reports IN_USE_NO_DATA.
        mInUse = 0;
        mLastStationCnt = "";
        mMaxTime = 15; // 기본값 15
        mIsChecked = false;
    }

    public String getBlid() {
        return mBlid;
    }

    public int getBusType() {
        return mBusType;
    }

    public long getDateTime() {
        return mDateTime;
    }

    public String getDayOfWeek() {
        return mDayOfWeek;
    }

    public int getGap() {
        return mGap;
    }

    public int getHour() {
        return mHour;
    }

    public int getInUse() {
        return mInUse;
    }

    public boolean getIsChecked() {
        return mIsChecked;
    }

    public String getLastStationCnt() {
        return mLastStationCnt;
    }

    public int getMaxTime() {
        return mMaxTime;
    }

    public int getMinute() {
        return mMinute;
    }

    public String getSid() {
        return mSid;
    }

    public int getTerm() {
        return mTerm;
    }

    public void setBlid(String mBlid) {
        this.mBlid = mBlid;
    }

    public void setBusType(int mBusType) {
        this.mBusType = mBusType;
    }

    public void setDateTime(long mDateTime) {
        this.mDateTime = mDateTime;
    }

    public void setDayOfWeek(String mDayOfWeek) {
        this.mDayOfWeek = mDayOfWeek;
    }

    public void setGap(int mGap) {
        this.mGap = mGap;
    }

    public void setHour(int mHour) {
        this.mHour = mHour;
    }

    public void setInUse(int mInUse) {
        this.mInUse = mInUse;
    }

    public void setIsChecked(boolean mIsChecked) {
        this.mIsChecked = mIsChecked;
    }

    public void setLastStationCnt(String mLastStationCnt) {
        this.mLastStationCnt = mLastStationCnt;
    }

    public void setMaxTime(int mMaxTime) {
        this.mMaxTime = mMaxTime;
    }

    public void setMinute(int mMinute) {
        this.mMinute = mMinute;
    }

    public void setSid(String mSid) {
        this.mSid = mSid;
    }

    public void setTerm(int mTerm) {
        this.mTerm = mTerm;
    }


    // copy 생성자
    public BusArrivalData(BusArrivalData other) {
        // The four String fields are copied by reference, and because Strings are immutable
        // neither object can change the other's text; the remaining primitives are copied by
        // value.
        this.mSid = other.getSid();
        this.mBlid = other.getBlid();
        this.mBusType = other.getBusType();
        this.mDateTime = other.getDateTime();
        this.mTerm = other.getTerm();
        this.mHour = other.getHour();
        this.mMinute = other.getMinute();
        this.mGap = other.getGap();
        this.mDayOfWeek = other.getDayOfWeek();
        this.mInUse = other.getInUse();
        this.mLastStationCnt = other.getLastStationCnt();
        this.mMaxTime = other.getMaxTime();
        this.mIsChecked = other.getIsChecked();
    }
}
