/*
 * Binds the favourite-subway layout and forwards its presenter to the included top bar, with no
 * views of its own to update. Static tables place root, top bar, list, avoid layout and icon into
 * five slots. The dirty field records a presenter change as 0x2 and a full refresh as 0x4.
 * setPresenter and invalidateAll set the bits and request a rebind, and executeBindings swaps them
 * out under the lock, forwards the presenter and then flushes the child.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import com.cysanix.lbs.ptransit.R;

public class FragmentFavoriteSubwayBindingImpl extends FragmentFavoriteSubwayBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include inside root slot 0 supplies slot 1 with the top-bar binding. The size 5
        // equals the slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_favorite_top_layout"},
            new int[] {1},
            new int[] {R.layout.view_favorite_top_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview_subway, 2);
        sViewsWithIds.put(R.id.layout_avoid, 3);
        sViewsWithIds.put(R.id.image_avoid_icon, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFavoriteSubwayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Produces five slots: root 0, top bar 1, subway list 2, avoid layout 3 and avoid icon 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentFavoriteSubwayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count. The cast at slot 1 is a binding, not a view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.cysanix.lbs.ptransit.databinding.ViewFavoriteTopLayoutBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x4, which executeBindings treats as a reason to forward
                // the presenter again.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so that the whole screen redraws in the next pass.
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
        // Also counts work pending in the top bar, not only this binding's flags.
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 54 is handled. Other ids return false and change nothing.
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is set under the lock. A bind already running has cleared its copy, so it triggers
     * another pass rather than being lost.
     */
    public void setPresenter(com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter presenter = mPresenter;
        // The mask 0x6 covers both bits. For example, flags of 0x4 after construction forward the
        // initial presenter (null), and flags of 0x2 forward the newly set one.
        if ((dirtyFlags & 0x6L) != 0) {

            this.topLayout.setPresenter(presenter);
        }
        // Runs the child's bindings last, so that it sees the presenter just assigned.
        executeBindingsOn(topLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
