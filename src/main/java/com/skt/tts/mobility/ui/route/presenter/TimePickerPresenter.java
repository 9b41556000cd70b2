/*
 * Presenter for the time picker screen; of its callbacks only onDateChanged does anything, asking
 * the view to show the time picker, while the time change, confirm and clear callbacks leave both
 * view and state unchanged.
 */
package com.skt.tts.mobility.ui.route.presenter;

import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;
import com.skt.tts.mobility.ui.route.ITimePickerPresenter;
import com.skt.tts.mobility.ui.route.ITimePickerView;

public class TimePickerPresenter extends CommonUseCasePresenter implements ITimePickerPresenter {

    public final ITimePickerView view;

    public TimePickerPresenter(ITimePickerView view) {
        super(view);

        this.view = view;
    }

    // ---------- ITimePickerPresenter Method Delegations ----------
    @Override
    public void onTimeChanged() {
    }

    @Override
    public void onDateChanged() {
        view.showTimePicker();
    }

    @Override
    public void onTimeConfirmed() {
    }

    @Override
    public void onTimeCleared() {
    }

}
