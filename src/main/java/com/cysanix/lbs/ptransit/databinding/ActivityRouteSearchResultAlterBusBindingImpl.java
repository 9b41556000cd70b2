/*
 * Attaches click listeners on the alternative-bus result screen and routes each one to a presenter
 * method. The constructor maps 9 slots, clears tags, builds callbacks 1–3 and calls
 * invalidateAll(). The first executeBindings() pass then wires alterBusCloseLayout to refresh(),
 * mRefreshButton to loadAlternatives() and titleBackButton to release(). A click reads mPresenter
 * at that moment and does nothing when it is null.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysanix.lbs.ptransit.R;

/**
 * Dirty bits are 0x1 for the presenter and 0x2 for a full rebind from invalidateAll(). It has three click
 * callbacks with ids 1–3.
 */
public class ActivityRouteSearchResultAlterBusBindingImpl extends ActivityRouteSearchResultAlterBusBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Every bit stays set until the constructor's invalidateAll() replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Places id-only views in slots 4–8. Slot 0 is the root, and slots 1–3 are the clickable
        // close layout, back button and refresh button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_alter_bus_bottom, 4);
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.layout_contents, 7);
        sViewsWithIds.put(R.id.recyclerview, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mRootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Attached to mRefreshButton (slot 3). Id 3 calls loadAlternatives().
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Attached to alterBusCloseLayout (slot 1). Id 1 calls refresh().
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Builds a 9-element slot array, indices 0–8, for the second constructor.
     */
    public ActivityRouteSearchResultAlterBusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityRouteSearchResultAlterBusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.alterBusCloseLayout.setTag(null);
        // The root at slot 0 has no field in the base class, so it is kept here.
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mRefreshButton.setTag(null);
        this.titleBackButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        // The callbacks must exist before invalidateAll(), since the full pass it requests attaches them.
        invalidateAll();
    }

    /**
     * There are no nested bindings to invalidate. Assigning 0x2 drops a pending 0x1, which no pass
     * reads.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return false;
        }
    }

    /**
     * Only id 54 is recognized. The cast is unchecked, so a value of the wrong type throws
     * ClassCastException, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.route.IRouteSearchResultAlterBusPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is never tested in executeBindings(). Clicks read mPresenter at click time, so no rebind is
     * needed.
     */
    @Override
    public void setPresenter(@Nullable com.skt.tts.mobility.ui.route.IRouteSearchResultAlterBusPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Dispatches by the id the listener was built with. Ids outside 1–3 match no case and are
     * ignored.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View _internalCallbackViewArg1) {
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.route.IRouteSearchResultAlterBusPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.refresh();
                }
                break;
            }
            // Reached from titleBackButton (slot 2).
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.route.IRouteSearchResultAlterBusPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.release();
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.skt.tts.mobility.ui.route.IRouteSearchResultAlterBusPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.loadAlternatives();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock, so a concurrent setPresenter() bit survives
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags of 0x1 alone skip this block, so listeners are attached only after
        // invalidateAll().
        if ((dirtyFlags & 0x2L) != 0) {
            this.alterBusCloseLayout.setOnClickListener(mCallback1);
            this.mRefreshButton.setOnClickListener(mCallback3);
            this.titleBackButton.setOnClickListener(mCallback2);
        }
    }
}
