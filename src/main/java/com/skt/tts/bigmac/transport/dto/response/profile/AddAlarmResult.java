/*
 * Carries the single alarm returned after adding one, on top of the shared header fields from
 * HeaderDto; Jackson maps the "alarm" key to mAlarm.
 */
package com.skt.tts.bigmac.transport.dto.response.profile;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.Alarm;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

/**
 * NON_EMPTY makes Jackson leave out a null or empty alarm when this object is written as JSON.
 */
@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
public class AddAlarmResult extends HeaderDto {

    @JsonProperty("alarm")
    public Alarm mAlarm;

    public Alarm getAlarm() {
        return mAlarm;
    }

    public void setAlarm(Alarm alarm) {
        mAlarm = alarm;
    }

    @Override
    public String toString() {
        return "AddAlarmResult{" +
                "mAlarm=" + mAlarm +
                "}";
    }
}
