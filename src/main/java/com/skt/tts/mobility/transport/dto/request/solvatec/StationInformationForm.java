/*
 * Carries an int sid and a day, hour and minute with a header. It has setters but no getters, so
 * the public annotated fields are what Jackson reads, and the setters setDay, setHour and setMin
 * drop the s prefix of the fields they write.
 */
package com.skt.tts.mobility.transport.dto.request.solvatec;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.transport.dto.request.HeaderForm;

public class StationInformationForm {
    @JsonProperty("sid")
    public int sid;
    @JsonProperty("sDay")
    public int sDay;
    @JsonProperty("sHour")
    public int sHour;
    @JsonProperty("sMin")
    public int sMin;
    @JsonProperty("header")
    public HeaderForm header = new HeaderForm();

   public void setSid(int sid) {
        this.sid = sid;
    }

    public void setDay(int sDay) {
        this.sDay = sDay;
    }

    public void setHour(int sHour) {
        this.sHour = sHour;
    }

    public void setMin(int sMin) {
        this.sMin = sMin;
    }
}
