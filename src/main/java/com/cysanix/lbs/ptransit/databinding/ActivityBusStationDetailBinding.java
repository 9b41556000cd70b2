/*
 * Declares the typed view handles and the presenter slot for the bus station detail screen's data
 * binding. A generated subclass finds the views, passes them to the constructor and implements
 * setPresenter. Many fields are named differently from the constructor parameters that fill them,
 * so trace a view by its assignment line rather than by matching names.
 */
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

public abstract class ActivityBusStationDetailBinding extends ViewDataBinding {
  public final FrameLayout panelContent;

  public final View listHeaderShadow;

  public final MobilityTmapViewWrapper mapView;

  public final ImageView mapStateButton;

  public final ImageView mapStateIcon;

  public final ImageView refreshIcon;

  public final ConstraintLayout layoutCurrentPosition;

  public final ConstraintLayout mapControlLayout;

  public final ConstraintLayout actionBar;

  public final ConstraintLayout expandedActionBar;

  public final SlidingUpPanelLayout slidingLayout;

  public final ImageButton buttonBack;

  public final ImageButton buttonMenu;

  public final CheckBox favoriteButton;

  public final ImageView imageAlarm;

  public final ImageView imageRefresh;

  public final TextView stationNameText;

  public final TextView expandedStationNameText;
  /**
   * Holds the view passed as the line parameter. The constructor assigns it before any other
   * field.
   */
  public final View listHeaderLayout;

  /**
   * Only the subclass's setPresenter writes this field. Click callbacks read it when a click
   * happens, so it stays null until a presenter is set.
   */
  public IBusStationDetailPresenter mPresenter;

  /**
   * The subclass passes the views in this fixed order, and each is stored in the field named on
   * its assignment line. For example, busMap is stored in mapView, currentPosition in
   * mapStateButton and checkboxFavorite in favoriteButton. Reordering these parameters means
   * changing the subclass call to match.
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
    this.listHeaderLayout = line;
    this.panelContent = bottomDrawer;
    this.listHeaderShadow = bottomShadow;
    this.mapView = busMap;
    this.mapStateButton = currentPosition;
    this.mapStateIcon = currentPositionBackground;
    this.refreshIcon = floatingBusRefresh;
    this.layoutCurrentPosition = layoutCurrentPosition;
    this.mapControlLayout = layoutFloatingBus;
    this.actionBar = layoutTitle;
    this.expandedActionBar = layoutTitleOpen;
    this.slidingLayout = slidingLayout;
    this.buttonBack = buttonBack;
    this.buttonMenu = buttonMenu;
    this.favoriteButton = checkboxFavorite;
    this.imageAlarm = imageAlarm;
    this.imageRefresh = imageRefresh;
    this.stationNameText = titleText;
    this.expandedStationNameText = titleTextOpen;
  }

  /**
   * Implementations store the presenter, set the presenter dirty bit and request a rebind.
   */
  public abstract void setPresenter(IBusStationDetailPresenter presenter);
}
