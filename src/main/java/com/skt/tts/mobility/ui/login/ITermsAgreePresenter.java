/*
 * Presenter type for terms agreement; it declares no methods of its own.
 */
package com.skt.tts.mobility.ui.login;

public interface ITermsAgreePresenter {
}
