/*
 * Events from the exit-information screen: back, choosing an exit by position and refresh.
 */
package com.skt.tts.mobility.ui.subway;

public interface ISubwayExitInfoPresenter {
    void onBackButtonClicked();

    /**
     * index is a position in the exit list most recently given to ISubwayExitInfoView.showExits.
     */
    void onExitSelected(int index);

    void onRefresh();
}
