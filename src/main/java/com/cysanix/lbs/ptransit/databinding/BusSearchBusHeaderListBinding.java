/*
 * Declares the base binding for the bus-search list header. It keeps the root layout; the title
 * view is accepted but not kept.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BusSearchBusHeaderListBinding extends ViewDataBinding {

  public BusSearchBusHeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout headerLayout
      , android.widget.TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the header layout is stored. The title argument matches the caller's list but has no
    // field here.
    this.headerLayout = headerLayout;
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
}
