/*
 * Declares the favourite-subway screen binding: an avoid banner, a subway list, an included
 * top-bar binding and a presenter slot typed to the base favourite presenter. The constructor
 * drops the avoid icon it is given. It registers the included top bar as a child binding, so
 * invalidation and rebinds reach it.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter;

public abstract class FragmentFavoriteSubwayBinding extends ViewDataBinding {
  public final RelativeLayout avoidLayout;

  public final RecyclerView subwayList;

  public final ViewFavoriteTopLayoutBinding topLayout;

  /**
   * Holds the presenter. The concrete binding forwards it to the top bar on each relevant bind.
   */
  public IFavoriteBasePresenter mPresenter;

  public FragmentFavoriteSubwayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAvoidIcon, RelativeLayout avoidLayout, RecyclerView subwayList,
      ViewFavoriteTopLayoutBinding topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avoidLayout = avoidLayout;
    this.subwayList = subwayList;
    this.topLayout = topLayout;
    // Registers the top bar as a child, so that it follows this binding's lifecycle and rebind
    // scheduling.
    setContainedBinding(this.topLayout);
  }

  public abstract void setPresenter(IFavoriteBasePresenter presenter);
}
