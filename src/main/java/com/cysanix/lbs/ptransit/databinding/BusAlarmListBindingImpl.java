/*
 * Concrete binding for a bus alarm row that casts eighteen array slots into the base class's view
 * fields and has no data expressions to apply. setVariable routes id 54 to setPresenter and
 * rejects any other id. invalidateAll sets a dirty bit that keeps hasPendingBindings true until
 * executeBindings clears it.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysanix.lbs.ptransit.R;

public class BusAlarmListBindingImpl extends BusAlarmListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps layout ids to slots 1 through 17. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.layout_favorite_list, 1);
        sViewsWithIds.put(R.id.layout_icon, 2);
        sViewsWithIds.put(R.id.check_icon, 3);
        sViewsWithIds.put(R.id.layout_bus_stop, 4);
        sViewsWithIds.put(R.id.favorite_list_top, 5);
        sViewsWithIds.put(R.id.bus_stop_station_name, 6);
        sViewsWithIds.put(R.id.bus_stop_station_name_rt, 7);
        sViewsWithIds.put(R.id.layout_bus_stop_alarm_time, 8);
        sViewsWithIds.put(R.id.bus_stop_alarm_time, 9);
        sViewsWithIds.put(R.id.bus_number_pipe, 10);
        sViewsWithIds.put(R.id.bus_number_term, 11);
        sViewsWithIds.put(R.id.favorite_list_bottom, 12);
        sViewsWithIds.put(R.id.bus_number, 13);
        sViewsWithIds.put(R.id.bus_number_arrow, 14);
        sViewsWithIds.put(R.id.bus_number_direction, 15);
        sViewsWithIds.put(R.id.repeat_alarm_enabled, 16);
        sViewsWithIds.put(R.id.line, 17);
    }
    public long mDirtyFlags = -1L;

    public BusAlarmListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, indices 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public BusAlarmListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes favoriteListLayout and slot 2 becomes iconLayout. Slot 3 is
        // checkIcon, slot 16 repeatAlarmEnabled, slot 13 busNumber and slot 9 busStopAlarmTime.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.CheckBox) bindings[16]
            );
        // Only the root's tag is cleared. The id-mapped slots keep their tags.
        this.favoriteListLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set here, and no code in this binding tests a specific bit.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses the same id 54 that the widget bindings use for their presenters. Any other id
        // returns false.
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.bus.IBusRepeatAlarmPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.skt.tts.mobility.ui.bus.IBusRepeatAlarmPresenter Presenter) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bound expressions, a pass only clears the flags, which makes hasPendingBindings
        // return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
