/*
 * Deletes alarms on the server and then removes them locally. deleteAlarmsByType gathers the local
 * alarm ids for one commute direction and passes them to deleteAlarms, which stores the type and
 * sends the request. onResult uses the ids the server returns, not the ids that were sent. For
 * each one it deletes the local alarm and cancels its commute worker under the stored type, then
 * it notifies the presenter.
 */
package com.skt.tts.mobility.ui.route.model;

import com.skt.tts.bigmac.transport.dto.request.profile.DelAlarmRequest;
import com.skt.tts.bigmac.transport.dto.response.profile.DelAlarmResult;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.transport.api.ITransactionStatusListener;
import com.skt.tts.mobility.transport.api.Transaction;
import com.skt.tts.mobility.ui.framework.utils.WorkManagerUtil;

import app.transit.entity.AlarmEntity;
import app.facade.AppCommonFacade;
import app.solvatec.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class RouteAlarmDelModel extends DtoModel<DelAlarmResult> {
    public List<Long> alarmIds;
    public String alarmType;

    public RouteAlarmDelModel(IPresenter presenter) {
        super(presenter);
    }

    public List<Long> getAlarmIds() {
        return alarmIds;
    }

    /**
     *
     * @param type 0: 퇴근 1: 출근
     */
    public void deleteAlarmsByType(int type, ITransactionStatusListener listener) {
        // Type 1 selects the to-work alarms, and any other value, not only 0, selects the to-home
        // alarms. The same test picks the type string sent with the request.
        List<AlarmEntity> alarmList = type == 1 ? AppCommonFacade.getToWorkAlarms() : AppCommonFacade.getToHomeAlarms();

        // When there are no local alarms of that type, nothing is sent and the presenter is not
        // notified.
        if (alarmList != null && alarmList.size() > 0) {
            ArrayList<Long> alarmIds = new ArrayList<>();

            for (AlarmEntity alarm : alarmList) {
                alarmIds.add(alarm.getAlarmId());
            }

            if (alarmIds.size() > 0) {
                String alarmType = type == 1 ? "TO_WORK_ALARM"
                        : "TO_HOME_ALARM";
                deleteAlarms(alarmType, alarmIds, listener);
            }
        }
    }

    public void deleteAlarms(String alarmType, ArrayList<Long> alarmIds, ITransactionStatusListener listener) {
        // Stored for onResult, which cancels workers under the type from the most recent call.
        this.alarmType = alarmType;

        DelAlarmRequest request = new DelAlarmRequest();
        request.setAlarmIds(alarmIds);
        request.setAlarmType(alarmType);

        Transaction.createWithListener(ApiClient.createTripApi().deleteAlarm(request), this, listener);
    }

    @Override
    public void onResult(DelAlarmResult result) {
        alarmIds = result.getAlarmIds();

        // A null or empty id list skips local cleanup, but the presenter is still notified.
        if (alarmIds != null && alarmIds.size() > 0) {
            for (Long alarmId : alarmIds) {
                AppCommonFacade.deleteAlarm(alarmId);
                WorkManagerUtil.cancelCommuteWorker(alarmType, alarmId);
            }
        }

        notifyPresenter();
    }
}
