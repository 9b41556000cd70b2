/*
 * Binds a station row that has no variables. The static table lets mapBindings find eight child
 * views by id, the constructor casts them for the base class, and the flag methods only track
 * whether a pass is pending.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

/**
 * Binding for an auto-search station row. Views are found only through sViewsWithIds, and executeBindings()
 * binds nothing.
 */
public class ItemAutoSearchStationBindingImpl extends ItemAutoSearchStationBinding   {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 are filled by id; slot 0 holds the root, which becomes rootLayout.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.name_layout, 2);
        sViewsWithIds.put(R.id.text_subway_name, 3);
        sViewsWithIds.put(R.id.text_subway_symbol_1, 4);
        sViewsWithIds.put(R.id.text_subway_symbol_2, 5);
        sViewsWithIds.put(R.id.text_subway_symbol_3, 6);
        sViewsWithIds.put(R.id.text_subway_symbol_4, 7);
        sViewsWithIds.put(R.id.line, 8);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final android.widget.RelativeLayout rootLayout;

    public ItemAutoSearchStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots are mapped: the root plus the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemAutoSearchStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in line, nameLayout, name, symbols 1 to 4, title
        // order, so slot 8 is passed first and slot 1 last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag(root) tags the root view with this binding, and invalidateAll() then sets the
        // single pending bit.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit only makes hasPendingBindings() report pending work until the next executeBindings().
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings() pass, and again after each
        // invalidateAll().
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so a pass just clears the flags and hasPendingBindings() then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
            return;
        }
    }
}
