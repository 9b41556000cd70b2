/*
 * Removes every alarm listed in a server delete-alarm result from the device. For each id it
 * cancels the scheduled worker, dismisses the notification and deletes the stored alarm, then it
 * notifies the presenter.
 */
package com.skt.tts.mobility.ui.bus.model;

import com.skt.tts.bigmac.transport.dto.response.profile.DelAlarmResult;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.framework.utils.WorkManagerUtil;

import app.facade.AppCommonFacade;

public class BusArrivalDelAlarmModel extends DtoModel<DelAlarmResult> {
    public BusArrivalDelAlarmModel(IPresenter presenter) {
        super(presenter);
    }

    @Override
    public void onResult(DelAlarmResult s) {
        if(s.getAlarmIds() != null) {
            for(long alarmId : s.getAlarmIds()) {
                WorkManagerUtil.cancelWorker(alarmId);
                // Notification ids are ints, so the long alarm id is cast, and an id beyond the
                // int range wraps.
                BusUtil.dismissNotification(BaseApplication.getContext(), (int) alarmId);

                AppCommonFacade.deleteAlarm(alarmId);
            }
        }
        // Runs even when the result carries no ids, so the presenter always hears back.
        notifyPresenter();
    }
}
