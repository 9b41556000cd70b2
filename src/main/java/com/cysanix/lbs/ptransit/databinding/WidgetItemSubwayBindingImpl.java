/*
 * Binds a subway widget item layout that declares no binding variables, so the class only locates
 * views and hands them to WidgetItemSubwayBinding. A static table gives every view with an id a
 * slot from 1 to 85. The first constructor has mapBindings walk the inflated tree into an
 * 86-element array, and the second casts each slot to its widget type and passes it to the
 * superclass. Slot 0 holds the root layout, which has no entry in the table. The dirty-flag
 * methods share mDirtyFlags under the object lock; with no expressions to evaluate,
 * executeBindings only clears the flag that invalidateAll sets.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

/**
 * Holds no state beyond the dirty flags; every view reference lives in the superclass fields
 * filled by the three-argument constructor.
 */
public class WidgetItemSubwayBindingImpl extends WidgetItemSubwayBinding  {

    /**
     * Null because the layout embeds no other binding layouts, so mapBindings has no nested
     * bindings to create.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its index in the bindings array. The indices run 1 through
     * 85 without gaps, so the 86 passed to mapBindings covers them plus the root at 0. Adding a
     * view needs a new unused index, a larger count and a matching cast in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 is the title RelativeLayout. The groups after it are the header views (2 to 5),
        // the timetable group (6), two left items (7 to 45), the center divider (46) and two right
        // items (47 to 85).
        sViewsWithIds.put(R.id.subway_title_layout, 1);
        sViewsWithIds.put(R.id.subway_pre_station, 2);
        sViewsWithIds.put(R.id.subway_lane_icon, 3);
        sViewsWithIds.put(R.id.subway_lane_text, 4);
        sViewsWithIds.put(R.id.subway_next_station, 5);
        sViewsWithIds.put(R.id.time_table_group, 6);
        sViewsWithIds.put(R.id.left_layout, 7);
        sViewsWithIds.put(R.id.left_first_item, 8);
        sViewsWithIds.put(R.id.left_first_subway_info, 9);
        sViewsWithIds.put(R.id.left_first_subway_left_text, 10);
        sViewsWithIds.put(R.id.left_first_subway_right_info, 11);
        sViewsWithIds.put(R.id.left_first_subway_right_text, 12);
        sViewsWithIds.put(R.id.left_first_subway_right_icon, 13);
        sViewsWithIds.put(R.id.left_first_subway_car_crowd, 14);
        sViewsWithIds.put(R.id.left_first_car_crowd_info, 15);
        // Each item has ten car TextViews in consecutive slots: cars 1 to 10 of the left first
        // item are 16 to 25, and the same run starts again at 35, 56 and 75.
        sViewsWithIds.put(R.id.left_first_car_1_small, 16);
        sViewsWithIds.put(R.id.left_first_car_2_small, 17);
        sViewsWithIds.put(R.id.left_first_car_3_small, 18);
        sViewsWithIds.put(R.id.left_first_car_4_small, 19);
        sViewsWithIds.put(R.id.left_first_car_5_small, 20);
        sViewsWithIds.put(R.id.left_first_car_6_small, 21);
        sViewsWithIds.put(R.id.left_first_car_7_small, 22);
        sViewsWithIds.put(R.id.left_first_car_8_small, 23);
        sViewsWithIds.put(R.id.left_first_car_9_small, 24);
        sViewsWithIds.put(R.id.left_first_car_10_small, 25);
        sViewsWithIds.put(R.id.left_first_arrow_icon, 26);
        sViewsWithIds.put(R.id.left_second_item, 27);
        sViewsWithIds.put(R.id.left_second_subway_info, 28);
        sViewsWithIds.put(R.id.left_second_subway_left_text, 29);
        sViewsWithIds.put(R.id.left_second_subway_right_info, 30);
        sViewsWithIds.put(R.id.left_second_subway_right_text, 31);
        sViewsWithIds.put(R.id.left_second_subway_right_icon, 32);
        sViewsWithIds.put(R.id.left_second_subway_car_crowd, 33);
        sViewsWithIds.put(R.id.left_second_car_crowd_info, 34);
        sViewsWithIds.put(R.id.left_second_car_1_small, 35);
        sViewsWithIds.put(R.id.left_second_car_2_small, 36);
        sViewsWithIds.put(R.id.left_second_car_3_small, 37);
        sViewsWithIds.put(R.id.left_second_car_4_small, 38);
        sViewsWithIds.put(R.id.left_second_car_5_small, 39);
        sViewsWithIds.put(R.id.left_second_car_6_small, 40);
        sViewsWithIds.put(R.id.left_second_car_7_small, 41);
        sViewsWithIds.put(R.id.left_second_car_8_small, 42);
        sViewsWithIds.put(R.id.left_second_car_9_small, 43);
        sViewsWithIds.put(R.id.left_second_car_10_small, 44);
        sViewsWithIds.put(R.id.left_second_arrow_icon, 45);
        sViewsWithIds.put(R.id.divider_center, 46);
        sViewsWithIds.put(R.id.right_layout, 47);
        sViewsWithIds.put(R.id.right_first_item, 48);
        sViewsWithIds.put(R.id.right_first_subway_info, 49);
        sViewsWithIds.put(R.id.right_first_subway_left_text, 50);
        sViewsWithIds.put(R.id.right_first_subway_right_info, 51);
        sViewsWithIds.put(R.id.right_first_subway_right_text, 52);
        sViewsWithIds.put(R.id.right_first_subway_right_icon, 53);
        sViewsWithIds.put(R.id.right_first_subway_car_crowd, 54);
        sViewsWithIds.put(R.id.right_first_car_crowd_info, 55);
        sViewsWithIds.put(R.id.right_first_car_1_small, 56);
        sViewsWithIds.put(R.id.right_first_car_2_small, 57);
        sViewsWithIds.put(R.id.right_first_car_3_small, 58);
        sViewsWithIds.put(R.id.right_first_car_4_small, 59);
        sViewsWithIds.put(R.id.right_first_car_5_small, 60);
        sViewsWithIds.put(R.id.right_first_car_6_small, 61);
        sViewsWithIds.put(R.id.right_first_car_7_small, 62);
        sViewsWithIds.put(R.id.right_first_car_8_small, 63);
        sViewsWithIds.put(R.id.right_first_car_9_small, 64);
        sViewsWithIds.put(R.id.right_first_car_10_small, 65);
        sViewsWithIds.put(R.id.right_first_arrow_icon, 66);
        sViewsWithIds.put(R.id.right_second_item, 67);
        sViewsWithIds.put(R.id.right_second_subway_info, 68);
        sViewsWithIds.put(R.id.right_second_subway_left_text, 69);
        sViewsWithIds.put(R.id.right_second_subway_right_info, 70);
        sViewsWithIds.put(R.id.right_second_subway_right_text, 71);
        sViewsWithIds.put(R.id.right_second_subway_right_icon, 72);
        sViewsWithIds.put(R.id.right_second_subway_car_crowd, 73);
        sViewsWithIds.put(R.id.right_second_car_crowd_info, 74);
        sViewsWithIds.put(R.id.right_second_car_1_small, 75);
        sViewsWithIds.put(R.id.right_second_car_2_small, 76);
        sViewsWithIds.put(R.id.right_second_car_3_small, 77);
        sViewsWithIds.put(R.id.right_second_car_4_small, 78);
        sViewsWithIds.put(R.id.right_second_car_5_small, 79);
        sViewsWithIds.put(R.id.right_second_car_6_small, 80);
        sViewsWithIds.put(R.id.right_second_car_7_small, 81);
        sViewsWithIds.put(R.id.right_second_car_8_small, 82);
        sViewsWithIds.put(R.id.right_second_car_9_small, 83);
        sViewsWithIds.put(R.id.right_second_car_10_small, 84);
        sViewsWithIds.put(R.id.right_second_arrow_icon, 85);
    }
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor finishes;
     * invalidateAll then narrows it to 0x1, and executeBindings drops it to 0.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings searches the view tree under root and puts each view found through sViewsWithIds
     * at its slot, then returns the filled array; 86 is the array length, one past the highest
     * slot.
     */
    public WidgetItemSubwayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 86, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 tells ViewDataBinding there are no observable fields to watch. The casts follow the
     * superclass parameter order rather than slot order, the first three being slots 46, 26 and
     * 25. Each cast type must match the view found at that slot, or construction fails with
     * ClassCastException.
     */
    public WidgetItemSubwayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the tag on the layoutRoot view once all slots have been handed to the superclass.
        this.layoutRoot.setTag(null);
        // Records this binding on root so it can later be recovered from the view, for example by
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Must come last, after every field is set, because it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The lock guards mDirtyFlags, which the public invalidateAll can write from any thread.
        synchronized(this) {
                // With no variables or expressions, clearing the flags is the whole binding pass.
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // while waiting for dirty_flags bindings to be executed
        synchronized(this) {
            // Right after construction this is 0x1 and the method returns true; after the first
            // executeBindings it is 0 and stays false until invalidateAll runs again.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, since there is nothing else to track; each call replaces the
            // value rather than adding bits.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind that ViewDataBinding schedules is
        // requested without holding this object.
        requestRebind();
    }

    @Override
    public boolean setVariable(int localizedVariableIndex, Object variable) {
        // No variable exists to store, so the value is ignored and true is returned for every
        // index.
        return true;
    }
}
