/*
 * Mutable holder for a bus arrival's alarm state: a status code plus time and day text, with
 * defaults meaning no alarm.
 */
package com.skt.tts.mobility.ui.bus;

public class BusArrivalItem {

    /**
     * -1 means no alarm is set. The strings start empty rather than null.
     */
    public int alarmStatus = -1;
    public String alarmTime = "";
    public String alarmDays = "";

    public int getAlarmStatus() {
        return alarmStatus;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public String getAlarmDays() {
        return alarmDays;
    }

    public void setAlarmStatus(int alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setAlarmDays(String alarmDays) {
        this.alarmDays = alarmDays;
    }
}
