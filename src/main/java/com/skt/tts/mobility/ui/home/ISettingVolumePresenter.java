/*
 * Volume setting events: load, a slider value, an option id, and completion.
 */
package com.skt.tts.mobility.ui.home;

public interface ISettingVolumePresenter {
    void onVolumeLoad();

    void onVolumeChanged(int seekValue);

    void onVolumeSelected(int selectedTypeId);

    void onVolumeDone();
}
