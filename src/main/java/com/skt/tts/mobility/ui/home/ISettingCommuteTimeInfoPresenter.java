/*
 * Base commute time callbacks, each keyed by an integer type, extended by the commute time and
 * start-with-work presenters.
 */
package com.skt.tts.mobility.ui.home;

public interface ISettingCommuteTimeInfoPresenter {
    void onCommuteTimeChanged(int type);

    void onCommuteTimeSelected(int type);
}
