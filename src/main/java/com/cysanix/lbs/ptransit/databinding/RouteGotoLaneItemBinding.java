/*
 * Abstract binding for a lane item in the route goto list. It holds final references to laneView,
 * the transportItemView LinearLayout, the routeLaneItemBus ImageButton, the routeLaneItemSubway
 * TextView and the selectBackgroundImage and selectTopImage ImageViews. It declares no binding
 * variables; the concrete subclass only supplies these views through the constructor, and nothing
 * here changes them afterwards.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RouteGotoLaneItemBinding extends ViewDataBinding {
  @NonNull
  public final View laneView;

  @NonNull
  public final LinearLayout transportItemView;

  @NonNull
  public final ImageButton routeLaneItemBus;

  @NonNull
  public final TextView routeLaneItemSubway;

  @NonNull
  public final ImageView selectBackgroundImage;

  @NonNull
  public final ImageView selectTopImage;

  public RouteGotoLaneItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View laneView, LinearLayout transportItemView, ImageButton routeLaneItemBus,
      TextView routeLaneItemSubway, ImageView selectBackgroundImage, ImageView selectTopImage,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.laneView = laneView;
    this.transportItemView = transportItemView;
    this.routeLaneItemBus = routeLaneItemBus;
    this.routeLaneItemSubway = routeLaneItemSubway;
    this.selectBackgroundImage = selectBackgroundImage;
    this.selectTopImage = selectTopImage;
  }
}
