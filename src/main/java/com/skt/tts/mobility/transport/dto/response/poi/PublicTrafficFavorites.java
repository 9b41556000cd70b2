/*
 * Holds one saved favorite entry, with most fields bound to JSON keys of the same names and plain
 * accessors over them. It mixes several kinds of data in one class: start and destination pairs
 * (names, X/Y values, location codes, flags and rpFlag values), identifiers such as blid, sid and
 * startId, and an addInfo string next to a structured AddInfoData object. The class does no
 * parsing, so addInfo and addInfoData are set independently and nothing keeps them in agreement.
 */
package com.skt.tts.mobility.transport.dto.response.poi;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PublicTrafficFavorites {

    @JsonProperty("addInfo")
    public String addInfo;

    public AddInfoData addInfoData;

    /**
     * blid/blidRt and sid/sidRt follow the same base-and-Rt naming; each of the four is stored
     * independently.
     */
    @JsonProperty("blid")
    public String blid;

    @JsonProperty("blidRt")
    public String blidRt;

    @JsonProperty("busType")
    public String busType;

    @JsonProperty("category")
    public String category;

    /**
     * Also unannotated, so it is bound under its own name dbSeq, like addInfoData.
     */
    public String dbSeq;

    @JsonProperty("endId")
    public String endId;

    /**
     * flagStart and flagDest are text while rpFlagStart and rpFlagDest are bytes, so the two kinds
     * of flag need different handling when compared or copied.
     */
    @JsonProperty("flagDest")
    public String flagDest;

    @JsonProperty("flagStart")
    public String flagStart;

    @JsonProperty("insDatetime")
    public String insDatetime;

    @JsonProperty("laneVal")
    public String laneVal;

    @JsonProperty("locationCodeDest")
    public String locationCodeDest;

    @JsonProperty("locationCodeStart")
    public String locationCodeStart;

    @JsonProperty("locationName")
    public String locationName;

    @JsonProperty("name")
    public String name;

    /**
     * The start and destination X/Y values are strings; nothing here checks that both halves of a
     * pair are set together.
     */
    @JsonProperty("poiDestX")
    public String poiDestX;

    @JsonProperty("poiDestY")
    public String poiDestY;

    @JsonProperty("poiId")
    public String poiId;

    @JsonProperty("poiNameDest")
    public String poiNameDest;

    @JsonProperty("poiNameStart")
    public String poiNameStart;

    @JsonProperty("poiStartX")
    public String poiStartX;

    @JsonProperty("poiStartY")
    public String poiStartY;

    /**
     * routeType here is a String, while AddInfoData.routeType is an int; the two are separate
     * fields with no conversion between them.
     */
    @JsonProperty("routeType")
    public String routeType;

    /**
     * rpFlag, rpFlagDest and rpFlagStart are primitive bytes, so each reads 0 when absent from the
     * input and cannot be told apart from an explicit 0.
     */
    @JsonProperty("rpFlag")
    public byte rpFlag;

    @JsonProperty("rpFlagDest")
    public byte rpFlagDest;

    @JsonProperty("rpFlagStart")
    public byte rpFlagStart;

    @JsonProperty("sid")
    public String sid;

    @JsonProperty("sidRt")
    public String sidRt;

    @JsonProperty("startId")
    public String startId;

    @JsonProperty("subName")
    public String subName;

    /**
     * viewSeq and subViewSeq are text, so ordering by them compares strings: "10" sorts before "9"
     * unless they are parsed first.
     */
    @JsonProperty("subViewSeq")
    public String subViewSeq;

    @JsonProperty("subwayType")
    public String subwayType;

    @JsonProperty("toStation")
    public String toStation;

    @JsonProperty("viewSeq")
    public String viewSeq;

    public String getAddInfo() {
        return addInfo;
    }

    public AddInfoData getAddInfoData() {
        return addInfoData;
    }

    public String getBlid() {
        return blid;
    }

    public String getBlidRt() {
        return blidRt;
    }

    public String getBusType() {
        return busType;
    }

    public String getCategory() {
        return category;
    }

    public String getDbSeq() {
        return dbSeq;
    }

    public String getEndId() {
        return endId;
    }

    public String getFlagDest() {
        return flagDest;
    }

    public String getFlagStart() {
        return flagStart;
    }

    public String getInsDatetime() {
        return insDatetime;
    }

    public String getLaneVal() {
        return laneVal;
    }

    public String getLocationCodeDest() {
        return locationCodeDest;
    }

    public String getLocationCodeStart() {
        return locationCodeStart;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getName() {
        return name;
    }

    public String getPoiDestX() {
        return poiDestX;
    }

    public String getPoiDestY() {
        return poiDestY;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getPoiNameDest() {
        return poiNameDest;
    }

    public String getPoiNameStart() {
        return poiNameStart;
    }

    public String getPoiStartX() {
        return poiStartX;
    }

    public String getPoiStartY() {
        return poiStartY;
    }

    public String getRouteType() {
        return routeType;
    }

    public byte getRpFlag() {
        return rpFlag;
    }

    public byte getRpFlagDest() {
        return rpFlagDest;
    }

    public byte getRpFlagStart() {
        return rpFlagStart;
    }

    public String getSid() {
        return sid;
    }

    public String getSidRt() {
        return sidRt;
    }

    public String getStartId() {
        return startId;
    }

    public String getSubName() {
        return subName;
    }

    public String getSubViewSeq() {
        return subViewSeq;
    }

    public String getSubwayType() {
        return subwayType;
    }

    public String getToStation() {
        return toStation;
    }

    public String getViewSeq() {
        return viewSeq;
    }

    public void setAddInfo(String addInfo) {
        this.addInfo = addInfo;
    }

    /**
     * Stores the reference as given, so later changes made through that AddInfoData object show
     * through getAddInfoData.
     */
    public void setAddInfoData(AddInfoData addInfoData) {
        this.addInfoData = addInfoData;
    }

    public void setBlid(String blid) {
        this.blid = blid;
    }

    public void setBlidRt(String blidRt) {
        this.blidRt = blidRt;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDbSeq(String dbSeq) {
        this.dbSeq = dbSeq;
    }

    public void setEndId(String endId) {
        this.endId = endId;
    }

    public void setFlagDest(String flagDest) {
        this.flagDest = flagDest;
    }

    public void setFlagStart(String flagStart) {
        this.flagStart = flagStart;
    }

    public void setInsDatetime(String insDatetime) {
        this.insDatetime = insDatetime;
    }

    public void setLaneVal(String laneVal) {
        this.laneVal = laneVal;
    }

    public void setLocationCodeDest(String locationCodeDest) {
        this.locationCodeDest = locationCodeDest;
    }

    public void setLocationCodeStart(String locationCodeStart) {
        this.locationCodeStart = locationCodeStart;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoiDestX(String poiDestX) {
        this.poiDestX = poiDestX;
    }

    public void setPoiDestY(String poiDestY) {
        this.poiDestY = poiDestY;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public void setPoiNameDest(String poiNameDest) {
        this.poiNameDest = poiNameDest;
    }

    public void setPoiNameStart(String poiNameStart) {
        this.poiNameStart = poiNameStart;
    }

    public void setPoiStartX(String poiStartX) {
        this.poiStartX = poiStartX;
    }

    public void setPoiStartY(String poiStartY) {
        this.poiStartY = poiStartY;
    }

    public void setRouteType(String routeType) {
        this.routeType = routeType;
    }

    public void setRpFlag(byte rpFlag) {
        this.rpFlag = rpFlag;
    }

    public void setRpFlagDest(byte rpFlagDest) {
        this.rpFlagDest = rpFlagDest;
    }

    public void setRpFlagStart(byte rpFlagStart) {
        this.rpFlagStart = rpFlagStart;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSidRt(String sidRt) {
        this.sidRt = sidRt;
    }

    public void setStartId(String startId) {
        this.startId = startId;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public void setSubViewSeq(String subViewSeq) {
        this.subViewSeq = subViewSeq;
    }

    public void setSubwayType(String subwayType) {
        this.subwayType = subwayType;
    }

    public void setToStation(String toStation) {
        this.toStation = toStation;
    }

    public void setViewSeq(String viewSeq) {
        this.viewSeq = viewSeq;
    }

    /**
     * A static nested holder for the structured extra data that can be created without a
     * PublicTrafficFavorites instance; every field has a default, so a new instance has routeType
     * 0, subwayRouteOption 0 and both counts 0.
     */
    public static class AddInfoData {

        public int subwayRouteOption = 0;
        public int routeType = 0;
        /**
         * Starts as an empty string rather than null, so getLanePath returns a non-null value
         * until setLanePath is given null.
         */
        public String lanePath = "";
        /**
         * Both counters are plain ints with no bound check; incrementing one past
         * Integer.MAX_VALUE wraps it to a negative number.
         */
        public int goToWorkCnt = 0; // 출근용등록횟수

        public int leaveWorkCnt = 0; // 퇴근용등록횟수

        public int getGoToWorkCnt() {
            return goToWorkCnt;
        }

        public String getLanePath() {
            return lanePath;
        }

        public int getLeaveWorkCnt() {
            return leaveWorkCnt;
        }

        public int getRouteType() {
            return routeType;
        }

        public int getSubwayRouteOption() {
            return subwayRouteOption;
        }

        public void setGoToWorkCnt(int goToWorkCnt) {
            this.goToWorkCnt = goToWorkCnt;
        }

        public void setLanePath(String lanePath) {
            this.lanePath = lanePath;
        }

        public void setLeaveWorkCnt(int leaveWorkCnt) {
            this.leaveWorkCnt = leaveWorkCnt;
        }

        /**
         * Takes an int, while the outer class's setRouteType takes a String; moving a value
         * between them needs a conversion, e.g. Integer.parseInt("2") for this one.
         */
        public void setRouteType(int routeType) {
            this.routeType = routeType;
        }

        public void setSubwayRouteOption(int subwayRouteOption) {
            this.subwayRouteOption = subwayRouteOption;
        }

    }
}
