/*
 * Creates the stop-result row binding: mapBindings fills a 4-slot array from the root and the ids
 * in sViewsWithIds, and the constructor casts slots 0 to 3 into the base fields. The dirty-flag
 * overrides let a ViewDataBinding rebind finish without changing any view.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

/**
 * Binds no values: the adapter fills the views itself. Slot 0 is the root (stationItemLayout).
 */
public class BusSearchStationListBindingImpl extends BusSearchStationListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.station_name_text, 1);
        sViewsWithIds.put(R.id.station_detail_text, 2);
        sViewsWithIds.put(R.id.history_date_text, 3);
    }

    public BusSearchStationListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the root plus the three mapped ids. The slot numbers in sViewsWithIds must match
        // the indices cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BusSearchStationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Cleared so that setRootTag can place this binding on the root.
        this.stationItemLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set all ones. This narrows the flags to 0x1 and
        // requests one rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only clears the flag, so hasPendingBindings turns false while the views stay as they were.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
