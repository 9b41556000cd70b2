/*
 * Abstract binding for one route option row in the route goto list. It holds final references to
 * the row's layouts and text views, to a RouteSubwayCarCrowdGroupView and to the
 * ViewCommuteSubwayCarCrowdGroupBinding of an included layout. It also has two binding variables:
 * the IRouteCommutingPresenter that handles the commute button and the RouteGuideViewModel that
 * supplies the row's values. The constructor stores what the concrete subclass passes in and
 * registers the included binding as contained. setPresenter and setViewModel are left to the
 * subclass, which records the value, marks it dirty and schedules a rebind.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.route.IRouteCommutingPresenter;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;
import com.skt.tts.mobility.ui.route.view.RouteSubwayCarCrowdGroupView;

public abstract class RouteGotoListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commuteLayout;

  @NonNull
  public final LinearLayout routeInfoLayout;

  @NonNull
  public final TextView firstTimeText;

  @NonNull
  public final TextView secondTimeText;

  @NonNull
  public final ImageButton commuteButton;

  @NonNull
  public final TextView laneInfoText;

  @NonNull
  public final LinearLayout fastDoorLayout;

  @NonNull
  public final LinearLayout routeView;

  @NonNull
  public final TextView stationInfoText;

  @NonNull
  public final TextView stationInfoAlterBus;

  @NonNull
  public final TextView stationInfoDirection;

  @NonNull
  public final TextView stationInfoTime;

  @NonNull
  public final RelativeLayout stationLayout;

  @NonNull
  public final RouteSubwayCarCrowdGroupView subwayCarCrowdGroupView;

  @NonNull
  public final ViewCommuteSubwayCarCrowdGroupBinding subwayCarCrowdBinding;

  @NonNull
  public final LinearLayout subwayContentLayout;

  @NonNull
  public final TextView takeOffText;

  @NonNull
  public final TextView textFastDoor;

  @NonNull
  public final TextView commuteTimeText;

  @NonNull
  public final LinearLayout transferLayout;

  @NonNull
  public final TextView totalTimeText;
  /**
   * This field is not passed separately. The constructor points it at the same TextView as
   * laneInfoText, so both fields refer to one view.
   */
  public final TextView subwayNameText;

  /**
   * Read only when the commute button is clicked, so it may stay null until then; a click with no
   * presenter does nothing.
   */
  public IRouteCommutingPresenter mPresenter;

  /**
   * Source of the commute highlight and the time difference text. The subclass reads it during
   * executeBindings and also passes it to the presenter on click.
   */
  public RouteGuideViewModel mViewModel;

  public RouteGotoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout commuteLayout, LinearLayout routeInfoLayout, TextView firstTimeText,
      TextView secondTimeText, ImageButton commuteButton, TextView laneInfoText,
      LinearLayout laneLeftLayout, LinearLayout laneRightLayout, LinearLayout fastDoorLayout,
      LinearLayout routeView, TextView stationInfoText, TextView stationInfoAlterBus,
      TextView stationInfoDirection, TextView stationInfoTime, RelativeLayout stationLayout,
      RouteSubwayCarCrowdGroupView subwayCarCrowdGroupView,
      ViewCommuteSubwayCarCrowdGroupBinding subwayCarCrowdBinding, LinearLayout subwayContentLayout,
      TextView takeOffText, TextView textFastDoor, TextView commuteTimeText,
      LinearLayout transferLayout, TextView totalTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subwayNameText = laneInfoText;
    this.commuteLayout = commuteLayout;
    this.routeInfoLayout = routeInfoLayout;
    this.firstTimeText = firstTimeText;
    this.secondTimeText = secondTimeText;
    this.commuteButton = commuteButton;
    this.laneInfoText = laneInfoText;
    this.fastDoorLayout = fastDoorLayout;
    this.routeView = routeView;
    this.stationInfoText = stationInfoText;
    this.stationInfoAlterBus = stationInfoAlterBus;
    this.stationInfoDirection = stationInfoDirection;
    this.stationInfoTime = stationInfoTime;
    this.stationLayout = stationLayout;
    this.subwayCarCrowdGroupView = subwayCarCrowdGroupView;
    this.subwayCarCrowdBinding = subwayCarCrowdBinding;
    // Marking the included binding as contained routes its rebind requests through this binding,
    // which runs it at the end of executeBindings.
    setContainedBinding(this.subwayCarCrowdBinding);
    this.subwayContentLayout = subwayContentLayout;
    this.takeOffText = takeOffText;
    this.textFastDoor = textFastDoor;
    this.commuteTimeText = commuteTimeText;
    this.transferLayout = transferLayout;
    this.totalTimeText = totalTimeText;
  }

  public abstract void setPresenter(@Nullable IRouteCommutingPresenter presenter);

  /**
   * A null view model clears the commute button's selection and sets the time text to null on the
   * next rebind.
   */
  public abstract void setViewModel(@Nullable RouteGuideViewModel viewModel);
}
