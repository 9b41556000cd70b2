/*
 * Splash lifecycle events, an update-required query, and a deep link given as scheme and URI
 * strings.
 */
package com.skt.tts.mobility.ui.home;

public interface ISplashPresenter {
    void onSplashStart();

    void onSplashFinished();

    boolean isUpdateRequired();

    void onDeepLinkReceived(String scheme, String uri);
}
