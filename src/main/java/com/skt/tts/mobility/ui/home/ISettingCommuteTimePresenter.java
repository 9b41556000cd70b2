/*
 * Commute time editor events added to the base type callbacks: toggling commute, opening,
 * confirming, cancelling and saving the picker, setting a start or end Time, and picking a work
 * type.
 */
package com.skt.tts.mobility.ui.home;

import android.view.View;

import com.skt.tts.bigmac.transport.dto.common.Time;

public interface ISettingCommuteTimePresenter extends ISettingCommuteTimeInfoPresenter {

    void onCommuteEnabledChanged(boolean isChecked);

    void onCommuteTimeClicked();

    void onCommuteTimeConfirmed();

    void onCommuteTimeCancelled();

    void onCommuteTimeSaved();

    void onCommuteTimeSet(boolean isStart, Time time);

    void onCommuteTypeClicked(View view, int workType);
}
