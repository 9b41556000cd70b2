/*
 * Shows one place entry of a history-delete list: a check box, a name text and a second text take
 * the checked state, name and road-or-lot address of a HistoryPoiData. A click on the root layout
 * asks an IHistoryDeletePresenter to delete that entry. Setters record a bit in mDirtyFlags and
 * request a rebind, and executeBindings consumes the bits and writes only the affected views. The
 * presenter is looked up at click time, not bound.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.search.HistoryPoiData;
import com.skt.tts.mobility.ui.search.IHistoryDeletePresenter;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewHistoryDeletePoiItemBindingImpl extends ViewHistoryDeletePoiItemBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The container is found by its id and placed in slot 4, not located by tag like the bound
        // views.
        sViewsWithIds.put(R.id.history_checkbox_layout, 4);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView3;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public ViewHistoryDeletePoiItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: root 0, check box 1, name text 2, address text 3 and the id-mapped container
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewHistoryDeletePoiItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The address text has no field in the base binding, so this class keeps its own
        // reference.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // This runs after mCallback1 exists, so the first pass, driven by bit 0x4, can attach it
        // to the root layout.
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
        // Id 54 selects the presenter and 23 the place data, and any other id returns false. A
        // value of the wrong type fails at the cast with ClassCastException.
        if (54 == variableId) {
            setPresenter((IHistoryDeletePresenter) variable);
        }
        else if (23 == variableId) {
            setPoiData((HistoryPoiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPoiData(HistoryPoiData poiData) {
        this.mPoiData = poiData;
        synchronized(this) {
            // Bit 0x2 belongs to poiData and lies in mask 0x6, so all three views are rewritten on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setPresenter(IHistoryDeletePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // poiData
        HistoryPoiData poiData = mPoiData;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // The data is read from the field at click time, so a row rebound to new data deletes
            // the new entry.
            presenter.deleteHistory(poiData);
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
        // poi != null
        boolean poiJavaLangObjectNull = false;
        // poi.name
        java.lang.String poiName = null;
        // poi.checked
        boolean poiChecked = false;
        // poi
        HistoryPoiData poiData = mPoiData;
        // poi.roadOrLotAddress
        java.lang.String poiRoadOrLotAddress = null;



        poiJavaLangObjectNull = (poiData) != (null);
        // Example: setPresenter alone gives flags 0x1, and 0x1 & 0x6 is zero, so nothing is read
        // or written and the views keep what the last data put there.
        if ((dirtyFlags & 0x6L) != 0 && poiJavaLangObjectNull) {




            poiName = poiData.getName();
            poiChecked = poiData.isChecked();
            poiRoadOrLotAddress = poiData.getRoadOrLotAddress();
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, poiChecked);
            TextViewBindingAdapter.setText(this.nameText, poiName);
            // With null data the address text is cleared too, since poiRoadOrLotAddress stays
            // null.
            TextViewBindingAdapter.setText(this.mboundView3, poiRoadOrLotAddress);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): poiData
        flag 2 (0x4L): null
    flag mapping end*/
}
