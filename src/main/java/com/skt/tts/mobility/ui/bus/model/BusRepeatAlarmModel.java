/*
 * Keeps the bus arrival alarms most recently set, as display rows. The constructor calls
 * loadAlarms at once, so the list is ready as soon as the model exists. Each AlarmEntity becomes a
 * BusRepeatAlarmData with its station and line ids turned into strings and its hour and minute
 * formatted as text. onResult ignores the DTO it receives and only tells the presenter to refresh.
 */
package com.skt.tts.mobility.ui.bus.model;

import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.mobility.transport.dto.response.bus.FindBisMultiStationInfoDto;
import com.skt.tts.mobility.ui.bus.BusRepeatAlarmData;

import app.transit.entity.AlarmEntity;
import app.facade.AppCommonFacade;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class BusRepeatAlarmModel extends DtoModel<FindBisMultiStationInfoDto> {
    public ArrayList<BusRepeatAlarmData> alarms = new ArrayList<>();

    public BusRepeatAlarmModel(IPresenter presenter) {
        super(presenter);
        loadAlarms();
    }

    public ArrayList<BusRepeatAlarmData> getAlarms() {
        return alarms;
    }

    /**
     * Builds the time on today's calendar with seconds and milliseconds cleared, then formats it
     * as marker, hour 1-12 and two-digit minutes; for example 14 and 5 give "PM 2:05" under an
     * English default locale.
     */
    public final String formatTime(int hour, int minute) {
        SimpleDateFormat format = new SimpleDateFormat("a h:mm", Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return format.format(cal.getTime());
    }

    @Override
    public void onResult(FindBisMultiStationInfoDto dto) {
        notifyPresenter();
    }

    public void loadAlarms() {
        // A new list replaces the old one rather than clearing it, so any caller still holding the
        // earlier list keeps the earlier contents.
        alarms = new ArrayList<>();
        // 버스 도착 알림 최근 설정한 내역
        List<AlarmEntity> tempList = AppCommonFacade.getRecentAlarms();
        // A null result leaves the alarm list empty.
        if (tempList != null) {
            for (AlarmEntity item : tempList) {
                BusRepeatAlarmData alarmData = new BusRepeatAlarmData(
                        item.getAlarmId(),
                        item.getStationOrder(),
                        String.valueOf(item.getStationId()),
                        String.valueOf(item.getBusLineId()),
                        item.getStationName(),
                        item.getBusName(),
                        item.getStationDisplayIds(),
                        item.getBusLineDirection(),
                        item.getBusType(),
                        item.getAlarmDayTerm(),
                        formatTime(item.getHour(), item.getMinute()),
                        item.getAlarmDayOfWeek(),
                        item.getAlarmOn());
                alarms.add(alarmData);
            }
        }
    }
}
