/*
 * Dialog contract: show the picker, fill and select options, and uncheck the last checkbox.
 */
package com.skt.tts.mobility.ui.subway;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

public interface ISubwayWhenToGoView extends ICommonUseCaseView {

    void uncheckLastCheckBox();

    void showPicker();

    /**
     * Fills the option list from the given strings, in array order.
     */
    void showOptions(String[] arrayList);

    void setSelectedOption(int option);
}
