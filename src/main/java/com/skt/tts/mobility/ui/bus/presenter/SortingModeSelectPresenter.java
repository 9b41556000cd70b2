/*
 * Handles a bottom sheet for choosing how bus station details are sorted. Each option logs an
 * event, and the distance and count options also store a sorting mode in UseCasePreference before
 * closing the sheet. On creation it logs the page view and highlights an option based on the
 * stored mode.
 */
package com.skt.tts.mobility.ui.bus.presenter;

import android.os.Bundle;

import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.bus.ISortingModeSelectPresenter;
import com.skt.tts.mobility.ui.bus.ISortingModeSelectView;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCasePresenter;

public class SortingModeSelectPresenter extends CommonUseCasePresenter implements ISortingModeSelectPresenter {

  public ISortingModeSelectView view;

  public SortingModeSelectPresenter(ISortingModeSelectView view) {
    super(view);
    this.view = view;
  }

  @Override
  public void onSortByTime() {
    onBackClicked();
  }

  @Override
  public void onBackClicked() {
    AnalyticsTool.trackEventAll("bottomsheet_busarray", "tap_close");
    view.close();
  }

  @Override
  public void onSortByDistance() {
    AnalyticsTool.trackEventAll("bottomsheet_busarray", "tap_arrayoption");
    // Mode 1 is stored for distance; onCreate highlights the distance option for any mode other
    // than 0.
    UseCasePreference.setBusStationDetailSortingMode(1);
    view.close();
  }

  @Override
  public void onSortByCount() {
    AnalyticsTool.trackEventAll("bottomsheet_busarray", "tap_arrayoption");
    // Mode 0 is the value onCreate reads to highlight the time option.
    UseCasePreference.setBusStationDetailSortingMode(0);
    view.close();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AnalyticsTool.trackPageAll("bottomsheet_busarray");

    if (UseCasePreference.getBusStationDetailSortingMode() == 0) {
      view.highlightTimeMode();
    } else {
      view.highlightDistanceMode();
    }
  }
}
