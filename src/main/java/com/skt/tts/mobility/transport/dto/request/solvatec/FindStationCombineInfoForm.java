/*
 * Carries a string sid and a day, hour and minute as ints, plus a header, each bound to the JSON
 * key in its @JsonProperty. The getters are named getDay, getHour and getMin while the setters are
 * setsDay, setsHour and setsMin, so the field annotations are what fix the keys. Values are stored
 * as given with no range check.
 */
package com.skt.tts.mobility.transport.dto.request.solvatec;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.transport.dto.request.HeaderForm;

public class FindStationCombineInfoForm {
    @JsonProperty("sid")
    public String sid;
    @JsonProperty("sDay")
    public int sDay;
    @JsonProperty("sHour")
    public int sHour;
    @JsonProperty("sMin")
    public int sMin;
    @JsonProperty("header")
    public HeaderForm header = new HeaderForm();

    public int getDay() {
        return sDay;
    }

    public int getHour() {
        return sHour;
    }

    public int getMin() {
        return sMin;
    }

    public String getSid() {
        return sid;
    }


    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setsDay(int sDay) {
        this.sDay = sDay;
    }

    public void setsHour(int sHour) {
        this.sHour = sHour;
    }

    public void setsMin(int sMin) {
        this.sMin = sMin;
    }
}
