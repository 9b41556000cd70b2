/*
 * Concrete binding for an autocomplete history row. The setters for history data, position and
 * presenter store the value, set dirty bits 0x2, 0x1 and 0x4 under the lock and request a rebind,
 * while invalidateAll sets 0x8. executeBindings refreshes the icon, both name texts and the date
 * subtitle only when history data or 0x8 is pending. It attaches the row click listener only on
 * 0x8. A row tap reaches onItemClick, which passes the current history data and position to the
 * presenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.search.IHistoryData;
import com.skt.tts.mobility.ui.search.ISearchAutoCompletePresenter;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewSearchAutoCompleteHistoryItemBindingImpl extends ViewSearchAutoCompleteHistoryItemBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no expressions occupy indexes 5 to 10 of the 11-entry bindings
        // array; indexes 0 to 4 hold the views that do have expressions.
        sViewsWithIds.put(R.id.history_bus_station_view, 5);
        sViewsWithIds.put(R.id.bus_station_id, 6);
        sViewsWithIds.put(R.id.pipe_direction, 7);
        sViewsWithIds.put(R.id.bus_to_station, 8);
        sViewsWithIds.put(R.id.history_view, 9);
        sViewsWithIds.put(R.id.subway_symbol, 10);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 and mboundView3 are bound only here and are not exposed by the base class; both
     * receive the history name.
     */
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    public final android.view.View.OnClickListener mCallback2;

    public ViewSearchAutoCompleteHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ViewSearchAutoCompleteHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Id 1 comes back as viewId in onItemClick, which ignores it because the row has a single
        // listener.
        mCallback2 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both the 0xa and the 0x8 masks, so a full invalidate refreshes every
                // view and attaches the listener.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setHistoryData((IHistoryData) variable);
        }
        else if (53 == variableId) {
            // The cast unboxes an Integer, so a null value throws NullPointerException and a
            // non-Integer value throws ClassCastException.
            setPosition((int) variable);
        }
        else if (54 == variableId) {
            setPresenter((ISearchAutoCompletePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHistoryData(IHistoryData HistoryData) {
        this.mHistoryData = HistoryData;
        synchronized(this) {
            // The history-data bit is part of the 0xa mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position changes update no view; the value is only read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setPresenter(ISearchAutoCompletePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, android.view.View view) {
        // Values are read when the click happens. A null presenter drops the click; a null history
        // data is still passed along with the position.
        ISearchAutoCompletePresenter presenter = mPresenter;
        int position = mPosition;
        IHistoryData historyData = mHistoryData;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onHistoryItemClick(historyData, position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock so setter calls made during binding
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IHistoryData historyData = mHistoryData;
        boolean historyDataJavaLangObjectNull = false;
        int historyDataGetIconResId = 0;
        java.lang.String historyDataGetName = null;
        java.lang.String historyDataFormatUpdatedDate = null;

        // 0xa means history data changed (0x2) or a full invalidate (0x8); position and presenter
        // bits alone skip all view updates.
        if ((dirtyFlags & 0xaL) != 0) {
                historyDataJavaLangObjectNull = (historyData) != (null);
            // With null history data, the icon id stays 0 and all three texts are set to null.
            if (historyDataJavaLangObjectNull) {
                    historyDataGetName = historyData.getName();
                    historyDataFormatUpdatedDate = historyData.formatUpdatedDate();
                    historyDataGetIconResId = historyData.getIconResId();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.skt.tts.mobility.base.util.BindingUtil.setImageResourceId(this.icon, historyDataGetIconResId);
            // The same name is written into both text views.
            TextViewBindingAdapter.setText(this.mboundView2, historyDataGetName);
            TextViewBindingAdapter.setText(this.mboundView3, historyDataGetName);
            TextViewBindingAdapter.setText(this.subtitle, historyDataFormatUpdatedDate);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
