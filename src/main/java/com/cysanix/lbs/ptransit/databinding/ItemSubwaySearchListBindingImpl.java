/*
 * Maps a subway search list item layout onto the views held by ItemSubwaySearchListBinding and
 * binds no variables. The two-argument constructor asks ViewDataBinding.mapBindings to fill a
 * twenty-slot array, with the root at index 0 and the views named in sViewsWithIds at indexes 1 to
 * 19. The three-argument constructor casts each slot into the superclass parameter that needs it.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock,
 * and a pass does nothing but clear it.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

public class ItemSubwaySearchListBindingImpl extends ItemSubwaySearchListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id is paired with the slot mapBindings writes its view into, and the constructor
        // below reads the same slots, so a renumbering here must be mirrored there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.subway_station, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.subway_type, 4);
        sViewsWithIds.put(R.id.delete_check, 5);
        sViewsWithIds.put(R.id.info, 6);
        sViewsWithIds.put(R.id.station_name, 7);
        sViewsWithIds.put(R.id.symbol, 8);
        sViewsWithIds.put(R.id.favorite, 9);
        sViewsWithIds.put(R.id.subway_route, 10);
        sViewsWithIds.put(R.id.route_icon, 11);
        sViewsWithIds.put(R.id.subway_route_type, 12);
        sViewsWithIds.put(R.id.delete_route_check, 13);
        sViewsWithIds.put(R.id.route_info, 14);
        sViewsWithIds.put(R.id.route_station_names, 15);
        sViewsWithIds.put(R.id.route_favorite, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.delete, 18);
        sViewsWithIds.put(R.id.divide_delete, 19);
    }

    public final RelativeLayout rootLayout;

    public ItemSubwaySearchListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 20 is one root slot plus the 19 ids above; a smaller count would leave some
        // ids without a slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ItemSubwaySearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: bindings[18], the view with id delete,
        // is passed first, and bindings[5], delete_check, goes second. Each cast type must match
        // the layout's view class, or ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[18]
            , (CheckBox) bindings[5]
            , (CheckBox) bindings[13]
            , (View) bindings[19]
            , (CheckBox) bindings[9]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[6]
            , (View) bindings[17]
            , (RelativeLayout) bindings[1]
            , (CheckBox) bindings[16]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[10]
            , (ImageView) bindings[12]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[8]
            );
        // Slot 0 is the root view itself, kept here as rootLayout because the superclass has no
        // field for it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The initial full rebind leaves hasPendingBindings true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning rather than OR-ing is enough here because 0x1 is the only bit this
                // class knows.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the same lock as invalidateAll keeps the two from
            // interleaving on the shared field.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so any id is accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
