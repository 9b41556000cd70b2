/*
 * Binds one favorite bus station row in edit mode: a checkbox, two text views, a bus line list
 * view and a delete button under a root ConstraintLayout. Setters for the station, presenter and
 * selected state each set a dirty bit and request a rebind. executeBindings then takes and clears
 * the bits and refreshes only the views whose mask matches. Taps on the root and on the delete
 * button go through onItemClick, which passes the current station to the presenter's onSelect or
 * onDelete.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cysanix.lbs.ptransit.R;

public class ViewFavoriteEditBusStationItemBindingImpl extends ViewFavoriteEditBusStationItemBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.view.View.OnClickListener mCallback15;
    public final android.view.View.OnClickListener mCallback16;

    // update flag
    public long mDirtyFlags = -1L;

    static {
        // There are no includes. checkbox_layout (slot 6) and linearLayout (slot 7) are reached
        // only by id, giving eight slots with the root in slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox_layout, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
    }

    public ViewFavoriteEditBusStationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ViewFavoriteEditBusStationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so only the setters below ever mark this row dirty.
        super(bindingComponent, root, 0
            , (com.skt.tts.mobility.ui.favorite.view.FavoriteStationBusLinesView) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.busNumbers.setTag(null);
        this.checkBox.setTag(null);
        this.deleteButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 comes from slot 2 and mboundView2 from slot 3. executeBindings writes the
        // item name to the first and the description text to the second.
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // mCallback15 carries source id 2 and goes on the delete button. mCallback16 carries id 1
        // and goes on the root. These match the delete and select cases in onItemClick.
        mCallback15 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh bit. Here there is no included binding to invalidate
            // alongside it.
            mDirtyFlags = 0x8L;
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

    // Variable ids: 20 item data, 54 presenter, 62 selected.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setBusStation((com.skt.tts.mobility.ui.favorite.FavoriteBusStationData) variable);
        }
        else if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.favorite.IFavoriteEditPresenter) variable);
        }
        else if (62 == variableId) {
            // A null Boolean throws NullPointerException when it is unboxed for setSelected.
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBusStation(com.skt.tts.mobility.ui.favorite.FavoriteBusStationData BusStation) {
        this.mBusStation = BusStation;
        synchronized(this) {
            // Bit layout: 0x1 station, 0x2 presenter, 0x4 selected, 0x8 full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setPresenter(com.skt.tts.mobility.ui.favorite.IFavoriteEditPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, because the presenter is only read at click
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.skt.tts.mobility.ui.favorite.IFavoriteEditPresenter mPresenter = this.mPresenter;
        com.skt.tts.mobility.ui.favorite.FavoriteBusStationData mBusStation = this.mBusStation;
        boolean hasPresenter = false;

        switch(sourceId) {
            case 2: {
                // A click with no presenter is dropped. A null station is still passed through.
                hasPresenter = (mPresenter) != (null);
                if (hasPresenter) {
                    mPresenter.onDelete(mBusStation);
                }
                break;
            }
            case 1: {
                hasPresenter = (mPresenter) != (null);
                if (hasPresenter) {
                    mPresenter.onSelect(mBusStation);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that races with this pass keeps its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.mSelected;
        com.skt.tts.mobility.ui.favorite.FavoriteBusStationData BusStation = this.mBusStation;
        java.lang.String busStationItemName = null;
        android.text.SpannableString busStationDescriptionText = null;
        java.util.List<com.skt.tts.bigmac.transport.dto.favorite.FavoriteBusLine> busStationBusLines = null;

        // The getters are called only when the station or full-refresh bit is set and the station
        // is non-null. With a null station the three locals stay null, and those nulls are passed
        // on to the views below.
        if (((dirtyFlags & 0x9L) != 0) && BusStation != null) {
                busStationItemName = BusStation.getItemName();
                busStationDescriptionText = BusStation.getDescriptionText();
                busStationBusLines = BusStation.getBusLines();
        }
        // Example: setBusStation alone gives 0x1. 0x1 & 0x9 is nonzero, so the bus lines, name and
        // description refresh, while 0x1 & 0xc and 0x1 & 0x8 are zero.
        if (((dirtyFlags & 0x9L) != 0)) {
            com.skt.tts.mobility.base.util.BindingUtil.setFavoriteBusLines(this.busNumbers, busStationBusLines);
            TextViewBindingAdapter.setText(this.mboundView1, busStationItemName);
            TextViewBindingAdapter.setText(this.mboundView2, busStationDescriptionText);
        }
        // 0xc combines the selected bit 0x4 with full refresh 0x8.
        if (((dirtyFlags & 0xcL) != 0)) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, selected);
        }
        // Listeners are attached only on a full refresh, which happens on the first pass after
        // construction.
        if (((dirtyFlags & 0x8L) != 0)) {

            this.deleteButton.setOnClickListener(mCallback15);
            this.mboundView0.setOnClickListener(mCallback16);
        }
    }
}
