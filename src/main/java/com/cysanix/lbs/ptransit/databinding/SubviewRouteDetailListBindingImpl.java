/*
 * Binds the route detail list layout without any data. It maps the root and one RecyclerView,
 * accepts variable id 54 but ignores the presenter, and its executeBindings only clears the dirty
 * flags.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.route.IRouteDetailPresenter;

public class SubviewRouteDetailListBindingImpl extends SubviewRouteDetailListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps detail_recycler_view to slot 1; slot 0, the root layout, is filled without an entry
     * here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.detail_recycler_view, 1);
    }

    public SubviewRouteDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public SubviewRouteDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Sets bit 2, but executeBindings() here only clears the flags.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The cast still runs, so a non-null value of another type throws ClassCastException even
        // though setPresenter discards it.
        if (54 != variableId) {
            return false;
        }
        setPresenter((IRouteDetailPresenter) variable);
        return true;
    }

    // The presenter is accepted but not used by this layout.
    @Override
    public void setPresenter(IRouteDetailPresenter Presenter) {
    }

    /**
     * Nothing is bound; clearing the flags makes hasPendingBindings() return false until invalidateAll() runs again.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
