/*
 * Binds a single favorite bus number item. The root LinearLayout sits at slot 0 of a 3-slot array,
 * and the pipe and number views are found by id. The item has no bound variables, so the dirty
 * mask is only ever set to 0x1 by invalidateAll and back to 0 by executeBindings.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

public class CustomviewFavoriteBusItemBindingImpl extends CustomviewFavoriteBusItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 and 2, leaving slot 0 for the root layout.
        sViewsWithIds.put(R.id.bus_number_pipe, 1);
        sViewsWithIds.put(R.id.bus_number, 2);
    }

    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    public CustomviewFavoriteBusItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CustomviewFavoriteBusItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bus_number at slot 2 goes first because the base constructor takes the number view
        // before the pipe view.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (View) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit this binding sets; hasPendingBindings reports it until
                // executeBindings runs.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
