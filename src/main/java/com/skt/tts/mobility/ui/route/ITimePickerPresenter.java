/*
 * Declares the date, time, clear and confirm events that a time picker presenter receives.
 */
package com.skt.tts.mobility.ui.route;

public interface ITimePickerPresenter {
    void onDateChanged();
    void onTimeChanged();
    void onTimeCleared();
    void onTimeConfirmed();
}
