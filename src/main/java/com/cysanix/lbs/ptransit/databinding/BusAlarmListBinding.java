/*
 * Abstract binding for one row of a bus alarm list that exposes the row's station, time,
 * bus-number and direction views, two check boxes and two layouts as public final fields. The
 * presenter setter is abstract and there is no matching field or getter here. Whatever a subclass
 * does with a presenter is up to that subclass.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.bus.IBusRepeatAlarmPresenter;

public abstract class BusAlarmListBinding extends ViewDataBinding {
  @NonNull
  public final TextView busNumber;

  @NonNull
  public final ImageView busNumberArrow;

  @NonNull
  public final TextView busNumberDirection;

  @NonNull
  public final TextView busNumberTerm;

  @NonNull
  public final TextView busStopAlarmTime;

  @NonNull
  public final TextView busStopStationName;

  @NonNull
  public final TextView busStopStationNameRt;

  @NonNull
  public final CheckBox checkIcon;

  @NonNull
  public final ConstraintLayout favoriteListLayout;

  @NonNull
  public final ConstraintLayout iconLayout;

  @NonNull
  public final CheckBox repeatAlarmEnabled;

  /**
   * The subclass passes views in this exact order. Many neighbours share a type, such as the runs
   * of TextView and ConstraintLayout, so a misordered argument would still compile.
   */
  public BusAlarmListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView busNumber, ImageView busNumberArrow, TextView busNumberDirection, View busNumberPipe,
      TextView busNumberTerm, TextView busStopAlarmTime, TextView busStopStationName,
      TextView busStopStationNameRt, CheckBox checkIcon, ConstraintLayout favoriteListLayout,
      ConstraintLayout favoriteListBottom, ConstraintLayout favoriteListTop,
      ConstraintLayout layoutBusStop, ConstraintLayout layoutBusStopAlarmTime,
      ConstraintLayout layoutFavoriteList, ConstraintLayout layoutIcon, ImageView line,
      CheckBox repeatAlarmEnabled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busNumber = busNumber;
    this.busNumberArrow = busNumberArrow;
    this.busNumberDirection = busNumberDirection;
    this.busNumberTerm = busNumberTerm;
    this.busStopAlarmTime = busStopAlarmTime;
    this.busStopStationName = busStopStationName;
    this.busStopStationNameRt = busStopStationNameRt;
    this.checkIcon = checkIcon;
    this.favoriteListLayout = favoriteListLayout;
    // iconLayout is taken from the argument named layoutIcon. The other layout arguments,
    // favoriteListTop, favoriteListBottom, layoutBusStop, layoutBusStopAlarmTime and
    // layoutFavoriteList, are not kept as fields.
    this.iconLayout = layoutIcon;
    this.repeatAlarmEnabled = repeatAlarmEnabled;
  }

  public abstract void setPresenter(@Nullable IBusRepeatAlarmPresenter presenter);
}
