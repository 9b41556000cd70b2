/*
 * Wires the time table info layout. A static table says which views are included item layouts and
 * which are found by id, mapBindings fills a ten-slot array from it, and the constructor hands the
 * slots to the base class. This layout binds no variables of its own, so invalidation, pending
 * checks and executeBindings visit firstInfo, secondInfo, thirdInfo and fourthInfo in that order.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

public class ViewSubwayDetailTimeTableInfoBindingImpl extends ViewSubwayDetailTimeTableInfoBinding  {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots in all: 0 is the root, 1 and 2 are the left and right groups, 3 to 6 are the four
    // items, and 7 to 9 are the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Two item layouts are included inside the view at slot 1 and land in slots 3 and 4, which
    // become firstInfo and secondInfo; slots 5 and 6 under slot 2 become thirdInfo and fourthInfo.
    sIncludes.setIncludes(1, 
        new String[] {"view_subway_detail_time_table_info_item", "view_subway_detail_time_table_info_item"},
        new int[] {3, 4},
        new int[] {R.layout.view_subway_detail_time_table_info_item,
            R.layout.view_subway_detail_time_table_info_item});
    sIncludes.setIncludes(2, 
        new String[] {"view_subway_detail_time_table_info_item", "view_subway_detail_time_table_info_item"},
        new int[] {5, 6},
        new int[] {R.layout.view_subway_detail_time_table_info_item,
            R.layout.view_subway_detail_time_table_info_item});
    sViewsWithIds = new SparseIntArray();
    // These three views are found by id and passed on as timeTableGroup, dividerCenter and
    // guideText.
    sViewsWithIds.put(R.id.time_table_group, 7);
    sViewsWithIds.put(R.id.divider_center, 8);
    sViewsWithIds.put(R.id.timetable_guide, 9);
  }
  // views
  public final RelativeLayout rootLayout;

  public ViewSubwayDetailTimeTableInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public ViewSubwayDetailTimeTableInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4
        , (android.view.View) bindings[8]
        , (com.cysanix.lbs.ptransit.databinding.ViewSubwayDetailTimeTableInfoItemBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (com.cysanix.lbs.ptransit.databinding.ViewSubwayDetailTimeTableInfoItemBinding) bindings[4]
        , (com.cysanix.lbs.ptransit.databinding.ViewSubwayDetailTimeTableInfoItemBinding) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (com.cysanix.lbs.ptransit.databinding.ViewSubwayDetailTimeTableInfoItemBinding) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[9]
        );
    this.leftGroup.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rightGroup.setTag(null);
    setRootTag(root);
    // invalidateAll marks this binding and every item dirty, so the first pass binds all four
    // items.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 marks a full rebind. Each of the four items is reset as well, before requestRebind() runs.
        mDirtyFlags = 0x10L;
    }
    firstInfo.invalidateAll();
    secondInfo.invalidateAll();
    thirdInfo.invalidateAll();
    fourthInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The container's own flags are checked first, and pending work in any item also makes the
      // container report pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (firstInfo.hasPendingBindings()) {
      return true;
    }
    if (secondInfo.hasPendingBindings()) {
      return true;
    }
    if (thirdInfo.hasPendingBindings()) {
      return true;
    }
    if (fourthInfo.hasPendingBindings()) {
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
        // Flags are cleared without being read, since setVariable stores nothing here; each item
        // then binds its own pending changes.
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(firstInfo);
    ViewDataBinding.executeBindingsOn(secondInfo);
    ViewDataBinding.executeBindingsOn(thirdInfo);
    ViewDataBinding.executeBindingsOn(fourthInfo);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
