/*
 * Declares the base binding for the bus-search list footer, exposing only its root layout.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BusSearchBusFooterListBinding extends ViewDataBinding {

  public BusSearchBusFooterListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The footer layout is the whole row and the only view kept.
    this.footerLayout = footerLayout;
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
}
