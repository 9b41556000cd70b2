/*
 * Declares the bus station detail screen's view references and its presenter variable for a
 * generated binding subclass. The subclass passes views from its slot array into this constructor.
 * The constructor keeps 17 of the parameters as fields, and several of those fields are named
 * differently from the parameters they come from.
 */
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

public abstract class ActivityRouteSearchBusStationDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrivingSoonBus;

  @NonNull
  public final TextView mArrivingSoonText;

  /**
   * Set from the busListArrivalSoonNoData parameter.
   */
  @NonNull
  public final TextView mNoDataText;

  @NonNull
  public final ImageView departInfo;

  @NonNull
  public final TextView mDistanceText;

  @NonNull
  public final LinearLayout floatingBusRefresh;

  /**
   * Set from the favoriteButton2 parameter.
   */
  @NonNull
  public final CheckBox mFavoriteCheckBox;

  /**
   * Set from the floatingBusRefresh2 parameter, not from floatingBusRefresh.
   */
  @NonNull
  public final ImageView mFloatingRefreshIcon;

  /**
   * Set from the layoutArrivingSoon parameter.
   */
  @NonNull
  public final ConstraintLayout layoutBusLoading;

  /**
   * Set from the layoutBusInfo parameter.
   */
  @NonNull
  public final ConstraintLayout layoutBusNoData;

  @NonNull
  public final View mPipeView;

  @NonNull
  public final RecyclerView mServiceBusList;

  @NonNull
  public final TextView mSortingModeText;

  @NonNull
  public final TextView mStationDirectionText;

  @NonNull
  public final TextView mStationIdText;

  @NonNull
  public final TextView mStationNameText;

  @NonNull
  public final ImageButton titleBackButton;

  /**
   * Written by the subclass's setPresenter() and read by its click handler. It is null until set,
   * and clicks made while it is null do nothing.
   */
  public IBusStationDetailPresenter mPresenter;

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
    // The subclass passes 0 as the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivingSoonBus = arrivingSoonBus;
    this.mArrivingSoonText = arrivingSoonText;
    this.mNoDataText = busListArrivalSoonNoData;
    this.departInfo = departInfo;
    this.mDistanceText = distance;
    this.floatingBusRefresh = floatingBusRefresh;
    this.mFavoriteCheckBox = favoriteButton2;
    this.mFloatingRefreshIcon = floatingBusRefresh2;
    this.layoutBusLoading = layoutArrivingSoon;
    this.layoutBusNoData = layoutBusInfo;
    this.mPipeView = pipe;
    this.mServiceBusList = serviceBusListView;
    this.mSortingModeText = sortingMode;
    this.mStationDirectionText = stationDirection;
    this.mStationIdText = stationId;
    this.mStationNameText = stationName;
    this.titleBackButton = titleBackButton;
  }

  /**
   * The implementation stores the presenter, marks it dirty and requests a rebind.
   */
  public abstract void setPresenter(@Nullable IBusStationDetailPresenter presenter);
}
