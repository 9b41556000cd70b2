/*
 * Holds one commute alarm setting: direction, a time kept as mTimeKindOf, mTime and mMinute, an
 * on/off switch, an alarm type and one 0/1 flag per weekday. The int constructor builds a weekday
 * preset on top of the defaults, and getTimeForAlarmType maps an alarm type code to a fixed
 * number.
 */
package com.skt.tts.mobility.datas;

public class CommuteSettingData {
    public int mCommuteType = 0; //  CTT_COMMUTE_TO_COMPANY(0, "출근길"),	CTT_COMMUTE_FROM_COMPANY(1, "퇴근길");
    public int mTimeKindOf = 0; // CTTOD_NOON(0, "오전"),	CTTOD_AFTERNOON(1, "오후");
    public int mTime = 0;
    public int mMinute = 0;

    public int mAlarmOnOff = 0; // 0: 설정안함, 1;설정함

    /**
     * Defaults to 3, which getTimeForAlarmType maps to 15.
     */
    public int mAlarmType = 3;

    // 요일별 설정값
    public int mMon = 0;
    public int mTue = 0;
    public int mWen = 0;
    public int mThu = 0;
    public int mFri = 0;
    public int mSat = 0;
    public int mSun = 0;

    /**
     * Kept as an int where 0 and 1 stand for false and true; the preset constructor sets 1.
     */
    public int mRecommend = 0; // boolean

    public CommuteSettingData() {
        mCommuteType = 0;
        mTimeKindOf = 0;
        mTime = 0;
        mMinute = 0;

        mAlarmOnOff = 0;
        mAlarmType = 3;

        mMon = 0;
        mTue = 0;
        mWen = 0;
        mThu = 0;
        mFri = 0;
        mSat = 0;
        mSun = 0;

        mRecommend = 0;
    }

    //alarmOnOff : 0: 설정안함, 1;설정함
    public CommuteSettingData(int alarmOnOff) {
        // this() first resets every field to its default, so the assignments below change only the
        // alarm switch, the Monday to Friday flags and mRecommend, while mSat and mSun stay 0.
        this();
        // Only exactly 1 turns the alarm on; any other argument, such as 2 or -1, leaves it at 0.
        if(alarmOnOff == 1)	mAlarmOnOff = 1;
        mAlarmType = 3;

        mMon = 1;
        mTue = 1;
        mWen = 1;
        mThu = 1;
        mFri = 1;
        mRecommend = 1;
    }

    public int getAlarmOnOff() {
        return mAlarmOnOff;
    }

    public int getAlarmType() {
        return mAlarmType;
    }

    public int getCommuteType() {
        return mCommuteType;
    }

    public int getFri() {
        return mFri;
    }

    public int getMinute() {
        return mMinute;
    }

    public int getMon() {
        return mMon;
    }

    public int getRecommend() {
        return mRecommend;
    }

    public int getSat() {
        return mSat;
    }

    public int getSun() {
        return mSun;
    }

    public int getThu() {
        return mThu;
    }

    public int getTime() {
        return mTime;
    }

    public int getTimeKindOf() {
        return mTimeKindOf;
    }

    public int getTue() {
        return mTue;
    }

    public int getWen() {
        return mWen;
    }

    public void setAlarmOnOff(int mAlarmOnOff) {
        this.mAlarmOnOff = mAlarmOnOff;
    }

    public void setAlarmType(int mAlarmType) {
        this.mAlarmType = mAlarmType;
    }

    public void setCommuteType(int mCommuteType) {
        this.mCommuteType = mCommuteType;
    }

    public void setFri(int fri) {
        mFri = fri;
    }

    public void setMinute(int minute) {
        this.mMinute = minute;
    }

    public void setMon(int mon) {
        mMon = mon;
    }

    public void setRecommend(int recommend) {
        this.mRecommend = recommend;
    }

    public void setSat(int sat) {
        mSat = sat;
    }

    public void setSun(int sun) {
        mSun = sun;
    }

    public void setThu(int thu) {
        mThu = thu;
    }

    public void setTime(int time) {
        this.mTime = time;
    }

    public void setTimeKindOf(int timeKindOf) {
        this.mTimeKindOf = timeKindOf;
    }

    public void setTue(int tue) {
        mTue = tue;
    }

    public void setWen(int wen) {
        mWen = wen;
    }

    // 알람 타입별 알람 시간
    public int getTimeForAlarmType(int alarmType){
        // Reads only its argument, never mAlarmType, so callers pass the type themselves; 2, 3 and
        // 4 give 5, 15 and 30, and every other code, including 0 and 1, gives 0.
        switch (alarmType) {
            case 2:
                return 5;
            case 3:
                return 15;
            case 4:
                return 30;
            default:
                return 0;
        }
    }
}
