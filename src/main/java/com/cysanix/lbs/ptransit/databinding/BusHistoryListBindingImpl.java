/*
 * Builds the history-list item binding. Six view ids map to slots 1 to 6, mapBindings fills a
 * seven-slot array, and the constructor casts the slots into the parent's six parameters while
 * keeping slot 0 as its own rootLayout. Dirty-flag handling and the single accepted variable id
 * work the same way as in BusFavoriteListBindingImpl.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.bus.IBusHomePresenter;

public class BusHistoryListBindingImpl extends BusHistoryListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * recent_search_favorite_icon is slot 3 and is later cast to CheckBox, so that view must be a
     * CheckBox in the layout or construction throws.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recent_search, 1);
        sViewsWithIds.put(R.id.recent_search_item, 2);
        sViewsWithIds.put(R.id.recent_search_favorite_icon, 3);
        sViewsWithIds.put(R.id.recent_search_bus_number, 4);
        sViewsWithIds.put(R.id.recent_search_delete_button, 5);
        sViewsWithIds.put(R.id.recent_search_line, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BusHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the six table ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The order follows the parent's parameters. Slot 1 goes to recentSearchLayout, slot 4 to
     * busNumberText, slot 5 to deleteButton, slot 3 to favoriteCheckBox and slot 2 to itemLayout.
     */
    public BusHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.CheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        // Slot 0 is filled from the root's layout tag, not from the id table. The tag is cleared
        // once the view is stored.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first rebind request sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 54 goes to setPresenter after a cast to IBusHomePresenter. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setPresenter((IBusHomePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable IBusHomePresenter Presenter) {}

    /**
     * Only clears the flags, so hasPendingBindings turns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
