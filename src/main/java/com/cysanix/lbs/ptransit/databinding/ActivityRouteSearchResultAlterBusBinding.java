/*
 * Declares the alternative-bus result screen's view references and its presenter variable for a
 * generated binding subclass. The subclass passes its slot views in, and the constructor keeps
 * five of the eight view parameters as fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.skt.tts.mobility.ui.route.IRouteSearchResultAlterBusPresenter;

public abstract class ActivityRouteSearchResultAlterBusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alterBusCloseLayout;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Set from the refreshButton parameter.
   */
  @NonNull
  public final ImageButton mRefreshButton;

  @NonNull
  public final ImageButton titleBackButton;

  @NonNull
  public final TextView mTitleText;
  /**
   * Holds the same RecyclerView instance as recyclerview, since both are assigned from one
   * parameter.
   */
  public final RecyclerView mAlterBusRecyclerView;

  /**
   * Read by the subclass's click handler when a click happens. It is null until setPresenter()
   * runs.
   */
  public IRouteSearchResultAlterBusPresenter mPresenter;

  public ActivityRouteSearchResultAlterBusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout alterBusBottomLayout, LinearLayout alterBusCloseLayout,
      RelativeLayout layoutContents, RecyclerView recyclerview, ImageButton refreshButton,
      ImageButton titleBackButton, RelativeLayout titleLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAlterBusRecyclerView = recyclerview;
    this.alterBusCloseLayout = alterBusCloseLayout;
    this.recyclerview = recyclerview;
    this.mRefreshButton = refreshButton;
    this.titleBackButton = titleBackButton;
    this.mTitleText = titleText;
  }

  public abstract void setPresenter(@Nullable IRouteSearchResultAlterBusPresenter presenter);
}
