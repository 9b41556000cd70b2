/*
 * Abstract holder for the subway car crowd group layout's six view references: two
 * ConstraintLayout sections, plus a TextView and a SubwayCarCrowdSimpleView for each. The
 * constructor assigns every final field once, and ViewRouteSubwayCarCrowdGroupBindingImpl supplies
 * the views from its mapped slots.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.ui.subway.view.SubwayCarCrowdSimpleView;

public abstract class ViewRouteSubwayCarCrowdGroupBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout firstLayout;
  @NonNull
  public final TextView firstInfo;
  @NonNull
  public final TextView secondInfo;
  @NonNull
  public final ConstraintLayout secondLayout;
  @NonNull
  public final SubwayCarCrowdSimpleView firstCrowdView;
  @NonNull
  public final SubwayCarCrowdSimpleView secondCrowdView;

  /**
   * Argument order decides which view lands in which field. The subclass passes slots 5, 6, 8, 7,
   * 1 and 2, in that order.
   */
  public ViewRouteSubwayCarCrowdGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout firstLayout, TextView firstInfo, TextView secondInfo,
      ConstraintLayout secondLayout, SubwayCarCrowdSimpleView firstCrowdView,
      SubwayCarCrowdSimpleView secondCrowdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.firstInfo = firstInfo;
    this.secondInfo = secondInfo;
    this.secondLayout = secondLayout;
    this.firstCrowdView = firstCrowdView;
    this.secondCrowdView = secondCrowdView;
  }
}
