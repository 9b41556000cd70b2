/*
 * Abstract holder for the take-on mobility row's views: three ImageViews, four TextViews and the
 * root LinearLayout. Each is a final field set once by the constructor.
 * ViewRouteTakeOnMobilityBindingImpl creates it from a mapped view array.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewRouteTakeOnMobilityBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageArrow;
  @NonNull
  public final ImageView lastImageArrow;
  @NonNull
  public final ImageView lastShape;
  @NonNull
  public final TextView lastTextInfo;
  @NonNull
  public final LinearLayout layoutRoot;
  @NonNull
  public final TextView textBusType;
  @NonNull
  public final TextView textName;
  @NonNull
  public final TextView textSubwayType;

  /**
   * Takes ten views, and the parameter order must match the casts in the subclass. For example,
   * the subclass passes slot 0 as layoutRoot and slot 5 as textName.
   */
  public ViewRouteTakeOnMobilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageArrow, ImageView lastImageArrow, ImageView lastShape,
      TextView lastTextInfo, LinearLayout layoutGetOnBus, LinearLayout layoutRoot,
      TextView textBusType, TextView textInfo, TextView textName, TextView textSubwayType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageArrow = imageArrow;
    this.lastImageArrow = lastImageArrow;
    this.lastShape = lastShape;
    this.lastTextInfo = lastTextInfo;
    this.layoutRoot = layoutRoot;
    this.textBusType = textBusType;
    this.textName = textName;
    this.textSubwayType = textSubwayType;
  }
}
