/*
 * Abstract binding for the normal POI row in route search. It declares eight bound variables
 * (type, index, text, POI count, selected, header text, search data and a route presenter) and
 * keeps final references to seven of the ten views handed to its constructor.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.search.ISearchRouteODPresenter;
import com.skt.tts.mobility.ui.search.SearchData;

/**
 * Assigning a variable field directly does not refresh any view by itself. Until a value is
 * assigned, type, index and poiCount are 0, selected is false, and the object fields are null.
 */
public abstract class ViewSearchPoiNormalItemBinding extends ViewDataBinding {
  public int type;

  public int index;

  public String text;

  public int poiCount;

  public boolean selected;

  public String headerText;

  public SearchData data;

  public ISearchRouteODPresenter presenter;

  public final TextView titleView;

  public final Button departureButton;

  public final TextView addressView;

  public final TextView subtitleView;

  public final TextView distanceView;

  public final ConstraintLayout contentsLayout;

  public final TextView moreView;

  /**
   * poiContentsLayout, poiLayout and poiTitleLayer are accepted but not stored. The other seven
   * view arguments become final fields, so each reference is fixed once the binding exists.
   */
  public ViewSearchPoiNormalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, Button departureButton, TextView addressView,
      TextView subtitleView, LinearLayout poiContentsLayout, ConstraintLayout poiLayout,
      TextView distanceView, LinearLayout poiTitleLayer, ConstraintLayout contentsLayout,
      TextView moreView) {
    // The binding component, root view and local field count go straight to ViewDataBinding, which
    // uses the count to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.departureButton = departureButton;
    this.addressView = addressView;
    this.subtitleView = subtitleView;
    this.distanceView = distanceView;
    this.contentsLayout = contentsLayout;
    this.moreView = moreView;
  }
}
