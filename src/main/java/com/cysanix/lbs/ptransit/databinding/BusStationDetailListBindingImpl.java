/*
 * Builds the arrival-row binding. mapBindings walks the inflated row once and fills a 16-slot
 * array, placing each id listed in sViewsWithIds at its slot, and the three-argument constructor
 * casts slots 0 to 15 into the base fields. The remaining overrides carry the ViewDataBinding
 * dirty-flag protocol with a single bit, so each requested rebind just clears the flag and leaves
 * the views as they are.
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
public class BusStationDetailListBindingImpl extends BusStationDetailListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers here and the cast indices below must agree one for one. A mismatch fails
     * with a ClassCastException at construction or binds a view to the wrong field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_second, 1);
        sViewsWithIds.put(R.id.favorite_button, 2);
        sViewsWithIds.put(R.id.favorite_button2, 3);
        sViewsWithIds.put(R.id.layout_bus_info, 4);
        sViewsWithIds.put(R.id.bus_info, 5);
        sViewsWithIds.put(R.id.bus_number_image, 6);
        sViewsWithIds.put(R.id.bus_number, 7);
        sViewsWithIds.put(R.id.bus_to_station, 8);
        sViewsWithIds.put(R.id.bus_stop_first_info, 9);
        sViewsWithIds.put(R.id.bus_stop_remain_time_first, 10);
        sViewsWithIds.put(R.id.bus_stop_remain_station_first, 11);
        sViewsWithIds.put(R.id.bus_stop_second_info, 12);
        sViewsWithIds.put(R.id.bus_stop_remain_time_second, 13);
        sViewsWithIds.put(R.id.bus_stop_remain_station_second, 14);
        sViewsWithIds.put(R.id.bus_get_on_button, 15);
    }

    public BusStationDetailListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the 15 mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Takes an already-filled array, so the view lookup happens only on the two-argument path.
     */
    public BusStationDetailListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            );
        // Clearing the tag first lets setRootTag store this binding on the root for later
        // retrieval.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes after the fields are set, since it requests a rebind. The flag goes from all ones
        // to 0x1.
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
            // True from construction until the first executeBindings, because invalidateAll leaves
            // 0x1.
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
