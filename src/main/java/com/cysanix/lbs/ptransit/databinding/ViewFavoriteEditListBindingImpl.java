/*
 * Binds a layout with 39 id-mapped views and no binding expressions. The constructor maps each id
 * to a slot and passes the views positionally to the base class, keeping only the root. The
 * presenter variable is accepted but not kept, so executeBindings has nothing to push and only
 * clears the dirty flags that invalidateAll set.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

public class ViewFavoriteEditListBindingImpl extends ViewFavoriteEditListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final android.widget.LinearLayout mboundView0;

    // update flag
    public long mDirtyFlags = -1L;

    static {
        // There are no includes. Each id gets its own slot from 1 to 39, and slot 0 is the root,
        // hence the 40 passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_favorite_edit_place, 1);
        sViewsWithIds.put(R.id.checkbox_edit_place_icon, 2);
        sViewsWithIds.put(R.id.text_edit_place_name, 3);
        sViewsWithIds.put(R.id.text_edit_place_address, 4);
        sViewsWithIds.put(R.id.layout_favorite_edit_route, 5);
        sViewsWithIds.put(R.id.checkbox_edit_route_icon, 6);
        sViewsWithIds.put(R.id.text_edit_route_name, 7);
        sViewsWithIds.put(R.id.layout_edit_route_mobility, 8);
        sViewsWithIds.put(R.id.layout_favorite_edit_bus, 9);
        sViewsWithIds.put(R.id.layout_favorite_list_item, 10);
        sViewsWithIds.put(R.id.layout_icon, 11);
        sViewsWithIds.put(R.id.checkbox_edit_bus_icon, 12);
        sViewsWithIds.put(R.id.layout_bus_stop, 13);
        sViewsWithIds.put(R.id.bus_stop_station_name, 14);
        sViewsWithIds.put(R.id.bus_station_id, 15);
        sViewsWithIds.put(R.id.pipe_direction, 16);
        sViewsWithIds.put(R.id.bus_stop_direction, 17);
        sViewsWithIds.put(R.id.bus_numbers, 18);
        sViewsWithIds.put(R.id.bus_number1, 19);
        sViewsWithIds.put(R.id.pipe1, 20);
        sViewsWithIds.put(R.id.bus_number2, 21);
        sViewsWithIds.put(R.id.pipe2, 22);
        sViewsWithIds.put(R.id.bus_number3, 23);
        sViewsWithIds.put(R.id.pipe3, 24);
        sViewsWithIds.put(R.id.bus_number4, 25);
        sViewsWithIds.put(R.id.pipe4, 26);
        sViewsWithIds.put(R.id.bus_number5, 27);
        sViewsWithIds.put(R.id.pipe5, 28);
        sViewsWithIds.put(R.id.bus_number6, 29);
        sViewsWithIds.put(R.id.layout_bus, 30);
        sViewsWithIds.put(R.id.layout_bus_detail, 31);
        sViewsWithIds.put(R.id.bus_number_image, 32);
        sViewsWithIds.put(R.id.bus_number, 33);
        sViewsWithIds.put(R.id.bus_number_region, 34);
        sViewsWithIds.put(R.id.layout_favorite_edit_subway, 35);
        sViewsWithIds.put(R.id.checkbox_edit_subway_icon, 36);
        sViewsWithIds.put(R.id.text_subway_name, 37);
        sViewsWithIds.put(R.id.text_subway_region, 38);
        sViewsWithIds.put(R.id.text_subway_symbol, 39);
    }

    public ViewFavoriteEditListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    public ViewFavoriteEditListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, bus_number
        // sits in slot 33 and is the first view argument, while bus_number1 in slot 19 is the
        // second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.skt.tts.mobility.ui.custom.RouteTakeOnMobilityView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            );
        // Only the root is stored here and has its tag cleared. The other 39 views go to the base
        // constructor alone.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x2 makes hasPendingBindings report true until the next executeBindings
            // clears it.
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

    // Variable id 54 is the presenter.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 54 returns true even though setPresenter keeps nothing; any other id returns false.
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.favorite.IFavoriteEditPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Takes the presenter but stores it nowhere and sets no dirty bit, so calling it requests no
     * rebind.
     */
    public void setPresenter(com.skt.tts.mobility.ui.favorite.IFavoriteEditPresenter Presenter) {
    }

    @Override
    public void executeBindings() {
        // With no bound values, a pass only resets the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
