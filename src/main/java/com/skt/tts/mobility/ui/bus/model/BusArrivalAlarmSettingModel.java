/*
 * Supplies the bus arrival alarm that the setting screen edits, and stores a newly created alarm
 * from the server's add-alarm result. loadOrCreateAlarm looks up a saved alarm by line, station
 * and from. If none is found, it returns a fresh entity whose time is rounded up to the next
 * five-minute mark. onResult copies the server's alarm, with its boarding stop and line, into a
 * new entity, saves it, schedules its worker and notifies the presenter.
 */
package com.skt.tts.mobility.ui.bus.model;

import com.skt.tts.bigmac.transport.dto.response.profile.AddAlarmResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.mobility.ui.framework.utils.WorkManagerUtil;

import app.transit.entity.AlarmEntity;
import app.facade.AppCommonFacade;

import java.util.Calendar;
import java.util.Date;

public class BusArrivalAlarmSettingModel extends DtoModel<AddAlarmResult> {
    public BusArrivalAlarmSettingModel(IPresenter presenter) {
        super(presenter);
    }

    /**
     * line and station must parse as decimal longs. A parse failure or any exception from
     * findAlarm falls to the catch block, which builds the same default entity, so the method
     * never returns null. Neither default entity carries the line or station ids.
     */
    public AlarmEntity loadOrCreateAlarm(String line, String station, int from) {
        AlarmEntity entity = null;

        try {
            entity = AppCommonFacade.findAlarm(Long.valueOf(line), Long.valueOf(station), from);
            if(entity == null) {
                entity = new AlarmEntity();

                Date now = new Date();
                Calendar cal = Calendar.getInstance();
                cal.setTime(now);

                // next full five minutes from now
                entity.setHour(cal.get(Calendar.HOUR_OF_DAY));
                entity.setMinute(((cal.get(Calendar.MINUTE) / 5 + 1) * 5));
                entity.setAlarmDayOfWeek("0000000");

                // Example: at 13:42, 42 / 5 = 8 and (8 + 1) * 5 = 45, giving 13:45. At exactly
                // 13:45 the result is 13:50, so the time is always strictly later. At 23:57 the
                // minute becomes 60, so this branch wraps the time to 0:00.
                if(entity.getMinute() >= 60) {
                    entity.setHour((entity.getHour() + 1) % 24);
                    entity.setMinute(0);
                }
            }
        } catch(Exception e) {
            // Same default as the not-found path, including the same day-of-week string and the
            // same wrap past the hour.
            entity = new AlarmEntity();

            Date now = new Date();
            Calendar cal = Calendar.getInstance();
            cal.setTime(now);

            entity.setHour(cal.get(Calendar.HOUR_OF_DAY));
            entity.setMinute(((cal.get(Calendar.MINUTE) / 5 + 1) * 5));
            entity.setAlarmDayOfWeek("0000000");

            if(entity.getMinute() >= 60) {
                entity.setHour((entity.getHour() + 1) % 24);
                entity.setMinute(0);
            }
        }

        return entity;
    }

    @Override
    public void onResult(AddAlarmResult s) {
        Date now = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(now);

        // Every copied field comes from the result's alarm and its nested boarding and line
        // objects, so the result and each nested object must be non-null.
        AlarmEntity alarmEntity = new AlarmEntity();

        alarmEntity.setAlarmType("GET_ON_BUS_ALARM");
        alarmEntity.setAlarmId(s.getAlarm().getAlarmId());
        alarmEntity.setStationId(s.getAlarm().getGetOnBusInfo().getStationId());
        alarmEntity.setStationName(s.getAlarm().getGetOnBusInfo().getStationName());
        alarmEntity.setStationDisplayIds(s.getAlarm().getGetOnBusInfo().getDisplayIds());
        alarmEntity.setStationOrder(s.getAlarm().getGetOnBusInfo().getBusLine().getStationOrder());
        alarmEntity.setStationViaCount(s.getAlarm().getGetOnBusInfo().getBusLine().getStationViaCount());
        alarmEntity.setBusLineId(s.getAlarm().getGetOnBusInfo().getBusLine().getBusLine().getLineId());
        alarmEntity.setBusName(s.getAlarm().getGetOnBusInfo().getBusLine().getBusLine().getName());
        alarmEntity.setBusType(s.getAlarm().getGetOnBusInfo().getBusLine().getBusLine().getType());
        alarmEntity.setBusLineDirection(s.getAlarm().getGetOnBusInfo().getBusLine().getDirection());
        alarmEntity.setAlarmDayTerm(s.getAlarm().getAlarmDayTerm());
        alarmEntity.setAlarmDayOfWeek(s.getAlarm().getAlarmDayOfWeek());
        alarmEntity.setHour(s.getAlarm().getAlarmTime().getHour());
        alarmEntity.setMinute(s.getAlarm().getAlarmTime().getMinute());
        // A new alarm always starts with its flag at 1, the value that BusArrivalEditAlarmModel
        // requires before it reschedules on an edit.
        alarmEntity.setAlarmOn(1);
        alarmEntity.setLastStationCnt(-1);

        alarmEntity.setMaxTime(30);
        alarmEntity.setUpdateAt(s.getAlarm().getUpdateAt());
        alarmEntity.setCurrentCnt(0);

        // The entity is persisted first, then scheduled, then the presenter is notified. An
        // exception from insertAlarm skips both later steps.
        AppCommonFacade.insertAlarm(alarmEntity);

        scheduleAlarm(alarmEntity);

        notifyPresenter();
    }

    /**
     * A null entity is ignored; otherwise the entity goes to WorkManagerUtil.scheduleBusArrival
     * unchanged.
     */
    public void scheduleAlarm(AlarmEntity alarmEntity) {
        if(alarmEntity != null) WorkManagerUtil.scheduleBusArrival(alarmEntity);
    }


}
