/*
 * Actions the developer-settings screen sends to its presenter: toggle an option, pick a mode or
 * level, close, and attach.
 */
package com.skt.tts.mobility.developer.feature;

public interface IDeveloperPresenter {

    void toggleOption();

    void selectModeZero();
    void selectModeOne();
    void selectModeThree();
    void selectLevelZero();
    void selectLevelOne();
    void selectLevelThree();

    void close();

    void onAttach();

}
