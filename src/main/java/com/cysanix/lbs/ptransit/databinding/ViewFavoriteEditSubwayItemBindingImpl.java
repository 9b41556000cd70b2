/*
 * Binds one favorite subway station row in edit mode: a checkbox, a delete button, and an included
 * subway item whose binding is given the station. Each setter records its variable, sets a dirty
 * bit and asks for a rebind. executeBindings snapshots and clears the bits under the lock, then
 * refreshes only the views those bits cover. It ends by running the nested binding. Clicks on the
 * row or on the delete button return through onItemClick, which hands the station current at that
 * moment to the presenter's onSelect or onDelete.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.favorite.FavoriteSubwayStationData;
import com.skt.tts.mobility.ui.favorite.IFavoriteEditPresenter;

public class ViewFavoriteEditSubwayItemBindingImpl extends ViewFavoriteEditSubwayItemBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root in slot 0 includes the subway item layout into slot 3, and
        // checkbox_layout is found by id into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_favorite_subway_item"},
            new int[] {3},
            new int[] {com.cysanix.lbs.ptransit.R.layout.view_favorite_subway_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox_layout, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mDeleteCallback;
    public final android.view.View.OnClickListener mSelectCallback;

    public ViewFavoriteEditSubwayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewFavoriteEditSubwayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.cysanix.lbs.ptransit.databinding.ViewFavoriteSubwayItemBinding) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            );
        // Clearing these tags after mapBindings has located the views leaves them untagged once
        // the binding exists.
        this.checkBox.setTag(null);
        this.deleteButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The numbers 2 and 1 are the sourceId values that onItemClick branches on. Creating the
        // listeners before invalidateAll lets the first pass attach them.
        mDeleteCallback = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        mSelectCallback = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The nested subway item is invalidated too, so a full refresh also repaints it.
        subwayItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A nested binding with pending work keeps this binding pending, even when its own flags
        // are zero.
        if (subwayItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // In this layout, id 20 carries a station. The casts assume the caller passes the type
        // each setter expects.
        if (20 == variableId) {
            setStation((FavoriteSubwayStationData) variable);
        }
        else if (54 == variableId) {
            setPresenter((IFavoriteEditPresenter) variable);
        }
        else if (62 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStation(FavoriteSubwayStationData Station) {
        this.mStation = Station;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setPresenter(IFavoriteEditPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is set for the presenter, but executeBindings tests no mask for it alone;
            // the presenter matters only inside onItemClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under one lock, so a concurrent setter's bit survives into
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.skt.tts.mobility.ui.favorite.FavoriteSubwayStationData station = mStation;
        boolean checked = mChecked;
        // 0x18 is checked or all. A lone setChecked(false) leaves 0x8, which passes this test and
        // fails both the 0x10 and 0x12 tests, so only the checkbox changes.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                this.subwayItem.setPosition(8);
            this.deleteButton.setOnClickListener(mDeleteCallback);
            this.mboundView0.setOnClickListener(mSelectCallback);
        }
        // 0x12 is station or all. After setStation the bits are 0x2, so only this branch runs and
        // the nested item receives the new station.
        if ((dirtyFlags & 0x12L) != 0) {
                this.subwayItem.setStationData(station);
        }
        // The nested binding executes last, so it sees the station passed to it above in the same
        // pass.
        executeBindingsOn(subwayItem);
    }

    // sourceId 1: root layout, 2: delete button
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        if (sourceId == 1) {
            com.skt.tts.mobility.ui.favorite.FavoriteSubwayStationData station = mStation;
            com.skt.tts.mobility.ui.favorite.IFavoriteEditPresenter presenter = mPresenter;
            // No presenter means the click is ignored; the station, even if null, is passed
            // through unchanged.
            if (presenter != null) {
                presenter.onSelect(station);
            }
        } else if (sourceId == 2) {
            com.skt.tts.mobility.ui.favorite.FavoriteSubwayStationData station = mStation;
            com.skt.tts.mobility.ui.favorite.IFavoriteEditPresenter presenter = mPresenter;
            if (presenter != null) {
                presenter.onDelete(station);
            }
        }
    }
    /* flag mapping
        flag 1 (0x2L): station
        flag 2 (0x4L): presenter
        flag 3 (0x8L): checked
        flag 4 (0x10L): all
    flag mapping end*/
}
