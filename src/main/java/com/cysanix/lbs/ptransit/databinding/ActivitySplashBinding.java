/*
 * Base binding for the splash layout that exposes only its root ConstraintLayout, which the
 * subclass passes in from slot 0 of its bindings array.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {

  public final ConstraintLayout layoutRoot;

  public ActivitySplashBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
  }

}
