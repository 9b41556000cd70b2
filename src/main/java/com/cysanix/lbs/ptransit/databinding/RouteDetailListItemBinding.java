/*
 * Abstract binding for a route detail list row whose content is an included layout. It keeps that
 * layout's own ViewRouteResultDetailItemBinding and the current IRouteDetailPresenter, which the
 * subclass forwards to the included binding.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.route.IRouteDetailPresenter;

public abstract class RouteDetailListItemBinding extends ViewDataBinding {
  @NonNull
  public final ViewRouteResultDetailItemBinding routeResultDetailItem;

  public IRouteDetailPresenter mPresenter;

  public RouteDetailListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewRouteResultDetailItemBinding routeResultDetailItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.routeResultDetailItem = routeResultDetailItem;
    // Marking the included binding as contained routes its rebind requests through this binding.
    setContainedBinding(this.routeResultDetailItem);
  }
}
