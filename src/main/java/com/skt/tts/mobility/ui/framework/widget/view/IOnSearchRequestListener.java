package com.skt.tts.mobility.ui.framework.widget.view;

/**
 * Asks the screen to run its search again.
 */
public interface IOnSearchRequestListener {
    void onSearchRequested();
}
