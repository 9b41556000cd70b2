/*
 * Holds typed references to the views of the commuting route edit screen. These are the title and
 * subtitle, header text, a RecyclerView for the route list, add and remove station texts,
 * departure and arrival rows with their texts, and the save text, back button and footer text.
 * Each field is final and assigned once in the constructor. The presenter is kept in a public
 * field and set only through the abstract setPresenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.tts.mobility.ui.route.IRouteCommutingEditPresenter;

public abstract class ActivityRouteCommutingEditBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView routeListView;

  @NonNull
  public final TextView addStationText;

  @NonNull
  public final TextView removeStationText;

  @NonNull
  public final LinearLayout departureLayout;

  @NonNull
  public final TextView departureText;

  @NonNull
  public final LinearLayout arrivalLayout;

  @NonNull
  public final TextView arrivalText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView footerText;

  /**
   * This class only declares setPresenter, so this field is assigned by an implementing subclass;
   * it holds null until that happens.
   */
  public IRouteCommutingEditPresenter mPresenter;

  /**
   * Parameters are positional, and callers must pass the views in this order. headerLayout,
   * headerIcon, headerBackground and footerLayout are accepted but not stored, so those views can
   * be reached only through the view tree.
   */
  public ActivityRouteCommutingEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout rootLayout, ConstraintLayout contentLayout,
      LinearLayout headerLayout, TextView titleText, TextView subtitleText, ImageView headerIcon,
      RelativeLayout headerBackground, TextView headerText, RecyclerView routeListView,
      TextView addStationText, TextView removeStationText, LinearLayout departureLayout,
      TextView departureText, LinearLayout arrivalLayout, TextView arrivalText, TextView saveText,
      ImageButton backButton, TextView footerText, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerText = headerText;
    this.routeListView = routeListView;
    this.addStationText = addStationText;
    this.removeStationText = removeStationText;
    this.departureLayout = departureLayout;
    this.departureText = departureText;
    this.arrivalLayout = arrivalLayout;
    this.arrivalText = arrivalText;
    this.saveText = saveText;
    this.backButton = backButton;
    this.footerText = footerText;
  }

  /**
   * Abstract here; any change tracking or rebinding when the presenter is replaced comes from the
   * implementing subclass.
   */
  public abstract void setPresenter(@Nullable IRouteCommutingEditPresenter presenter);
}
