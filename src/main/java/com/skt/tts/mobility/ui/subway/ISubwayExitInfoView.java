/*
 * Lets the exit-information screen show a list of gates with one of them preselected.
 */
package com.skt.tts.mobility.ui.subway;

import com.skt.tts.bigmac.transport.dto.common.GateInfo;
import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

import java.util.List;

public interface ISubwayExitInfoView extends ICommonUseCaseView {
    /**
     * select is the position within items to mark as selected.
     */
    void showExits(List<GateInfo> items, int select);
}
