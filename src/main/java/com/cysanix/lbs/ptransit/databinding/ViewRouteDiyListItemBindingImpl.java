/*
 * Builds the route list item binding from an inflated view tree. A static id table gives each of
 * 48 views a slot, mapBindings fills a 49-slot array with the root in slot 0, and the array
 * constructor hands the slots to the base in its parameter order. No view here depends on data, so
 * the dirty mask only records whether a pass is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it. setVariable accepts a single variable id, the one used
 * for the presenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

public class ViewRouteDiyListItemBindingImpl extends ViewRouteDiyListItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's value is its slot index and must agree with the bindings[...] indexes passed
        // to super below. For example, cancel_get_on is slot 13, which becomes the base's first
        // parameter, cancelGetOnIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_start, 1);
        sViewsWithIds.put(R.id.layout_start_info, 2);
        sViewsWithIds.put(R.id.layout_route_start, 3);
        sViewsWithIds.put(R.id.text_route_start, 4);
        sViewsWithIds.put(R.id.text_route_start_station, 5);
        sViewsWithIds.put(R.id.view_base_space_start, 6);
        sViewsWithIds.put(R.id.view_base_line_start, 7);
        sViewsWithIds.put(R.id.layout_get_on, 8);
        sViewsWithIds.put(R.id.view_base_space_get_on, 9);
        sViewsWithIds.put(R.id.view_base_line_get_on, 10);
        sViewsWithIds.put(R.id.view_line_get_on, 11);
        sViewsWithIds.put(R.id.layout_get_on_info, 12);
        sViewsWithIds.put(R.id.cancel_get_on, 13);
        sViewsWithIds.put(R.id.layout_route_get_on, 14);
        sViewsWithIds.put(R.id.layout_route_icon, 15);
        sViewsWithIds.put(R.id.text_route_get_on, 16);
        sViewsWithIds.put(R.id.image_route_get_on, 17);
        sViewsWithIds.put(R.id.text_route_get_on_station, 18);
        sViewsWithIds.put(R.id.route_description_layout, 19);
        sViewsWithIds.put(R.id.route_type, 20);
        sViewsWithIds.put(R.id.route_way, 21);
        sViewsWithIds.put(R.id.line, 22);
        sViewsWithIds.put(R.id.transfer_gate, 23);
        sViewsWithIds.put(R.id.route_description_stop_layout, 24);
        sViewsWithIds.put(R.id.stop_station, 25);
        sViewsWithIds.put(R.id.layout_get_off, 26);
        sViewsWithIds.put(R.id.layout_get_off_info, 27);
        sViewsWithIds.put(R.id.layout_route_get_off, 28);
        sViewsWithIds.put(R.id.text_route_get_off, 29);
        sViewsWithIds.put(R.id.text_route_get_off_station, 30);
        sViewsWithIds.put(R.id.text_route_get_off_station_id, 31);
        sViewsWithIds.put(R.id.view_base_space_get_off, 32);
        sViewsWithIds.put(R.id.view_base_line_get_off, 33);
        sViewsWithIds.put(R.id.view_line_get_off, 34);
        sViewsWithIds.put(R.id.layout_add, 35);
        sViewsWithIds.put(R.id.layout_add_info, 36);
        sViewsWithIds.put(R.id.layout_route_add, 37);
        sViewsWithIds.put(R.id.text_route_add, 38);
        sViewsWithIds.put(R.id.image_route_add_subway, 39);
        sViewsWithIds.put(R.id.image_route_add_bus, 40);
        sViewsWithIds.put(R.id.view_base_space_add, 41);
        sViewsWithIds.put(R.id.view_base_line_add, 42);
        sViewsWithIds.put(R.id.view_line_add, 43);
        sViewsWithIds.put(R.id.layout_end, 44);
        sViewsWithIds.put(R.id.layout_route_end, 45);
        sViewsWithIds.put(R.id.layout_route_sub_end, 46);
        sViewsWithIds.put(R.id.text_route_end, 47);
        sViewsWithIds.put(R.id.text_route_end_station, 48);
    }
    /**
     * Starting at -1 sets every bit, so hasPendingBindings returns true before any pass. The
     * constructor's invalidateAll then narrows the mask to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ViewRouteDiyListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 49 slots: the root at 0 plus the 48 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    public ViewRouteDiyListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes appear in the base constructor's parameter order, not in numeric order. For
        // instance bindings[0], the root, is the seventh argument and becomes rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[22]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[11]
            );
        // Clears the root's mapping tag once the root is captured.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first binding pass. Until executeBindings runs, the item reports pending
        // bindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The read happens under the same lock that
            // executeBindings clears the mask with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit this binding ever sets.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 54 is accepted, and its value is cast to IRouteDiyPresenter. A value of another
        // type throws ClassCastException, and any other id returns false.
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.route.IRouteDiyPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(com.skt.tts.mobility.ui.route.IRouteDiyPresenter Presenter) {
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so a pass only clears the mask. hasPendingBindings then returns
        // false until invalidateAll sets 0x2 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
