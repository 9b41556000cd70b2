/*
 * Applies a server edit-alarm result to the stored alarm. It copies the new days, term, hour and
 * minute onto the entity loaded by id, and reschedules the alarm only if it is switched on. It
 * then saves the entity and notifies the presenter.
 */
package com.skt.tts.mobility.ui.bus.model;

import com.skt.tts.bigmac.transport.dto.response.profile.EditAlarmResult;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.framework.utils.WorkManagerUtil;

import app.transit.entity.AlarmEntity;
import app.facade.AppCommonFacade;

public class BusArrivalEditAlarmModel extends DtoModel<EditAlarmResult> {
    public BusArrivalEditAlarmModel(IPresenter presenter) {
        super(presenter);
    }

    @Override
    public void onResult(EditAlarmResult s) {
        // The alarm must already be stored locally; its id from the result is the lookup key, and
        // every later step uses that entity.
        AlarmEntity alarmEntity = AppCommonFacade.getAlarm(s.getAlarm().getAlarmId());
        alarmEntity.setAlarmDayOfWeek(s.getAlarm().getAlarmDayOfWeek());
        alarmEntity.setAlarmDayTerm(s.getAlarm().getAlarmDayTerm());
        alarmEntity.setHour(s.getAlarm().getAlarmTime().getHour());
        alarmEntity.setMinute(s.getAlarm().getAlarmTime().getMinute());
        // Only an alarm whose flag is 1 is rescheduled. Its old worker and notification are
        // cleared first so that only the new time remains queued. An alarm that is off just has
        // the new fields saved.
        if(alarmEntity.getAlarmOn() == 1) {
            WorkManagerUtil.cancelWorker(alarmEntity.getAlarmId());
            BusUtil.dismissNotification(BaseApplication.getContext(), (int) alarmEntity.getAlarmId());

            scheduleAlarm(alarmEntity);
        }
        AppCommonFacade.insertAlarm(alarmEntity);

        notifyPresenter();
    }

    public void scheduleAlarm(AlarmEntity alarmEntity) {
        if(alarmEntity != null) WorkManagerUtil.scheduleBusArrival(alarmEntity);
    }
}
