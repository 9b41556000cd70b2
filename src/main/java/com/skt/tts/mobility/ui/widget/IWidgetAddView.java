/*
 * View contract that reports which widget id was added, on top of the common use-case view.
 */
package com.skt.tts.mobility.ui.widget;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

public interface IWidgetAddView extends ICommonUseCaseView {
    void showWidgetAdded(int widgetId);
}
