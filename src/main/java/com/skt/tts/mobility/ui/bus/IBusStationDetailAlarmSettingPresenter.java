/*
 * Receives station alarm setting events: loading, picking a day, setting the time, toggling the
 * alarm, deleting, cancelling and going back.
 */
package com.skt.tts.mobility.ui.bus;

public interface IBusStationDetailAlarmSettingPresenter {
    void loadAlarmSettings();
    void onDaySelected(int dayIndex);
    void onTimeSetClicked();
    void onAlarmToggled(boolean checked);
    void onDeleteClicked();
    void onCancelClicked();
    void onBackClicked();
}
