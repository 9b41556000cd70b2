/*
 * Declares the views of the recent-search delete screen and its presenter reference, and leaves
 * setting the presenter to the subclass.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.tts.mobility.ui.route.IRouteDiyBusDeletePresenter;

public abstract class ActivityRouteDiyBusDeleteBinding extends ViewDataBinding {
  public final Button firstButton;

  public final ImageButton deleteButton;

  public final ImageButton closeButton;

  public final Button secondButton;

  public final RecyclerView recentSearchListView;

  /**
   * The subclass reads this field when a click arrives, and skips the call if it is null.
   */
  public IRouteDiyBusDeletePresenter mPresenter;

  /**
   * Going by the assignments: firstButton comes from buttonFirst, secondButton from buttonSecond,
   * deleteButton from titleDelete, closeButton from titleBack, and recentSearchListView from its
   * namesake.
   */
  public ActivityRouteDiyBusDeleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonFirst, ConstraintLayout buttonLayout, Button buttonSecond,
      ConstraintLayout layoutTitle, RecyclerView recentSearchListView, ImageButton titleDelete,
      ImageButton titleBack, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = buttonFirst;
    this.secondButton = buttonSecond;
    this.recentSearchListView = recentSearchListView;
    this.deleteButton = titleDelete;
    this.closeButton = titleBack;
  }

  public abstract void setPresenter(IRouteDiyBusDeletePresenter Presenter);
}
