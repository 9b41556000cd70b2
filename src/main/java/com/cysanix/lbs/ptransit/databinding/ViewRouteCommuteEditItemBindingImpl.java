/*
 * Binds one editable commute-route row: the view model's commute-highlight flag drives the
 * checkbox and the select button, and clicks on the item layout and the checkbox go to the edit
 * presenter. setRouteGuideViewModel raises bit 0x2, setRouteCommutingEditPresenter raises 0x4 and
 * invalidateAll sets 0x8, and each then requests a rebind. executeBindings takes and clears the
 * flags under the lock. It then attaches the listeners only under 0x8 and redraws the highlight
 * under 0x2 or 0x8. The two click callbacks are built in the constructor and come back through
 * onItemClick with source ids 1 and 2.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.R;

public class ViewRouteCommuteEditItemBindingImpl extends ViewRouteCommuteEditItemBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 (checkBox, itemLayout, selectButton) are not listed here; mapBindings finds
     * those views by their binding tags, which is why the constructor clears their tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_route_result_item_header, 4);
        sViewsWithIds.put(R.id.text_route_result_item_total_take_time, 5);
        sViewsWithIds.put(R.id.layout_route_result_item_info, 6);
        sViewsWithIds.put(R.id.text_route_result_item_walk, 7);
        sViewsWithIds.put(R.id.view_line_separate, 8);
        sViewsWithIds.put(R.id.text_route_result_item_fee, 9);
        sViewsWithIds.put(R.id.layout_route_result_item_line, 10);
        sViewsWithIds.put(R.id.layout_route_result_item_body, 11);
        sViewsWithIds.put(R.id.divider_view, 12);
    }
    /**
     * mCallback2 serves itemLayout and mCallback1 the checkbox; each forwards to onItemClick with
     * its id.
     */
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback1;

    public ViewRouteCommuteEditItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots: slot 0 for the root, 1 to 3 for the tagged views, and 4 to 12 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ViewRouteCommuteEditItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: the root LinearLayout in bindings[0]
        // becomes rootLayout, and the base class does not keep headerLayout, infoLayout,
        // dividerView or lineSeparateView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[12]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.skt.tts.mobility.ui.custom.RouteTakeOnRatioView) bindings[10]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.itemLayout.setTag(null);
        this.checkBox.setTag(null);
        this.rootLayout.setTag(null);
        this.selectButton.setTag(null);
        setRootTag(root);
        mCallback2 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        // The callbacks exist before invalidateAll() raises bit 0x8, the bit under which executeBindings() attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            // A null Integer here throws on unboxing before setPosition runs.
            setPosition((java.lang.Integer) variable);
        }
        else if (58 == variableId) {
            setRouteGuideViewModel((com.skt.tts.mobility.ui.route.model.RouteGuideViewModel) variable);
        }
        else if (54 == variableId) {
            setRouteCommutingEditPresenter((com.skt.tts.mobility.ui.route.IRouteCommutingEditPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRouteGuideViewModel(com.skt.tts.mobility.ui.route.model.RouteGuideViewModel RouteGuideViewModel) {
        this.mRouteGuideViewModel = RouteGuideViewModel;
        synchronized(this) {
            // Bit 0x2 drives the checkbox and select-button highlight in executeBindings().
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        // requestRebind schedules executeBindings rather than running it, so several setters in a
        // row are drawn in one pass.
        super.requestRebind();
    }
    @Override
    public void setRouteCommutingEditPresenter(com.skt.tts.mobility.ui.route.IRouteCommutingEditPresenter RouteCommutingEditPresenter) {
        this.mRouteCommutingEditPresenter = RouteCommutingEditPresenter;
        synchronized(this) {
            // No mask in executeBindings() tests bit 0x4. The presenter is read only when a click arrives, so
            // changing it needs no redraw.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during the rest of
            // this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if the field changes
        // meanwhile.
        com.skt.tts.mobility.ui.route.model.RouteGuideViewModel routeGuideViewModel = mRouteGuideViewModel;
        boolean routeGuideViewModelIsCommuteHighlight = false;
        boolean routeGuideViewModelIsCommuteHighlight1 = false;

        // 0xa = 0x2 | 0x8, that is a new view model or a full rebind. With a null model both flags
        // stay false.
        if ((dirtyFlags & 0xaL) != 0) {
                if (routeGuideViewModel != null) {
                    // read routeGuideViewModel.isCommuteHighlight
                    routeGuideViewModelIsCommuteHighlight = routeGuideViewModel.getCommuteHighlight();
                    routeGuideViewModelIsCommuteHighlight1 = routeGuideViewModel.getCommuteHighlight();
                }
        }
        // Only a full rebind attaches the listeners. Example: after setRouteGuideViewModel alone
        // the flags are 0x2, and 0x2 & 0x8 = 0, so this block is skipped while both 0xa blocks
        // run.
        if ((dirtyFlags & 0x8L) != 0) {
            this.itemLayout.setOnClickListener(mCallback2);
            this.checkBox.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, so an unchanged highlight fires no checked-change callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, routeGuideViewModelIsCommuteHighlight);
            this.selectButton.setSelected(routeGuideViewModelIsCommuteHighlight1);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // routeCommutingEditPresenter != null
                boolean RouteCommutingEditPresenter = false;
                com.skt.tts.mobility.ui.route.IRouteCommutingEditPresenter routeCommutingEditPresenter = mRouteCommutingEditPresenter;
                com.skt.tts.mobility.ui.route.model.RouteGuideViewModel routeGuideViewModel = mRouteGuideViewModel;
                RouteCommutingEditPresenter = (routeCommutingEditPresenter) != (null);
                if (RouteCommutingEditPresenter) {
                    routeCommutingEditPresenter.saveRoute(routeGuideViewModel);
                }
                break;
            }
            case 2: {
                // routeCommutingEditPresenter != null
                boolean RouteCommutingEditPresenter1 = false;
                com.skt.tts.mobility.ui.route.IRouteCommutingEditPresenter routeCommutingEditPresenter1 = mRouteCommutingEditPresenter;
                com.skt.tts.mobility.ui.route.model.RouteGuideViewModel routeGuideViewModel1 = mRouteGuideViewModel;
                RouteCommutingEditPresenter1 = (routeCommutingEditPresenter1) != (null);
                if (RouteCommutingEditPresenter1) {
                    routeCommutingEditPresenter1.saveRoute(routeGuideViewModel1);
                }
            }
        }
    }
    // bit 0x2: view model changed, bit 0x4: presenter changed, bit 0x8: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
