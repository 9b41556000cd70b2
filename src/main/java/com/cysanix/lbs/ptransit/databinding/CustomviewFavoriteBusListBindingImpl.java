/*
 * Binds a favorite bus list layout whose single mapped view is its root. With no id table,
 * mapBindings fills a one-slot array and slot 0 becomes listLayout. Dirty state is a single bit,
 * set by invalidateAll and cleared by executeBindings.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CustomviewFavoriteBusListBindingImpl extends CustomviewFavoriteBusListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id, so only the root view reaches the bindings array.
        sViewsWithIds = null;
    }

    public long dirtyFlags = -1;

    public CustomviewFavoriteBusListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot is enough because index 0 is the only one used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public CustomviewFavoriteBusListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                );
        this.listLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets bit 0x1 so hasPendingBindings reports true until executeBindings runs.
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
