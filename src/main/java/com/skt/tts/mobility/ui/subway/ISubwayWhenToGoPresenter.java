/*
 * Events from the departure-time dialog: show, confirm, cancel and a change of the selected
 * options.
 */
package com.skt.tts.mobility.ui.subway;

public interface ISubwayWhenToGoPresenter {
    void onConfirm();

    void onOptionsChanged(int i, int textColor, int loadPrec, int month, boolean showHoliday, boolean follow);

    void onCancel();

    void onShow();
}
