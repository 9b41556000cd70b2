package com.skt.tts.mobility.transport.dto.response.bus;

/**
 * One of the two predictions held in RouteInfo.arrival1 and arrival2. Every value stays as the
 * text received, so callers parse numbers themselves.
 */
public class ArrivalInfo {
    /** 도착정보 1, 2로 구분 **/
    /** 도착정보 잔여좌석수 **/
    public String remainSeatCnt;
    /** 도착정보 남은 도착 시간(초 단위) **/
    public String arrivalSec;
    /** 도착정보 정류소 위치 = 남은 정류소 구간 수 **/
    public String leftStation;
    /** 도착정보 최종 버스 여부 **/
    public String endBusYn;
    /** 도착정보 저상버스 여부 **/
    public String lowBusYn;
    /** 도착정보 버스 ID **/
    public String busId;
    /**
     * 도착정보 대기소여부
     * 1: 접근 , 2: 전전 , 3: 전 , 4: 정류장 출발 , 5: 과도로 통과
     */
    public String waitStatus;
    /** Setter **/
    public void setRemainSeatCnt(String remainSeatCnt) {
        this.remainSeatCnt = remainSeatCnt;
    }
    public void setArrivalSec(String arrivalSec) {
        // Seconds as text; "125" means two minutes five seconds until arrival.
        this.arrivalSec = arrivalSec;
    }
    public void setLeftStation(String leftStation) {
        this.leftStation = leftStation;
    }
    public void setEndBusYn(String endBusYn) {
        this.endBusYn = endBusYn;
    }
    public void setLowBusYn(String lowBusYn) {
        this.lowBusYn = lowBusYn;
    }
    public void setBusId(String busId) {
        this.busId = busId;
    }
    /**
     * Stored as given; nothing here checks it against the codes 1 to 5 listed above.
     */
    public void setWaitStatus(String waitStatus) {
        this.waitStatus = waitStatus;
    }
    /** Getter **/
    public String getArrivalSec() {
        return arrivalSec;
    }

    public String getBusId() {
        return busId;
    }

    public String getEndBusYn() {
        return endBusYn;
    }

    public String getLeftStation() {
        return leftStation;
    }

    public String getLowBusYn() {
        return lowBusYn;
    }

    public String getRemainSeatCnt() {
        return remainSeatCnt;
    }

    public String getWaitStatus() {
        return waitStatus;
    }
}
