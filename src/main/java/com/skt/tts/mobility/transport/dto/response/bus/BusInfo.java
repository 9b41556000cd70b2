/*
 * Holds a route's BL ID, bus number and route type as strings that start null, with one getter and
 * setter per field. Serializable lets instances be written with Java serialization.
 */
package com.skt.tts.mobility.transport.dto.response.bus;

import java.io.Serializable;

public class BusInfo implements Serializable {
    // BL ID
    public String blId;
    // 버스번호
    public String busNo;
    // 노선 유형
    public String type;

    public String getBlId() {
        return blId;
    }

    public String getBusNo() {
        return busNo;
    }

    public String getType() {
        return type;
    }

    public void setBlId(String blId) {
        this.blId = blId;
    }

    public void setBusNo(String busNo) {
        this.busNo = busNo;
    }

    public void setType(String type) {
        this.type = type;
    }
}
