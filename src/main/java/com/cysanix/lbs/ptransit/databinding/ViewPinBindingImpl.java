/*
 * Binds the pin layout, which declares no variables. mapBindings fills a three-slot array: slot 0
 * holds the root FrameLayout and slots 1 and 2 hold the normal and focus TextViews. The second
 * constructor passes them to ViewPinBinding in focus, normal, root order. Afterwards only
 * mDirtyFlags changes: invalidateAll sets 0x1 and requests a rebind, and executeBindings clears
 * it.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

public class ViewPinBindingImpl extends ViewPinBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.normal_position, 1);
        sViewsWithIds.put(R.id.focus_position, 2);
    }

    public ViewPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // this.root is the FrameLayout the base class stored from bindings[0], the same object as
        // the root parameter used on the next line.
        this.root.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * invalidateAll in the constructor overwrites this with 0x1, since field initializers run
     * after the super constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
