/*
 * Wraps one Alarm as the body for editing an alarm, sent under alarm.
 */
package com.skt.tts.bigmac.transport.dto.request.profile;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.Alarm;

/**
 * Define request of alarm edit.
 *
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class EditAlarmRequest {

    /**
     * The class declares no constructor, so the implicit no-argument one leaves this null, and a
     * null alarm is dropped under NON_EMPTY.
     */
    @JsonProperty("alarm")
    public Alarm mAlarm;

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
