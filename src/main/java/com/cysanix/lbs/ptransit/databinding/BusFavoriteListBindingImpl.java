/*
 * Builds the favorite-list binding from an inflated view tree. A static table maps nineteen view
 * ids to slots 1 to 19, mapBindings fills a twenty-slot array from the tree, and the constructor
 * casts each slot and passes it to the abstract parent. After construction one dirty-flag word
 * tracks pending work: invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * whether it is nonzero, and executeBindings clears it without writing to any view. setVariable
 * accepts only one variable id and routes it to setPresenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.bus.IBusHomePresenter;

public class BusFavoriteListBindingImpl extends BusFavoriteListBinding  {

    /**
     * Left null, so mapBindings is given no included-layout information.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. The slots run from 1 to 19, and slot 0
     * is left for the root, which is why the array has 20 entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The static block runs once when the class loads, before any constructor can read these
        // tables.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.favorite_list, 1);
        sViewsWithIds.put(R.id.favorite_list_item, 2);
        sViewsWithIds.put(R.id.layout_favorite_list_item, 3);
        sViewsWithIds.put(R.id.layout_icon, 4);
        sViewsWithIds.put(R.id.favorite_list_icon, 5);
        sViewsWithIds.put(R.id.layout_bus_stop, 6);
        sViewsWithIds.put(R.id.sub_layout_bus_stop, 7);
        sViewsWithIds.put(R.id.bus_stop_station_name, 8);
        sViewsWithIds.put(R.id.bus_stop_direction, 9);
        sViewsWithIds.put(R.id.layout_bus, 10);
        sViewsWithIds.put(R.id.sub_layout_bus, 11);
        sViewsWithIds.put(R.id.layout_bus_number, 12);
        sViewsWithIds.put(R.id.bus_number, 13);
        sViewsWithIds.put(R.id.bus_number_image, 14);
        sViewsWithIds.put(R.id.bus_number_region, 15);
        sViewsWithIds.put(R.id.layout_adding_button, 16);
        sViewsWithIds.put(R.id.bus_adding_button, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.bus_list_view, 19);
    }
    /**
     * Holds slot 0 of the bindings array. The parent has no root field, so this class keeps it
     * itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * This is the inflation entry point. mapBindings walks root and returns 20 slots, one for each
     * id in sViewsWithIds plus slot 0 for the root. For example, the view with id bus_list_view
     * lands in slot 19.
     */
    public BusFavoriteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments must follow the parent's parameter order, not the slot order. Slot 17
     * (bus_adding_button) goes first as addingButton, and slot 7 goes last as subLayoutBusStop. A
     * cast that does not match the view's real class throws ClassCastException during
     * construction.
     */
    public BusFavoriteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means the parent sets up no observable fields for
        // this binding.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Slot 0 is not in sViewsWithIds, so mapBindings fills it from the root's layout tag. The
        // tag is cleared on the next line, once the view is stored.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // This runs last, so the first rebind is requested only after every field has been
        // assigned.
        invalidateAll();
    }

    /**
     * Replaces any pending flags with the single bit 0x2 instead of OR-ing into them, then asks
     * the framework to schedule executeBindings. The lock keeps this write from racing a
     * concurrent executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock as the writers. Any nonzero value counts as pending,
     * including the all-ones start value.
     */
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
     * Returns true only for id 54. In that case the value is cast to IBusHomePresenter, so a value
     * of another type under that id throws ClassCastException. Any other id is ignored and returns
     * false.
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
     * Clears every flag under the lock, so hasPendingBindings returns false until invalidateAll
     * runs again. No view is updated here.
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
