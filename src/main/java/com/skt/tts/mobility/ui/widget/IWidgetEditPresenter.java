/*
 * Contract for the widget edit presenter: starting an edit, loading widgets, moving items up or
 * down and deleting.
 */
package com.skt.tts.mobility.ui.widget;

import com.skt.tts.mobility.ui.widget.model.WidgetConfigureViewModel;

import java.util.ArrayList;

public interface IWidgetEditPresenter {
    void onEditStart();
    void loadWidgets();
    ArrayList<WidgetConfigureViewModel> getWidgets();

    void onMoveUp();

    void onMoveDown();

    void onDeleteWidget();
}
