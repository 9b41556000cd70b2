/*
 * View contract for the edit screen, reporting a removed widget by id and when editing completes.
 */
package com.skt.tts.mobility.ui.widget;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

public interface IWidgetEditView extends ICommonUseCaseView {
    void showItemRemoved(int appWidgetId);

    void showEditComplete();
}
