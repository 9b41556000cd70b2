/*
 * Concrete list-row binding that passes its ISubwayRoutePresenter down to the included result-item
 * binding and runs that child's bindings inside its own pass. Bit 0x2 marks a new presenter and
 * 0x4 a full invalidation. invalidateAll() also invalidates the child, and hasPendingBindings() is
 * true while either this binding or the child has work pending.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.subway.ISubwayRoutePresenter;

public class SubwayRouteListItemBingingImpl extends SubwayRouteListItemBinging  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are two slots. Slot 0 is the root, and the include attached to it inflates
        // view_subway_route_result_item into slot 1, where mapBindings places that layout's
        // binding object rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"view_subway_route_result_item"}, new int[] {1}, new int[] {R.layout.view_subway_route_result_item});
        sViewsWithIds = null;
    }
    // views
    public final RelativeLayout rootLayout;

    public SubwayRouteListItemBingingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SubwayRouteListItemBingingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.cysanix.lbs.ptransit.databinding.ViewSubwayRouteResultItemBinding) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x4 rather than a presenter bit, but executeBindings() tests 0x6, so a full
            // invalidation still pushes the presenter down.
            mDirtyFlags = 0x4L;
        }
        resultItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work keeps the parent reported as pending even after the parent's
        // own bits are cleared.
        if (resultItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setPresenter((ISubwayRoutePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(ISubwayRoutePresenter presenter) {
        this.mPresenter = presenter;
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
        // After the constructor the flags are 0x4, so the current presenter, possibly still null,
        // is handed down. After setPresenter(p) they are 0x2, so p is handed down.
        com.skt.tts.mobility.ui.subway.ISubwayRoutePresenter presenter = mPresenter;
        if ((dirtyFlags & 0x6L) != 0) {
            this.resultItemBinding.setPresenter(presenter);
        }
        // This runs on every pass whatever the flags, and after the presenter has been passed on,
        // so the child binds with the new value.
        ViewDataBinding.executeBindingsOn(resultItemBinding);
    }

    public long mDirtyFlags = -1L;
}
