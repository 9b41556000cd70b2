/*
 * Binds a route-history row that has no variables. mapBindings finds the four child views by id
 * and puts the root LinearLayout in slot 0, and the constructor passes the children to the base
 * class. Dirty tracking uses a single bit that invalidateAll() sets and executeBindings() clears
 * without touching any view.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

public class RouteHistoryListItemBindingImpl extends RouteHistoryListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide where each view lands in the bindings array: history_icon goes
        // to 1, history_text to 2, layout_route_mobility to 3 and history_delete to 4.
        sViewsWithIds.put(R.id.history_icon, 1);
        sViewsWithIds.put(R.id.history_text, 2);
        sViewsWithIds.put(R.id.layout_route_mobility, 3);
        sViewsWithIds.put(R.id.history_delete, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public RouteHistoryListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for five slots: one for the root plus one for each of the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RouteHistoryListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed first because the base constructor takes the delete icon as its first
        // view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.skt.tts.mobility.ui.custom.RouteTakeOnMobilityView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // There is only one flag, so hasPendingBindings() stays true until executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }


    @Override
    public void executeBindings() {
        // Only clears the flag, under the same lock that invalidateAll() uses; no view in this
        // layout depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
