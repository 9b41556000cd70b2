/*
 * Holds one segment summary inside a route candidate: a name, guide type, length, time, speed and
 * congestion value, each with a plain getter and setter and no derived state.
 */
package com.skt.tts.mobility.transport.dto.response.route;

public class SummaryListInfo {

    /**
     * A byte holds only -128 to 127, so an int value must be cast on the way in and larger values
     * wrap; for example, (byte) 200 gives -56.
     */
    public byte congestion;
    public int guideType;
    public int recmdRouteLen;
    public int recmdRouteTime;
    public int speed;
    public String summaryName;

    public byte getCongestion() {
        return congestion;
    }

    public int getGuideType() {
        return guideType;
    }

    public int getRecmdRouteLen() {
        return recmdRouteLen;
    }

    public int getRecmdRouteTime() {
        return recmdRouteTime;
    }

    public int getSpeed() {
        return speed;
    }

    public String getSummaryName() {
        return summaryName;
    }

    public void setCongestion(byte congestion) {
        this.congestion = congestion;
    }

    public void setGuideType(int guideType) {
        this.guideType = guideType;
    }

    public void setRecmdRouteLen(int recmdRouteLen) {
        this.recmdRouteLen = recmdRouteLen;
    }

    public void setRecmdRouteTime(int recmdRouteTime) {
        this.recmdRouteTime = recmdRouteTime;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setSummaryName(String summaryName) {
        this.summaryName = summaryName;
    }
}
