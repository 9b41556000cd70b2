/*
 * Carries a list of alarm ids and an alarm type for deleting alarms, sent as alarmIds and
 * alarmType.
 */
package com.skt.tts.bigmac.transport.dto.request.profile;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Define request of alarm delete.
 *
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class DelAlarmRequest {

    /**
     * Holds boxed Long ids; a null or empty list is omitted under NON_EMPTY.
     */
    @JsonProperty("alarmIds")
    public List<Long> mAlarmIds;

    @JsonProperty("alarmType")
    public String mAlarmType;
    public List<Long> getAlarmIds() {
        return mAlarmIds;
    }

    public String getAlarmType() {
        return mAlarmType;
    }

    public void setAlarmIds(List<Long> mAlarmIds) {
        this.mAlarmIds = mAlarmIds;
    }

    public void setAlarmType(String mAlarmType) {
        this.mAlarmType = mAlarmType;
    }

    /**
     * Prints only the alarm type, not the id list.
     */
    @Override
    public String toString() {
        return "DelAlarmRequest{" +
                "mAlarm=" + mAlarmType +
                '}';
    }
}
