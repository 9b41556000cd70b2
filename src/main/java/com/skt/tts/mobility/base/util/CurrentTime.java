package com.skt.tts.mobility.base.util;

import java.util.Calendar;

/**
 * The wall-clock time at construction, as hour of day (0-23) and minute.
 */
public class CurrentTime {

    public final int hour;
    public final int minute;

    public CurrentTime() {
        Calendar now = Calendar.getInstance();
        hour = now.get(Calendar.HOUR_OF_DAY);
        minute = now.get(Calendar.MINUTE);
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
