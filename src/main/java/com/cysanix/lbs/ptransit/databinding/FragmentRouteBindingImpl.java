/*
 * Binds the route home layout and forwards its presenter to the included search header, with no
 * views of its own to update. The root container fills slot 0, the header binding slot 1, the tab
 * layout slot 2 and the frame slot 3. The dirty field records a presenter change as 0x2 and a full
 * refresh as 0x4. setPresenter and invalidateAll set the bits and request a rebind, and
 * executeBindings swaps them out, pushes the presenter and then flushes the header.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import com.cysanix.lbs.ptransit.R;

public class FragmentRouteBindingImpl extends FragmentRouteBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include is placed inside root slot 0 and supplies slot 1 with the
        // route_search_header binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"route_search_header"},
            new int[] {1},
            new int[] {R.layout.route_search_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.route_fragment_view, 3);
    }

    public FragmentRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself arrives as bindings[0] and becomes the container field, which is why
        // this binding keeps no separate root view field.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.cysanix.lbs.ptransit.databinding.RouteSearchHeaderBinding) bindings[1]
            , (com.skt.tts.mobility.ui.custom.CustomTabLayout) bindings[2]
            );
        // Clears the tag on the root container, which mapBindings used to find it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Refreshes the header too, so its views redraw alongside this binding.
        searchHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports the header's pending work, so a caller waiting for a clean state also waits
        // for the child.
        if (searchHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setPresenter((com.skt.tts.mobility.ui.route.IRouteHomePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 so that the next bind forwards this presenter to the header.
     */
    public void setPresenter(com.skt.tts.mobility.ui.route.IRouteHomePresenter Presenter) {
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
        com.skt.tts.mobility.ui.route.IRouteHomePresenter presenter = mPresenter;
        // Either bit triggers the push. For example, flags of 0x4 after construction forward a
        // null presenter, and a later setPresenter gives 0x2, which forwards the real one.
        if ((dirtyFlags & 0x6L) != 0) {

            this.searchHeader.setPresenter(presenter);
        }
        // Flushes the header after its presenter is assigned, so its bindings use the new value in
        // this pass.
        executeBindingsOn(searchHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
