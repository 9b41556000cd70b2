/*
 * Returns the ids of the deleted alarms as a list of Long under "alarmIds", together with the
 * HeaderDto fields.
 */
package com.skt.tts.bigmac.transport.dto.response.profile;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

import java.util.List;

/**
 * 알람 삭제 결과
 */
@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
public class DelAlarmResult extends HeaderDto {

    /**
     * NON_EMPTY on the class drops this list from JSON output when it is null or empty.
     */
    @JsonProperty("alarmIds")
    public List<Long> mAlarmIds;

    public List<Long> getAlarmIds() {
        return mAlarmIds;
    }

    public void setAlarmIds(List<Long> alarmIds) {
        mAlarmIds = alarmIds;
    }
}
