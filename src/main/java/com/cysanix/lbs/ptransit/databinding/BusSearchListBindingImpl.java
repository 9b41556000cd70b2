/*
 * Builds the recent-search row binding. mapBindings walks the inflated view tree once and fills a
 * 14-slot array using the sViewsWithIds id-to-slot table, and the three-argument constructor casts
 * each slot to its field type. The dirty-flag overrides follow the ViewDataBinding rebind cycle
 * with a single bit. No variables exist, so setVariable refuses every id and executeBindings only
 * clears the flag, which means a rebind leaves the views untouched.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

/**
 * Binds no values: the adapter fills the views itself. Slot 0 is the root (layoutRecentSearchList).
 */
public class BusSearchListBindingImpl extends BusSearchListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 13 must match the cast
     * indices in the three-argument constructor, or construction fails with a ClassCastException
     * or a field gets the wrong view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.favorite_list_icon, 1);
        sViewsWithIds.put(R.id.layout_bus_station, 2);
        sViewsWithIds.put(R.id.bus_station_name, 3);
        sViewsWithIds.put(R.id.bus_station_rt, 4);
        sViewsWithIds.put(R.id.pipe, 5);
        sViewsWithIds.put(R.id.to_station, 6);
        sViewsWithIds.put(R.id.layout_bus, 7);
        sViewsWithIds.put(R.id.bus_number, 8);
        sViewsWithIds.put(R.id.bus_number_type_image, 9);
        sViewsWithIds.put(R.id.bus_start, 10);
        sViewsWithIds.put(R.id.bus_end, 11);
        sViewsWithIds.put(R.id.bus_region, 12);
        sViewsWithIds.put(R.id.recent_search_favorite_icon, 13);
    }

    public BusSearchListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the 13 mapped ids plus the root. Adding an id to the table means raising this
        // count and adding a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public BusSearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            );
        // Clears the root's tag so that setRootTag can store this binding on it for later lookup.
        this.layoutRecentSearchList.setTag(null);
        setRootTag(root);
        // mDirtyFlags, declared below with all bits set, is initialised before this body runs.
        // This call narrows it to 0x1 and requests one rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used. Any nonzero value makes hasPendingBindings report true
            // until executeBindings runs.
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
        // There are no binding variables, so every id returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flag under the object's lock is the whole
            // rebind, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
