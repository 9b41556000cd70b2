/*
 * Declares presenter callbacks for closing, saving settings and a clicked View.
 */
package com.skt.tts.mobility.ui.bus;

import android.view.View;

public interface IBusArrivalAlarmSettingPresenter {
    void onCloseClicked();

    void saveSettings();

    void onViewClicked(View view);
}
