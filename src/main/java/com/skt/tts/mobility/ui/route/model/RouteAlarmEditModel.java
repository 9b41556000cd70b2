/*
 * Sends an edit-alarm request and updates the local alarm from the server's reply. editAlarm
 * records the edit type before sending, so onResult can branch on it: type 1 only updates the
 * stored on/off status, and any other type inserts the whole alarm again as an AlarmEntity. In
 * both cases the alarm's commute worker is cancelled, and a forewarn worker is started again only
 * if the alarm-on value is 1. The presenter is then notified.
 */
package com.skt.tts.mobility.ui.route.model;

import com.skt.tts.bigmac.transport.dto.common.Alarm;
import com.skt.tts.bigmac.transport.dto.request.profile.EditAlarmRequest;
import com.skt.tts.bigmac.transport.dto.response.profile.EditAlarmResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.ui.framework.utils.WorkManagerUtil;

import app.transit.entity.AlarmEntity;
import app.facade.AppCommonFacade;
import app.solvatec.api.ApiClient;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RouteAlarmEditModel extends DtoModel<EditAlarmResult> {
    /**
     * EditType declares no value list, so it only marks the parameter in source. 1 is the one
     * value that onResult treats specially.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EditType {
    }

    public int editType;
    public EditAlarmResult editAlarmResult;

    public RouteAlarmEditModel(IPresenter presenter) {
        super(presenter);
    }

    public void editAlarm(@EditType int editType, Alarm alarm, ITransactionStatusListener listener) {
        this.editType = editType;
        EditAlarmRequest request = new EditAlarmRequest();
        request.setAlarm(alarm);
        Transaction.createWithListener(ApiClient.createTripApi().editAlarm(request), this, listener);
    }

    @Override
    public void onResult(EditAlarmResult result) {
        editAlarmResult = result;
        if (editAlarmResult.getAlarm() != null) {
            Alarm alarm = editAlarmResult.getAlarm();
            if (editType == 1) {
                AppCommonFacade.updateAlarmStatus(alarm.getAlarmId(), alarm.getAlarmOn());
            } else {
                AppCommonFacade.insertAlarm(new AlarmEntity(alarm));
            }
            // Cancelling before the conditional restart means an alarm that was switched off ends
            // with no worker, while one that is still on gets a fresh worker.
            WorkManagerUtil.cancelCommuteWorker(alarm.getAlarmType(), alarm.getAlarmId());
            if (alarm.getAlarmOn() == 1) {
                WorkManagerUtil.startForewarnWorker(new AlarmEntity(alarm));
            }
        }

        notifyPresenter();
    }
}
