/*
 * Alarm setting events: opening the alarm settings and tapping a time entry, which passes its
 * view.
 */
package com.skt.tts.mobility.ui.home;

import android.view.View;

public interface ISettingAlarmPresenter {
    void onAlarmSettingClicked();

    void onAlarmTimeClicked(View view);
}
