/*
 * Binds the favorite bus list layout and passes its presenter down to the included header binding.
 * setPresenter and invalidateAll set different dirty bits. executeBindings hands the presenter to
 * listHeader when either bit is set, then always runs the header's own pending bindings.
 * hasPendingBindings and invalidateAll also reach into listHeader, so the header counts as part of
 * this binding's state.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.favorite.IFavoriteBasePresenter;

public class FragmentFavoriteBusBindingImpl extends FragmentFavoriteBusBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // 5 is the slot count, the same number passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside slot 0, the root. Its view_favorite_top_layout binding goes to
        // slot 1, which the constructor casts to ViewFavoriteTopLayoutBinding.
        includedLayouts.setIncludes(0, 
            new String[] {"view_favorite_top_layout"}, 
            new int[] {1}, 
            new int[] { R.layout.view_favorite_top_layout});
        viewsWithIds = new SparseIntArray();
        // Covers slots 2 to 4 only. Slot 0 is the root and slot 1 is the include declared above.
        viewsWithIds.put(R.id.recyclerview_bus, 2);
        viewsWithIds.put(R.id.layout_avoid, 3);
        viewsWithIds.put(R.id.image_avoid_icon, 4);
    }
    // views
    public final ConstraintLayout rootLayout;
    // variables
    public long mDirtyFlags = -1L;

    public FragmentFavoriteBusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 54 is accepted. The cast throws for a value that is not an
        // IFavoriteBasePresenter.
        if (54 == variableId) {
            setPresenter((IFavoriteBasePresenter) variable);
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void setPresenter(IFavoriteBasePresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Uses bit 0x2 here, not 0x1 as the other bindings do, and executeBindings() tests 0x6 to cover it.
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
        // localize variables for thread safety
        IFavoriteBasePresenter presenter = mPresenter;

        // 0x2: presenter changed, 0x4: full rebind from invalidateAll()
        if ((dirtyFlags & 0x6L) != 0) {
                // A null presenter is passed down as is.
                this.listHeader.setPresenter(presenter);
        }
        // Runs on every pass, even with no bits set here, so pending changes inside listHeader are
        // applied too.
        ViewDataBinding.executeBindingsOn(this.listHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending work here.
        if (listHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Example: after setPresenter the flags are 0x2. invalidateAll replaces them with 0x4,
            // but 0x4 & 0x6 is still nonzero, so the presenter is still passed down.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the header as well, so its own views are rebound when executeBindingsOn runs
        // in the same pass.
        listHeader.invalidateAll();
        super.requestRebind();
    }

    public FragmentFavoriteBusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, where the other bindings here pass 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (ViewFavoriteTopLayoutBinding) bindings[1]
            );
        // rootLayout is declared in this class, so it is set after super() returns.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
