/*
 * Carries the alarm returned after switching an alarm on or off, together with the HeaderDto
 * header fields; the "alarm" key maps to mAlarm.
 */
package com.skt.tts.bigmac.transport.dto.response.profile;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.Alarm;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

/**
 * When this object is serialised, NON_EMPTY drops the alarm if it is null or empty.
 */
@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
public class AlarmOnOffResult extends HeaderDto {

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
