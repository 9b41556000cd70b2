/*
 * Binds the "go where" pager card. Its only variable is the presenter, and its only binding is a
 * click listener on the root layout that calls the presenter's onAddClick. The listener is
 * attached on the initial pass (bit 0x2). Setting the presenter only marks bit 0x1, which no view
 * update checks, because the click handler reads mPresenter when the click happens.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.bus.IBusHomePresenter;

public class BusPagerGoWhereBindingImpl extends BusPagerGoWhereBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four text views take slots 1 to 4. The root RelativeLayout is slot 0 and is found by
        // its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.go_where, 1);
        sViewsWithIds.put(R.id.go_where_estimate_total, 2);
        sViewsWithIds.put(R.id.go_where_estimate_walk, 3);
        sViewsWithIds.put(R.id.go_where_estimate_cost, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout goWhereLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mLayoutClickListener;

    public BusPagerGoWhereBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BusPagerGoWhereBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base signature, not slot order: the goWhere view comes from slot 1,
        // the cost from 4, the total from 2 and the walk from 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.goWhereLayout = (android.widget.RelativeLayout) bindings[0];
        this.goWhereLayout.setTag(null);
        setRootTag(root);
        // listeners
        mLayoutClickListener = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the one-time bit so the first pass attaches the listener.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 54 is reported as not applied.
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.bus.IBusHomePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable IBusHomePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // For example, setPresenter leaves the flags at 0x1. In executeBindings, 0x1 & 0x2 is
            // zero, so nothing is rewritten, yet the next click still reaches the new presenter.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full invalidation. Later passes caused by presenter
        // changes skip it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.goWhereLayout.setOnClickListener(mLayoutClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.skt.tts.mobility.ui.bus.IBusHomePresenter presenter = mPresenter;

        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set, the click does nothing.
        if (presenterJavaLangObjectNull) {
            presenter.onAddClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
