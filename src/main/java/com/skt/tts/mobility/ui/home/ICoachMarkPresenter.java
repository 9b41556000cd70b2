/*
 * Callbacks a coach-mark screen sends when the user advances, finishes or dismisses it.
 */
package com.skt.tts.mobility.ui.home;

public interface ICoachMarkPresenter {
    void onNextClicked();

    void onFinishClicked();

    void onCoachMarkDismissed();
}
