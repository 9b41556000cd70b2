/*
 * Holds typed references to the views of the bus station detail screen. These are the title bars
 * in collapsed and open forms, a sliding panel with a map view and bottom drawer, floating
 * current-position and refresh controls, and two buttons and a checkbox. All are final and set
 * once by the constructor, so the view set is fixed for the binding's lifetime. The presenter sits
 * in a public field and is replaced only through the abstract setPresenter, which the implementing
 * subclass uses to schedule a rebind.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.ui.bus.IBusStationDetailPresenter;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;

public abstract class ActivityRouteBusStationDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomDrawer;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final MobilityTmapViewWrapper busMapView;

  @NonNull
  public final ImageView currentPositionIcon;

  @NonNull
  public final ImageView currentPositionBackground;

  @NonNull
  public final ImageView floatingBusRefreshIcon;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ConstraintLayout titleLayoutOpen;

  @NonNull
  public final ConstraintLayout currentPositionLayout;

  @NonNull
  public final ConstraintLayout floatingBusRefreshLayout;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final ImageButton refreshButton;

  @NonNull
  public final ImageButton stationButton;

  @NonNull
  public final CheckBox lineCheckBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTextOpen;

  /**
   * The subclass's click handler reads this at click time. It is null until setPresenter is
   * called, and clicks do nothing while it is null.
   */
  public IBusStationDetailPresenter mPresenter;

  /**
   * Positional parameters must line up with the subclass's casts. floatingBusRefreshBackground,
   * line and lineOpen are accepted but never assigned to a field. rootLayout is not among the
   * parameters because the subclass keeps it itself.
   */
  public ActivityRouteBusStationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomDrawer, View bottomShadow,
      MobilityTmapViewWrapper busMapView, ImageView currentPositionIcon,
      ImageView currentPositionBackground, ImageView floatingBusRefreshIcon,
      ImageView floatingBusRefreshBackground, ConstraintLayout titleLayout,
      ConstraintLayout titleLayoutOpen, ConstraintLayout currentPositionLayout,
      ConstraintLayout floatingBusRefreshLayout, View line, View lineOpen,
      SlidingUpPanelLayout slidingLayout, ImageButton refreshButton, ImageButton stationButton,
      CheckBox lineCheckBox, TextView titleText, TextView titleTextOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDrawer = bottomDrawer;
    this.bottomShadow = bottomShadow;
    this.busMapView = busMapView;
    this.currentPositionIcon = currentPositionIcon;
    this.currentPositionBackground = currentPositionBackground;
    this.floatingBusRefreshIcon = floatingBusRefreshIcon;
    this.titleLayout = titleLayout;
    this.titleLayoutOpen = titleLayoutOpen;
    this.currentPositionLayout = currentPositionLayout;
    this.floatingBusRefreshLayout = floatingBusRefreshLayout;
    this.slidingLayout = slidingLayout;
    this.refreshButton = refreshButton;
    this.stationButton = stationButton;
    this.lineCheckBox = lineCheckBox;
    this.titleText = titleText;
    this.titleTextOpen = titleTextOpen;
  }

  /**
   * Implementations raise the presenter flag and request a rebind. The new presenter takes effect
   * on the next click without the listeners being re-attached.
   */
  public abstract void setPresenter(@Nullable IBusStationDetailPresenter presenter);
}
