/*
 * Declares the views and the presenter slot for the favourite-places screen layout, so callers can
 * read the edit button, guide message and list, and bind a presenter through the abstract setter.
 * The constructor accepts more views than it keeps, and holds on to only three of them.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.tts.mobility.ui.favorite.IFavoriteMyPlacePresenter;

public abstract class FragmentFavoritePlaceBinding extends ViewDataBinding {
  public final TextView editButton;

  public final TextView guideMessage;

  public final RecyclerView favoriteList;

  /**
   * Holds the presenter given to setPresenter. The concrete binding reads it when the edit button
   * is clicked, not when bindings run.
   */
  public IFavoriteMyPlacePresenter mPresenter;

  public FragmentFavoritePlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editButton, TextView editGuide, TextView guideMessage, RecyclerView favoriteList,
      View topDivider, LinearLayout topLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editButton = editButton;
    this.guideMessage = guideMessage;
    this.favoriteList = favoriteList;
  }

  /**
   * Stores the presenter and schedules a rebind. The behaviour is in the concrete subclass.
   */
  public abstract void setPresenter(IFavoriteMyPlacePresenter presenter);
}
