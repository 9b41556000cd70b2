/*
 * Holds typed references to a favorites search layout's back button, title text, avoid row and
 * site list, plus the presenter a subclass sets through setPresenter.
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

import com.skt.tts.mobility.ui.search.ISearchFavoritePresenter;

public abstract class ActivitySearchFavoriteBinding extends ViewDataBinding {
  /**
   * Back button; the subclass wires it so a click calls the presenter's onBackClicked.
   */
  public final ImageButton buttonBack;

  public final TextView textTitle;

  public final RelativeLayout layoutAvoid;

  public final RecyclerView recyclerSite;

  /**
   * Null until setPresenter runs; the subclass reads it at click time.
   */
  public ISearchFavoritePresenter mPresenter;

  public ActivitySearchFavoriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonBack, View dividerLine1, TextView textView,
      ImageView imageAvoidIcon, RelativeLayout layoutAvoid, RecyclerView recyclerSite,
      TextView textView4, ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.textTitle = textView;
    this.layoutAvoid = layoutAvoid;
    this.recyclerSite = recyclerSite;
  }

  public abstract void setPresenter(ISearchFavoritePresenter presenter);
}
