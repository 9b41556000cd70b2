package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.tts.mobility.ui.bus.IBusStationDetailPresenter;

/**
 * Base for the bus station detail screen. It keeps only the views needed by name, plus the
 * presenter that the subclass's setPresenter writes.
 */
public abstract class ActivityRouteSearchBusStationDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrivingSoonBus;

  @NonNull
  public final TextView arrivingSoonText;

  @NonNull
  public final TextView busListArrivalSoonNoData;

  @NonNull
  public final ImageView departInfo;

  @NonNull
  public final TextView distance;

  @NonNull
  public final LinearLayout floatingBusRefresh;

  @NonNull
  public final CheckBox favoriteButton2;

  @NonNull
  public final ImageView floatingBusRefresh2;

  @NonNull
  public final ConstraintLayout layoutBusLoading;

  @NonNull
  public final ConstraintLayout layoutBusNoData;

  @NonNull
  public final View pipe;

  @NonNull
  public final RecyclerView serviceBusListView;

  @NonNull
  public final TextView sortingMode;

  @NonNull
  public final TextView stationDirection;

  @NonNull
  public final TextView stationId;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final ImageButton titleBackButton;

  /**
   * Written by the subclass's setPresenter. Click handlers read it at the moment of each click, so
   * it may be null or replaced between clicks.
   */
  public IBusStationDetailPresenter mPresenter;

  /**
   * The subclass passes views by position in exactly this parameter order. Several parameters,
   * such as bottomShadow, line and titleText, are accepted and not stored.
   */
  public ActivityRouteSearchBusStationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrivingSoonBus, TextView arrivingSoonText, View bottomShadow,
      TextView busListArrivalSoonNoData, ConstraintLayout busStationInfo, ImageView departInfo,
      ConstraintLayout departInfoLayout, TextView departTitle, TextView distance,
      LinearLayout floatingBusRefresh, CheckBox favoriteButton2, ImageView floatingBusRefresh2,
      ImageView floatingBusRefreshBackground, ConstraintLayout layoutArrivingSoon,
      ConstraintLayout layoutBusInfo, ConstraintLayout layoutBusInfoHeader, View line, View line2,
      View pipe, RecyclerView serviceBusListView, TextView sortingMode,
      ConstraintLayout stationAction, ConstraintLayout stationDescription,
      TextView stationDirection, TextView stationId, TextView stationName,
      ImageButton titleBackButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivingSoonBus = arrivingSoonBus;
    this.arrivingSoonText = arrivingSoonText;
    this.busListArrivalSoonNoData = busListArrivalSoonNoData;
    this.departInfo = departInfo;
    this.distance = distance;
    this.floatingBusRefresh = floatingBusRefresh;
    this.favoriteButton2 = favoriteButton2;
    this.floatingBusRefresh2 = floatingBusRefresh2;
    this.layoutBusLoading = layoutArrivingSoon;
    this.layoutBusNoData = layoutBusInfo;
    this.pipe = pipe;
    this.serviceBusListView = serviceBusListView;
    this.sortingMode = sortingMode;
    this.stationDirection = stationDirection;
    this.stationId = stationId;
    this.stationName = stationName;
    this.titleBackButton = titleBackButton;
  }

  public abstract void setPresenter(@Nullable IBusStationDetailPresenter presenter);
}
