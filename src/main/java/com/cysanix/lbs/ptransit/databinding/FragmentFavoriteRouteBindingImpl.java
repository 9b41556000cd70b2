/*
 * Binds the favourite-routes layout and passes its presenter down to the included top-bar binding.
 * The static tables place the root, the included binding and three views into a five-slot array.
 * The dirty field holds bit 0x2 for a presenter change and bit 0x4 for a full invalidation.
 * Setters and invalidateAll set these bits and request a rebind, and executeBindings consumes
 * them. This binding's pending state and invalidation always cover the top-bar child as well.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import com.cysanix.lbs.ptransit.R;

public class FragmentFavoriteRouteBindingImpl extends FragmentFavoriteRouteBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include inside slot 0, the root. It fills slot 1 with the binding for
        // view_favorite_top_layout. The array size of 5 matches the slot count given to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_favorite_top_layout"},
            new int[] {1},
            new int[] {R.layout.view_favorite_top_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview_route, 2);
        sViewsWithIds.put(R.id.layout_avoid, 3);
        sViewsWithIds.put(R.id.image_avoid_icon, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Produces five slots: root 0, top bar 1, route list 2, avoid layout 3 and avoid icon 4.
     */
    public FragmentFavoriteRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 holds a binding object, not a view, which is why it is cast to
     * ViewFavoriteTopLayoutBinding.
     */
    public FragmentFavoriteRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // The value 0x4 marks a full refresh. Because executeBindings tests the mask 0x6,
                // a refresh also pushes the current presenter to the top bar.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so that its own views are redrawn in the same pass.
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
        // Returns true if the child has work still waiting, even when this binding's flags are
        // clear.
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 54 maps to the presenter. Any other id returns false, and the caller can then
        // try another binding.
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 so that the next executeBindings forwards the presenter to the top bar.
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
        // For example, flags of 0x2 from setPresenter give 0x2 & 0x6 = 0x2, and flags of 0x4 from
        // invalidateAll give 0x4. Either one forwards the presenter, which may be null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.topLayout.setPresenter(presenter);
        }
        // Runs the child's pending bindings after its presenter is set, so the top bar binds
        // against the new value.
        executeBindingsOn(topLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
