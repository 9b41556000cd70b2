/*
 * View contract that adds one request to show the coach mark to the common use-case view.
 */
package com.skt.tts.mobility.ui.home;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

public interface ICoachMarkView extends ICommonUseCaseView {
    void showCoachMark();
}
