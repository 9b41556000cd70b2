/*
 * Maps a popup list selector layout onto PopupListSelectorBinding and binds no variables.
 * mapBindings fills two slots: the root ConstraintLayout at 0, which becomes rootLayout, and the
 * popup_list RecyclerView at 1, found through sViewsWithIds. The dirty-flag methods share
 * mDirtyFlags under the object's lock, and a binding pass only resets it.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;

public class PopupListSelectorBindingImpl extends PopupListSelectorBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the index cast for the RecyclerView in the three-argument constructor;
        // the root needs no entry because it always takes slot 0.
        sViewsWithIds.put(R.id.popup_list, 1);
    }

    public PopupListSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PopupListSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootLayout receives slot 0, so it is the root view itself.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the layout tag on the root view, and setRootTag then registers this binding on
        // the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The full rebind requested here keeps hasPendingBindings true until executeBindings runs.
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
        // Nothing is bound, so a pass consists of resetting the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The layout has no variables, so any id is reported as set and nothing is kept.
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
