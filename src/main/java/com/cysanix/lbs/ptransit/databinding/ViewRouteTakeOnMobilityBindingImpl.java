/*
 * Binds the take-on mobility row layout, which has no included layouts and no binding expressions.
 * mapBindings fills ten slots, the root at 0 and nine id-mapped views at 1 to 9, and the
 * constructor casts them into the superclass. The dirty flag only records that a rebind is
 * pending; executeBindings clears it and does nothing else.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

public class ViewRouteTakeOnMobilityBindingImpl extends ViewRouteTakeOnMobilityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // A null value tells mapBindings that this layout pulls in no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 9, and with the root at slot 0 that gives the ten slots passed
        // to mapBindings. For example, text_name maps to slot 5, which the constructor passes to
        // the textName parameter.
        sViewsWithIds.put(R.id.layout_get_on_bus, 1);
        sViewsWithIds.put(R.id.image_arrow, 2);
        sViewsWithIds.put(R.id.text_bus_type, 3);
        sViewsWithIds.put(R.id.text_subway_type, 4);
        sViewsWithIds.put(R.id.text_name, 5);
        sViewsWithIds.put(R.id.text_info, 6);
        sViewsWithIds.put(R.id.last_image_arrow, 7);
        sViewsWithIds.put(R.id.last_text_info, 8);
        sViewsWithIds.put(R.id.last_shape, 9);
    }

    public ViewRouteTakeOnMobilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ViewRouteTakeOnMobilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order, and slot 0 becomes
        // layoutRoot there.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // layoutRoot was assigned by the superclass constructor, so it is already set when its
        // marker tag is cleared here.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1L and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, this flag alone decides whether work is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so true is returned for any id and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to any view here; clearing the flag is all that a rebind does.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
