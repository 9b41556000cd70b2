/*
 * Abstract binding for the focused POI row in route search. It declares nine bound variables
 * (type, checked, position, text, header text, POI count, selected, search data and a route
 * presenter) and keeps final references to seven of the views handed to its constructor.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.search.ISearchRouteODPresenter;
import com.skt.tts.mobility.ui.search.SearchData;

public abstract class ViewSearchPoiFocusItemBinding extends ViewDataBinding {
  public int type;

  public boolean checked;

  public int position;

  public String text;

  public String headerText;

  public int poiCount;

  public boolean selected;

  public SearchData data;

  public ISearchRouteODPresenter presenter;

  public final TextView headerView;

  public final Button departureButton;

  public final TextView nameView;

  public final TextView textView;

  public final TextView distanceView;

  public final ConstraintLayout contentsLayout;

  public final TextView moreView;

  /**
   * Of the twelve views passed in, favoriteButton, poiContentsLayout, poiInfoLayout, poiLayout and
   * poiTitleLayer are not stored. The implementation keeps the remaining clickable views in its
   * own fields.
   */
  public ViewSearchPoiFocusItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerView, Button departureButton, TextView nameView,
      FrameLayout favoriteButton, LinearLayout poiContentsLayout, TextView textView,
      LinearLayout poiInfoLayout, ConstraintLayout poiLayout, TextView distanceView,
      LinearLayout poiTitleLayer, ConstraintLayout contentsLayout, TextView moreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.departureButton = departureButton;
    this.nameView = nameView;
    this.textView = textView;
    this.distanceView = distanceView;
    this.contentsLayout = contentsLayout;
    this.moreView = moreView;
  }
}
