/*
 * Binds a destination station list row with no variables or expressions. mapBindings spreads the
 * root and ten id-tagged views over an eleven-slot array, and the second constructor passes them
 * up in the order the superclass expects. The flag methods only record whether a rebind has been
 * requested.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

public class ViewDestinationStationListItemBindingImpl extends ViewDestinationStationListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, so ids take slots 1 to 10; this table must agree with the size 11
        // passed to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_via, 1);
        sViewsWithIds.put(R.id.layout_via_contents, 2);
        sViewsWithIds.put(R.id.view_line_expend, 3);
        sViewsWithIds.put(R.id.layout_expend_info, 4);
        sViewsWithIds.put(R.id.text_route_expend, 5);
        sViewsWithIds.put(R.id.text_route_expend_station, 6);
        sViewsWithIds.put(R.id.layout_pass_here, 7);
        sViewsWithIds.put(R.id.layout_pass_here_ing, 8);
        sViewsWithIds.put(R.id.layout_via_margin_bottom, 9);
        sViewsWithIds.put(R.id.view_via_line_expend, 10);
    }

    /**
     * All bits set until the constructor's invalidateAll sets it to 1; non-zero means a rebind is
     * pending.
     */
    public long dirtyFlags = -1L;

    public ViewDestinationStationListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ViewDestinationStationListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: layout_expend_info in slot 4
        // comes second, layout_pass_here in slot 7 third, and view_line_expend in slot 3 is next
        // to last.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (View) bindings[3]
                , (View) bindings[10]
        );
        // rootLayout is slot 0, the root itself, so its tag is cleared first and setRootTag then
        // writes this binding onto it; the reverse order would wipe the root tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, Object variable) {
        // No variables exist here, so every index is accepted and the value ignored.
        return true;
    }
}
