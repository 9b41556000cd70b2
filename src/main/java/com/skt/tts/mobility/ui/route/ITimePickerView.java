/*
 * Declares the one call a view needs to open its time picker, on top of the common use-case view
 * calls.
 */
package com.skt.tts.mobility.ui.route;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

public interface ITimePickerView extends ICommonUseCaseView {
    void showTimePicker();
}
