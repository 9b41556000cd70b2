/*
 * Presenter type for migration; it declares no methods of its own.
 */
package com.skt.tts.mobility.ui.login;

public interface IMigrationPresenter {
}
