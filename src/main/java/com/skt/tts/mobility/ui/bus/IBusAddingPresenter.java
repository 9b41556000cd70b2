/*
 * Declares presenter callbacks for back, home and removing a lane by position.
 */
package com.skt.tts.mobility.ui.bus;

public interface IBusAddingPresenter {
    void onBackClicked();

    void removeLane(int position);

    void onHomeClicked();
}
