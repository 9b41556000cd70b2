/*
 * Binds the favorite name edit row. The constructor resolves nine views and hands them to the base
 * class: slot 0 is the root, and slots 1 to 8 are found by id through sViewsWithIds. Construction
 * always ends in invalidateAll, which requests a rebind. No variable ever becomes a view update,
 * so the dirty flags are the only state that changes. setVariable accepts two variable ids and
 * returns false for any other, so callers can tell whether this layout declares a given variable.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.favorite.FavoriteBusStationData;

public class ViewFavoriteEditNameItemBindingImpl extends ViewFavoriteEditNameItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and the slot numbers must match the
        // casts in the second constructor. For example, delete_button is slot 5 and is passed on
        // as the ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.favorite_type_icon, 2);
        sViewsWithIds.put(R.id.favorite_name, 3);
        sViewsWithIds.put(R.id.delete_layout, 4);
        sViewsWithIds.put(R.id.delete_button, 5);
        sViewsWithIds.put(R.id.name_length, 6);
        sViewsWithIds.put(R.id.divider_line, 7);
        sViewsWithIds.put(R.id.invalid_message, 8);
    }
    /**
     * All bits start set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView0;

    public ViewFavoriteEditNameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 9 is one more than the highest slot, 8, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ViewFavoriteEditNameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is tracked, which fits onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags stay non-zero from construction, or from any invalidateAll, until
            // executeBindings zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setPosition((Integer) variable);
        }
        else if (5 == variableId) {
            setData((FavoriteBusStationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // No expression in this layout reads these variables.
    public void setPosition(Integer Position) {
    }
    public void setData(FavoriteBusStationData Data) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound; only the pending flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
