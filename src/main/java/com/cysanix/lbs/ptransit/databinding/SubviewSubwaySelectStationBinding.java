/*
 * Abstract holder for the subway station-select panel, keeping its layouts and buttons plus the
 * home presenter that the subclass forwards clicks to. Two constructor parameters each feed two
 * fields: the station-select button is stored as both selectStationButton and selectButton, and
 * the hide button as both touchBlocker and selectStationTouchArea. Each pair therefore refers to
 * one view, and stationSelectLayout is the panel's root.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.subway.ISubwayHomePresenter;

public abstract class SubviewSubwaySelectStationBinding extends ViewDataBinding {
  public final RelativeLayout stationSelectLayout;

  public final LinearLayout stationSearchButton;

  public final LinearLayout stationInfoButton;

  public final LinearLayout selectButton;

  public final View touchBlocker;

  public final LinearLayout stationListLayout;
  public final LinearLayout selectStationButton;
  public final View selectStationTouchArea;

  /**
   * Null until setPresenter runs; read by the subclass when a click arrives.
   */
  public ISubwayHomePresenter mPresenter;

  public SubviewSubwaySelectStationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout stationSelectLayout, LinearLayout stationSearchButton,
      LinearLayout stationInfoButton, LinearLayout stationSelectButton,
      View stationInfoHideButton, LinearLayout subwayStationSelectStation, LinearLayout stationListLayout) {
    // The sixth view parameter (subwayStationSelectStation) is accepted but not stored in any
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.selectStationTouchArea = stationInfoHideButton;
    this.selectStationButton = stationSelectButton;
    this.stationSelectLayout = stationSelectLayout;
    this.stationSearchButton = stationSearchButton;
    this.stationInfoButton = stationInfoButton;
    this.selectButton = stationSelectButton;
    this.touchBlocker = stationInfoHideButton;
    this.stationListLayout = stationListLayout;
  }

  public abstract void setPresenter(ISubwayHomePresenter presenter);
}
