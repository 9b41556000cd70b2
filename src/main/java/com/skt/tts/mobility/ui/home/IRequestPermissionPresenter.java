/*
 * Permission flow events: starting a request and reporting whether it was granted or denied.
 */
package com.skt.tts.mobility.ui.home;

public interface IRequestPermissionPresenter {
    void onPermissionRequest();

    void onPermissionGranted();

    void onPermissionDenied();
}
