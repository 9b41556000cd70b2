/*
 * Presenter contract for the destination alarm screen that combines lifecycle callbacks and back
 * handling with user actions: search, time selection and change, mobility and station choices,
 * list item checks, and alarm control such as enabling, stopping by the user or by timeout,
 * opening volume settings and showing the finish dialog. It names operations only and leaves
 * ordering and threading to implementations.
 */
package com.skt.tts.mobility.ui.alarm;

import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

public interface IDestinationAlarmPresenter {
    void onSearchClicked();

    void onTimeSelected(long diffTimeS);

    void setMobility(RouteGuideViewModel.MobilityViewModel selectedMobilityViewModel);

    void selectMobility(RouteGuideViewModel.MobilityViewModel mobilityViewModel);

    void addMobility(RouteGuideViewModel.MobilityViewModel mobilityViewModel);

    void removeMobility(RouteGuideViewModel.MobilityViewModel mobilityViewModel);

    void onStationSelected(RouteGuideViewModel.MobilityStation selectedStation);

    void onBackPressed();

    void onStart();

    void onPause();

    void onResume();

    void onItemChecked(int position, boolean isChecked);

    void onTimeChanged(long timeS);

    void setAlarmEnabled(boolean enabled);

    void stopAlarm();

    void stopAlarmByTimeout();

    void openVolumeSetting();

    void onBackButtonClicked();

    void showFinishAlarmDialog();
}
