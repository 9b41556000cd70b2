/*
 * Handles the city setup screen's events: loading the city list and going back.
 */
package com.skt.tts.mobility.ui.bus;

public interface IBusSearchCitySetupPresenter {
    void loadCityList();

    void onBackClicked();
}
