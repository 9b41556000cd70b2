/*
 * Finds the 24 id-mapped views of the station-detail layout, plus the root, and hands them to
 * ViewPagerStationDetailItemBinding. The bindings array has 25 slots: slot 0 is the root
 * ConstraintLayout and slots 1 to 24 follow sViewsWithIds. The two-argument constructor delegates
 * to the three-argument one through mapBindings, which must finish before the super call can read
 * the array. Every method that touches the dirty flags does so inside synchronized(this).
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

/**
 * Binds the station-detail layout, which declares no variables. After construction only the dirty
 * flags change: setVariable accepts any id, and executeBindings() only clears the flags.
 */
public class ViewPagerStationDetailItemBindingImpl extends ViewPagerStationDetailItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets a fixed slot, and the slot numbers are the indices the constructor reads, so
     * changing one here means changing the matching bindings[] cast.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_shadow, 1);
        sViewsWithIds.put(R.id.layout_bus_lane_station_info, 2);
        sViewsWithIds.put(R.id.layout_bus_station_info_top, 3);
        sViewsWithIds.put(R.id.layout_bus_station_info_top_sub, 4);
        sViewsWithIds.put(R.id.layout_bus_station_info_name, 5);
        sViewsWithIds.put(R.id.bus_stop_name, 6);
        sViewsWithIds.put(R.id.layout_bus_station_info_detail, 7);
        sViewsWithIds.put(R.id.bus_stop_rt, 8);
        sViewsWithIds.put(R.id.pipe2, 9);
        sViewsWithIds.put(R.id.to_station, 10);
        sViewsWithIds.put(R.id.layout_first_last_schedule, 11);
        sViewsWithIds.put(R.id.first_last_schedule, 12);
        sViewsWithIds.put(R.id.station_arriving_soon, 13);
        sViewsWithIds.put(R.id.header_depart_title, 14);
        sViewsWithIds.put(R.id.header_bus_list_arrival_soon_no_data, 15);
        sViewsWithIds.put(R.id.header_arriving_soon_bus, 16);
        sViewsWithIds.put(R.id.layout_realtime_data, 17);
        sViewsWithIds.put(R.id.realtime_data, 18);
        sViewsWithIds.put(R.id.favorite_button, 19);
        sViewsWithIds.put(R.id.favorite_button2, 20);
        sViewsWithIds.put(R.id.line, 21);
        sViewsWithIds.put(R.id.distance, 22);
        sViewsWithIds.put(R.id.arrival, 23);
        sViewsWithIds.put(R.id.depart, 24);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ViewPagerStationDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 25 is the array size: the highest slot in sViewsWithIds (24) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ViewPagerStationDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example
        // arrivalImage is bindings[23] (R.id.arrival) and departImage is bindings[24]
        // (R.id.depart). A ClassCastException here means a slot and a view type disagree.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag after mapBindings has used it to find the root.
        this.root.setTag(null);
        // Stores this binding on the root view so it can be fetched back from the view.
        setRootTag(root);
        // Sets the single dirty bit 0x1 before requestRebind() runs, so the binding starts out with pending
        // work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this reports true from construction until the
            // first executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written; the pass only marks the binding as up to date, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after the super constructor, so the invalidateAll() call in the constructor
     * replaces this all-ones value with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
