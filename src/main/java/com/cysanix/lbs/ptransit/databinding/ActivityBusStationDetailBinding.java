package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout;
import com.skt.tts.mobility.ui.bus.IBusStationDetailPresenter;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;

/**
 * Abstract view holder for the bus station detail screen. The Impl subclass supplies the views by
 * bindings index and wires every click to the presenter.
 */
public abstract class ActivityBusStationDetailBinding extends ViewDataBinding {
  public final FrameLayout bottomDrawer;

  public final View bottomShadow;

  public final MobilityTmapViewWrapper busMap;

  public final ImageView currentPosition;

  public final ImageView currentPositionBackground;

  public final ImageView floatingBusRefresh;

  public final ConstraintLayout layoutCurrentPosition;

  public final ConstraintLayout layoutFloatingBus;

  public final ConstraintLayout layoutTitle;

  public final ConstraintLayout layoutTitleOpen;

  public final SlidingUpPanelLayout slidingLayout;

  public final ImageButton buttonBack;

  public final ImageButton buttonMenu;

  public final CheckBox checkboxFavorite;

  public final ImageView imageAlarm;

  public final ImageView imageRefresh;

  public final TextView titleText;

  public final TextView titleTextOpen;

  /**
   * The Impl's click callbacks read this when a click happens, so while it is null every click
   * does nothing. It is written only through setPresenter.
   */
  public IBusStationDetailPresenter mPresenter;

  /**
   * Parameters are positional and must match the casts in the Impl constructor. Swapping two
   * parameters of the same view type silently swaps the views. A mismatched type throws
   * ClassCastException.
   */
  public ActivityBusStationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomDrawer, View bottomShadow,
      MobilityTmapViewWrapper busMap, ImageView currentPosition,
      ImageView currentPositionBackground, ImageView floatingBusRefresh,
      ImageView floatingBusRefreshBackground, ConstraintLayout layoutCurrentPosition,
      ConstraintLayout layoutFloatingBus, ConstraintLayout layoutTitle,
      ConstraintLayout layoutTitleOpen, View line, View lineOpen,
      SlidingUpPanelLayout slidingLayout, ImageButton buttonBack, ImageButton buttonMenu,
      CheckBox checkboxFavorite, ImageView imageAlarm, ImageView imageRefresh,
      TextView titleText, TextView titleTextOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDrawer = bottomDrawer;
    this.bottomShadow = bottomShadow;
    this.busMap = busMap;
    this.currentPosition = currentPosition;
    this.currentPositionBackground = currentPositionBackground;
    this.floatingBusRefresh = floatingBusRefresh;
    this.layoutCurrentPosition = layoutCurrentPosition;
    this.layoutFloatingBus = layoutFloatingBus;
    this.layoutTitle = layoutTitle;
    this.layoutTitleOpen = layoutTitleOpen;
    this.slidingLayout = slidingLayout;
    this.buttonBack = buttonBack;
    this.buttonMenu = buttonMenu;
    this.checkboxFavorite = checkboxFavorite;
    this.imageAlarm = imageAlarm;
    this.imageRefresh = imageRefresh;
    this.titleText = titleText;
    this.titleTextOpen = titleTextOpen;
  }

  /**
   * Implementations store the presenter, set dirty bit 0x1 and schedule a rebind.
   */
  public abstract void setPresenter(IBusStationDetailPresenter presenter);
}
