/*
 * Applies a server's alarm on/off result to the locally stored bus arrival alarm. It loads the
 * stored entity by id and copies the on flag and update time. It then either cancels the scheduled
 * worker and its notification or schedules the alarm again. Finally it writes the entity back and
 * notifies the presenter.
 */
package com.skt.tts.mobility.ui.bus.model;

import com.skt.tts.bigmac.transport.dto.response.profile.AlarmOnOffResult;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.framework.utils.WorkManagerUtil;

import app.transit.entity.AlarmEntity;
import app.facade.AppCommonFacade;

public class BusArrivalAlarmOnOffModel extends DtoModel<AlarmOnOffResult> {
    /**
     * Holds the entity updated by the last non-null result and stays null until one arrives;
     * getAlarm exposes it.
     */
    public AlarmEntity alarm;

    public BusArrivalAlarmOnOffModel(IPresenter presenter) {
        super(presenter);
    }

    public AlarmEntity getAlarm() {
        return alarm;
    }

    @Override
    public void onResult(AlarmOnOffResult s) {
        if(s != null) {
            // The alarm must already exist in the local store, because the id from the result is
            // the only lookup key.
            AlarmEntity alarmEntity = AppCommonFacade.getAlarm(s.getAlarm().getAlarmId());
            alarmEntity.setAlarmOn(s.getAlarm().getAlarmOn());
            alarmEntity.setUpdateAt(s.getAlarm().getUpdateAt());
            alarm = alarmEntity;
            // A flag of 0 cancels the worker and removes the notification, with the long id cast
            // to int for the notification. Any other value reschedules through scheduleAlarm.
            if(s.getAlarm().getAlarmOn() == 0) {
                WorkManagerUtil.cancelWorker(s.getAlarm().getAlarmId());
                BusUtil.dismissNotification(BaseApplication.getContext(), (int) s.getAlarm().getAlarmId());
            } else {
                scheduleAlarm(alarmEntity);
            }
            // The entity is written back after scheduling in both branches, and a null result
            // skips all of this, including the presenter notification.
            AppCommonFacade.insertAlarm(alarmEntity);
            notifyPresenter();
        }
    }

    public void scheduleAlarm(AlarmEntity alarmEntity) {
        if(alarmEntity != null) WorkManagerUtil.scheduleBusArrival(alarmEntity);
    }

}
