/*
 * Concrete binding for a bus alarm setting row that fills the base class's view fields from twelve
 * array slots and has no data expressions. setVariable accepts no specific ids. The dirty flag
 * keeps hasPendingBindings true from construction until the first executeBindings pass clears it.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysanix.lbs.ptransit.R;

public class BusAlarmSettingListItemBindingImpl extends BusAlarmSettingListItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps layout ids to slots 1 through 11. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.layout_bus_station, 2);
        sViewsWithIds.put(R.id.layout_bus_station_line, 3);
        sViewsWithIds.put(R.id.bus_station_line, 4);
        sViewsWithIds.put(R.id.bus_station_circle, 5);
        sViewsWithIds.put(R.id.bus_station_line_2, 6);
        sViewsWithIds.put(R.id.layout_bus_station_bus, 7);
        sViewsWithIds.put(R.id.layout_bus_station_name, 8);
        sViewsWithIds.put(R.id.bus_station_name, 9);
        sViewsWithIds.put(R.id.bus_station_rt, 10);
        sViewsWithIds.put(R.id.get_out_icon, 11);
    }
    public long mDirtyFlags = -1L;

    public BusAlarmSettingListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, indices 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public BusAlarmSettingListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes layoutBusStation. Slots 5, 4 and 6 become busStationCircle,
        // busStationLine and busStationLine2. Slot 9 becomes busStationName, slot 10 busStationRt,
        // slot 11 getOutIcon, and slot 7, the id layout_bus_station_bus, becomes busStationStatus.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[1]
            );
        // Only the root's tag is cleared. The id-mapped slots keep theirs.
        this.layoutBusStation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing bound, a pass has no views to update and only clears the pending flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
