/*
 * Supplies the concrete views for the bus stop row. A static table assigns each of 29 layout ids a
 * slot from 1 to 29, and mapBindings fills a 30-slot array from the root. The constructor casts
 * each slot and hands it to the superclass in that class's parameter order. The root fills slot 0
 * and is kept as rootLayout. With no variables, the binding pass has nothing to update and only
 * clears the dirty flags.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

public class ViewRouteDiyBusListItemBindingImpl extends ViewRouteDiyBusListItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers follow no field order: slot 1 is layout_bus_lane_top but is the sixteenth
        // argument to the superclass. Id names are used as they stand, including
        // layout_bus_lane_background_Bottom.
        sViewsWithIds.put(R.id.layout_bus_lane_top, 1);
        sViewsWithIds.put(R.id.layout_bus_lane, 2);
        sViewsWithIds.put(R.id.layout_bus_lane_background_top, 3);
        sViewsWithIds.put(R.id.layout_bus_lane_background_Bottom, 4);
        sViewsWithIds.put(R.id.layout_bus_station_step1, 5);
        sViewsWithIds.put(R.id.layout_bus_station_line, 6);
        sViewsWithIds.put(R.id.bus_station_line, 7);
        sViewsWithIds.put(R.id.bus_station_circle, 8);
        sViewsWithIds.put(R.id.bus_station_line_2, 9);
        sViewsWithIds.put(R.id.bus_station_return_circle, 10);
        sViewsWithIds.put(R.id.layout_bus_station_bus2, 11);
        sViewsWithIds.put(R.id.bus_station_bus2_circle, 12);
        sViewsWithIds.put(R.id.bus_station_bus2_circle_line, 13);
        sViewsWithIds.put(R.id.bus_station_bus2_image, 14);
        sViewsWithIds.put(R.id.layout_bus_station_name, 15);
        sViewsWithIds.put(R.id.bus_station_name, 16);
        sViewsWithIds.put(R.id.bus_station_rt, 17);
        sViewsWithIds.put(R.id.layout_near_subway_station, 18);
        sViewsWithIds.put(R.id.pipe, 19);
        sViewsWithIds.put(R.id.subway1, 20);
        sViewsWithIds.put(R.id.subway2, 21);
        sViewsWithIds.put(R.id.subway3, 22);
        sViewsWithIds.put(R.id.subway4, 23);
        sViewsWithIds.put(R.id.get_on_icon, 24);
        sViewsWithIds.put(R.id.get_off_icon, 25);
        sViewsWithIds.put(R.id.line, 26);
        sViewsWithIds.put(R.id.layout_bus_station_step2, 27);
        sViewsWithIds.put(R.id.layout_bus_station_line_step2, 28);
        sViewsWithIds.put(R.id.bus_station_line_step2, 29);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ViewRouteDiyBusListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 30 slots cover the root at 0 and ids 1 to 29; adding an id to the table means raising
        // this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ViewRouteDiyBusListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or the constructor throws
        // ClassCastException. For example, slots 24 and 25 must be CheckBoxes, and slot 25
        // (get_off_icon) goes to getOffIcon ahead of slot 24 (get_on_icon) for getOnIcon.
        super(bindingComponent, root, 0
            , (View) bindings[12]
            , (View) bindings[13]
            , (ImageView) bindings[14]
            , (View) bindings[8]
            , (View) bindings[7]
            , (View) bindings[9]
            , (View) bindings[29]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[17]
            , (CheckBox) bindings[25]
            , (CheckBox) bindings[24]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[4]
            , (View) bindings[3]
            , (View) bindings[1]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[28]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[27]
            , (ConstraintLayout) bindings[18]
            , (View) bindings[26]
            , (View) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            );
        // Slot 0 is the root view; it has no id entry and is the only view whose tag is cleared
        // here.
        this.rootLayout = (ConstraintLayout) bindings[0];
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
            // Single bit: set by invalidateAll, cleared by the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything or requesting a rebind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock is all a pass does, which turns hasPendingBindings
        // false after the first scheduled pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
