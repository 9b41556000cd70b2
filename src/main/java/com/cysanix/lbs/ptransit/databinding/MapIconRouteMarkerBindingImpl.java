/*
 * Maps a route marker layout onto MapIconRouteMarkerBinding and binds no variables. mapBindings
 * fills three slots: the root LinearLayout at 0, then station_image at 1 and station_name at 2
 * through sViewsWithIds. The superclass stores each view under two field names. mDirtyFlags is set
 * by invalidateAll, checked by hasPendingBindings and cleared by executeBindings, all under the
 * object's lock.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

public class MapIconRouteMarkerBindingImpl extends MapIconRouteMarkerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 must match the indexes read in the three-argument constructor, and the
        // count of 3 passed to mapBindings covers them plus the root.
        sViewsWithIds.put(R.id.station_image, 1);
        sViewsWithIds.put(R.id.station_name, 2);
    }

    public MapIconRouteMarkerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MapIconRouteMarkerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes both stationImage and lineLabel, slot 0 both container and markerLayout,
        // and slot 2 both stationName and stationNameText in the superclass.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // container is the root view, so this clears the root's layout tag before setRootTag
        // registers the binding on it.
        this.container.setTag(null);
        setRootTag(root);
        // The full rebind keeps hasPendingBindings true until the next executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so any id returns true without effect.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
