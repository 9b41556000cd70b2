/*
 * Contract for the widget configure presenter: loading the configuration list, reacting to
 * changes, refresh, reset, save and done.
 */
package com.skt.tts.mobility.ui.widget;

import com.skt.tts.mobility.ui.widget.model.WidgetConfigureViewModel;

import java.util.List;

public interface IWidgetConfigurePresenter {
    void loadConfig();

    List<WidgetConfigureViewModel> getConfigureList();

    void onWidgetChanged();

    void onRefresh();

    void onReset();

    boolean isSaveEnabled();

    void onSave();

    void onDone();
}
