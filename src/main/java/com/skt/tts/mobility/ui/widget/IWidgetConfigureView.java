/*
 * View contract for the configure screen, updating one widget's visibility or name by its app
 * widget id.
 */
package com.skt.tts.mobility.ui.widget;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

public interface IWidgetConfigureView extends ICommonUseCaseView {
    void showWidgetVisibility(int appWidgetId, boolean visibility);

    void onWidgetChanged();

    void showWidgetName(int appWidgetId, String name);
}
