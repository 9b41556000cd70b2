/*
 * Carries only the alarm type for an alarm lookup, sent as alarmType.
 */
package com.skt.tts.bigmac.transport.dto.request.profile;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Define request of alarm inquires.
 *
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class AlarmRequest {

    @JsonProperty("alarmType")
    public String mAlarmType;

    /**
     * This is the only constructor, so the type is fixed when the object is created. With no
     * setter, only direct assignment to the public field changes it later.
     */
    public AlarmRequest(String alarmType) {
        this.mAlarmType = alarmType;
    }

    @Override
    public String toString() {
        return "AddAlarmRequest{" +
                "mAlarmType=" + mAlarmType +
                '}';
    }
}
