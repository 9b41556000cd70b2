/*
 * Volume screen output: sound on or off, a float level, an integer auto volume step, and vibration
 * on or off.
 */
package com.skt.tts.mobility.ui.home;

import com.skt.tts.mobility.ui.framework.commonusecase.ICommonUseCaseView;

public interface ISettingVolumeView extends ICommonUseCaseView {
    void showSoundEnabled(boolean isChecked);

    void showVolumeLevel(float floatABCLevel);

    void showVolumeStep(int iAutoVolumeStep);

    void showVibrate(boolean isEnabled);
}
