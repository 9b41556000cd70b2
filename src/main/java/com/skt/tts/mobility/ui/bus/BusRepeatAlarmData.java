package com.skt.tts.mobility.ui.bus;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * One row of the bus repeat alarm list: a stored boarding alarm of one line at one station, with
 * its time, days and on/off state, and the row's check mark in edit mode.
 */
public class BusRepeatAlarmData {

    public long alarmId;
    public int stationOrder;
    public String stationId;
    public String routeId;
    public String stationName;
    public String busNumber;
    public ArrayList<String> stationDisplayIds;
    public String direction;
    public int busType;
    public String dayTerm;
    public String alarmTime;
    /**
     * Seven characters, Sunday first, '1' for a day the alarm repeats on.
     */
    public String days;
    public int alarmOn;
    public boolean checked = false;

    public BusRepeatAlarmData(long alarmId, int stationOrder, String stationId, String routeId, String stationName, String busNumber,
                              ArrayList<String> stationDisplayIds, String direction, int busType, String dayTerm, String alarmTime,
                              String days, int alarmOn) {
        this.alarmId = alarmId;
        this.stationOrder = stationOrder;
        this.stationId = stationId;
        this.routeId = routeId;
        this.stationName = stationName;
        this.busNumber = busNumber;
        this.stationDisplayIds = stationDisplayIds;
        this.direction = direction;
        this.busType = busType;
        this.dayTerm = dayTerm;
        this.alarmTime = alarmTime;
        this.days = days;
        this.alarmOn = alarmOn;
    }

    public long getAlarmId() {
        return alarmId;
    }

    public int getStationOrder() {
        return stationOrder;
    }

    public String getStationId() {
        return stationId;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getRouteName() {
        return busNumber;
    }

    public String getStationName() {
        return stationName;
    }

    public String getBusNumber() {
        return busNumber;
    }

    /**
     * The station's display ids joined with middle dots.
     */
    public String getStationDetail() {
        if (stationDisplayIds == null) {
            return "";
        }
        return TextUtils.join("·", stationDisplayIds);
    }

    public String getDirection() {
        return direction;
    }

    public int getBusType() {
        return busType;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public String getDays() {
        return days;
    }

    public boolean isAlarmEnabled() {
        return alarmOn == 1;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
