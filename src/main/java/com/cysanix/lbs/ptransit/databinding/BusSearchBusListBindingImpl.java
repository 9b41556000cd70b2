/*
 * Builds the binding for an inflated bus-line search row: the static id table tells mapBindings
 * which array slot receives each view, and the second constructor casts those slots into the base
 * class's fields. With setVariable taking no variable and executeBindings only clearing the dirty
 * flag, a rebind leaves every view as it is.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

/**
 * Binds no values: the adapter fills the views itself. Slot 0 is the root (rootLayout).
 */
public class BusSearchBusListBindingImpl extends BusSearchBusListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 6 must match the casts in the constructor, e.g. R.id.bus_number goes
        // to slot 2 and is cast to the TextView busNumber.
        sViewsWithIds.put(R.id.layout_bus_number, 1);
        sViewsWithIds.put(R.id.bus_number, 2);
        sViewsWithIds.put(R.id.bus_number_type_image, 3);
        sViewsWithIds.put(R.id.layout_bus_info, 4);
        sViewsWithIds.put(R.id.history_date, 5);
        sViewsWithIds.put(R.id.bus_region, 6);
    }

    public BusSearchBusListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the array size: the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public BusSearchBusListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag on the root, then setRootTag records this binding on the root view so it
        // can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the field's initial all-ones value; 0x1 is the only flag, since setVariable
            // accepts no variable.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
