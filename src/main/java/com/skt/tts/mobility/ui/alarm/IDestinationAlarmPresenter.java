package com.skt.tts.mobility.ui.alarm;

import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

/**
 * Its mobility methods take the same MobilityViewModel items as the map presenter's.
 */
public interface IDestinationAlarmPresenter {
    void init();

    void onSearchClicked();

    void onTimeSelected(long diffTimeS);

    void setMobility(RouteGuideViewModel.MobilityViewModel selectedMobilityViewModel);

    void selectMobility(RouteGuideViewModel.MobilityViewModel mobilityViewModel);

    void addMobility(RouteGuideViewModel.MobilityViewModel mobilityViewModel);

    void removeMobility(RouteGuideViewModel.MobilityViewModel mobilityViewModel);

    void onStationSelected(RouteGuideViewModel.MobilityStation selectedStation);

    void handleBackPressed();

    void handleStart();

    void onPause();

    void handleResume();

    void onItemChecked(int position, boolean isChecked);

    void onTimeChanged(long timeS);

    void setAlarmEnabled(boolean enabled);
}
