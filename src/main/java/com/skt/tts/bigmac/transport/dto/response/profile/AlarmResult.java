/*
 * Returns a list of alarms under the "alarms" key along with the HeaderDto fields; the getter and
 * setter pass the list through unchanged.
 */
package com.skt.tts.bigmac.transport.dto.response.profile;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.Alarm;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

import java.util.List;

/**
 * NON_EMPTY omits a null or empty alarm list when written as JSON, so the key may be absent rather
 * than an empty array.
 */
@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
public class AlarmResult extends HeaderDto {

    @JsonProperty("alarms")
    public List<Alarm> mAlarmList;

    public List<Alarm> getAlarm() {
        return mAlarmList;
    }

    public void setAlarm(List<Alarm> alarmList) {
        mAlarmList = alarmList;
    }

    @Override
    public String toString() {
        return "AddAlarmResult{" +
                "mAlarmList=" + mAlarmList +
                "}";
    }
}
