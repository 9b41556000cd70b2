/*
 * Contract for the add-widget presenter: loading widget choices, toggling selection and
 * cancelling.
 */
package com.skt.tts.mobility.ui.widget;

import com.skt.tts.mobility.ui.widget.model.WidgetConfigureViewModel;

import java.util.ArrayList;

public interface IWidgetAddPresenter {
    void loadWidgets();
    ArrayList<WidgetConfigureViewModel> getWidgetModels();

    void setWidgetSelected(WidgetConfigureViewModel viewModel, boolean selected);

    void onCancel();
}
