/*
 * Binds the bus station detail summary row layout. The two-argument constructor has the data
 * binding library walk the inflated view tree into a 16-slot array, and the three-argument
 * constructor hands those views to the base class in its parameter order. A single long of dirty
 * bits, guarded by the instance lock, records pending work: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.bus.IBusStationDetailPresenter;

public class BusStationDetailSummaryListBindingImpl extends BusStationDetailSummaryListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array, so slot 15 ends up holding the view
        // with R.id.bus_get_on_button. No id maps to slot 0, which is filled from the root view.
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

    /**
     * Starts with every bit set, but the constructor's closing invalidateAll call overwrites it
     * with 0x2.
     */
    public long dirtyFlags = -1;

    public BusStationDetailSummaryListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 16 passed here must exceed the highest slot used in sViewsWithIds (15), or mapping
        // would index past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public BusStationDetailSummaryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // must match the view type at that slot; a layout that disagrees fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[15]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (ConstraintLayout) bindings[12]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[2]
                , (CheckBox) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                );
        this.layoutNearStationList.setTag(null);
        // Stores this binding on the root view's tag so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs with the full mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces rather than ORs the mask with 0x2, which hasPendingBindings then sees
                // as pending until executeBindings runs.
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending; the field only returns to zero inside
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 54 is recognised; any other id leaves the binding untouched and returns
        // false, so the caller can tell this layout lacks that variable.
        if (54 == variableId) {
            setPresenter((IBusStationDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(IBusStationDetailPresenter Presenter) {

    }

    @Override
    public void executeBindings() {
        // Clearing under the lock pairs with invalidateAll, so a rebind request made before this
        // point is treated as handled.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
