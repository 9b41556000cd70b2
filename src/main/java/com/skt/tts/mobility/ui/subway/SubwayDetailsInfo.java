/*
 * Mutable holder for one station detail entry: names and code, line, direction, head sign,
 * platform, gate number, arrival time, memo, location, exits, transfer count and an open flag.
 * Only the constructor and setters write to it; there is no other logic. Of the four constructor
 * arguments only stationName is kept, because setTitle, setDescription and setSummary have empty
 * bodies.
 */
package com.skt.tts.mobility.ui.subway;

import com.skt.tts.bigmac.transport.dto.common.GateInfo;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;

import java.util.ArrayList;

public class SubwayDetailsInfo {
    public String headSign;
    public int transferCount;
    /**
     * The list is stored and returned as the same object, so a caller that changes it afterwards
     * also changes what this holds.
     */
    public ArrayList<GateInfo> exits;
    public GeoCoordinate location;
    /**
     * Read through isOpen() and written through setOpen; false until set.
     */
    public boolean isOpen;
    public String platform;
    public String gateNo;
    public String direction;
    public String lineName;
    public String arrivalTime;
    public String stationCode;
    public String stationName;
    public String memo;
    /**
     * stationName goes through setStationName. title, description and summary are passed to
     * setters whose bodies are empty, so they leave no trace on this object.
     */
    public SubwayDetailsInfo(String stationName, String title, String description, String summary) {
        setStationName(stationName);
        setTitle(title);
        setDescription(description);
        setSummary(summary);

    }


    public String getHeadSign() {
        return headSign;
    }

    public int getTransferCount() {
        return transferCount;
    }

    public ArrayList<GateInfo> getExits() {
        return exits;
    }

    public GeoCoordinate getLocation() {
        return location;
    }

    public String getPlatform() {
        return platform;
    }

    public String getGateNo() {
        return gateNo;
    }

    public String getDirection() {
        return direction;
    }

    public String getLineName() {
        return lineName;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public String getMemo() {
        return memo;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setHeadSign(String headSign) {
        this.headSign = headSign;
    }

    /**
     * Stores nothing; there is no title field.
     */
    public void setTitle(String title) {
    }
    public void setDescription(String description) {
    }
    public void setSummary(String summary) {
    }
    public void setStationName(String name) {
        this.stationName = name;
    }
    public void setStationCode(String code) {
        this.stationCode = code;
    }
    public void setArrivalTime(String time) {
        this.arrivalTime = time;
    }
    public void setLineName(String name) {
        this.lineName = name;
    }
    public void setDirection(String direction) {
        this.direction = direction;
    }
    public void setGateNo(String gateNo) {
        this.gateNo = gateNo;
    }
    public void setPlatform(String platform) {
        this.platform = platform;
    }
    /**
     * Holds the given coordinate object itself; it stays null until this is called.
     */
    public void setLocation(GeoCoordinate geoCoordinate) {
        this.location = geoCoordinate;
    }
    public void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }
    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setExits(ArrayList<GateInfo> exits) {
        this.exits = exits;
    }
    public void setTransferCount(int transferCount) {
        this.transferCount = transferCount;
    }
    /**
     * memo stays null until this is called.
     */
    public void setMemo(String memo) {
        this.memo = memo;
    }
}
