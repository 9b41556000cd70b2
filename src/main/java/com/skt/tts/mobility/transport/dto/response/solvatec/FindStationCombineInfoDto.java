/*
 * Flattens one station lookup result into a single object. It holds identifying strings such as
 * name, sid and laneId, service details and position strings. It also holds lists typed as nested
 * classes of StationInformationDto (WaysInfo, ExWaysInfo, FastExsInfo, NextStationsInfo,
 * PreStationsInfo) and the gate list. getHeader satisfies INddsHeader, and every other accessor
 * reads or writes only its own field. No method derives one field from another, so a caller that
 * edits a list must update any matching count field itself.
 */
package com.skt.tts.mobility.transport.dto.response.solvatec;

import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;
import com.skt.tts.mobility.ui.subway.GateInfosInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 역 정보를 매핑하기 위한 DTO 클래스
 */
public class FindStationCombineInfoDto implements INddsHeader {
    /**
     * Each instance holds its own gate list. Calling setGateInfos on one object changes only what
     * getGateInfos returns on that object.
     */
    public ArrayList<GateInfosInfo> gateInfos;

    /**
     * Most station details are plain strings with no format check; unset ones read as null.
     */
    public String address;
    public String affair;
    public String area;
    public String capacity;
    public String crossOver;
    public String downWayInfo;
    public String downWayStnName;
    /**
     * Up and down ways share the WaysInfo element type, so only the field a list sits in marks its
     * direction.
     */
    public List<StationInformationDto.WaysInfo> downWays;
    public HeaderDto header;
    public List<StationInformationDto.ExWaysInfo> exWays;
    /**
     * Stored apart from fastExs: setting the list does not update this number, and setting the
     * number does not change the list.
     */
    public int fastExCount;
    public List<StationInformationDto.FastExsInfo> fastExs;
    /**
     * An unset fee reads as 0, which cannot be told apart from a real zero fee.
     */
    public int fee;
    /**
     * gateCount and gateInfos both belong to each instance, but nothing keeps them in step.
     */
    public int gateCount;
    public String handiCapInfo;
    public String imgMap;
    public String imgPath;
    public String laneId;
    public String laneNumber;
    public String location;
    public String name;
    /**
     * Stored apart from nextStations, so a list of 3 entries and a count of 0 can both be present
     * if only one of them is set.
     */
    public int nextStationCount;
    public List<StationInformationDto.NextStationsInfo> nextStations;
    public String normalOpen;
    public String offDoor;
    public String platForm;
    /**
     * Follows the same rule with preStations: neither value is derived from the other.
     */
    public int preStationCount;
    public List<StationInformationDto.PreStationsInfo> preStations;
    public String restRoom;
    public String sid;
    /**
     * telephone and tel are two independent fields with their own accessors, and setting one
     * leaves the other unchanged.
     */
    public String telephone;
    public String tel;
    public String upWayInfo;
    public String upWayStnName;
    public List<StationInformationDto.WaysInfo> upWays;
    public String weekendOpen;
    /**
     * Coordinates are held as strings, so numeric use needs the caller to parse them, and null
     * means the value was never set.
     */
    public String xPos;
    public String yPos;

    public String getAddress() {
        return address;
    }

    public String getAffair() {
        return affair;
    }

    public String getArea() {
        return area;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getCrossOver() {
        return crossOver;
    }

    public String getDownWayInfo() {
        return downWayInfo;
    }

    public String getDownWayStnName() {
        return downWayStnName;
    }

    /**
     * The list getters here return the stored list itself, so adding to the returned list changes
     * what this object holds.
     */
    public List<StationInformationDto.WaysInfo> getDownWays() {
        return downWays;
    }

    public List<StationInformationDto.ExWaysInfo> getExWays() {
        return exWays;
    }

    public int getFastExCount() {
        return fastExCount;
    }

    public List<StationInformationDto.FastExsInfo> getFastExs() {
        return fastExs;
    }

    public int getFee() {
        return fee;
    }

    public int getGateCount() {
        return gateCount;
    }

    /**
     * Returns the list owned by this object.
     */
    public ArrayList<GateInfosInfo> getGateInfos() {
        return gateInfos;
    }

    public String getHandiCapInfo() {
        return handiCapInfo;
    }

    /**
     * Required by INddsHeader, so callers can read the response header without knowing this
     * concrete type.
     */
    @Override
    public HeaderDto getHeader() {
        return header;
    }

    public String getImgMap() {
        return imgMap;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getLaneId() {
        return laneId;
    }

    public String getLaneNumber() {
        return laneNumber;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public int getNextStationCount() {
        return nextStationCount;
    }

    public List<StationInformationDto.NextStationsInfo> getNextStations() {
        return nextStations;
    }

    public String getNormalOpen() {
        return normalOpen;
    }

    public String getOffDoor() {
        return offDoor;
    }

    public String getPlatForm() {
        return platForm;
    }

    public int getPreStationCount() {
        return preStationCount;
    }

    public List<StationInformationDto.PreStationsInfo> getPreStations() {
        return preStations;
    }

    public String getRestRoom() {
        return restRoom;
    }

    public String getSid() {
        return sid;
    }

    public String getTel() {
        return tel;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getUpWayInfo() {
        return upWayInfo;
    }

    public String getUpWayStnName() {
        return upWayStnName;
    }

    public List<StationInformationDto.WaysInfo> getUpWays() {
        return upWays;
    }

    public String getWeekendOpen() {
        return weekendOpen;
    }

    /**
     * The accessor names keep a lower-case x and y after get, matching the field names rather than
     * the usual capitalised form.
     */
    public String getxPos() {
        return xPos;
    }

    public String getyPos() {
        return yPos;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAffair(String affair) {
        this.affair = affair;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public void setCrossOver(String crossOver) {
        this.crossOver = crossOver;
    }

    public void setDownWayInfo(String downWayInfo) {
        this.downWayInfo = downWayInfo;
    }

    public void setDownWayStnName(String downWayStnName) {
        this.downWayStnName = downWayStnName;
    }

    /**
     * The list setters store the reference they are given, with no copy and no null check, so
     * later edits the caller makes to that list show up here.
     */
    public void setDownWays(List<StationInformationDto.WaysInfo> downWays) {
        this.downWays = downWays;
    }

    public void setExWays(List<StationInformationDto.ExWaysInfo> exWays) {
        this.exWays = exWays;
    }

    public void setFastExCount(int fastExCount) {
        this.fastExCount = fastExCount;
    }

    public void setFastExs(List<StationInformationDto.FastExsInfo> fastExs) {
        this.fastExs = fastExs;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public void setGateCount(int gateCount) {
        this.gateCount = gateCount;
    }

    /**
     * Takes an ArrayList rather than a List like the other collection setters, so a caller holding
     * another List type must wrap it first. The list is kept by reference, so objects handed the
     * same ArrayList see each other's edits.
     */
    public void setGateInfos(ArrayList<GateInfosInfo> gateInfos) {
        // Assigns to this instance only, so other instances keep their own lists.
        this.gateInfos = gateInfos;
    }

    public void setHandiCapInfo(String handiCapInfo) {
        this.handiCapInfo = handiCapInfo;
    }

    public void setHeader(HeaderDto header) {
        this.header = header;
    }

    public void setImgMap(String imgMap) {
        this.imgMap = imgMap;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setLaneId(String laneId) {
        this.laneId = laneId;
    }

    public void setLaneNumber(String laneNumber) {
        this.laneNumber = laneNumber;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the count alone; nextStations is left as it was.
     */
    public void setNextStationCount(int nextStationCount) {
        this.nextStationCount = nextStationCount;
    }

    public void setNextStations(List<StationInformationDto.NextStationsInfo> nextStations) {
        this.nextStations = nextStations;
    }

    public void setNormalOpen(String normalOpen) {
        this.normalOpen = normalOpen;
    }

    public void setOffDoor(String offDoor) {
        this.offDoor = offDoor;
    }

    public void setPlatForm(String platForm) {
        this.platForm = platForm;
    }

    /**
     * Changes only the number; preStations keeps its contents.
     */
    public void setPreStationCount(int preStationCount) {
        this.preStationCount = preStationCount;
    }

    public void setPreStations(List<StationInformationDto.PreStationsInfo> preStations) {
        this.preStations = preStations;
    }

    public void setRestRoom(String restRoom) {
        this.restRoom = restRoom;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUpWayInfo(String upWayInfo) {
        this.upWayInfo = upWayInfo;
    }

    public void setUpWayStnName(String upWayStnName) {
        this.upWayStnName = upWayStnName;
    }

    public void setUpWays(List<StationInformationDto.WaysInfo> upWays) {
        this.upWays = upWays;
    }

    public void setWeekendOpen(String weekendOpen) {
        this.weekendOpen = weekendOpen;
    }

    /**
     * Stored as given, with no range or format check on either coordinate.
     */
    public void setxPos(String xPos) {
        this.xPos = xPos;
    }

    public void setyPos(String yPos) {
        this.yPos = yPos;
    }
}
