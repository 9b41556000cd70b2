/*
 * Lets the sort-mode screen be told to highlight the time mode or the distance mode.
 */
package com.skt.tts.mobility.ui.bus;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

public interface ISortingModeSelectView extends ICommonUseCaseView {
    void highlightTimeMode();
    void highlightDistanceMode();
}
