/*
 * Shows one subway-station entry of a history-delete list: the name, region and line-number texts
 * and the check box take their values from a HistorySubwayStationData. A click on the root layout
 * asks an IHistoryDeletePresenter to delete that entry. Setters OR a bit into mDirtyFlags and
 * request a rebind, and executeBindings writes the views only when the station bit or the
 * full-invalidation bit is set. Here the station data owns bit 0x1 and the presenter bit 0x2.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.base.util.BindingUtil;
import com.skt.tts.mobility.ui.search.HistorySubwayStationData;
import com.skt.tts.mobility.ui.search.IHistoryDeletePresenter;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewHistoryDeleteSubwayStationItemBindingImpl extends ViewHistoryDeleteSubwayStationItemBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.history_checkbox_layout, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public ViewHistoryDeleteSubwayStationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: root 0, check box 1, name 2, detail 3, line number 4 and the id-mapped
        // check-box container 5. The base constructor receives them in its own argument order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewHistoryDeleteSubwayStationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.detailText.setTag(null);
        this.checkBox.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.lineNoText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            // The station id is tested before the presenter id. Since each id matches one branch,
            // the order does not change the result.
            setStationData((HistorySubwayStationData) variable);
        }
        else if (54 == variableId) {
            setPresenter((IHistoryDeletePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStationData(HistorySubwayStationData StationData) {
        this.mStationData = StationData;
        synchronized(this) {
            // Bit 0x1 is used here, not 0x2 as in the other history rows, which is why the masks
            // below are 0x5 instead of 0x6.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setPresenter(IHistoryDeletePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is outside mask 0x5, so a presenter change alone rewrites no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int _internalCallbackModelPosition, android.view.View _internalCallbackModelViewClick1) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        IHistoryDeletePresenter presenter = mPresenter;
        // stationData
        HistorySubwayStationData stationData = mStationData;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // The station data is passed without a null check; only a null presenter skips the
            // call.
            presenter.deleteHistory(stationData);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // stationData != null
        boolean stationDataJavaLangObjectNull = false;
        // stationData.name
        java.lang.String stationDataName = null;
        // stationData
        HistorySubwayStationData stationData = mStationData;
        // stationData.checked
        boolean stationDataChecked = false;
        // stationData.lineNoName
        java.lang.String stationDataLineNoName = null;
        // stationData.regionName
        java.lang.String stationDataRegionName = null;



        stationDataJavaLangObjectNull = (stationData) != (null);
        // Example: setStationData then setPresenter leave flags 0x3, and 0x3 & 0x5 is 0x1, so all
        // four fields are read. After setPresenter alone, 0x2 & 0x5 is zero and the block is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0 && stationDataJavaLangObjectNull) {




            stationDataName = stationData.getName();
            stationDataChecked = stationData.isChecked();
            stationDataLineNoName = stationData.getLineNoName();
            stationDataRegionName = stationData.getRegionName();
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The region name goes into detailText. With null data all texts get null and the box
            // is unchecked.
            TextViewBindingAdapter.setText(this.detailText, stationDataRegionName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, stationDataChecked);
            TextViewBindingAdapter.setText(this.nameText, stationDataName);
            // The line number goes through BindingUtil.setSubwayText rather than through TextViewBindingAdapter.setText like
            // the other texts.
            BindingUtil.setSubwayText(this.lineNoText, stationDataLineNoName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Reached only on a full invalidation, since no setter sets 0x4.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stationData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
