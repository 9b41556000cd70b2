/*
 * Connects the inflated subway DIY route layout to three presenters and four click handlers. The
 * constructor fills a 40-slot view array that includes three nested bindings, clears the views'
 * binding tags, creates callbacks with ids 1–4 and calls invalidateAll(), which also marks every
 * nested binding dirty. Each setter stores its presenter, sets a dirty bit and requests a rebind.
 * executeBindings() then takes and clears the bits under the lock, pushes presenters into the
 * nested bindings, attaches listeners on a full pass and runs each nested binding's pending work.
 * A click reaches onItemClick with its callback id, reads the current presenter field and does
 * nothing when that field is null.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysanix.lbs.ptransit.R;

/**
 * Binds the subway DIY route screen, with three included layouts, four click callbacks and three
 * presenters. Dirty bits: 0x8 route, 0x10 home, 0x20 detail presenter, 0x40 full rebind requested
 * by invalidateAll().
 */
public class ActivityRouteDiySubwayBindingImpl extends ActivityRouteDiySubwayBinding implements com.cysanix.lbs.ptransit.generated.callback.OnClickListener.Listener {

    /**
     * Inner arrays give the slot where each nested binding is stored (8, 9, 10). The first
     * argument of each setIncludes call is the slot of the parent view that holds it (3, 4, 5).
     * The size 40 must match the count passed to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11–39 so mapBindings can place views that carry only an id. Slots 0–7
     * come from the views' own binding tags, and slots 8–10 from the includes.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Attached to backButton. Id 1 calls routePresenter.release().
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Attached to zoomInButton. Id 3 calls detailPresenter.onFavoriteChanged(false).
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Attached to closeIcon. Id 2 calls routePresenter.release(), which is the same action as id
     * 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Attached to zoomOutButton. Id 4 calls routePresenter.loadSubwayMap().
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    /**
     * Starts with every bit set, so everything counts as dirty until the constructor's invalidateAll() narrows
     * it to 0x40.
     */
    public long mDirtyFlags = -1L;

    static {
        // Holds 40 slots, indices 0–39, the same count the constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // The view in slot 3 (cast to LinearLayout in the constructor) contains the station
        // selector include, whose binding goes to slot 8.
        sIncludes.setIncludes(
            3, new String[] {"subview_subway_select_station"},
            new int[] {8}, new int[] {R.layout.subview_subway_select_station});
        // The view in slot 4 (cast to ScrollView) contains the subway detail include, whose
        // binding goes to slot 9.
        sIncludes.setIncludes(
            4, new String[] {"activity_subway_detail"},
            new int[] {9}, new int[] {R.layout.activity_subway_detail});
        // The view in slot 5 (cast to FrameLayout) contains the detail header include, whose
        // binding goes to slot 10.
        sIncludes.setIncludes(
            5, new String[] {"subview_subway_detail_header"},
            new int[] {10}, new int[] {R.layout.subview_subway_detail_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.diy_layout, 11);
        sViewsWithIds.put(R.id.slide_up_panel, 12);
        sViewsWithIds.put(R.id.main_layout, 13);
        sViewsWithIds.put(R.id.map_layout, 14);
        sViewsWithIds.put(R.id.subway_map_image_view, 15);
        sViewsWithIds.put(R.id.search_action_bar_single_at_subway, 16);
        sViewsWithIds.put(R.id.common_select_city_button, 17);
        sViewsWithIds.put(R.id.common_action_bar_region, 18);
        sViewsWithIds.put(R.id.subway_single_shadow, 19);
        sViewsWithIds.put(R.id.search_action_bar_double_at_subway, 20);
        sViewsWithIds.put(R.id.layout_od, 21);
        sViewsWithIds.put(R.id.layout_od_top, 22);
        sViewsWithIds.put(R.id.image_od_start_icon, 23);
        sViewsWithIds.put(R.id.departure_text, 24);
        sViewsWithIds.put(R.id.layout_od_middle, 25);
        sViewsWithIds.put(R.id.image_od_middle_icon, 26);
        sViewsWithIds.put(R.id.transfer_text, 27);
        sViewsWithIds.put(R.id.layout_od_bottom, 28);
        sViewsWithIds.put(R.id.image_od_end_icon, 29);
        sViewsWithIds.put(R.id.arrive_text, 30);
        sViewsWithIds.put(R.id.subway_double_shadow, 31);
        sViewsWithIds.put(R.id.timetable_layout, 32);
        sViewsWithIds.put(R.id.list_floating, 33);
        sViewsWithIds.put(R.id.subway_bottom_shadow, 34);
        sViewsWithIds.put(R.id.layout_selector_bound, 35);
        sViewsWithIds.put(R.id.layout_bottom, 36);
        sViewsWithIds.put(R.id.confirm_layout, 37);
        sViewsWithIds.put(R.id.tab_layout, 38);
        sViewsWithIds.put(R.id.layout_vehicle, 39);
    }

    /**
     * mapBindings walks the root view once and returns the 40-element slot array that the second
     * constructor consumes.
     */
    public ActivityRouteDiySubwayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type expected at that position, so a layout whose views differ
     * throws ClassCastException here. The 3 is the local field count handed to ViewDataBinding.
     */
    public ActivityRouteDiySubwayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[24]
            , (com.cysanix.lbs.ptransit.databinding.ActivitySubwayDetailBinding) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.cysanix.lbs.ptransit.databinding.SubviewSubwayDetailHeaderBinding) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (com.cysanix.lbs.ptransit.databinding.SubviewSubwaySelectStationBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.skt.tts.mobility.base.extension.slidingpanel.SlidingUpPanelLayout) bindings[12]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[31]
            , (com.skt.tts.mobility.ui.subway.view.SubwayMapView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (com.skt.tts.mobility.ui.custom.CustomTabLayout) bindings[38]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[27]
            );
        // Clears the binding tags that mapBindings used to find these views, which frees each
        // view's tag for other use.
        this.coordinatorLayout.setTag(null);
        this.fragmentContainer.setTag(null);
        this.backButton.setTag(null);
        this.scrollView.setTag(null);
        this.slidingContentLayout.setTag(null);
        this.closeIcon.setTag(null);
        this.zoomInButton.setTag(null);
        this.zoomOutButton.setTag(null);
        // Links the root view to this binding so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.cysanix.lbs.ptransit.generated.callback.OnClickListener(this, 4);
        // Must run after the four callbacks are assigned, because the full pass it schedules
        // attaches them and would otherwise attach nulls.
        invalidateAll();
    }

    /**
     * Requests a full rebind. It replaces all pending bits with 0x40 and passes the same request
     * to each included binding before calling requestRebind().
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters on other threads. The nested bindings are
        // invalidated outside it because each keeps its own flags.
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x8, 0x10 or 0x20, but 0x40 alone
                // passes both the 0x60 and 0x50 tests. For example, flags 0x10 become 0x40, and
                // executeBindings() still pushes the home presenter because 0x40 & 0x50 is
                // nonzero.
                mDirtyFlags = 64L;
        }
        selectStationBinding.invalidateAll();
        subwayDetailBinding.invalidateAll();
        subwayDetailHeaderBinding.invalidateAll();
        // Schedules executeBindings() for this binding, which in turn runs the nested bindings'
        // pending work.
        requestRebind();
    }

    /**
     * Checks its own flags under the lock first, then each nested binding in turn, and returns
     * true at the first one with pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selectStationBinding.hasPendingBindings()) {
            return true;
        }
        if (subwayDetailBinding.hasPendingBindings()) {
            return true;
        }
        if (subwayDetailHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on variable id: 16 for route, 54 for home, 15 for detail. The cast is unchecked,
     * so a value of the wrong type throws ClassCastException, while null passes through. Any other
     * id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setRoutePresenter((com.skt.tts.mobility.ui.route.IRouteDiySubwayPresenter) variable);
        }
        else if (54 == variableId) {
            setHomePresenter((com.skt.tts.mobility.ui.subway.ISubwayHomePresenter) variable);
        }
        else if (15 == variableId) {
            setDetailPresenter((com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The presenter is stored before the bit is set, so a pass that sees 0x20 also sees the new
     * value. That bit makes executeBindings() push it into both detail includes.
     */
    @Override
    public void setDetailPresenter(@Nullable com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter DetailPresenter) {
        this.mDetailPresenter = DetailPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Id 15 is the same id setVariable() routes to this setter, so property observers and
        // setVariable agree.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is never tested in executeBindings(). Clicks read mRoutePresenter when they fire, so a new route
     * presenter takes effect without rebinding.
     */
    @Override
    public void setRoutePresenter(@Nullable com.skt.tts.mobility.ui.route.IRouteDiySubwayPresenter RoutePresenter) {
        this.mRoutePresenter = RoutePresenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x10 makes executeBindings() hand the presenter on to selectStationBinding.
     */
    @Override
    public void setHomePresenter(@Nullable com.skt.tts.mobility.ui.subway.ISubwayHomePresenter HomePresenter) {
        this.mHomePresenter = HomePresenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Called by each generated listener with the id it was built with. The presenter is read at
     * click time, so no rebind is needed for clicks to see a new one.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View _internalCallbackViewArg1) {
        switch(sourceId) {
            case 1: {
                // routePresenter != null
                boolean routePresenterJavaLangObjectNull = false;
                // routePresenter
                com.skt.tts.mobility.ui.route.IRouteDiySubwayPresenter routePresenter = mRoutePresenter;

                // A null presenter turns the click into a no-op rather than a
                // NullPointerException.
                routePresenterJavaLangObjectNull = (routePresenter) != (null);
                if (routePresenterJavaLangObjectNull) {



                    routePresenter.release();
                }
                break;
            }
            // closeIcon's id follows the same path as the back button's id 1.
            case 2: {
                // routePresenter != null
                boolean routePresenterJavaLangObjectNull = false;
                // routePresenter
                com.skt.tts.mobility.ui.route.IRouteDiySubwayPresenter routePresenter = mRoutePresenter;

                routePresenterJavaLangObjectNull = (routePresenter) != (null);
                if (routePresenterJavaLangObjectNull) {



                    routePresenter.release();
                }
                break;
            }
            // Uses mDetailPresenter rather than mRoutePresenter. A click before
            // setDetailPresenter() does nothing.
            case 3: {
                // detailPresenter != null
                boolean detailPresenterJavaLangObjectNull = false;
                // detailPresenter
                com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter detailPresenter = mDetailPresenter;

                detailPresenterJavaLangObjectNull = (detailPresenter) != (null);
                if (detailPresenterJavaLangObjectNull) {



                    detailPresenter.onFavoriteChanged(false);
                }
                break;
            }
            // Ids outside 1–4 match no case and are ignored.
            case 4: {
                // routePresenter != null
                boolean routePresenterJavaLangObjectNull = false;
                // routePresenter
                com.skt.tts.mobility.ui.route.IRouteDiySubwayPresenter routePresenter = mRoutePresenter;

                routePresenterJavaLangObjectNull = (routePresenter) != (null);
                if (routePresenterJavaLangObjectNull) {



                    routePresenter.loadSubwayMap();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        // Copies and resets the flags under the lock, so a setter that runs during this pass sets
        // a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both presenters once, so each nested binding receives the same value even if a
        // setter runs midway.
        com.skt.tts.mobility.ui.subway.ISubwayHomePresenter homePresenter = mHomePresenter;
        com.skt.tts.mobility.ui.subway.ISubwayDetailPresenter detailPresenter = mDetailPresenter;

        // 0x60 is the detail bit 0x20 or the full-rebind bit 0x40. Flags 0x20 push the presenter,
        // while flags 0x10 skip this block.
        if ((dirtyFlags & 0x60L) != 0) {
            subwayDetailBinding.setPresenter(detailPresenter);
            subwayDetailHeaderBinding.setPresenter(detailPresenter);
        }
        // Listeners are attached only on a full pass. The callbacks are final and read presenters
        // when clicked, so attaching them once is enough.
        if ((dirtyFlags & 0x40L) != 0) {
            this.zoomInButton.setOnClickListener(mCallback3);
            this.zoomOutButton.setOnClickListener(mCallback4);
            this.backButton.setOnClickListener(mCallback1);
            this.closeIcon.setOnClickListener(mCallback2);
        }
        // 0x50 is the home bit 0x10 or the full-rebind bit 0x40.
        if ((dirtyFlags & 0x50L) != 0) {
            selectStationBinding.setPresenter(homePresenter);
        }
        // Runs after the presenters are pushed, so each nested binding applies the new value in
        // this same pass.
        executeBindingsOn(selectStationBinding);
        executeBindingsOn(subwayDetailBinding);
        executeBindingsOn(subwayDetailHeaderBinding);
    }
}
