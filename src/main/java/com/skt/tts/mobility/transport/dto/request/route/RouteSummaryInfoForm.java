/*
 * Carries a route summary request: departure and destination names, positions and flags, optional
 * waypoints, timing strings and service options, plus a header, each bound by Jackson to the key
 * in its @JsonProperty. Numeric fields are primitives, so a key missing from the JSON leaves them
 * at 0, while strings and lists stay null. The getters and setters pass values through unchanged,
 * and the list setters store the caller's list itself, so later changes to that list show up in
 * this form. Each waypoint is one nested RouteWayPointInfo entry in wayPoints.
 */
package com.skt.tts.mobility.transport.dto.request.route;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.transport.dto.request.HeaderForm;

import java.util.List;

public class RouteSummaryInfoForm {
    @JsonProperty("departName")
    public String departName;                      // 출발지 명칭
    @JsonProperty("destName")
    public String destName;                        // 목적지 명칭
    /**
     * speed and angle are shorts, so they can only hold -32768 to 32767; a caller computing them
     * as int must fit that range before calling the setters.
     */
    @JsonProperty("speed")
    public short speed;                            // 속도
    @JsonProperty("angle")
    public short angle;                            // 방향
    @JsonProperty("destXPos")
    public int destXPos;                           // 목적지 X 좌표
    @JsonProperty("destYPos")
    public int destYPos;                           // 목적지 Y 좌표
    /**
     * The Rp and search flags and departDirPriority are bytes, limited to -128 to 127, and an
     * unset flag reads as 0, which cannot be told apart from an explicit 0.
     */
    @JsonProperty("destRpFlag")
    public byte destRpFlag;                        // 목적지 Rp Flag
    /**
     * The destination is described both by destPoiId and by destXPos/destYPos; nothing here ties
     * them together or requires either, so a request may carry both or only one.
     */
    @JsonProperty("destPoiId")    		    public String destPoiId;                       // 목적지 PoiId
    @JsonProperty("destSearchFlag")
    public byte destSearchFlag;                     // 목적지 검색 Flag
    @JsonProperty("departXPos")
    public int departXPos;                        // 출발지 X 좌표
    @JsonProperty("departYPos")
    public int departYPos;                        // 출발지 Y 좌표
    @JsonProperty("departSrchFlag")
    public byte departSrchFlag;                    // 출발지 검색 Flag
    @JsonProperty("departDirPriority")
    public byte departDirPriority;
    /**
     * wayPoints is null when the key is absent, not empty, so code reading getWayPoints must check
     * for null before iterating.
     */
    @JsonProperty("wayPoints")
    public List<RouteWayPointInfo> wayPoints;                 // 경유지 정보
    @JsonProperty("vertexFlag")
    public int  vertexFlag;			                // vertex flag
    /**
     * commingTime is a list of free strings; no time format or length is enforced, and like
     * wayPoints it is shared, not copied, by its getter and setter.
     */
    @JsonProperty("commingTime")		    public List<String> commingTime;
    @JsonProperty("serviceFlag")
    public int serviceFlag;                        // 서비스 플래그
    @JsonProperty("firstGuideOption")
    public int firstGuideOption;                   // first guide option
    /**
     * Created with the form so the header is never null unless a caller or the incoming JSON
     * replaces it with null.
     */
    @JsonProperty("header")
    public HeaderForm header = new HeaderForm();

    public short getAngle() {
        return angle;
    }

    public List<String> getCommingTime() {
        return commingTime;
    }

    public byte getDepartDirPriority() {
        return departDirPriority;
    }

    public String getDepartName() {
        return departName;
    }

    public byte getDepartSrchFlag() {
        return departSrchFlag;
    }

    public int getDepartXPos() {
        return departXPos;
    }

    public int getDepartYPos() {
        return departYPos;
    }

    public String getDestName() {
        return destName;
    }

    public String getDestPoiId() {
        return destPoiId;
    }

    public byte getDestRpFlag() {
        return destRpFlag;
    }

    public byte getDestSearchFlag() {
        return destSearchFlag;
    }

    public int getDestXPos() {
        return destXPos;
    }

    public int getDestYPos() {
        return destYPos;
    }

    public int getFirstGuideOption() {
        return firstGuideOption;
    }

    public int getServiceFlag() {
        return serviceFlag;
    }

    public short getSpeed() {
        return speed;
    }

    public int getVertexFlag() {
        return vertexFlag;
    }

    public List<RouteWayPointInfo> getWayPoints() {
        return wayPoints;
    }

    public void setAngle(short angle) {
        this.angle = angle;
    }

    public void setCommingTime(List<String> commingTime) {
        this.commingTime = commingTime;
    }

    public void setDepartDirPriority(byte departDirPriority) {
        this.departDirPriority = departDirPriority;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public void setDepartSrchFlag(byte departSrchFlag) {
        this.departSrchFlag = departSrchFlag;
    }

    public void setDepartXPos(int departXPos) {
        this.departXPos = departXPos;
    }

    public void setDepartYPos(int departYPos) {
        this.departYPos = departYPos;
    }

    public void setDestName(String destName) {
        this.destName = destName;
    }

    public void setDestPoiId(String destPoiId) {
        this.destPoiId = destPoiId;
    }

    public void setDestRpFlag(byte destRpFlag) {
        this.destRpFlag = destRpFlag;
    }

    public void setDestSearchFlag(byte destSearchFlag) {
        this.destSearchFlag = destSearchFlag;
    }

    public void setDestXPos(int destXPos) {
        this.destXPos = destXPos;
    }

    public void setDestYPos(int destYPos) {
        this.destYPos = destYPos;
    }

    public void setFirstGuideOption(int firstGuideOption) {
        this.firstGuideOption = firstGuideOption;
    }

    public void setServiceFlag(int serviceFlag) {
        this.serviceFlag = serviceFlag;
    }

    public void setSpeed(short speed) {
        this.speed = speed;
    }

    public void setVertexFlag(int vertexFlag) {
        this.vertexFlag = vertexFlag;
    }

    public void setWayPoints(List<RouteWayPointInfo> wayPoints) {
        this.wayPoints = wayPoints;
    }

    /**
     * One waypoint entry with its own x, y, poiID and rpFlag; it is static, so Jackson can create
     * it without an enclosing RouteSummaryInfoForm instance.
     */
    public static class RouteWayPointInfo {
        @JsonProperty("x")
        public int x;
        @JsonProperty("y")
        public int y;
        /**
         * The JSON key is spelled poiID with a capital ID, unlike destPoiId on the outer form;
         * Jackson matches keys by exact spelling by default, so senders must use this form.
         */
        @JsonProperty("poiID")
        public String poiID;
        /**
         * Like the outer flags, rpFlag is a byte and reads 0 when the key is missing.
         */
        @JsonProperty("rpFlag")
        public byte rpFlag;

        public String getPoiID() {
            return poiID;
        }

        public byte getRpFlag() {
            return rpFlag;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public void setPoiID(String poiID) {
            this.poiID = poiID;
        }

        public void setRpFlag(byte rpFlag) {
            this.rpFlag = rpFlag;
        }

        public void setX(int x) {
            this.x = x;
        }

        public void setY(int y) {
            this.y = y;
        }
    }
}
