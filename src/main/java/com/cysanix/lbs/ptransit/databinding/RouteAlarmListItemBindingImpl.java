/*
 * Concrete binding for a route alarm list row that finds the row's views in an already-inflated
 * layout and hands them to RouteAlarmListItemBinding. The single-view constructor calls
 * mapBindings to fill a seven-slot array, with slot 0 for the root LinearLayout and slots 1 to 6
 * from the id table. The second constructor casts those slots into the base fields. A dirty-flag
 * word guarded by the instance lock records pending work: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.route.IRouteAlarmPresenter;

import androidx.databinding.DataBindingComponent;

public class RouteAlarmListItemBindingImpl extends RouteAlarmListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alarm_edit_checkbox, 1);
        sViewsWithIds.put(R.id.commute_alarm_ampm, 2);
        sViewsWithIds.put(R.id.commute_alarm_time, 3);
        sViewsWithIds.put(R.id.commute_alarm_type, 4);
        sViewsWithIds.put(R.id.commute_alarm_day, 5);
        sViewsWithIds.put(R.id.alarm_toggle, 6);
    }
    // bits of bindings that still have to be executed
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public RouteAlarmListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is one root slot plus the six ids in sViewsWithIds. sIncludes is null
        // because this layout includes no other layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RouteAlarmListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 holds the root LinearLayout, which is not in the id table.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings found this view through its tag; clearing the tag afterwards leaves it null
        // for other code.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Starts with work pending, so the first rebind runs executeBindings.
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
                // Plain assignment replaces every bit already set, including the initial -1L, so
                // after construction the flags are exactly 0x2.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 54 is accepted. For any other id nothing is stored and false is returned,
            // telling the caller the variable is not part of this layout.
            if (54 == variableId) {
                setPresenter((IRouteAlarmPresenter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable IRouteAlarmPresenter Presenter) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is all this method does, so hasPendingBindings
            // returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
