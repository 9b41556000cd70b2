/*
 * Declares the views and the presenter reference that the route-DIY screen binding exposes,
 * leaving the presenter setter to its subclass.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.tts.mobility.ui.route.IRouteDiyPresenter;

public abstract class ActivityRouteDiyBinding extends ViewDataBinding {
  public final ImageButton actionButton;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  /**
   * The subclass's click handler reads this field at click time, so it may stay null until a
   * presenter is set.
   */
  public IRouteDiyPresenter mPresenter;

  /**
   * titleView comes from the first view argument, and recyclerView and actionButton come from
   * their namesakes.
   */
  public ActivityRouteDiyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, RelativeLayout layoutContents, ConstraintLayout toolbarTitle,
      ImageView lineSeparate, RecyclerView recyclerView, ImageButton actionButton,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
  }

  public abstract void setPresenter(IRouteDiyPresenter Presenter);
}
