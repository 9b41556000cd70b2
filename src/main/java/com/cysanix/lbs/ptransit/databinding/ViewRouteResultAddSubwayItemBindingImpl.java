/*
 * Builds the subway result item binding from an inflated view. Sixteen ids map to slots 1 to 16,
 * mapBindings fills a 17-slot array with the root at 0, and the array constructor casts each slot
 * and passes it to the base in parameter order. No expressions or variables are bound, so a
 * binding pass only clears the dirty mask that invalidateAll sets.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

public class ViewRouteResultAddSubwayItemBindingImpl extends ViewRouteResultAddSubwayItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // text_subway_left_time is slot 9, which the array constructor casts to
        // SubwayCrowdTypeView. The view with that id must be of that type, or construction throws.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_subway_type, 1);
        sViewsWithIds.put(R.id.layout_subway_title, 2);
        sViewsWithIds.put(R.id.layout_subway_type, 3);
        sViewsWithIds.put(R.id.text_subway_type, 4);
        sViewsWithIds.put(R.id.text_subway_symbol, 5);
        sViewsWithIds.put(R.id.text_subway_name, 6);
        sViewsWithIds.put(R.id.text_subway_description, 7);
        sViewsWithIds.put(R.id.layout_subway_description, 8);
        sViewsWithIds.put(R.id.text_subway_left_time, 9);
        sViewsWithIds.put(R.id.text_subway_other, 10);
        sViewsWithIds.put(R.id.layout_subway_spacing, 11);
        sViewsWithIds.put(R.id.layout_subway_base_line, 12);
        sViewsWithIds.put(R.id.layout_subway_get_off, 13);
        sViewsWithIds.put(R.id.layout_subway_sub_get_off, 14);
        sViewsWithIds.put(R.id.text_subway_get_off, 15);
        sViewsWithIds.put(R.id.text_subway_get_off_station, 16);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows the mask to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout rootLayout;

    public ViewRouteResultAddSubwayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root plus the 16 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Clears the mask without touching any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ViewRouteResultAddSubwayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[12] (layout_subway_base_line) comes first because the base's first parameter is
        // baseLineLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.skt.tts.mobility.ui.custom.SubwayCrowdTypeView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Slot 0 holds the root and must be a RelativeLayout for this cast to succeed.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
