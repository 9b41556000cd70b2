/*
 * Minimal binding for the splash screen, which has no variables and no listeners. The dirty mask
 * only records that a rebind was requested, and executeBindings just clears it.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because the layout has no views found by id; the one-slot array holds only the root found
   * by tag.
   */
  public static final SparseIntArray sViewsWithIds = null;

  // dirty flag
  public long mDirtyFlags = -1;

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so clearing the mask is the whole pass and hasPendingBindings turns
      // false.
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Set to 1 so hasPendingBindings reports true until the first executeBindings clears it.
      this.mDirtyFlags = 1;
    }
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every id and value without storing anything, so callers always see success.
    return true;
  }

  public ActivitySplashBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
    );
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
