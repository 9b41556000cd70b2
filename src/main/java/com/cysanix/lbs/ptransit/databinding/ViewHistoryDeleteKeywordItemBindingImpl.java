/*
 * Shows one keyword entry of a history-delete list: the check box and text view take the checked
 * state and name of a HistoryPoiData, and a click on the root layout asks an
 * IHistoryDeletePresenter to delete that entry. Each setter stores its variable, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under one lock
 * and updates only the views those bits touch. The presenter feeds no view and is read only when a
 * click arrives.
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

public class ViewHistoryDeleteKeywordItemBindingImpl extends ViewHistoryDeleteKeywordItemBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.history_checkbox_layout, 3);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public ViewHistoryDeleteKeywordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots are filled: the root at 0, the check box at 1, the keyword text at 2 and,
        // through sViewsWithIds, the check-box container at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewHistoryDeleteKeywordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.keywordView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, leaves only bit 0x4. Both masks in executeBindings include
                // 0x4, so a full invalidation rebinds the text, the check box and the click
                // listener.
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

    public void setPoiData(HistoryPoiData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setPresenter(IHistoryDeletePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is in no mask that executeBindings tests, so a new presenter alone changes
            // no view.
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
        // data
        HistoryPoiData data = mData;



        // Only the presenter is checked for null; a null data is handed to deleteHistory as it is.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.deleteHistory(data);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the same lock means a setter that runs during binding ORs
            // its bit into the zeroed field and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        HistoryPoiData data = mData;
        // data.name
        java.lang.String dataName = null;
        // data.checked
        boolean dataChecked = false;



        dataJavaLangObjectNull = (data) != (null);
        // Example: after setPoiData alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so the name
        // and checked state are read. With null data they stay null and false.
        if ((dirtyFlags & 0x6L) != 0 && dataJavaLangObjectNull) {




            dataName = data.getName();
            dataChecked = data.isChecked();
        }
        // This block also runs for null data, which unchecks the box and clears the text instead
        // of keeping the values shown before.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, dataChecked);
            TextViewBindingAdapter.setText(this.keywordView, dataName);
        }
        // No setter sets 0x4, so the listener is attached only on a full invalidation, not on
        // every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
