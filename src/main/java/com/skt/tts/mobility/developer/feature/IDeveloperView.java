/*
 * Display operations the developer-settings presenter drives: marking one of three modes and one
 * of three levels, showing a status string, and setting an option's check state.
 */
package com.skt.tts.mobility.developer.feature;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

public interface IDeveloperView extends ICommonUseCaseView {

    void showModeZero();
    void showModeOne();
    void showModeThree();

    void showLevelZero();
    void showLevelOne();
    void showLevelThree();

    void setStatusText(String text);

    void setOptionChecked(boolean checked);

}
