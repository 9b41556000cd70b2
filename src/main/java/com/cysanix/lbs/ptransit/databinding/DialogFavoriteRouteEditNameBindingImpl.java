/*
 * Binds the favorite-route rename dialog layout. A static table maps fourteen view ids to slots 1
 * to 14 of a 15-slot array that mapBindings fills, and the constructor passes those views, cast to
 * their widget types, to the parent binding. The binding has no variables and attaches nothing in
 * executeBindings, so its dirty flags only record whether a pass is still owed. invalidateAll sets
 * the flags, executeBindings clears them, and hasPendingBindings reports them.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.favorite.view.FavoriteEditNameView;

public class DialogFavoriteRouteEditNameBindingImpl extends DialogFavoriteRouteEditNameBinding  {

    /**
     * Null because this layout has no included layouts to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Each key is a resource id and each value is the slot in the bindings array where mapBindings
     * puts that view. Slot 0 has no entry here; the constructor casts it to LinearLayout.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.edit_contents_layout, 2);
        viewsWithIds.put(R.id.line_dot, 3);
        viewsWithIds.put(R.id.start_point, 4);
        viewsWithIds.put(R.id.origin_edit_name, 5);
        viewsWithIds.put(R.id.way_point, 6);
        viewsWithIds.put(R.id.waypoint_edit_name, 7);
        viewsWithIds.put(R.id.end_point, 8);
        viewsWithIds.put(R.id.destination_edit_name, 9);
        viewsWithIds.put(R.id.divider_button_group, 10);
        viewsWithIds.put(R.id.button_group_layout, 11);
        viewsWithIds.put(R.id.negative_button, 12);
        viewsWithIds.put(R.id.divider_button_center, 13);
        viewsWithIds.put(R.id.positive_button, 14);
    }
    // variables
    public long mDirtyFlags = -1L;

    public DialogFavoriteRouteEditNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the array length, one more than the highest slot (14) used in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds));
    }
    public DialogFavoriteRouteEditNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent constructor's parameter order, because views are
        // matched by position. Each index is a slot from viewsWithIds: bindings[11] is
        // button_group_layout, bindings[12] is negative_button and bindings[14] is
        // positive_button.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[11]
            , (FavoriteEditNameView) bindings[9]
            , (View) bindings[13]
            , (View) bindings[10]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (Button) bindings[12]
            , (FavoriteEditNameView) bindings[5]
            , (Button) bindings[14]
            , (ImageView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (ImageView) bindings[6]
            , (FavoriteEditNameView) bindings[7]
            );
        // Clears the view tag on endLayout before setRootTag records this binding on the root
        // view.
        this.endLayout.setTag(null);
        setRootTag(root);
        // Leaves one pending bit, so hasPendingBindings() reports true until executeBindings() runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clears the flags without reading them. With nothing to bind, the pass only marks
                // the binding as up to date.
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because this is the only bit the binding tracks.
            mDirtyFlags = 1L;
        }
        // Schedules a later executeBindings pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, so a caller never sees a variable
        // rejected.
        return true;
    }

}
