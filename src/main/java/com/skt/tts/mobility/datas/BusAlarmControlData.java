/*
 * Holds the counters that pace a repeating alarm: a request id, the gap between alarms, how many
 * alarms have fired so far and the cap on that count. The no-argument constructor starts with a
 * gap and cap of 1 and no alarms fired, and the copy constructor duplicates another instance.
 */
package com.skt.tts.mobility.datas;

import java.io.Serializable;

public class BusAlarmControlData implements Serializable {
    public int mRequestId; // 알람 요청 id
    public int mAlarmGap; // 알람간 발생 간격
    public int mAlarmCurrentCnt; // 현재까지 발생된 알람 수
    public int mAlarmMaxCnt; // 최대 알람 수

    public BusAlarmControlData() {
        mRequestId = 0;
        mAlarmGap = 1;
        mAlarmCurrentCnt = 0;
        mAlarmMaxCnt = 1;
    }

    // getter
    public int getAlarmCurrentCnt() {
        return mAlarmCurrentCnt;
    }

    public int getAlarmGap() {
        return mAlarmGap;
    }

    public int getAlarmMaxCnt() {
        return mAlarmMaxCnt;
    }

    public int getRequestId() {
        return mRequestId;
    }

    // setter
    public void setAlarmCurrentCnt(int mAlarmCurrentCnt) {
        this.mAlarmCurrentCnt = mAlarmCurrentCnt;
    }

    public void setAlarmGap(int mAlarmGap) {
        this.mAlarmGap = mAlarmGap;
    }

    public void setAlarmMaxCnt(int mAlarmMaxCnt) {
        this.mAlarmMaxCnt = mAlarmMaxCnt;
    }

    public void setRequestId(int mRequestId) {
        this.mRequestId = mRequestId;
    }

    // copy constructor
    public BusAlarmControlData(BusAlarmControlData other) {
        // Every field is a primitive int, so the copy shares nothing with other, and later setter
        // calls on either object leave the other unchanged.
        this.mRequestId = other.getRequestId();
        this.mAlarmGap = other.getAlarmGap();
        this.mAlarmCurrentCnt = other.getAlarmCurrentCnt();
        this.mAlarmMaxCnt = other.getAlarmMaxCnt();
    }
}
