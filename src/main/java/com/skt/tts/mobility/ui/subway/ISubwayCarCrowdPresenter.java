/*
 * Lists the events a car-crowd presenter reacts to: refresh, loading on and off, moving between
 * cars, selecting a car and switching the crowded filter.
 */
package com.skt.tts.mobility.ui.subway;

/**
 * 차량 혼잡도 화면 presenter
 */

public interface ISubwayCarCrowdPresenter {

    void refresh();

    void setLoading(boolean enabled);

    void onCarChanged(int movement);

    void onCrowdToggled(boolean crowded);

    void onCarSelected(int car);
}
