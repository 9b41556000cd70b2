/*
 * Binds the favourite-sites layout: it forwards the presenter to the included top bar and attaches
 * a click handler to the text view in slot 1. The static tables fill a seven-slot array. The dirty
 * field keeps bit 0x2 for a presenter change and bit 0x4 for a full refresh. Setters and
 * invalidateAll set these bits under a lock and request a rebind. executeBindings then swaps the
 * bits out, attaches the listener only on a full refresh, and pushes the presenter on either bit.
 * A click reaches onItemClick, which reads the current presenter.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import com.cysanix.lbs.ptransit.R;

public class FragmentFavoriteSiteBindingImpl extends FragmentFavoriteSiteBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside root slot 0 and fills slot 2 with the top-bar binding. Slot 1 is
        // left for the clickable text view, which has no entry in the id table because mapBindings
        // finds it by tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_favorite_top_layout"},
            new int[] {2},
            new int[] {R.layout.view_favorite_top_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview_site, 3);
        sViewsWithIds.put(R.id.layout_site_bottom, 4);
        sViewsWithIds.put(R.id.layout_avoid, 5);
        sViewsWithIds.put(R.id.image_avoid_icon, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This text view has no public field in the base class, and its only use is as the target of
     * the refresh click listener.
     */
    public final android.widget.TextView mboundView1;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public FragmentFavoriteSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is root 0, clickable text 1, top bar 2, site list 3, bottom layout 4, avoid
     * layout 5 and avoid icon 6. Each cast must agree with that order.
     */
    public FragmentFavoriteSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.cysanix.lbs.ptransit.databinding.ViewFavoriteTopLayoutBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag that mapBindings used to find this text view. Without this, the view
        // would keep carrying the binding marker.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 alone satisfies both tests in executeBindings: 0x4 & 0x4 attaches
                // the listener, and 0x4 & 0x6 pushes the presenter.
                mDirtyFlags = 0x4L;
        }
        topLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports work still waiting in the child top bar, so a caller waiting for a clean
        // state also waits for the child.
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.favorite.IFavoriteSitePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only 0x2. The next bind then forwards the presenter to the top bar but does not
     * reattach the click listener.
     */
    public void setPresenter(com.skt.tts.mobility.ui.favorite.IFavoriteSitePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Copying the field into a local keeps the null check and the call on the same object if the
     * presenter is swapped on another thread.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.skt.tts.mobility.ui.favorite.IFavoriteSitePresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            // Clicking the text view triggers a site refresh on the current presenter. If no
            // presenter has been set, nothing happens.
            presenter.onSiteRefresh();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.skt.tts.mobility.ui.favorite.IFavoriteSitePresenter presenter = mPresenter;
        // Taken only on a full refresh. For example, flags of 0x2 from setPresenter give 0x2 & 0x4
        // = 0, so the listener is not set again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Taken when either bit is set. The presenter can still be null here if invalidateAll ran
        // before setPresenter.
        if ((dirtyFlags & 0x6L) != 0) {

            this.topLayout.setPresenter(presenter);
        }
        // Flushes the child after its presenter is assigned, so it binds against the new value in
        // this same pass.
        executeBindingsOn(topLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
