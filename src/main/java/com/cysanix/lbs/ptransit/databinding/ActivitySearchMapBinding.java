/*
 * Holds typed references to a map search layout: a coordinator root, a map view, a
 * current-position button, a back button, a bottom panel and origin and destination text views.
 * Along with the presenter it keeps origin and destination strings that a concrete subclass
 * updates through the three abstract setters.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.framework.widget.MapCurrentPositionButton;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapViewWrapper;
import com.skt.tts.mobility.ui.search.ISearchMapPresenter;

public abstract class ActivitySearchMapBinding extends ViewDataBinding {
  public final LinearLayout layoutBottom;

  public final TextView textOrigin;

  public final TextView textDestination;

  public final CoordinatorLayout coordinatorRoot;

  public final MapCurrentPositionButton currentPositionButton;

  /**
   * Holds the map view wrapper from the constructor; final, so it cannot be swapped after binding.
   */
  public final MobilityTmapViewWrapper mapView;

  public final ImageButton buttonBack;

  /**
   * Null until setOrigin runs; likewise mDestination until setDestination.
   */
  public String mOrigin;

  public ISearchMapPresenter mPresenter;

  public String mDestination;

  public ActivitySearchMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBottom, TextView textOrigin, TextView textDestination,
      CoordinatorLayout coordinatorRoot, MapCurrentPositionButton buttonCurrentPosition,
      ImageView imageEndIcon, LinearLayout layoutInfo1, ConstraintLayout layoutInfo2, View layout,
      MobilityTmapViewWrapper mapView, RelativeLayout layoutTop, ImageButton buttonBack,
      TextView textOriginLabel, ImageView imageStartIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.textOrigin = textOrigin;
    this.textDestination = textDestination;
    this.coordinatorRoot = coordinatorRoot;
    // The buttonCurrentPosition argument is stored under the name currentPositionButton.
    this.currentPositionButton = buttonCurrentPosition;
    this.mapView = mapView;
    this.buttonBack = buttonBack;
  }

  public abstract void setOrigin(String origin);

  public abstract void setDestination(String destination);

  public abstract void setPresenter(ISearchMapPresenter presenter);
}
