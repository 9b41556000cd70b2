/*
 * Binds the permission-request info layout, which declares no variables. mapBindings fills six
 * slots: the root ConstraintLayout takes slot 0 and five id-mapped views take slots 1 to 5. The
 * second constructor forwards the views to the base class in the order agree, count, denied,
 * detail guide, view3, which is slots 5, 3, 4, 2, 1. Only the root is kept as a field here.
 * invalidateAll raises bit 0x1 and requests a rebind, and executeBindings clears the flags without
 * writing any view.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

public class ViewRequestPermissionInfoBindingImpl extends ViewRequestPermissionInfoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view3, 1);
        sViewsWithIds.put(R.id.permission_info_detail_guide, 2);
        sViewsWithIds.put(R.id.permission_count, 3);
        sViewsWithIds.put(R.id.permission_denied, 4);
        sViewsWithIds.put(R.id.permission_agree, 5);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ViewRequestPermissionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six is the highest slot in sViewsWithIds (5) plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewRequestPermissionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // Reports every id as accepted even though nothing is stored.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value never survives construction: invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
