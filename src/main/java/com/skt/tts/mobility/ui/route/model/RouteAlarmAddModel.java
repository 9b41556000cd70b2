/*
 * Sends an add-alarm request through the trip API and mirrors the returned alarm locally. onResult
 * stores the result and inserts the alarm into the local store as an AlarmEntity. It starts the
 * forewarn worker only when the entity's alarm-on value is 1. The presenter is notified even when
 * the result carries no alarm.
 */
package com.skt.tts.mobility.ui.route.model;

import com.skt.tts.bigmac.transport.dto.common.Alarm;
import com.skt.tts.bigmac.transport.dto.request.profile.AddAlarmRequest;
import com.skt.tts.bigmac.transport.dto.response.profile.AddAlarmResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.ui.framework.utils.WorkManagerUtil;

import app.transit.entity.AlarmEntity;
import app.facade.AppCommonFacade;
import app.solvatec.api.ApiClient;

public class RouteAlarmAddModel extends DtoModel<AddAlarmResult> {
    public AddAlarmResult addAlarmResult;

    public RouteAlarmAddModel(IPresenter presenter) {
        super(presenter);
    }

    public void addAlarm(Alarm alarm, ITransactionStatusListener listener) {
        AddAlarmRequest request = new AddAlarmRequest();
        request.setAlarm(alarm);
        // This model is handed to the transaction together with the caller's listener, and
        // onResult is where the response is handled.
        Transaction.createWithListener(ApiClient.createTripApi().addAlarm(request), this, listener);
    }

    @Override
    public void onResult(AddAlarmResult result) {
        addAlarmResult = result;
        if (addAlarmResult.getAlarm() != null) {
            AlarmEntity alarmEntity = new AlarmEntity(addAlarmResult.getAlarm());
            AppCommonFacade.insertAlarm(alarmEntity);

            if (alarmEntity.getAlarmOn() == 1) {
                WorkManagerUtil.startForewarnWorker(alarmEntity);
            }
        }

        notifyPresenter();
    }
}
