/*
 * Declares setting an alarm's time and volume as ints, then saving, resetting or releasing.
 */
package com.skt.tts.mobility.ui.route;

public interface IRouteAlarmSettingPresenter {
    void setAlarmTime(int time);

    void setAlarmVolume(int volume);

    void saveSetting();

    void resetSetting();

    void release();
}
