/*
 * Builds the bus-number row binding. Eleven view ids map to slots 1 to 11, mapBindings fills a
 * twelve-slot array, and the constructor casts each slot and hands it to the abstract parent,
 * passing slot 0 as rootLayout. The dirty-flag word follows the same cycle as
 * BusFavoriteListBindingImpl: invalidateAll sets one bit and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.bus.IBusHomePresenter;

public class BusFavoriteListBusNumberBindingImpl extends BusFavoriteListBusNumberBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers follow insertion order. get_on_notification is slot 11, the highest, so the
     * array needs 12 entries once root slot 0 is counted.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.favorite_bus_list_item, 1);
        sViewsWithIds.put(R.id.bus_number, 2);
        sViewsWithIds.put(R.id.layout_bus_info, 3);
        sViewsWithIds.put(R.id.layout_bus_info_first, 4);
        sViewsWithIds.put(R.id.bus_stop_remain_time_first, 5);
        sViewsWithIds.put(R.id.bus_stop_remain_station_first, 6);
        sViewsWithIds.put(R.id.layout_bus_info_second, 7);
        sViewsWithIds.put(R.id.bus_stop_remain_time_second, 8);
        sViewsWithIds.put(R.id.bus_stop_remain_station_second, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.get_on_notification, 11);
    }

    public BusFavoriteListBusNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the 11 ids in the table plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order follows the parent constructor, so the slots are not ascending. Slot 6
     * (bus_stop_remain_station_first) is the second argument and slot 5
     * (bus_stop_remain_time_first) is the fourth. A cast that does not match the view's class
     * throws ClassCastException.
     */
    public BusFavoriteListBusNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            );
        // rootLayout is the parent's field, already set from slot 0 by super. Its layout tag,
        // which let mapBindings place it in slot 0, is cleared now.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This is the last step, so the rebind request sees a fully built binding.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 under the lock, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
     * Only id 54 is accepted, and its value is cast to IBusHomePresenter, so a value of another
     * type under that id throws. Every other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setPresenter((IBusHomePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable IBusHomePresenter Presenter) {}

    /**
     * Clears the flags and updates no view.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
