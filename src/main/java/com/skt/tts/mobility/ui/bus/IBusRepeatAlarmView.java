/*
 * Declares how a repeat-alarm screen is updated: an alarm list or an empty view, the switch state,
 * a highlighted day, a confirmation dialog with title and description, and closing the screen.
 */
package com.skt.tts.mobility.ui.bus;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

import java.util.ArrayList;

public interface IBusRepeatAlarmView extends ICommonUseCaseView {
    void showAlarmList(ArrayList<BusRepeatAlarmData> alarmList);
    void setSwitchChecked(boolean checked);
    void showEmptyView();
    void highlightDay(int dayIndex);

    void showConfirmDialog(String title, String description);
    void finishScreen();
}
