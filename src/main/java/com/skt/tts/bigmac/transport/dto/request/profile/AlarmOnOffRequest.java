/*
 * Wraps one Alarm as the body for switching an alarm on or off, serialized under alarm.
 */
package com.skt.tts.bigmac.transport.dto.request.profile;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.Alarm;

/**
 * Define request of alarm on/off.
 *
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class AlarmOnOffRequest {

    /**
     * A null alarm is dropped under NON_EMPTY, leaving an empty JSON object.
     */
    @JsonProperty("alarm")
    public Alarm mAlarm;

    public AlarmOnOffRequest() {}
    public Alarm getAlarm() {
        return mAlarm;
    }

    public void setAlarm(Alarm mAlarm) {
        this.mAlarm = mAlarm;
    }

    @Override
    public String toString() {
        return "AddAlarmRequest{" +
                "mAlarm=" + mAlarm +
                '}';
    }
}
