/*
 * Builds the bus result item binding. A static table gives each of 18 view ids a slot, mapBindings
 * fills a 19-slot array with the root at slot 0, and the array constructor casts each slot and
 * hands it to the base in parameter order. No expressions or variables are bound, so the dirty
 * mask only records that a pass is pending: invalidateAll sets it and executeBindings clears it.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

public class ViewRouteResultAddBusItemBindingImpl extends ViewRouteResultAddBusItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the bindings[...] indexes in the array constructor.
        // For example, view_bus_type is slot 1, which becomes the base's last parameter, shared by
        // lineColorBar and typeView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bus_type, 1);
        sViewsWithIds.put(R.id.layout_bus_title, 2);
        sViewsWithIds.put(R.id.layout_bus_type, 3);
        sViewsWithIds.put(R.id.text_bus_type, 4);
        sViewsWithIds.put(R.id.text_bus_name, 5);
        sViewsWithIds.put(R.id.text_bus_description, 6);
        sViewsWithIds.put(R.id.text_bus_last_guide, 7);
        sViewsWithIds.put(R.id.layout_bus_description, 8);
        sViewsWithIds.put(R.id.text_bus_left_time, 9);
        sViewsWithIds.put(R.id.line_bus_other, 10);
        sViewsWithIds.put(R.id.layout_bus_other, 11);
        sViewsWithIds.put(R.id.text_bus_other, 12);
        sViewsWithIds.put(R.id.layout_bus_spacing, 13);
        sViewsWithIds.put(R.id.layout_bus_base_line, 14);
        sViewsWithIds.put(R.id.layout_bus_get_off, 15);
        sViewsWithIds.put(R.id.layout_bus_sub_get_off, 16);
        sViewsWithIds.put(R.id.text_bus_get_off, 17);
        sViewsWithIds.put(R.id.text_bus_get_off_station, 18);
    }
    /**
     * Starting at -1 sets every bit, so the binding reports pending work until the constructor's
     * invalidateAll narrows the mask to 0x1 and a pass clears it.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout rootLayout;

    public ViewRouteResultAddBusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 slots: the root plus the 18 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so a pass only clears the mask.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Slot 0 is the root and is cast to RelativeLayout below, so a root of any other type throws
     * ClassCastException during construction.
     */
    public ViewRouteResultAddBusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
