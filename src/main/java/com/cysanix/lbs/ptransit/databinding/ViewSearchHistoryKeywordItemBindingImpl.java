/*
 * Concrete binding for a keyword history row. The setters mark dirty bits under the lock: 0x1
 * presenter, 0x2 sub-position, 0x4 position and 0x8 POI data, while invalidateAll sets 0x20.
 * executeBindings updates the name text only when POI data or 0x20 is pending, and attaches the
 * row listener only on 0x20. A row tap reaches onItemClick, which passes the POI data and both
 * positions to the presenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.content.Context;
import android.view.View;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.search.HistoryPoiData;
import com.skt.tts.mobility.ui.search.ISearchHistoryPresenter;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewSearchHistoryKeywordItemBindingImpl extends ViewSearchHistoryKeywordItemBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The history icon has no expression, so it sits at index 2 of the 3-entry bindings array.
        sViewsWithIds.put(R.id.history_icon, 2);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.view.View.OnClickListener mCallback5;

    public ViewSearchHistoryKeywordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewSearchHistoryKeywordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.nameText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Id 1 is passed back as viewId, which onItemClick does not inspect.
        mCallback5 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 matches both the 0x28 and the 0x20 masks, so a full invalidate sets the
                // name and attaches the listener.
                mDirtyFlags = 0x20L;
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
        // For id 11, setContext is called and true is still returned.
        if (54 == variableId) {
            setPresenter((ISearchHistoryPresenter) variable);
        }
        else if (53 == variableId) {
            // Casting to int unboxes, so a null value for ids 53 or 75 throws
            // NullPointerException.
            setSubPosition((int) variable);
        }
        else if (75 == variableId) {
            setPosition((int) variable);
        }
        else if (23 == variableId) {
            setPoiData((HistoryPoiData) variable);
        }
        else if (11 == variableId) {
            setContext((Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(ISearchHistoryPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setSubPosition(int SubPosition) {
        this.mSubPosition = SubPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setPoiData(HistoryPoiData PoiData) {
        this.mPoiData = PoiData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    // The context variable is accepted but not used by this layout
    public void setContext(Context Context) {
    }

    @Override
    public final void onItemClick(int viewId, android.view.View view) {
        // Values are read when the click happens, and a null presenter drops the click.
        ISearchHistoryPresenter presenter = mPresenter;
        int subPosition = mSubPosition;
        int position = mPosition;
        HistoryPoiData poiData = mPoiData;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onHistoryItemAction(poiData, position, subPosition);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock so setters running during
            // binding are not lost.
            mDirtyFlags = 0;
        }
        HistoryPoiData poiData = mPoiData;
        // poiData != null ? poiData.getName() : null
        java.lang.String poiDataGetName = null;
        boolean poiDataJavaLangObjectNull = false;

        // 0x28 means the POI data changed (0x8) or a full invalidate (0x20); presenter and
        // position bits alone change no view.
        if ((dirtyFlags & 0x28L) != 0) {
                poiDataJavaLangObjectNull = (poiData) != (null);
            if (poiDataJavaLangObjectNull) {
                    poiDataGetName = poiData.getName();
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Null POI data sets the name text to null.
            TextViewBindingAdapter.setText(this.nameText, poiDataGetName);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback5);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
