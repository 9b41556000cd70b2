/*
 * Concrete binding for a header layout that finds its three views, keeps the LinearLayout root and
 * binds nothing else. invalidateAll() sets 0x1, executeBindings() clears it, and
 * hasPendingBindings() reports whether the bit is still set.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

public class SubwaySearchHeaderListBindingImpl extends SubwaySearchHeaderListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // cityLayout and city are found by view id in slots 1 and 2, and the root in slot 0 comes
        // from its binding tag. That is why mapBindings is given an array size of 3.
        sViewsWithIds.put(R.id.city_layout, 1);
        sViewsWithIds.put(R.id.city, 2);
    }
    // views
    public final LinearLayout rootLayout;

    public SubwaySearchHeaderListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SubwaySearchHeaderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The city view in slot 2 goes first and cityLayout in slot 1 second, matching the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for any id passed in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Clearing the bits makes hasPendingBindings() report false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 replaces the initial -1 and is the only bit this binding tracks.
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

    /**
     * Overwritten by invalidateAll() in the constructor, because field initializers run first.
     */
    public long mDirtyFlags = -1L;
}
