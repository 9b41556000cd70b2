/*
 * Declares the favorite-editing screen binding: the list, two action labels, the back button and
 * the title text as fields, plus a presenter set through setPresenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.tts.mobility.ui.favorite.IFavoriteEditPresenter;

public abstract class ActivityFavoriteEditBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView leftActionText;

  public final TextView rightActionText;

  public final ImageButton titleBackButton;

  public final TextView titleText;

  public IFavoriteEditPresenter mPresenter;

  /**
   * bottomLayout and layoutTitle are accepted but not stored; the other five views are kept under
   * their parameter names.
   */
  public ActivityFavoriteEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, ConstraintLayout layoutTitle, RecyclerView recyclerView,
      TextView leftActionText, TextView rightActionText, ImageButton titleBackButton,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.leftActionText = leftActionText;
    this.rightActionText = rightActionText;
    this.titleBackButton = titleBackButton;
    this.titleText = titleText;
  }

  /**
   * Implemented by the subclass, whose clicks on the back button and on both action labels call
   * into this presenter.
   */
  public abstract void setPresenter(IFavoriteEditPresenter presenter);
}
