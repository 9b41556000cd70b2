/*
 * Wraps one Alarm as the body for adding an alarm, sent under the alarm key.
 */
package com.skt.tts.bigmac.transport.dto.request.profile;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.Alarm;

/**
 * Define request of alarm add.
 *
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class AddAlarmRequest {

    /**
     * Null until setAlarm is called. While it is null, NON_EMPTY leaves it out and the body is an
     * empty JSON object.
     */
    @JsonProperty("alarm")
    public Alarm mAlarm;

    public AddAlarmRequest() {
    }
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
