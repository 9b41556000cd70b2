/*
 * Holds one entry of FindBisRouteInfoDto.BisInfo.busList: bus number, position, last-bus and
 * low-floor flags, remaining seats, and the route's start and end station ids with their sequence
 * numbers. Each of the nine fields has a setter and a getter that store and return the value
 * unchanged. No field is checked against another.
 */
package com.skt.tts.mobility.transport.dto.response.bus;

/**
 * Every field is a String with no initializer, counts and sequence numbers included, so an unset
 * value reads as null. Callers must parse remainSeatCnt or the Seq fields before doing arithmetic
 * and catch NumberFormatException on non-numeric text.
 */
public class BusListInfo {
    /** BIS 응답 **/
    /** 버스 번호 **/
    public String busNo;
    /** 버스 위치 (상행, 하행) **/
    public String busPosition;
    /** 최종 버스여부 **/
    public String endBusYn;
    /** 노선 출발정류장 명칭 **/
    public String fromStationId;
    /** 노선의 출발정류장 SEQ **/
    public String fromStationSeq;
    /** 저상버스 여부 **/
    public String lowBusYn;
    /** 남은 좌석수 **/
    public String remainSeatCnt;
    /** 노선 도착정류장 명칭 **/
    public String toStationId;
    /** 노선의 도착정류장 SEQ **/
    public String toStationSeq;

    /** Setter **/
    public void setBusNo(String busNo) {
        this.busNo = busNo;
    }

    public void setBusPosition(String busPosition) {
        this.busPosition = busPosition;
    }

    public void setEndBusYn(String endBusYn) {
        this.endBusYn = endBusYn;
    }

    public void setFromStationId(String fromStationId) {
        this.fromStationId = fromStationId;
    }

    public void setFromStationSeq(String fromStationSeq) {
        this.fromStationSeq = fromStationSeq;
    }

    public void setLowBusYn(String lowBusYn) {
        this.lowBusYn = lowBusYn;
    }

    public void setRemainSeatCnt(String remainSeatCnt) {
        this.remainSeatCnt = remainSeatCnt;
    }

    public void setToStationId(String toStationId) {
        this.toStationId = toStationId;
    }

    public void setToStationSeq(String toStationSeq) {
        this.toStationSeq = toStationSeq;
    }

    /** Getter **/
    public String getBusNo() {
        return busNo;
    }

    public String getBusPosition() {
        return busPosition;
    }

    public String getEndBusYn() {
        return endBusYn;
    }

    public String getFromStationId() {
        return fromStationId;
    }

    public String getFromStationSeq() {
        return fromStationSeq;
    }

    public String getLowBusYn() {
        return lowBusYn;
    }

    public String getRemainSeatCnt() {
        return remainSeatCnt;
    }

    public String getToStationId() {
        return toStationId;
    }

    public String getToStationSeq() {
        return toStationSeq;
    }
}
