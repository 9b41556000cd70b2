/*
 * Declares the route home screen binding: a root container, an included search-header binding, a
 * custom tab layout and a presenter slot. The constructor accepts a frame view it does not keep.
 * It registers the search header as a child binding, so this binding's refreshes and rebinds reach
 * the header.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.custom.CustomTabLayout;
import com.skt.tts.mobility.ui.route.IRouteHomePresenter;

public abstract class FragmentRouteBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final RouteSearchHeaderBinding searchHeader;

  public final CustomTabLayout tabLayout;

  /**
   * Holds the route home presenter. The concrete binding forwards it to the search header.
   */
  public IRouteHomePresenter mPresenter;

  public FragmentRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout routeFragmentView, LinearLayout container, RouteSearchHeaderBinding searchHeader,
      CustomTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.searchHeader = searchHeader;
    // Registers the included header as a child, so that it follows this binding's lifecycle and
    // rebind scheduling.
    setContainedBinding(this.searchHeader);
    this.tabLayout = tabLayout;
  }

  public abstract void setPresenter(IRouteHomePresenter presenter);
}
