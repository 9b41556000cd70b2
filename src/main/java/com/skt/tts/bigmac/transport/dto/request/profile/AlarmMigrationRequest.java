/*
 * Collects Alarm objects into the alarms list for migrating alarms, either added one at a time or
 * set as a whole list.
 */
package com.skt.tts.bigmac.transport.dto.request.profile;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.Alarm;

import java.util.ArrayList;
import java.util.List;

/**
 * Define request of alarm migrate.
 *
 */

public class AlarmMigrationRequest {

    @JsonProperty("alarms")
    public List<Alarm> mAlarms;

    public AlarmMigrationRequest() {
    }

    /**
     * Null alarms are skipped and the list is created on first use. For example, two calls with
     * non-null alarms on a fresh request give a list of size 2, while addAlarm(null) alone leaves
     * the list null.
     */
    public void addAlarm(Alarm alarm) {
        if(alarm == null) {
            return;
        }
        if(mAlarms == null) {
            mAlarms = new ArrayList<>();
        }
        mAlarms.add(alarm);
    }
    public List<Alarm> getAlarms() {
        return mAlarms;
    }

    public void setAlarms(List<Alarm> mAlarms) {
        this.mAlarms = mAlarms;
    }

    @Override
    public String toString() {
        return "AddAlarmRequest{" +
                "mAlarms = " + mAlarms +
                '}';
    }
}
