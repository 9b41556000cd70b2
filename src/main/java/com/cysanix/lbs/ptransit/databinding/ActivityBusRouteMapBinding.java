/*
 * Holds typed references to the views of the bus route map screen for data binding. The
 * constructor passes the component, root and field count to ViewDataBinding and stores the
 * supplied views in public final fields. It also looks up one more view, the action bar layout,
 * directly from the root by resource id. Subclasses implement setPresenter, and mPresenter is the
 * public slot for the presenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBusRouteMapBinding extends ViewDataBinding {

  /**
   * Views are matched to fields only by parameter position, so a caller must pass them in this
   * order and with these types. Swapping two views of the same type, such as upButton and
   * downButton, compiles but binds the wrong view.
   */
  public ActivityBusRouteMapBinding(Object component, android.view.View root_, int localFieldCount,
      android.widget.TextView titleText,
      android.view.View topShadow,
      com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper mapView,
      android.widget.ImageView titleIcon,
      android.widget.ImageView titleIconOpen,
      android.widget.TextView titleTextOpen,
      androidx.constraintlayout.widget.ConstraintLayout container,
      android.widget.LinearLayout bottomLayout,
      android.widget.ImageView backButton,
      android.widget.ImageView handleIcon,
      androidx.constraintlayout.widget.ConstraintLayout titleLayout,
      androidx.constraintlayout.widget.ConstraintLayout titleLayoutOpen,
      androidx.constraintlayout.widget.ConstraintLayout bottomDrawerLayout,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      android.view.View drawerDivider,
      android.view.View drawerShadow,
      android.widget.ImageView logoImage,
      android.widget.FrameLayout frameLayout,
      android.view.View mapShadow,
      com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout slidingLayout,
      android.widget.ImageButton upButton,
      android.widget.ImageButton downButton,
      android.widget.CheckBox favoriteCheckBox,
      android.widget.ImageView currentPositionButton,
      android.widget.ImageView mapButton,
      android.widget.TextView busNameText,
      android.widget.TextView titleName,
      android.widget.TextView busRegionText,
      android.widget.TextView stationText,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(component, root_, localFieldCount);
    // Found by id under root_ instead of being passed in. findViewById returns null when the root
    // holds no view with that id, so actionBarLayout can be null and callers must check it.
    this.actionBarLayout = root_.findViewById(com.cysanix.lbs.ptransit.R.id.action_bar_layout);
    this.titleText = titleText;
    this.topShadow = topShadow;
    this.mapView = mapView;
    this.titleIcon = titleIcon;
    this.titleIconOpen = titleIconOpen;
    this.titleTextOpen = titleTextOpen;
    this.bottomLayout = bottomLayout;
    this.backButton = backButton;
    this.titleLayout = titleLayout;
    this.titleLayoutOpen = titleLayoutOpen;
    this.bottomDrawerLayout = bottomDrawerLayout;
    this.contentLayout = contentLayout;
    // The frameLayout argument is exposed under the name busStationDetailAdapterHost; no field is
    // named frameLayout.
    this.busStationDetailAdapterHost = frameLayout;
    this.slidingLayout = slidingLayout;
    this.upButton = upButton;
    this.downButton = downButton;
    this.favoriteCheckBox = favoriteCheckBox;
    this.currentPositionButton = currentPositionButton;
    this.mapButton = mapButton;
    this.busNameText = busNameText;
    this.busRegionText = busRegionText;
    this.stationText = stationText;
    this.viewPager = viewPager;
  }

  /**
   * Takes the map screen's presenter type, which is a different interface from the bus route
   * screen's presenter.
   */
  public abstract void setPresenter(com.skt.tts.mobility.ui.bus.IBusRouteMapPresenter presenter);

  /**
   * Null after construction, because nothing in this class assigns it.
   */
  public com.skt.tts.mobility.ui.bus.IBusRouteMapPresenter mPresenter;
  public final android.widget.TextView titleText;
  public final android.view.View topShadow;
  public final com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper mapView;
  public final android.widget.ImageView titleIcon;
  public final android.widget.ImageView titleIconOpen;
  public final android.widget.TextView titleTextOpen;
  public final android.widget.LinearLayout bottomLayout;
  public final android.widget.ImageView backButton;
  public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;
  public final androidx.constraintlayout.widget.ConstraintLayout titleLayoutOpen;
  public final androidx.constraintlayout.widget.ConstraintLayout bottomDrawerLayout;
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  public final android.widget.FrameLayout busStationDetailAdapterHost;
  public final com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout slidingLayout;
  public final android.widget.ImageButton upButton;
  public final android.widget.ImageButton downButton;
  public final android.widget.CheckBox favoriteCheckBox;
  public final android.widget.ImageView currentPositionButton;
  public final android.widget.ImageView mapButton;
  public final android.widget.TextView busNameText;
  public final android.widget.TextView busRegionText;
  public final android.widget.TextView stationText;
  public final androidx.viewpager.widget.ViewPager viewPager;
  /**
   * Unlike the other fields, this one is not a constructor parameter; it comes from a lookup on
   * the root and can be null.
   */
  public final android.view.View actionBarLayout;
}
