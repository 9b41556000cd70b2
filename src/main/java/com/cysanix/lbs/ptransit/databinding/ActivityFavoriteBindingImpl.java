/*
 * Binds the favorites layout: it maps six views, attaches one click listener to the back button on
 * the first rebind, and forwards that click to the presenter's onBackClicked. It uses the same
 * dirty-flag scheme as the other bindings here: bit 0x2 forces the listener to be attached, and
 * bit 0x1 only records a presenter change.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.favorite.IFavoritePresenter;

public class ActivityFavoriteBindingImpl extends ActivityFavoriteBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2–5 come from these ids; slot 0 is the root RelativeLayout and slot 1 the back button,
     * the two views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.fragment_view, 5);
    }
    // 0x1: presenter changed, 0x2: all bindings invalid
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout mboundView0;
    public final android.view.View.OnClickListener mCallback1;

    public ActivityFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots match indices 0–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBackButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full invalidation, which the constructor's
        // invalidateAll guarantees for the first pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleBackButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // There is no switch on sourceId: mCallback1 is the only listener, so every click is
        // handled as the back button, and nothing happens while the presenter is null.
        IFavoritePresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onBackClicked();
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 0x2; the rebind requested next re-attaches the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 54 goes to setPresenter; other ids return false.
        if (54 == variableId) {
            setPresenter((IFavoritePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(IFavoritePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
}
