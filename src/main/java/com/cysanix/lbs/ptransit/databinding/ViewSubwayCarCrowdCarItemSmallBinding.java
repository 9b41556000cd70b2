/*
 * Holds the car number text view and the current car number for a small car crowd item, which the
 * Impl subclass stores and writes into that text view.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewSubwayCarCrowdCarItemSmallBinding extends ViewDataBinding {
  public final TextView carNumberText;
  public Integer mCarNumber;

  public ViewSubwayCarCrowdCarItemSmallBinding(Object bindingComponent, View root,
                                                  int localFieldCount, TextView carNumberText) {
    super(bindingComponent, root, localFieldCount);
    this.carNumberText = carNumberText;
  }
}
