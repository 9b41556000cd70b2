/*
 * Wraps the inflated route-detail page, which binds no variables. The constructor maps 30 slots
 * from the view tree, casts each to its view type and passes them to the base in the base's
 * parameter order. After that, each rebind pass only clears the dirty flag, and all view updates
 * are left to code that uses the public fields.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysanix.lbs.ptransit.R;

public class ViewPagerRouteDetailItemBindingImpl extends ViewPagerRouteDetailItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // 29 views are found by id at slots 1 to 29; slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.layout_round, 2);
        sViewsWithIds.put(R.id.image_pager_icon, 3);
        sViewsWithIds.put(R.id.text_route_get_off, 4);
        sViewsWithIds.put(R.id.text_pager_title, 5);
        sViewsWithIds.put(R.id.text_station_id, 6);
        sViewsWithIds.put(R.id.text_station_detail, 7);
        sViewsWithIds.put(R.id.text_time_stamp, 8);
        sViewsWithIds.put(R.id.text_bus_type, 9);
        sViewsWithIds.put(R.id.text_subway_type, 10);
        sViewsWithIds.put(R.id.image_inter_train_type, 11);
        sViewsWithIds.put(R.id.image_inter_bus_type, 12);
        sViewsWithIds.put(R.id.image_inter_air_type, 13);
        sViewsWithIds.put(R.id.text_station_name, 14);
        sViewsWithIds.put(R.id.image_icon_button, 15);
        sViewsWithIds.put(R.id.layout_info, 16);
        // Slots 17 and 19 are cast to SubwayCrowdTypeView; a layout with another view type at
        // those ids fails with ClassCastException in the constructor.
        sViewsWithIds.put(R.id.first_time, 17);
        sViewsWithIds.put(R.id.first_info, 18);
        sViewsWithIds.put(R.id.second_time, 19);
        sViewsWithIds.put(R.id.second_info, 20);
        sViewsWithIds.put(R.id.layout_exit, 21);
        sViewsWithIds.put(R.id.get_off_door, 22);
        sViewsWithIds.put(R.id.layout_take, 23);
        sViewsWithIds.put(R.id.text_take_time, 24);
        sViewsWithIds.put(R.id.view_line_separate, 25);
        sViewsWithIds.put(R.id.text_take_info, 26);
        sViewsWithIds.put(R.id.layout_refresh, 27);
        sViewsWithIds.put(R.id.refresh, 28);
        sViewsWithIds.put(R.id.progress, 29);
    }

    public ViewPagerRouteDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots, indices 0 to 29, one for each index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ViewPagerRouteDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base's parameter order, not slot order. Example: first_info sits at
        // slot 18 and is the first argument, first_time at slot 17 is the second, and
        // text_station_name at slot 14 ends up in the routeName field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (com.skt.tts.mobility.ui.custom.SubwayCrowdTypeView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (com.skt.tts.mobility.ui.custom.SubwayCrowdTypeView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[25]
            );
        // Only the root's tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the first pass as pending.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass: hasPendingBindings turns false and no view is
        // touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
