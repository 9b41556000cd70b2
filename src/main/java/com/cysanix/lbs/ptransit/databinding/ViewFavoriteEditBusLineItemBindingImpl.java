/*
 * Binds one favorite bus line row in edit mode: a checkbox, a remove button and an included bus
 * line item binding, all under a root ConstraintLayout. Each setter stores its value, sets a dirty
 * bit and requests a rebind. executeBindings later takes and clears those bits, pushes only the
 * affected values into the views, and then runs the included binding. Clicks on the row and on the
 * remove button both reach onItemClick, which hands the current bus line to the presenter as a
 * select or a delete.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.cysanix.lbs.ptransit.R;

public class ViewFavoriteEditBusLineItemBindingImpl extends ViewFavoriteEditBusLineItemBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.view.View.OnClickListener mCallback13;
    public final android.view.View.OnClickListener mCallback14;

    // update flag
    public long mDirtyFlags = -1L;

    static {
        // Five binding slots. Slot 0, the root, holds an include of view_favorite_bus_line_item
        // placed in slot 3, which is why the constructor casts bindings[3] to the included binding
        // type.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0, new String[] {"view_favorite_bus_line_item"},
            new int[] {3},
            new int[] {R.layout.view_favorite_bus_line_item});
        sViewsWithIds = new SparseIntArray();
        // checkbox_layout has no expressions but is kept by id in slot 4 so the constructor can
        // pass it on as a LinearLayout.
        sViewsWithIds.put(R.id.checkbox_layout, 4);
    }

    public ViewFavoriteEditBusLineItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ViewFavoriteEditBusLineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (ViewFavoriteBusLineItemBinding) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            );
        this.checkBox.setTag(null);
        this.removeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 matches case 1 in onItemClick (select) and id 2 matches case 2 (delete).
        // Both listeners are built once here and attached only on a full-refresh pass.
        mCallback13 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-refresh bit. It replaces the flags instead of OR-ing into them, and
            // the included binding is invalidated too, so its views are redrawn in the same pass.
            mDirtyFlags = 0x10L;
        }
        this.lineItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included item also counts, because executeBindings runs it through
        // executeBindingsOn.
        if (this.lineItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Variable ids: 20 item data, 54 presenter, 62 selected.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setBusLine((com.skt.tts.mobility.ui.favorite.FavoriteBusLineData) variable);
        }
        else if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.favorite.IFavoriteEditPresenter) variable);
        }
        else if (62 == variableId) {
            // A null Boolean here throws NullPointerException when it is unboxed for setSelected.
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBusLine(com.skt.tts.mobility.ui.favorite.FavoriteBusLineData BusLine) {
        this.mBusLine = BusLine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setPresenter(com.skt.tts.mobility.ui.favorite.IFavoriteEditPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 marks the presenter, but no mask in executeBindings tests it. The presenter
            // is read only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.skt.tts.mobility.ui.favorite.IFavoriteEditPresenter mPresenter = this.mPresenter;
        com.skt.tts.mobility.ui.favorite.FavoriteBusLineData mBusLine = this.mBusLine;
        boolean hasPresenter = false;

        switch(sourceId) {
            case 1: {
                // If no presenter is set, the click is ignored. The bus line is passed exactly as
                // stored, even when it is null.
                hasPresenter = (mPresenter) != (null);
                if (hasPresenter) {
                    mPresenter.onSelect(mBusLine);
                }
                break;
            }
            case 2: {
                hasPresenter = (mPresenter) != (null);
                if (hasPresenter) {
                    mPresenter.onDelete(mBusLine);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter that runs during this pass
            // therefore leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.mSelected;
        com.skt.tts.mobility.ui.favorite.FavoriteBusLineData BusLine = this.mBusLine;

        // Example: after only setSelected, dirtyFlags is 0x8. 0x8 & 0x18 is nonzero, so the
        // checkbox updates; 0x8 & 0x12 and 0x8 & 0x10 are zero, so the line data and the listeners
        // are left alone.
        if (((dirtyFlags & 0x18L) != 0)) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, selected);
        }
        if (((dirtyFlags & 0x12L) != 0)) {
            this.lineItem.setLineData(BusLine);
        }
        if (((dirtyFlags & 0x10L) != 0)) {

            this.lineItem.setVisibility(View.GONE);
            this.removeButton.setOnClickListener(mCallback14);
            this.mboundView0.setOnClickListener(mCallback13);
        }
        // Runs after setLineData so the included binding applies the new line data in this same
        // pass.
        ViewDataBinding.executeBindingsOn(this.lineItem);
    }
}
