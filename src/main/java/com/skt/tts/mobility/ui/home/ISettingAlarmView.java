/*
 * Shows an alarm time given three integer codes: alarm kind, type and week day.
 */
package com.skt.tts.mobility.ui.home;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

public interface ISettingAlarmView extends ICommonUseCaseView {
    void showAlarmTime(int alarmEnum, int type, int weekDay);
}
