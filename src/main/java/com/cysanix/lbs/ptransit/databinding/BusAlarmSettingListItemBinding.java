/*
 * Abstract binding for one station row in a bus alarm setting list that exposes the row's circle,
 * two line views, name, rt and status text, get-out icon and station layout as public final
 * fields. It declares no bound variables, so callers update these views directly.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BusAlarmSettingListItemBinding extends ViewDataBinding {
  @NonNull
  public final View busStationCircle;

  @NonNull
  public final View busStationLine;

  @NonNull
  public final View busStationLine2;

  @NonNull
  public final TextView busStationName;

  @NonNull
  public final TextView busStationRt;

  @NonNull
  public final ImageView getOutIcon;

  @NonNull
  public final ConstraintLayout layoutBusStation;

  @NonNull
  public final TextView busStationStatus;

  /**
   * Arguments arrive in the subclass's slot order. The three View parameters at the start and the
   * trailing line View are all plain Views, so their order cannot be caught by the compiler.
   */
  public BusAlarmSettingListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View busStationCircle, View busStationLine, View busStationLine2,
      TextView busStationName, TextView busStationRt, ImageView getOutIcon,
      ConstraintLayout layoutBusStation, ConstraintLayout layoutBusStationRow,
      TextView busStationStatus, ConstraintLayout layoutBusStationLine,
      ConstraintLayout layoutBusStationName, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busStationCircle = busStationCircle;
    this.busStationLine = busStationLine;
    this.busStationLine2 = busStationLine2;
    this.busStationName = busStationName;
    this.busStationRt = busStationRt;
    this.getOutIcon = getOutIcon;
    this.layoutBusStation = layoutBusStation;
    // busStationStatus receives the TextView passed in the ninth view position, between
    // layoutBusStationRow and layoutBusStationLine.
    this.busStationStatus = busStationStatus;
  }
}
