/*
 * Declares the favourite-routes screen binding: an avoid banner, a route list, an included top-bar
 * binding and a presenter slot. The constructor stores three of its four views and registers the
 * included top bar as a child binding, so invalidation and rebinds can reach it.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter;

public abstract class FragmentFavoriteRouteBinding extends ViewDataBinding {
  public final RelativeLayout avoidLayout;

  public final RecyclerView routeList;

  public final ViewFavoriteTopLayoutBinding topLayout;

  public IFavoriteBasePresenter mPresenter;

  public FragmentFavoriteRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAvoidIcon, RelativeLayout avoidLayout, RecyclerView routeList,
      ViewFavoriteTopLayoutBinding topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avoidLayout = avoidLayout;
    this.routeList = routeList;
    this.topLayout = topLayout;
    // Registers the included binding as a child, so that it shares this binding's lifecycle and
    // rebind scheduling.
    setContainedBinding(this.topLayout);
  }

  public abstract void setPresenter(IFavoriteBasePresenter presenter);
}
