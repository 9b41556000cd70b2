/*
 * Concrete binding for a route detail row that passes its presenter down to the included
 * detail-item binding. The root RelativeLayout takes slot 0 and the included
 * view_route_result_detail_item binding takes slot 1 of the array that mapBindings builds. Two
 * dirty bits track work: 0x4 from invalidateAll and 0x2 from setPresenter. executeBindings pushes
 * the presenter into the child when either bit is set, then always runs the child's own pending
 * bindings. invalidateAll and hasPendingBindings also reach into the child, so parent and child
 * are refreshed and reported together.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.route.IRouteDetailPresenter;

import androidx.databinding.DataBindingComponent;

public class RouteDetailListItemBindingImpl extends RouteDetailListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are two slots: 0 for the root and 1 for the included layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The view in slot 0 includes view_route_result_detail_item, and that layout's binding is
        // placed in slot 1.
        sIncludes.setIncludes(0
            , new String[] {"view_route_result_detail_item"}
            , new int[] {1}
            , new int[] {R.layout.view_route_result_detail_item});
        sViewsWithIds = null;
    }
    // bits of bindings that still have to be executed
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public RouteDetailListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 matches the root slot plus the include slot. sViewsWithIds is null because
        // no view is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RouteDetailListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.cysanix.lbs.ptransit.databinding.ViewRouteResultDetailItemBinding) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (routeResultDetailItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also rebinds the included layout.
        routeResultDetailItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (54 == variableId) {
                setPresenter((IRouteDetailPresenter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setPresenter(@Nullable IRouteDetailPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The bit is ORed in, so a 0x4 left by an earlier invalidateAll is kept.
            dirtyFlags |= 0x2L;
        }
        // The change is announced under the same id that setVariable accepts.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during the rest of
            // this method leaves its bit set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IRouteDetailPresenter presenter = mPresenter;
        // 0x6 covers both bits. After construction the flags are 0x4, and after setPresenter alone
        // they are 0x2; in either case the presenter, possibly null, is handed to the child.
        if ((dirtyFlags & 0x6L) != 0) {
            this.routeResultDetailItem.setPresenter(presenter);
        }
        // This runs even when no bit was set here, since the child may have changes of its own.
        executeBindingsOn(routeResultDetailItem);
    }
}
