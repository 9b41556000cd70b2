package com.skt.tts.mobility.ui.framework.domainmodel;

/**
 * @title: 버스 리스트 포함
 * @description: string 버스 번호, 경로 Id, 타입를 포함
 *
 */
public class BusInfo {
    /**
     * A plain holder without Parcelable support, unlike BusData. The fields are public and also
     * reachable through the getters.
     */
    public String mBusNo;              // 버스 번호
    public String mBusLaneId;          // 경로Id
    public String mType;               // 버스타입

    public String getBusNo() {
        return mBusNo;
    }

    public void setBusNo(String busNo) {
        mBusNo = busNo;
    }

    public String getBusLaneId() {
        return mBusLaneId;
    }

    public void setBusLaneId(String busLaneId) {
        mBusLaneId = busLaneId;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }
}
