package com.skt.tts.mobility.ui.bus;

public class BusArrivalItem {

    /**
     * -1 means the arrival time is not known. The strings start empty rather than null.
     */
    public int arrivalSec = -1;
    public String arrivalMessage = "";
    public String plateNo = "";

    public int getArrivalSec() {
        return arrivalSec;
    }

    public String getArrivalMessage() {
        return arrivalMessage;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setArrivalSec(int arrivalSec) {
        this.arrivalSec = arrivalSec;
    }

    public void setArrivalMessage(String arrivalMessage) {
        this.arrivalMessage = arrivalMessage;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }
}
