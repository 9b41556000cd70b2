/*
 * Commute time screen output: a summary with start and end Time and a work type string, a disabled
 * state, a minute count, a time row for a work type enum, opening a time picker, and hiding the
 * time row.
 */
package com.skt.tts.mobility.ui.home;

import com.skt.tts.bigmac.transport.dto.common.Time;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

public interface ISettingCommuteTimeView extends ICommonUseCaseView {

    void showCommuteSummary(final Time startMinuteData, final Time endMinuteData, final String commuteWorkType);

    void showCommuteDisabled();

    void showCommuteMinutes(int minutes);

    void showCommuteTime(TypeValue.CommuteWorkEnumType alarmEnum, int type);

    void showCommuteTimePicker();

    void hideCommuteTime();
}
