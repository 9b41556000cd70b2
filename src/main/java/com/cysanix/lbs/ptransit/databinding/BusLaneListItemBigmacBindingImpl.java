/*
 * Builds the BusLaneListItemBigmac binding. Thirteen view ids map to slots 1 to 13, mapBindings
 * fills a fourteen-slot array, and the constructor casts each slot into the parent's fourteen
 * parameters, using slot 0 as rootLayout. The binding has no variable setters, so setVariable
 * reports every id as set. The dirty-flag word only records that a rebind is pending until
 * executeBindings clears it.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

public class BusLaneListItemBigmacBindingImpl extends BusLaneListItemBigmacBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * favorite_icon (slot 12) is cast to LinearLayout and favorite_icon2 (slot 13) to CheckBox, so
     * the layout's view classes must match those casts.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.layout_bus_lane_bottom, 2);
        sViewsWithIds.put(R.id.layout_bus_station_step1, 3);
        sViewsWithIds.put(R.id.layout_bus_station_line, 4);
        sViewsWithIds.put(R.id.bus_station_line, 5);
        sViewsWithIds.put(R.id.bus_station_line_2, 6);
        sViewsWithIds.put(R.id.bus_station_circle, 7);
        sViewsWithIds.put(R.id.bus_station_return_circle, 8);
        sViewsWithIds.put(R.id.layout_bus_station_name, 9);
        sViewsWithIds.put(R.id.bus_station_name, 10);
        sViewsWithIds.put(R.id.bus_station_detail_info, 11);
        sViewsWithIds.put(R.id.favorite_icon, 12);
        sViewsWithIds.put(R.id.favorite_icon2, 13);
    }

    public BusLaneListItemBigmacBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the 13 table ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Follows the parent's parameter order rather than slot order. Slot 7 (bus_station_circle) is
     * the first argument and slot 1 (line) is the last. bindings[4] fills stationLineLayout, which
     * the parent does not keep.
     */
    public BusLaneListItemBigmacBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[1]
            );
        // The parent set rootLayout from slot 0. Its tag is cleared after mapping, because
        // mapBindings used that tag to place it in slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x1, not the 0x2 used by the bindings that take a presenter. Either
                // way, any nonzero value marks a rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id and stores nothing, because this binding has no setter to route a
     * value to.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Clears the flags. No view is written.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
