/*
 * Binds a bus-lane list row that has no data variables. A static table gives each identified view
 * a fixed slot, and the two-step constructor resolves every view into those slots and passes them
 * to the base class. The dirty-flag methods only record whether the single initial pass has run.
 * The constructor must end with invalidateAll, so hasPendingBindings reports true until the first
 * executeBindings clears the flags.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysanix.lbs.ptransit.R;

public class BusLaneListItemBindingImpl extends BusLaneListItemBinding {

    /**
     * There are no included layouts, so mapBindings creates no child bindings for this row.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. When mapBindings walks the view tree
     * and meets a view whose id is a key here, it stores that view at the mapped index. Slot 0 is
     * not listed because the root is found by its layout tag instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 51 must be unique and below the 52 passed to mapBindings. For example,
        // bus_station_circle is stored in slot 12 and read back as bindings[12]. A reused slot
        // number would let one view overwrite another.
        sViewsWithIds.put(R.id.layout_bus_lane_top, 1);
        sViewsWithIds.put(R.id.layout_bus_lane_bottom, 2);
        sViewsWithIds.put(R.id.layout_bus_lane_background_top, 3);
        sViewsWithIds.put(R.id.layout_bus_lane_background_Bottom, 4);
        sViewsWithIds.put(R.id.layout_bus_station_step1, 5);
        sViewsWithIds.put(R.id.layout_bus_station_info_sub, 6);
        sViewsWithIds.put(R.id.bus_station_info_sub, 7);
        sViewsWithIds.put(R.id.layout_bus_station_info, 8);
        sViewsWithIds.put(R.id.bus_station_info, 9);
        sViewsWithIds.put(R.id.layout_bus_station_line, 10);
        sViewsWithIds.put(R.id.bus_station_line, 11);
        sViewsWithIds.put(R.id.bus_station_circle, 12);
        sViewsWithIds.put(R.id.bus_station_line_2, 13);
        sViewsWithIds.put(R.id.bus_station_return_circle, 14);
        sViewsWithIds.put(R.id.layout_bus_station_bus2, 15);
        sViewsWithIds.put(R.id.bus_station_bus2_circle, 16);
        sViewsWithIds.put(R.id.bus_station_bus2_circle_line, 17);
        sViewsWithIds.put(R.id.bus_station_bus2_image, 18);
        sViewsWithIds.put(R.id.layout_bus_station_bus, 19);
        sViewsWithIds.put(R.id.bus_station_bus_circle, 20);
        sViewsWithIds.put(R.id.bus_station_bus_circle_line, 21);
        sViewsWithIds.put(R.id.bus_station_bus_image, 22);
        sViewsWithIds.put(R.id.layout_bus_station_bus3, 23);
        sViewsWithIds.put(R.id.bus_station_bus3_circle, 24);
        sViewsWithIds.put(R.id.bus_station_bus3_circle_line, 25);
        sViewsWithIds.put(R.id.bus_station_bus3_image, 26);
        sViewsWithIds.put(R.id.layout_bus_station_name, 27);
        sViewsWithIds.put(R.id.bus_station_name, 28);
        sViewsWithIds.put(R.id.bus_station_rt, 29);
        sViewsWithIds.put(R.id.favorite_icon, 30);
        sViewsWithIds.put(R.id.favorite_icon2, 31);
        sViewsWithIds.put(R.id.line, 32);
        // Entries 33 to 51 are the _step2 counterparts of the earlier station, info, line and bus
        // views.
        sViewsWithIds.put(R.id.layout_bus_station_step2, 33);
        sViewsWithIds.put(R.id.layout_bus_station_info_sub_step2, 34);
        sViewsWithIds.put(R.id.bus_station_info_sub_step2, 35);
        sViewsWithIds.put(R.id.layout_bus_station_info_step2, 36);
        sViewsWithIds.put(R.id.bus_station_info_step2, 37);
        sViewsWithIds.put(R.id.layout_bus_station_line_step2, 38);
        sViewsWithIds.put(R.id.bus_station_line_step2, 39);
        sViewsWithIds.put(R.id.layout_bus_station_bus2_step2, 40);
        sViewsWithIds.put(R.id.bus_station_bus2_circle_step2, 41);
        sViewsWithIds.put(R.id.bus_station_bus2_circle_line_step2, 42);
        sViewsWithIds.put(R.id.bus_station_bus2_image_step2, 43);
        sViewsWithIds.put(R.id.layout_bus_station_bus_step2, 44);
        sViewsWithIds.put(R.id.bus_station_bus_circle_step2, 45);
        sViewsWithIds.put(R.id.bus_station_bus_circle_line_step2, 46);
        sViewsWithIds.put(R.id.bus_station_bus_image_step2, 47);
        sViewsWithIds.put(R.id.layout_bus_station_bus3_step2, 48);
        sViewsWithIds.put(R.id.bus_station_bus3_circle_step2, 49);
        sViewsWithIds.put(R.id.bus_station_bus3_circle_line_step2, 50);
        sViewsWithIds.put(R.id.bus_station_bus3_image_step2, 51);
    }

    /**
     * mapBindings fills a 52-element array, with the root at 0 and the ids at 1 to 51, before the
     * main constructor runs. This is needed because the super call takes the views as arguments,
     * and Java allows no statements before super.
     */
    public BusLaneListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects, in the base signature's order
     * rather than slot order. A cast that does not match the real view class throws
     * ClassCastException during inflation. A local field count of 0 means no observable fields are
     * watched.
     */
    public BusLaneListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[41]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[43]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[49]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[51]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[45]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[47]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.CheckBox) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.view.View) bindings[32]
            );
        // Clears the tag used while mapping views so the tag is free afterwards. setRootTag then
        // records this binding on the root view so it can be looked up from that view.
        this.busLaneLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already set every flag bit. This call narrows the flags to 0x1
        // and requests the first pass; without it no rebind would ever be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, because 0x1 is the only bit
                // this row uses.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass instead of running it, so repeated invalidations before
        // it runs lead to one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a pass running on another thread
        // is seen consistently. Any nonzero value, including the all-ones starting value, counts
        // as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this row, so the value is not kept and the result is true
        // for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags and writes to no view. After this, hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
