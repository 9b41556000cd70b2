/*
 * Builds the binding for an inflated delete-list row: the static table maps eleven view ids to
 * slots 1 to 11 of the array mapBindings fills, and the second constructor casts each slot to the
 * matching base-class field. setVariable takes no variable and executeBindings only clears the
 * dirty flag, so a rebind leaves the views unchanged.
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
public class BusSearchDeleteListBindingImpl extends BusSearchDeleteListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the casts below, e.g. delete_check_icon is slot 1, cast to
        // CheckBox, and bus_region is slot 11, cast to TextView.
        sViewsWithIds.put(R.id.delete_check_icon, 1);
        sViewsWithIds.put(R.id.layout_bus_station, 2);
        sViewsWithIds.put(R.id.bus_station_name, 3);
        sViewsWithIds.put(R.id.bus_station_rt, 4);
        sViewsWithIds.put(R.id.to_station, 5);
        sViewsWithIds.put(R.id.layout_bus, 6);
        sViewsWithIds.put(R.id.bus_number, 7);
        sViewsWithIds.put(R.id.bus_number_type_image, 8);
        sViewsWithIds.put(R.id.bus_start, 9);
        sViewsWithIds.put(R.id.bus_end, 10);
        sViewsWithIds.put(R.id.bus_region, 11);
    }

    public BusSearchDeleteListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root plus the eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public BusSearchDeleteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root view so later
        // lookups from that view find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones initial value; 0x1 marks a pending rebind, which
            // hasPendingBindings reports until executeBindings resets the flag to 0.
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
        // Returning false tells the caller that this binding knows no variable id.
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
