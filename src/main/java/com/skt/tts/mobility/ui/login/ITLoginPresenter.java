/*
 * Presenter contract for the login screen's two buttons, login and skip.
 */
package com.skt.tts.mobility.ui.login;

public interface ITLoginPresenter {

    void onLoginClicked();

    void onSkipClicked();

}
