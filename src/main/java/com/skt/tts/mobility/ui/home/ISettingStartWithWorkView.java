/*
 * Start-with-work screen output: the selected work type with a user-info flag, an info row given a
 * disable type, start and end Time and a work type string, and the selected option id.
 */
package com.skt.tts.mobility.ui.home;

import com.skt.tts.bigmac.transport.dto.common.Time;
import com.skt.tts.bigmac.transport.dto.common.TypeValue;
import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

public interface ISettingStartWithWorkView extends ICommonUseCaseView {
    void showStartWithWorkType(TypeValue.CommuteWorkEnumType type, boolean bUserInfoEnabled);

    void showStartWithWorkInfo(int disableType, Time startMinuteData, Time endMinuteData, String commuteWorkType);

    void showStartWithWorkOption(int selectedTypeId);
}
