/*
 * Binds one row of the search-history delete list to a HistoryPoiData entry and an
 * IHistoryDeletePresenter. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings() then copies the entry's checked state and name into the check box and text
 * view, and attaches the single click callback to the check box when the listener bit is set. A
 * click on the check box reads the presenter and entry at that moment and asks the presenter to
 * delete that entry.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cysanix.lbs.ptransit.generated.callback.OnClickListener;
import com.skt.tts.mobility.ui.search.HistoryPoiData;
import com.skt.tts.mobility.ui.search.IHistoryDeletePresenter;

public class RouteSearchHistoryDeleteListItemBindingImpl extends RouteSearchHistoryDeleteListItemBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view is located by id; all three views are found by binding tag, so mapBindings
        // receives a null id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public RouteSearchHistoryDeleteListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout is 0, the check box 1 and the name text 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RouteSearchHistoryDeleteListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the listener bit 0x4L. Because executeBindings() tests 0x6L before writing
            // view values, this bit alone also pushes the current mPoiData into the views, even
            // when it is null.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 54 goes to setPresenter, 24 goes to setPoiData, and any other
        // id returns false without changing state.
        if (54 == variableId) {
            setPresenter((IHistoryDeletePresenter) variable);
        }
        else if (24 == variableId) {
            setPoiData((HistoryPoiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable IHistoryDeletePresenter Presenter) {
        // Only onItemClick reads the presenter, so bit 0x1L causes no view update.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setPoiData(@Nullable HistoryPoiData PoiData) {
        // Bit 0x2L makes the next pass refresh the check box and the name from this entry.
        this.mPoiData = PoiData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so bits that a setter sets during
            // this pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when poiData is null: the check box is unchecked and the name text
        // is set to null.
        boolean poiDataIsChecked = false;
        java.lang.String poiDataName = null;
        com.skt.tts.mobility.ui.search.HistoryPoiData poiData = mPoiData;

        // Mask 0x6L covers the poiData bit and the listener bit, so either a new entry or a full
        // invalidation re-reads the entry. Example: setPoiData alone gives dirtyFlags 0x2L, and
        // 0x2L & 0x6L is nonzero, so the views refresh but the listener is not reattached.
        if ((dirtyFlags & 0x6L) != 0) {



                if (poiData != null) {
                    // read poiData.checked
                    poiDataIsChecked = poiData.isChecked();
                    // read poiData.name
                    poiDataName = poiData.getName();
                }
        }
        // Uses the same mask as the read above, so the values written are always the ones read in
        // this pass.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, poiDataIsChecked);
            TextViewBindingAdapter.setText(this.nameText, poiDataName);
        }
        // Only the listener bit attaches the callback, which therefore happens after
        // invalidateAll() and not after a setter call.
        if ((dirtyFlags & 0x4L) != 0) {

            this.checkBox.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables
        // presenter
        com.skt.tts.mobility.ui.search.IHistoryDeletePresenter presenter = mPresenter;
        // poiData
        com.skt.tts.mobility.ui.search.HistoryPoiData poiData = mPoiData;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        // A null presenter makes the click do nothing, while a null poiData is still passed to
        // deleteHistory.
        presenterJavaLangObjectNull = (presenter) != (null);
        // presenter != null
        if (presenterJavaLangObjectNull) {
            presenter.deleteHistory(poiData);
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
