/*
 * Binds the station row layout without any variables. The constructor finds six id views plus the
 * root in a seven-slot array, passes them to the superclass and keeps the root as rootLayout. The
 * dirty flags only track whether a pass is pending, and executeBindings just clears them, since no
 * view takes a bound value.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

public class ViewRouteDetailStationListItemBindingImpl extends ViewRouteDetailStationListItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 6; slot 0 is the root, which has no entry here.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.time_stamp_via, 1);
        sViewsWithIds.put(R.id.view_line_expend, 2);
        sViewsWithIds.put(R.id.layout_expend_info, 3);
        sViewsWithIds.put(R.id.text_route_expend, 4);
        sViewsWithIds.put(R.id.text_route_expend_station, 5);
        sViewsWithIds.put(R.id.layout_pass_here, 6);
    }
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public ViewRouteDetailStationListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewRouteDetailStationListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        // rootLayout is slot 0, the layout's top view; clearing its tag and then calling
        // setRootTag ties the root to this binding.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Only one bit exists here, so invalidateAll just marks the binding dirty until the
            // next executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, including unknown ones, without storing the value or
        // scheduling a rebind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound values, a pass only resets the flags so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
}
