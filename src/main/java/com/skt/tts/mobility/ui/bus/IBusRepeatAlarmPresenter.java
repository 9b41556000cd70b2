/*
 * Receives repeat-alarm screen events: loading alarms, picking a day or hour, adding, saving,
 * deleting and going back.
 */
package com.skt.tts.mobility.ui.bus;

public interface IBusRepeatAlarmPresenter {
    void loadAlarms();
    void onDaySelected(int dayIndex);
    void onTimeChanged(int hourOfDay);
    void onAddAlarmClicked();
    void onSaveClicked();
    void onDeleteClicked();
    void onBackPressed();
}
