/*
 * Start-with-work editor events added to the base commute type callbacks: toggle, time tap, option
 * choice by item id, cancel and save.
 */
package com.skt.tts.mobility.ui.home;

public interface ISettingStartWithWorkPresenter extends ISettingCommuteTimeInfoPresenter {

    void onStartWithWorkToggled(boolean isChecked);

    void onTimeClicked();

    void onOptionSelected(int itemId);

    void onCancelClicked();

    void onSaveClicked();
}
