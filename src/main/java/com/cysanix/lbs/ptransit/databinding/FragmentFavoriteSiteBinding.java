/*
 * Declares the favourite-sites screen binding: an avoid banner, a site list, an included top-bar
 * binding and a presenter slot typed to the site presenter. The constructor accepts avoid icon and
 * bottom layout views but keeps neither. It registers the included top bar as a child, so
 * refreshes reach it.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.tts.mobility.ui.favorite.IFavoriteSitePresenter;

public abstract class FragmentFavoriteSiteBinding extends ViewDataBinding {
  public final RelativeLayout avoidLayout;

  public final RecyclerView siteList;

  public final ViewFavoriteTopLayoutBinding topLayout;

  /**
   * Holds the presenter for the site screen. The concrete binding both forwards it to the top bar
   * and calls it when the refresh text is clicked.
   */
  public IFavoriteSitePresenter mPresenter;

  public FragmentFavoriteSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAvoidIcon, RelativeLayout avoidLayout, RelativeLayout siteBottomLayout,
      RecyclerView siteList, ViewFavoriteTopLayoutBinding topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avoidLayout = avoidLayout;
    this.siteList = siteList;
    this.topLayout = topLayout;
    // Registering the child lets invalidation and rebinding of this binding reach the top bar.
    setContainedBinding(this.topLayout);
  }

  public abstract void setPresenter(IFavoriteSitePresenter presenter);
}
