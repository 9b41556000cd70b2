/*
 * Declares what an alarm settings view supplies (retry count, interval, station) and shows: a
 * loading state, an AlarmEntity's settings and a time with a count.
 */
package com.skt.tts.mobility.ui.bus;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

import app.transit.entity.AlarmEntity;

public interface IBusArrivalAlarmSettingView extends ICommonUseCaseView {
    int getRetryCount();

    int getAlarmInterval();

    String getAlarmStation();

    void showLoading();

    void hideLoading();

    void showSettings(AlarmEntity alarm);

    void showAlarmTime(String time, int count);
}
