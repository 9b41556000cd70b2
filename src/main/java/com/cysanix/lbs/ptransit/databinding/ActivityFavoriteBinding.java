/*
 * Declares the favorites screen binding, which keeps the tab strip and the back button as fields
 * and takes a presenter through the abstract setPresenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.skt.tts.mobility.ui.favorite.IFavoritePresenter;

public abstract class ActivityFavoriteBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final ImageButton titleBackButton;

  public IFavoritePresenter mPresenter;

  /**
   * fragmentView, layoutTitle and titleText are accepted but not kept; the subclass passes all
   * five views in exactly this order.
   */
  public ActivityFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fragmentView, ConstraintLayout layoutTitle, TabLayout tabLayout,
      ImageButton titleBackButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBackButton = titleBackButton;
  }

  public abstract void setPresenter(IFavoritePresenter presenter);
}
