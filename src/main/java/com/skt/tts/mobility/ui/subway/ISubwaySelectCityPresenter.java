/*
 * Events from the city-selection screen, with the chosen city passed as a string.
 */
package com.skt.tts.mobility.ui.subway;

public interface ISubwaySelectCityPresenter {
    void onBackButtonClicked();

    void onRefresh();

    void onCitySelected(String index);
}
