/*
 * Wires one time table info item. mapBindings fills a nine-slot array from the include table and
 * the id list, and the constructor passes the slots to the base class and keeps the included car
 * crowd binding. No variables are bound here, so invalidation, pending checks and executeBindings
 * only pass through to that included binding.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

public class ViewSubwayDetailTimeTableInfoItemBindingImpl extends ViewSubwayDetailTimeTableInfoItemBinding  {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The car crowd items layout is included inside the view at slot 1, which is carCrowdView, and
    // its binding lands in slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"common_subway_car_crowd_items"},
        new int[] {2},
        new int[] {R.layout.common_subway_car_crowd_items});
    sViewsWithIds = new SparseIntArray();
    // Views found by id fill slots 3 to 8: the subway info group, the left and right text, the
    // crowd container, the arrow icon and the live icon.
    sViewsWithIds.put(R.id.subway_info, 3);
    sViewsWithIds.put(R.id.subway_left_info, 4);
    sViewsWithIds.put(R.id.subway_right_info, 5);
    sViewsWithIds.put(R.id.subway_car_crowd, 6);
    sViewsWithIds.put(R.id.arrow_icon, 7);
    sViewsWithIds.put(R.id.live_icon, 8);
  }
  // views
  public final android.widget.LinearLayout rootLayout;
  public final com.cysanix.lbs.ptransit.databinding.CommonSubwayCarCrowdItemsBinding carCrowdItemsBinding;

  public ViewSubwayDetailTimeTableInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ViewSubwayDetailTimeTableInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (com.skt.tts.mobility.ui.custom.GifImageView) bindings[8]
        , (android.widget.RelativeLayout) bindings[6]
        , (com.skt.tts.mobility.ui.subway.view.SubwayCarCrowdSimpleView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.carCrowdItemsBinding = (com.cysanix.lbs.ptransit.databinding.CommonSubwayCarCrowdItemsBinding) bindings[2];
    // Registering the included binding as contained means any rebind it requests is run through
    // this item's binding.
    setContainedBinding(this.carCrowdItemsBinding);
    this.carCrowdView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 marks a full rebind, and the included binding is reset as well before the rebind
        // is requested.
        mDirtyFlags = 0x1L;
    }
    carCrowdItemsBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (carCrowdItemsBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Flags are cleared unread, and the included binding is then bound with whatever it has
    // pending.
    ViewDataBinding.executeBindingsOn(carCrowdItemsBinding);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
