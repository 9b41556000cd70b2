/*
 * Callback for choosing a station by id or a point by x and y.
 */
package com.skt.tts.mobility.ui.subway.view;

public interface IOnStationSelectedListener {
    void onStationSelected(int id);

    void onPositionSelected(float x, float y);
}
