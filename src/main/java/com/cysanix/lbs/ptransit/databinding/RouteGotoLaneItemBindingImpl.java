/*
 * Concrete binding for a route goto lane item that has no expressions to evaluate. The single-view
 * constructor collects the tagged views into a seven-slot array through mapBindings and passes
 * them, cast to their field types, to RouteGotoLaneItemBinding. Its dirty flags only record
 * whether invalidateAll has run since the last executeBindings, which just clears them. No view is
 * written after construction.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

import androidx.databinding.DataBindingComponent;

public class RouteGotoLaneItemBindingImpl extends RouteGotoLaneItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 6, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transport_item_view, 1);
        sViewsWithIds.put(R.id.select_background_image, 2);
        sViewsWithIds.put(R.id.route_lane_item_bus, 3);
        sViewsWithIds.put(R.id.route_lane_item_subway, 4);
        sViewsWithIds.put(R.id.select_top_image, 5);
        sViewsWithIds.put(R.id.lane_view, 6);
    }
    // bits of bindings that still have to be executed
    public long dirtyFlags = -1L;

    public RouteGotoLaneItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots, the root plus the six ids above, and no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RouteGotoLaneItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the tag mapBindings used to find the view in slot 0, then ties this binding to
        // the root view.
        this.transportItemView.setTag(null);
        setRootTag(root);
        // Sets the single flag 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x1 means the initial -1L never survives construction.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags change here. Once they are cleared, hasPendingBindings reports false
            // until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
