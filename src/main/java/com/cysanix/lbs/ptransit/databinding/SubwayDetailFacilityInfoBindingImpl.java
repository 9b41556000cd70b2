/*
 * Concrete binding for the facility-info layout. It locates ten views, passes them to the
 * superclass and otherwise keeps only a dirty-bit word, since no expression or listener is bound
 * here. invalidateAll() sets 0x1, executeBindings() clears it, and hasPendingBindings() reports
 * whether the bit is still set.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

public class SubwayDetailFacilityInfoBindingImpl extends SubwayDetailFacilityInfoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 are found by view id, and slot 0, the LinearLayout root, comes from its
        // binding tag. That is why mapBindings is given an array size of 10, one more than the
        // highest slot.
        sViewsWithIds.put(R.id.platform_icon, 1);
        sViewsWithIds.put(R.id.platform_info, 2);
        sViewsWithIds.put(R.id.off_door_icon, 3);
        sViewsWithIds.put(R.id.off_door_info, 4);
        sViewsWithIds.put(R.id.restroom_icon, 5);
        sViewsWithIds.put(R.id.restroom_info, 6);
        sViewsWithIds.put(R.id.cross_over_icon, 7);
        sViewsWithIds.put(R.id.cross_over_info, 8);
        sViewsWithIds.put(R.id.more_detail_info, 9);
    }

    public SubwayDetailFacilityInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SubwayDetailFacilityInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. For example, slot
        // 7, the cross-over icon, is passed first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root's binding tag has served its purpose once mapping is done, so it is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for every id passed in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. The pass only clears the pending bits, so hasPendingBindings() reports
            // false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this class uses. It stays set until executeBindings() runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * After the constructor this is true until the first executeBindings() pass clears 0x1.
     */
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
     * Overwritten by invalidateAll() in the constructor, because field initializers run before the constructor
     * body.
     */
    public long mDirtyFlags = -1L;
}
