/*
 * Holds typed references to the views of the bus route screen for data binding. Its constructor
 * receives views that are already inflated, keeps a chosen subset in public final fields and
 * passes the component, root and observed-field count to ViewDataBinding. A concrete subclass
 * supplies the views in parameter order and implements setPresenter, which stores the presenter in
 * mPresenter for click handling. Screen code reads these fields directly instead of looking views
 * up. Each field points at one view for the binding's lifetime, and some views can be reached
 * under two field names.
 */
package com.cysanix.lbs.ptransit.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBusRouteBinding extends ViewDataBinding {

  /**
   * Arguments are matched to fields only by position, so a caller must pass each view in this
   * order and with these types. Swapping two views of the same type, such as busLintUp and
   * busLintDown, still compiles but binds the wrong views. localFieldCount is the number of
   * observable fields the binding tracks; the implementation in this document passes 0.
   */
  public ActivityBusRouteBinding(Object component, android.view.View root_, int localFieldCount,
      android.widget.TextView arrival,
      androidx.constraintlayout.widget.ConstraintLayout bottomDrawer,
      android.view.View bottomShadow,
      android.widget.RadioButton busLintDown,
      android.widget.RadioButton busLintUp,
      androidx.recyclerview.widget.RecyclerView busList,
      com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper busMap,
      android.widget.TextView busName,
      androidx.constraintlayout.widget.ConstraintLayout busNameLayout,
      android.widget.TextView busRegion,
      android.widget.ImageView currentPosition,
      android.widget.ImageView currentPositionBackground,
      android.widget.TextView depart,
      androidx.constraintlayout.widget.ConstraintLayout departArrival,
      androidx.constraintlayout.widget.ConstraintLayout detail,
      android.widget.LinearLayout favoriteLayout,
      android.widget.CheckBox favoriteButton,
      android.widget.ImageView floatingBusRefresh,
      android.widget.ImageView floatingBusRefreshBackground,
      android.widget.FrameLayout frameLayout,
      android.view.View handler,
      android.widget.TextView intervalData,
      androidx.constraintlayout.widget.ConstraintLayout intervalDataLayout,
      androidx.constraintlayout.widget.ConstraintLayout upDirectionLayout,
      androidx.constraintlayout.widget.ConstraintLayout downDirectionLayout,
      androidx.constraintlayout.widget.ConstraintLayout titleLayout,
      androidx.constraintlayout.widget.ConstraintLayout titleLayoutOpen,
      android.view.View line,
      android.view.View lineOpen,
      android.widget.Button upButton,
      android.widget.ImageView pipe,
      android.widget.RadioGroup radioGroup,
      android.view.View radioGroupDivider,
      android.widget.Button downButton,
      com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout slidingLayout,
      android.widget.TextView startEndTimeData,
      androidx.constraintlayout.widget.ConstraintLayout startEndTimeDataLayout,
      androidx.constraintlayout.widget.ConstraintLayout stationDetail,
      androidx.constraintlayout.widget.ConstraintLayout stationDetailBottom,
      androidx.constraintlayout.widget.ConstraintLayout stationDetailLine,
      androidx.constraintlayout.widget.ConstraintLayout stationDetailTop,
      android.widget.ImageButton backButton,
      android.widget.ImageButton refreshButton,
      android.widget.CheckBox favoriteCheckBox,
      android.widget.ImageView currentPositionButton,
      android.widget.ImageView mapButton,
      android.widget.TextView titleIcon,
      android.widget.TextView titleIconOpen,
      android.widget.TextView titleText,
      android.widget.TextView titleTextOpen) {
    // The base class is initialised first. Each assignment after it only stores a reference and
    // performs no lookup.
    super(component, root_, localFieldCount);
    // stationDetailLayoutB and stationDetailLayoutA take the same arguments as titleLayoutOpen and
    // titleLayout. Each pair therefore names one view object, and a visibility or layout change
    // made through either name shows on both.
    this.stationDetailLayoutB = titleLayoutOpen;
    this.stationDetailLayoutA = titleLayout;
    this.mapContainer = frameLayout;
    // locationModeButtonExpanded and currentPositionBackground both take the
    // currentPositionBackground argument, so they are the same view.
    this.locationModeButtonExpanded = currentPositionBackground;
    // busNameLayout is typed TextView and takes busRegion, not the busNameLayout parameter, so
    // busNameLayout and busRegion refer to one text view.
    this.busNameLayout = busRegion;
    this.arrivalText = arrival;
    this.bottomShadow = bottomShadow;
    this.busLintDown = busLintDown;
    this.busLintUp = busLintUp;
    this.busList = busList;
    this.busMap = busMap;
    this.busName = busName;
    this.busRegion = busRegion;
    // locationModeButton holds the currentPosition image, which is a different view from
    // currentPositionButton.
    this.locationModeButton = currentPosition;
    this.currentPositionBackground = currentPositionBackground;
    this.depart = depart;
    this.favoriteLayout = favoriteLayout;
    this.favoriteButton = favoriteButton;
    this.floatingBusRefresh = floatingBusRefresh;
    this.handler = handler;
    this.intervalData = intervalData;
    this.upDirectionLayout = upDirectionLayout;
    this.downDirectionLayout = downDirectionLayout;
    this.titleLayout = titleLayout;
    this.titleLayoutOpen = titleLayoutOpen;
    this.upButton = upButton;
    this.pipe = pipe;
    // The RadioGroup is exposed as busLintGroup, alongside the two radio buttons busLintUp and
    // busLintDown.
    this.busLintGroup = radioGroup;
    this.radioGroupDivider = radioGroupDivider;
    this.downButton = downButton;
    this.slidingLayout = slidingLayout;
    this.startEndTimeData = startEndTimeData;
    this.stationDetailTop = stationDetailTop;
    this.backButton = backButton;
    this.refreshButton = refreshButton;
    this.favoriteCheckBox = favoriteCheckBox;
    this.currentPositionButton = currentPositionButton;
    this.mapButton = mapButton;
    this.titleIcon = titleIcon;
    this.titleIconOpen = titleIconOpen;
    this.titleText = titleText;
    this.titleTextOpen = titleTextOpen;
  }

  /**
   * The implementation stores the presenter, marks it dirty and requests a rebind. Its click
   * handler reads the stored presenter at the moment of each tap.
   */
  public abstract void setPresenter(com.skt.tts.mobility.ui.bus.IBusRoutePresenter presenter);

  /**
   * Not final, and null after construction. The implementation's click handler checks for null and
   * does nothing while no presenter is set.
   */
  public com.skt.tts.mobility.ui.bus.IBusRoutePresenter mPresenter;
  public final android.widget.TextView arrivalText;
  public final android.view.View bottomShadow;
  public final android.widget.RadioButton busLintDown;
  public final android.widget.RadioButton busLintUp;
  public final androidx.recyclerview.widget.RecyclerView busList;
  public final com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper busMap;
  public final android.widget.TextView busName;
  public final android.widget.TextView busRegion;
  public final android.widget.ImageView locationModeButton;
  public final android.widget.ImageView currentPositionBackground;
  public final android.widget.TextView depart;
  public final android.widget.LinearLayout favoriteLayout;
  public final android.widget.CheckBox favoriteButton;
  public final android.widget.ImageView floatingBusRefresh;
  public final android.view.View handler;
  public final android.widget.TextView intervalData;
  public final androidx.constraintlayout.widget.ConstraintLayout upDirectionLayout;
  public final androidx.constraintlayout.widget.ConstraintLayout downDirectionLayout;
  public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;
  public final androidx.constraintlayout.widget.ConstraintLayout titleLayoutOpen;
  public final android.widget.Button upButton;
  public final android.widget.ImageView pipe;
  public final android.widget.RadioGroup busLintGroup;
  public final android.view.View radioGroupDivider;
  public final android.widget.Button downButton;
  public final com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout slidingLayout;
  public final android.widget.TextView startEndTimeData;
  public final androidx.constraintlayout.widget.ConstraintLayout stationDetailTop;
  public final android.widget.ImageButton backButton;
  public final android.widget.ImageButton refreshButton;
  public final android.widget.CheckBox favoriteCheckBox;
  public final android.widget.ImageView currentPositionButton;
  public final android.widget.ImageView mapButton;
  public final android.widget.TextView titleIcon;
  public final android.widget.TextView titleIconOpen;
  public final android.widget.TextView titleText;
  public final android.widget.TextView titleTextOpen;
  public final android.widget.TextView busNameLayout;
  public final android.widget.ImageView locationModeButtonExpanded;
  /**
   * Holds the frameLayout argument, which the implementation takes from slot 15 of its bindings
   * array.
   */
  public final android.widget.FrameLayout mapContainer;
  public final androidx.constraintlayout.widget.ConstraintLayout stationDetailLayoutA;
  public final androidx.constraintlayout.widget.ConstraintLayout stationDetailLayoutB;
}
