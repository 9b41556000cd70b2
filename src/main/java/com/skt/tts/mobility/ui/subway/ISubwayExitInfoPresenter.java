package com.skt.tts.mobility.ui.subway;

public interface ISubwayExitInfoPresenter {
    void onCreate();

    void onExitSelected(int index);

    void onRefresh();
}
