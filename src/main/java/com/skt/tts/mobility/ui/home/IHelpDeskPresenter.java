/*
 * Presenter contract for the help desk screen that declares no methods.
 */
package com.skt.tts.mobility.ui.home;

public interface IHelpDeskPresenter {
}
