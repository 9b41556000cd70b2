/*
 * Notice list events: the load request and a click on the notice area.
 */
package com.skt.tts.mobility.ui.home;

public interface INoticePresenter {
    void onNoticeLoad();

    void onNoticeClicked();
}
