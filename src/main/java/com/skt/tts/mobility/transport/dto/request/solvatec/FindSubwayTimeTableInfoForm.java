/*
 * Asks for a station timetable: sid, dayType, startTime and endTime are strings bound to the JSON
 * keys in their @JsonProperty, sent with a header. Getters and setters copy nothing and check
 * nothing.
 */
package com.skt.tts.mobility.transport.dto.request.solvatec;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.transport.dto.request.HeaderForm;

public class FindSubwayTimeTableInfoForm {
    @JsonProperty("sid")
    public String sid;
    @JsonProperty("dayType")
    public String dayType;
    /**
     * startTime and endTime are plain strings; no format or ordering between them is checked here,
     * so an end before the start is passed on as is.
     */
    @JsonProperty("startTime")
    public String startTime;
    @JsonProperty("endTime")
    public String endTime;
    @JsonProperty("header")
    public HeaderForm header = new HeaderForm();

    public String getDayType() {
        return dayType;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getSid() {
        return sid;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setDayType(String dayType) {
        this.dayType = dayType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
