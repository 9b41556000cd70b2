package com.skt.tts.mobility.ui.subway;

public interface ISubwayExitInfoPresenter {
    void onCreate3();

    void onExitSelected(int index);

    void onRefresh();
}
