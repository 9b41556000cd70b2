/*
 * Binds a bus-number item layout that has no data variables. The constructor maps the root and
 * three id-listed views, clears the root's tag and requests one rebind. After that,
 * executeBindings only resets the dirty flags. No value is stored and no listener is attached, so
 * invalidateAll is the only thing that sets dirty state after construction.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cysanix.lbs.ptransit.R;

public class ViewRouteResultAlterBusItemBindingImpl extends ViewRouteResultAlterBusItemBinding {

    public static final IncludedLayouts includedLayouts = null;
    /**
     * Each listed id sends its view to that slot of the four-entry array that mapBindings fills;
     * slot 0 is the root, which the next constructor casts to RelativeLayout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.bus_number_image, 1);
        viewsWithIds.put(R.id.bus_number, 2);
        viewsWithIds.put(R.id.bus_number_arrived, 3);
    }

    public ViewRouteResultAlterBusItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    public ViewRouteResultAlterBusItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        this.busContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings. The field initializer runs before the constructor body, so the
     * invalidateAll call there narrows the value to 0x1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
