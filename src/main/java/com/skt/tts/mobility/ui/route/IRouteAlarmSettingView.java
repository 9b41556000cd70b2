/*
 * Declares what an alarm settings view shows: title, alarm, enabled state, messages, time as
 * minutes and seconds, and volume. It also reports the selected time and volume back as ints.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.bigmac.transport.dto.common.Alarm;
import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

public interface IRouteAlarmSettingView extends ICommonUseCaseView {
    void setTitle(String title);

    void showAlarm(Alarm alarm);

    void setAlarmEnabled(boolean enabled);

    void showMessage(String message);

    void showTime(int minutes, int seconds);

    void showVolume(int volume);

    int getSelectedTime();

    int getSelectedVolume();
}
